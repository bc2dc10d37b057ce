/*
 * Binds the pager view of SelectAreaActivity's layout, which must be a ViewPagerNotSlide, into the
 * activity's pager field, and nulls it again in unbind. No click handlers are attached here.
 */
package com.app.ui.activity.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.pager.ViewPagerNotSlide;

public class SelectAreaActivity_ViewBinding<T extends SelectAreaActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SelectAreaActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPagerNotSlide.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pager = null;

    this.target = null;
  }
}
