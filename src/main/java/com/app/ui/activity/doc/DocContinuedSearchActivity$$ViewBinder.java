/*
 * Connects the annotated fields of DocContinuedSearchActivity to views found in the given source,
 * and routes clicks on four of those views to the activity's onClick through debouncing listeners.
 * bind looks up each required view, casts it into the target field, keeps each clickable view on
 * an InnerUnbinder and returns that unbinder. A later unbind clears those listeners and nulls the
 * target's fields. The unbinder then drops its target, so a second unbind throws.
 */
package com.app.ui.activity.doc;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.app.ui.view.refresh.RefreshMoreList;

public class DocContinuedSearchActivity$$ViewBinder<T extends com.app.ui.activity.doc.DocContinuedSearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be stored on it
    // and have its listener removed later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Required lookups throw when the id is absent from the source, so a layout missing any of
    // these views fails at bind time.
    target.lv = finder.castView(finder.<View>findRequiredView(source, R.id.lv, "field 'lv'"), R.id.lv, "field 'lv'");
    target.searchEt = finder.castView(finder.<View>findRequiredView(source, R.id.search_et, "field 'searchEt'"), R.id.search_et, "field 'searchEt'");
    view = finder.findRequiredView(source, R.id.name_select_tv, "field 'nameSelectTv' and method 'onClick'");
    target.nameSelectTv = finder.castView(view, R.id.name_select_tv, "field 'nameSelectTv'");
    unbinder.view2131298118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dept_select_tv, "field 'deptSelectTv' and method 'onClick'");
    target.deptSelectTv = finder.castView(view, R.id.dept_select_tv, "field 'deptSelectTv'");
    unbinder.view2131296984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_clear_iv, "field 'searchClearIv' and method 'onClick'");
    target.searchClearIv = finder.castView(view, R.id.search_clear_iv, "field 'searchClearIv'");
    unbinder.view2131298665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.emptyIv = finder.castView(finder.<View>findRequiredView(source, R.id.empty_iv, "field 'emptyIv'"), R.id.empty_iv, "field 'emptyIv'");
    // The cancel view has no field on the activity; it is kept only on the unbinder so that its
    // listener can be cleared.
    view = finder.findRequiredView(source, R.id.search_cancel_tv, "method 'onClick'");
    unbinder.view2131298663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is an overridable factory, so a subclass binder can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound target and the clickable views until unbind runs.
   */
  protected static class InnerUnbinder<T extends com.app.ui.activity.doc.DocContinuedSearchActivity> implements Unbinder {
    private T target;

    View view2131298118;

    View view2131296984;

    View view2131298665;

    View view2131298663;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is set to null after the first unbind, so this guard makes any repeated call
      // fail at once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared through the view references stored at bind time, not through the
     * target's fields, which are nulled in the same pass.
     */
    protected void unbind(T target) {
      target.lv = null;
      target.searchEt = null;
      view2131298118.setOnClickListener(null);
      target.nameSelectTv = null;
      view2131296984.setOnClickListener(null);
      target.deptSelectTv = null;
      view2131298665.setOnClickListener(null);
      target.searchClearIv = null;
      target.emptyIv = null;
      view2131298663.setOnClickListener(null);
    }
  }
}
