/*
 * Binds DocSearchActivity's views by id onto its fields and sends clicks on the clear and cancel
 * views to its onClick. bind fills the fields and keeps the two clickable views in an
 * InnerUnbinder. That unbinder's unbind later removes those listeners and nulls the fields.
 */
package com.app.ui.activity.doc;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.app.ui.view.refresh.RefreshMoreList;
import com.google.android.material.tabs.TabLayout;

public class DocSearchActivity$$ViewBinder<T extends DocSearchActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup fails through findRequiredView when the id is missing from the layout; the
    // description string names the field for that failure.
    target.lv = finder.castView(finder.<View>findRequiredView(source, R.id.lv, "field 'lv'"), R.id.lv, "field 'lv'");
    target.searchEt = finder.castView(finder.<View>findRequiredView(source, R.id.search_et, "field 'searchEt'"), R.id.search_et, "field 'searchEt'");
    target.indicator = finder.castView(finder.<View>findRequiredView(source, R.id.view_pager_indicator, "field 'indicator'"), R.id.view_pager_indicator, "field 'indicator'");
    View view;
    view = finder.findRequiredView(source, R.id.search_clear_iv, "field 'searchClearIv' and method 'onClick'");
    target.searchClearIv = finder.castView(view, R.id.search_clear_iv, "field 'searchClearIv'");
    unbinder.searchClearIv = view;
    // DebouncingOnClickListener forwards the click to onClick while dropping rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.emptyIv = finder.castView(finder.<View>findRequiredView(source, R.id.empty_iv, "field 'emptyIv'"), R.id.empty_iv, "field 'emptyIv'");
    // The cancel view has no field in the activity, so the unbinder alone keeps it, to remove its
    // listener later.
    view = finder.findRequiredView(source, R.id.search_cancel_tv, "method 'onClick'");
    unbinder.searchCancelTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus the two views that got click listeners, since unbind must reach the
   * cancel view and the activity keeps no reference to it.
   */
  protected static class InnerUnbinder<T extends DocSearchActivity> implements Unbinder {
    private T target;

    View searchClearIv;

    View searchCancelTv;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws because the first call set target to null.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.lv = null;
      target.searchEt = null;
      target.indicator = null;
      searchClearIv.setOnClickListener(null);
      target.searchClearIv = null;
      target.emptyIv = null;
      searchCancelTv.setOnClickListener(null);
    }
  }
}
