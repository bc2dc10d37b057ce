/*
 * Supplies EndoscopeEcgActivity with its TabLayout indicator and its ViewPager from the given view
 * tree, and holds the activity until unbind nulls both fields once.
 */
package com.app.ui.activity.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Binds the two views of EndoscopeEcgActivity by id. findRequiredView throws if either id is
 * missing from the layout.
 */
public class EndoscopeEcgActivity_ViewBinding<T extends com.app.ui.activity.report.EndoscopeEcgActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EndoscopeEcgActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each field is found by its own id. Nothing here links the indicator to the pager.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.view_pager_indicator, "field 'indicator'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the fields can still be
    // reached below.
    T target = this.target;
    // A second unbind call is rejected, so bindings can be cleared only once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    // Clears the view fields so the activity holds no views after unbinding.
    target.viewPager = null;
  }
}
