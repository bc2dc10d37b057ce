/*
 * Finds the tab strip and the view pager of the news tab screen in the root view, assigns them to
 * the activity, and nulls both on unbind; a second unbind throws because target is already null.
 */
package com.app.ui.activity.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class NewsTabActivity_ViewBinding<T extends NewsTabActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NewsTabActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.view_pager_indicator, "field 'viewPagerIndicator'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so repeating it fails loudly instead of silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPagerIndicator = null;
    target.viewPager = null;

    this.target = null;
  }
}
