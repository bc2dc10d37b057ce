/*
 * Gives a PatDocActivity its tab strip and view pager from source. unbind nulls both fields and
 * drops target, so a second unbind throws.
 */
package com.app.ui.activity.patient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class PatDocActivity_ViewBinding<T extends PatDocActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PatDocActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups throw if the id is absent or the view has another type, so the layout must hold
    // a TabLayout and a ViewPager under these ids.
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
