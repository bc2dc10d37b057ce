/*
 * Fills the endoscope activity's tab indicator and pager from source and clears them on unbind,
 * with no click handling. Both lookups are required and typed, so a wrong layout fails during
 * construction.
 */
package com.app.ui.activity.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class EndoscopeActivity_ViewBinding<T extends EndoscopeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EndoscopeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.view_pager_indicator, "field 'indicator'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null here and throws, instead of failing on the field writes
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.indicator = null;
    target.viewPager = null;

    this.target = null;
  }
}
