package com.app.ui.adapter.pat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds the five ViewHolder views by id. Each is required, so a missing id fails at bind time and
 * does not leave a null field.
 */
public class SickDocAdapter$ViewHolder$$ViewBinder<T extends SickDocAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.doc_icon_iv, "field 'docIconIv'");
    target.docIconIv = finder.castView(view, R.id.doc_icon_iv, "field 'docIconIv'");
    view = finder.findRequiredView(source, R.id.doc_name_tv, "field 'docNameTv'");
    target.docNameTv = finder.castView(view, R.id.doc_name_tv, "field 'docNameTv'");
    view = finder.findRequiredView(source, R.id.doc_deptandtitle_tv, "field 'docDeptandtitleTv'");
    target.docDeptandtitleTv = finder.castView(view, R.id.doc_deptandtitle_tv, "field 'docDeptandtitleTv'");
    view = finder.findRequiredView(source, R.id.doc_hos_tv, "field 'docHosTv'");
    target.docHosTv = finder.castView(view, R.id.doc_hos_tv, "field 'docHosTv'");
    view = finder.findRequiredView(source, R.id.doc_item_ll, "field 'docItemLl'");
    target.docItemLl = finder.castView(view, R.id.doc_item_ll, "field 'docItemLl'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind and then drops it, so a second unbind can be detected.
   */
  protected static class InnerUnbinder<T extends SickDocAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws here and does not silently null the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must null the same fields that bind assigns.
     */
    protected void unbind(T target) {
      target.docIconIv = null;
      target.docNameTv = null;
      target.docDeptandtitleTv = null;
      target.docHosTv = null;
      target.docItemLl = null;
    }
  }
}
