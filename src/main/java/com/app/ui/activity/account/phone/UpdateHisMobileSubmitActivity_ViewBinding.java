/*
 * Connects the get-code and update views of UpdateHisMobileSubmitActivity to its OnClick method
 * and removes those listeners on unbind; no target fields are bound.
 */
package com.app.ui.activity.account.phone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Hooks both buttons on this screen to OnClick through debouncing listeners, so rapid repeat taps
 * are ignored.
 */
public class UpdateHisMobileSubmitActivity_ViewBinding<T extends UpdateHisMobileSubmitActivity> implements Unbinder {
  /**
   * Held so unbind can drop the reference; it is null afterwards, which marks the binding as
   * spent.
   */
  protected T target;

  private View mobileGetcodeTv;
  private View mobileUpdateTv;

  /**
   * Must be built on the UI thread, because the views are changed here.
   */
  @UiThread
  public UpdateHisMobileSubmitActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.mobile_getcode_tv, "method 'OnClick'");
    // Each view is kept on the binding so its listener can be removed later.
    mobileGetcodeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views call the same OnClick with the tapped view, which is how one method serves
        // both.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mobile_update_tv, "method 'OnClick'");
    mobileUpdateTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws; target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners releases the reference to target that each of them holds.
    mobileGetcodeTv.setOnClickListener(null);
    mobileGetcodeTv = null;
    mobileUpdateTv.setOnClickListener(null);
    mobileUpdateTv = null;
  }
}
