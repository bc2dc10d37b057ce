/*
 * Binds the guidance screen's ViewPager from the inflated view tree into the activity's vp field,
 * and nulls it on unbind; a second unbind throws.
 */
package com.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GuidanceActivity_ViewBinding<T extends com.app.ui.activity.GuidanceActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GuidanceActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind call fail at the null check.
    this.target = null;

    target.vp = null;
  }
}
