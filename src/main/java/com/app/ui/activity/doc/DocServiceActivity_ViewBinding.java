/*
 * Looks up the tab indicator and view pager in the inflated layout and stores them on
 * DocServiceActivity. unbind nulls both and then target, so a second unbind throws
 * IllegalStateException. No click listeners are set, so there is nothing else to detach.
 */
package com.app.ui.activity.doc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class DocServiceActivity_ViewBinding<T extends DocServiceActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DocServiceActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups throw if the id is absent or the view has another type.
    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.view_pager_indicator, "field 'viewPagerIndicator'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPagerIndicator = null;
    target.viewPager = null;

    this.target = null;
  }
}
