/*
 * Looks up eight views of CheckReportResultActivity's layout, including a TabLayout and a
 * ViewPager, and stores them on the activity's fields; unbind later nulls the same eight. No
 * listeners are attached, so the binding keeps no views of its own and holds only the target
 * reference.
 */
package com.app.ui.activity.illpat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Binds the nine views of the report result screen; no click handlers are bound here, as the
 * activity sets them itself.
 */
public class CheckReportResultActivity_ViewBinding<T extends CheckReportResultActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CheckReportResultActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Every id is required, so a layout without one of them, even for type 1, fails at bind time.
    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.view_pager_indicator, "field 'viewPagerIndicator'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.rlTab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'rlTab'", RelativeLayout.class);
    // The field barLeftTv is bound to the id left_iv and typed ImageView, so the layout must hold
    // an ImageView under that id.
    target.barLeftTv = Utils.findRequiredViewAsType(source, R.id.left_iv, "field 'barLeftTv'", ImageView.class);
    target.barRightTv = Utils.findRequiredViewAsType(source, R.id.bar_right_tv, "field 'barRightTv'", TextView.class);
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    target.tabLeftTv = Utils.findRequiredViewAsType(source, R.id.tab_left_tv, "field 'tabLeftTv'", TextView.class);
    // The lookup uses tab_rignt_tv exactly as spelled; a layout id spelled any other way throws
    // here.
    target.tabRigntTv = Utils.findRequiredViewAsType(source, R.id.tab_rignt_tv, "field 'tabRigntTv'", TextView.class);
  }

  /**
   * Only nulls the fields; listeners set in onCreate stay attached to the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; the fields below are reached through the local copy.
    this.target = null;

    // Nulls all eight fields assigned in the constructor, so any field added there needs a line
    // here too.
    target.viewPagerIndicator = null;
    target.viewPager = null;
    target.rlTab = null;
    target.barLeftTv = null;
    target.barRightTv = null;
    target.tabLl = null;
    target.tabLeftTv = null;
    target.tabRigntTv = null;
  }
}
