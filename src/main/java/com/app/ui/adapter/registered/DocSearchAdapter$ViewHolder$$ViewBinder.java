package com.app.ui.adapter.registered;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds the eight ViewHolder fields by id; any id missing from item_doc_option makes binding fail.
 */
public class DocSearchAdapter$ViewHolder$$ViewBinder<T extends com.app.ui.adapter.registered.DocSearchAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.userIv = finder.castView(finder.findRequiredView(source, R.id.user_iv, "field 'userIv'"), R.id.user_iv, "field 'userIv'");
    target.userOtherTv = finder.castView(finder.findRequiredView(source, R.id.user_other_tv, "field 'userOtherTv'"), R.id.user_other_tv, "field 'userOtherTv'");
    target.nameTv = finder.castView(finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'"), R.id.name_tv, "field 'nameTv'");
    target.userWorkTv = finder.castView(finder.findRequiredView(source, R.id.user_work_tv, "field 'userWorkTv'"), R.id.user_work_tv, "field 'userWorkTv'");
    target.docHospitalTv = finder.castView(finder.findRequiredView(source, R.id.doc_hospital_tv, "field 'docHospitalTv'"), R.id.doc_hospital_tv, "field 'docHospitalTv'");
    target.userGoodsTv = finder.castView(finder.findRequiredView(source, R.id.user_goods_tv, "field 'userGoodsTv'"), R.id.user_goods_tv, "field 'userGoodsTv'");
    // The dividers need no cast because they are held as plain View.
    target.line1V = finder.findRequiredView(source, R.id.line_1_v, "field 'line1V'");
    target.line2V = finder.findRequiredView(source, R.id.line_2_v, "field 'line2V'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.app.ui.adapter.registered.DocSearchAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Allowed once only: target is nulled afterwards, so a repeated call throws
     * IllegalStateException.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Drops every view reference so the holder no longer keeps the row's views.
     */
    protected void unbind(T target) {
      target.userIv = null;
      target.userOtherTv = null;
      target.nameTv = null;
      target.userWorkTv = null;
      target.docHospitalTv = null;
      target.userGoodsTv = null;
      target.line1V = null;
      target.line2V = null;
    }
  }
}
