/*
 * Looks up two required views inside the source view and hooks each to the target activity's
 * OnClick(View) through a debouncing listener. It keeps private references to both views so
 * unbind() can detach them later. The constructor must run on the main thread. unbind() may run
 * once; a second call throws.
 */
package com.app.ui.activity.account.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class CheckHisAddressActivity_ViewBinding<T extends CheckHisAddressActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind() can remove the listener, because the target has no field for this view.
   */
  private View mobileSelectTv;

  private View mobileNextTv;

  @UiThread
  public CheckHisAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mobile_select_tv, "method 'OnClick'");
    mobileSelectTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mobile_next_tv, "method 'OnClick'");
    mobileNextTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    mobileSelectTv.setOnClickListener(null);
    mobileSelectTv = null;
    mobileNextTv.setOnClickListener(null);
    mobileNextTv = null;

    this.target = null;
  }
}
