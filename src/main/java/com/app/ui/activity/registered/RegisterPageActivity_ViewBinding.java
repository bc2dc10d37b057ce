/*
 * Binds the registration page's single non-swipeable pager into the activity and nulls it on
 * unbind; calling unbind twice throws because the first call clears target.
 */
package com.app.ui.activity.registered;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.pager.ViewPagerNotSlide;

public class RegisterPageActivity_ViewBinding<T extends RegisterPageActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RegisterPageActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup throws IllegalStateException if view_pager is missing or is not a
    // ViewPagerNotSlide.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPagerNotSlide.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;

    this.target = null;
  }
}
