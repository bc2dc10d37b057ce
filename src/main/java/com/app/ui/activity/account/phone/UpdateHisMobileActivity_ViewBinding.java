/*
 * Connects the get-code and update views of an UpdateHisMobileActivity layout to the activity's
 * single OnClick handler, which must tell the two apart by the view it receives. Construction
 * finds both views and fails at once if either id is absent, then installs debounced listeners.
 * unbind reverses this and may run only once.
 */
package com.app.ui.activity.account.phone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class UpdateHisMobileActivity_ViewBinding<T extends UpdateHisMobileActivity> implements Unbinder {
  protected T target;

  private View mobileGetcodeTv;

  private View mobileUpdateTv;

  @UiThread
  public UpdateHisMobileActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mobile_getcode_tv, "method 'OnClick'");
    mobileGetcodeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mobile_update_tv, "method 'OnClick'");
    mobileUpdateTv = view;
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
    // A second unbind finds target already null and throws, so the views are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    mobileGetcodeTv.setOnClickListener(null);
    mobileGetcodeTv = null;
    mobileUpdateTv.setOnClickListener(null);
    mobileUpdateTv = null;

    target = null;
  }
}
