/*
 * Looks up the TabLayout and ViewPager in ConsultActivity's layout and stores them in the
 * activity's viewPagerIndicator and viewPager fields. unbind nulls both and then the target, so a
 * second unbind throws. Nothing here links the tabs to the pager.
 */
package com.app.ui.activity.consult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class ConsultActivity_ViewBinding<T extends ConsultActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ConsultActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.view_pager_indicator, "field 'viewPagerIndicator'", TabLayout.class);
    // A missing id or a view of another type makes this throw during construction.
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
