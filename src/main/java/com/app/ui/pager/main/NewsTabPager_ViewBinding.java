/*
 * Binds a NewsTabPager to a tab strip and a view pager found by id in its layout, and unbind
 * clears both of the pager's fields again. A lookup throws if its id is missing or the view has
 * another type, and unbind may run once.
 */
package com.app.ui.pager.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

public class NewsTabPager_ViewBinding<T extends NewsTabPager> implements Unbinder {
  protected T target;

  @UiThread
  public NewsTabPager_ViewBinding(T target, View source) {
    this.target = target;

    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.view_pager_indicator, "field 'viewPagerIndicator'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because this.target is nulled at the end, a second unbind call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPagerIndicator = null;
    target.viewPager = null;

    this.target = null;
  }
}
