/*
 * Fills ConsultActivity1's TabLayout and ViewPager fields from the given source view when
 * constructed, and clears them once in unbind.
 */
package com.app.ui.activity.consult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Binds the two views onCreate depends on; findRequiredView fails at bind time when either id is
 * missing from the layout, rather than leaving a null field.
 */
public class ConsultActivity1_ViewBinding<T extends ConsultActivity1> implements Unbinder {
  /**
   * Holds the activity from construction until unbind; null afterwards marks the binding as used
   * up.
   */
  protected T target;

  @UiThread
  public ConsultActivity1_ViewBinding(T target, View source) {
    this.target = target;

    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.view_pager_indicator, "field 'viewPagerIndicator'", TabLayout.class);
    // findRequiredViewAsType also fails when the view with this id is not a ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  /**
   * Only the view fields are nulled; the adapter and pages stay held by the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice is an error, because the target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPagerIndicator = null;
    target.viewPager = null;
  }
}
