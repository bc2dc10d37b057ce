/*
 * Hooks a ChangePswActivity up to its layout: the password and confirm-password inputs go into the
 * activity's fields, and a tap on the submit button calls the activity's no-argument submit.
 * unbind is allowed once, and it nulls both fields, removes the listener and drops the activity.
 */
package com.app.ui.activity.account.psw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class ChangePswActivity_ViewBinding<T extends ChangePswActivity> implements Unbinder {
  protected T target;

  private View submitInButton;

  @UiThread
  public ChangePswActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
    target.confirmPasswordEt = Utils.findRequiredViewAsType(source, R.id.confirm_password_et, "field 'confirmPasswordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_in_button, "method 'submit'");
    submitInButton = view;
    // The debounced listener ignores a quick repeat tap, so one double tap does not call submit
    // twice; the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.passwordEt = null;
    target.confirmPasswordEt = null;
    submitInButton.setOnClickListener(null);
    submitInButton = null;

    this.target = null;
  }
}
