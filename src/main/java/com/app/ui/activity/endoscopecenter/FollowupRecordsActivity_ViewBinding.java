/*
 * Binds the follow-up records screen's tab indicator and its pager that cannot be swiped into the
 * activity. With no click targets, unbind only nulls the two fields and the target.
 */
package com.app.ui.activity.endoscopecenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.pager.ViewPagerNotSlide;

/**
 * 随访记录
 */

public class FollowupRecordsActivity_ViewBinding<T extends FollowupRecordsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FollowupRecordsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if view_pager_indicator is missing or is not a TabLayout.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.view_pager_indicator, "field 'indicator'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPagerNotSlide.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.indicator = null;
    target.viewPager = null;

    this.target = null;
  }
}
