/*
 * Binds typeTv and one clickable view whose click calls target.login() with no argument, so the
 * clicked view is not passed on. unbind() nulls typeTv, detaches the listener and clears target,
 * after which a second call throws IllegalStateException.
 */
package com.app.ui.activity.account.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class RegisterSuccessActivity_ViewBinding<T extends RegisterSuccessActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the login_tv view only so unbind() can remove its listener.
   */
  private View loginTv;

  @UiThread
  public RegisterSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_tv, "method 'login'");
    loginTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.typeTv = null;

    loginTv.setOnClickListener(null);
    loginTv = null;

    this.target = null;
  }
}
