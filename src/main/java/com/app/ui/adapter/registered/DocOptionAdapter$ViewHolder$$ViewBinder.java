package com.app.ui.adapter.registered;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds each ViewHolder field to its view by id; findRequiredView fails at bind time if the
 * inflated layout lacks one of these ids.
 */
public class DocOptionAdapter$ViewHolder$$ViewBinder<T extends com.app.ui.adapter.registered.DocOptionAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.userIv = finder.castView(finder.findRequiredView(source, R.id.user_iv, "field 'userIv'"), R.id.user_iv, "field 'userIv'");
    target.userOtherTv = finder.castView(finder.findRequiredView(source, R.id.user_other_tv, "field 'userOtherTv'"), R.id.user_other_tv, "field 'userOtherTv'");
    target.nameTv = finder.castView(finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'"), R.id.name_tv, "field 'nameTv'");
    target.userWorkTv = finder.castView(finder.findRequiredView(source, R.id.user_work_tv, "field 'userWorkTv'"), R.id.user_work_tv, "field 'userWorkTv'");
    target.userGoodsTv = finder.castView(finder.findRequiredView(source, R.id.user_goods_tv, "field 'userGoodsTv'"), R.id.user_goods_tv, "field 'userGoodsTv'");
    // The dividers and the plain view are stored as View, so they need no cast.
    target.line1V = finder.findRequiredView(source, R.id.line_1_v, "field 'line1V'");
    target.line2V = finder.findRequiredView(source, R.id.line_2_v, "field 'line2V'");
    target.hospitalTv = finder.castView(finder.findRequiredView(source, R.id.hos_hospital_tv, "field 'hospitalTv'"), R.id.hos_hospital_tv, "field 'hospitalTv'");
    target.docTitleLl = finder.castView(finder.findRequiredView(source, R.id.doc_title_ll, "field 'docTitleLl'"), R.id.doc_title_ll, "field 'docTitleLl'");
    target.userTeachTv = finder.castView(finder.findRequiredView(source, R.id.user_teach_tv, "field 'userTeachTv'"), R.id.user_teach_tv, "field 'userTeachTv'");
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.app.ui.adapter.registered.DocOptionAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding may run once; a second call throws because target was cleared.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every bound field so the holder stops referencing the views.
     */
    protected void unbind(T target) {
      target.userIv = null;
      target.userOtherTv = null;
      target.nameTv = null;
      target.userWorkTv = null;
      target.userGoodsTv = null;
      target.line1V = null;
      target.line2V = null;
      target.hospitalTv = null;
      target.docTitleLl = null;
      target.userTeachTv = null;
      target.view = null;
    }
  }
}
