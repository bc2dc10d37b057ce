/*
 * Connects the six views of the doctor screen's layout to RegisterDocActivity's fields and returns
 * an unbinder that clears them again. bind looks up each view by resource id through the Finder,
 * casts it to the field's type and assigns it to the target. InnerUnbinder keeps the target until
 * unbind nulls the same six fields and then drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.app.ui.activity.registered;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class RegisterDocActivity$$ViewBinder<T extends RegisterDocActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    RegisterDocActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is missing from the layout, and the quoted field
    // description is what the Finder puts in that error.
    view = finder.findRequiredView(source, R.id.doc_iv, "field 'docIv'");
    target.docIv = finder.castView(view, R.id.doc_iv, "field 'docIv'");
    view = finder.findRequiredView(source, R.id.doc_name_tv, "field 'docNameTv'");
    target.docNameTv = finder.castView(view, R.id.doc_name_tv, "field 'docNameTv'");
    view = finder.findRequiredView(source, R.id.doc_hos_tv, "field 'docHosTv'");
    target.docHosTv = finder.castView(view, R.id.doc_hos_tv, "field 'docHosTv'");
    view = finder.findRequiredView(source, R.id.doc_dept_tv, "field 'docDeptTv'");
    target.docDeptTv = finder.castView(view, R.id.doc_dept_tv, "field 'docDeptTv'");
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
    view = finder.findRequiredView(source, R.id.doc_goods_tv, "field 'docGoodsTv'");
    target.docGoodsTv = finder.castView(view, R.id.doc_goods_tv, "field 'docGoodsTv'");
    return unbinder;
  }

  /**
   * The factory is protected so a subclass binder can supply its own InnerUnbinder, for example
   * one that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RegisterDocActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Nulling target after the first unbind is what makes a repeated call land here instead of
      // clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must clear the same fields that bind assigned, so the activity does not keep references to
     * views after unbinding.
     */
    protected void unbind(T target) {
      target.docIv = null;
      target.docNameTv = null;
      target.docHosTv = null;
      target.docDeptTv = null;
      target.lv = null;
      target.docGoodsTv = null;
    }
  }
}
