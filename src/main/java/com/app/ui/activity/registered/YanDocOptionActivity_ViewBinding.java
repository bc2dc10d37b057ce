/*
 * Fills YanDocOptionActivity's viewPager and informTv from the supplied view tree at construction,
 * and nulls both on the single allowed unbind.
 */
package com.app.ui.activity.registered;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import com.app.ui.view.pager.ViewPagerNotSlide;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Binds the pager and notice text of YanDocOptionActivity; neither view has a click handler, so
 * nothing needs unhooking later.
 */
public class YanDocOptionActivity_ViewBinding<T extends YanDocOptionActivity> implements Unbinder {
  protected T target;

  @UiThread
  public YanDocOptionActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView fails at bind time if the layout lacks either id, instead of leaving a null
    // field to fail later.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPagerNotSlide.class);
    // informTv is bound as a plain TextView, so any TextView subclass in the layout is accepted.
    target.informTv = Utils.findRequiredViewAsType(source, R.id.inform_tv, "field 'informTv'", TextView.class);
  }

  /**
   * Unbinding twice throws, because the target is cleared after the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both fields are cleared through the local copy, because this.target is already null here.
    target.viewPager = null;
    target.informTv = null;
  }
}
