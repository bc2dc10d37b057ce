/*
 * Wires the select and next views of a CheckHisMobileActivity layout so that clicks on either
 * reach the activity's OnClick, which receives the clicked view. unbind later undoes that wiring.
 * The constructor looks up both views and attaches debounced listeners. unbind must be called
 * once, after construction, and it detaches the listeners and drops the activity reference.
 */
package com.app.ui.activity.account.phone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class CheckHisMobileActivity_ViewBinding<T extends CheckHisMobileActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener; the activity itself never receives this view.
   */
  private View mobileSelectTv;

  private View mobileNextTv;

  @UiThread
  public CheckHisMobileActivity_ViewBinding(final T target, View source) {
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

  @CallSuper
  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    mobileSelectTv.setOnClickListener(null);
    mobileSelectTv = null;
    mobileNextTv.setOnClickListener(null);
    mobileNextTv = null;

    target = null;
  }
}
