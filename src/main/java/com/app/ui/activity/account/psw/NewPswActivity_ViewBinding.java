/*
 * Binds NewPswActivity to its layout. The password and confirmation EditTexts are found by id and
 * stored in the activity, and the submit button's clicks call submit with no arguments. The button
 * view is kept here only to detach its listener in unbind, which also clears the two fields and
 * the activity reference.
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

public class NewPswActivity_ViewBinding<T extends NewPswActivity> implements Unbinder {
  protected T target;

  private View submitInButton;

  @UiThread
  public NewPswActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
    target.confirmPasswordEt = Utils.findRequiredViewAsType(source, R.id.confirm_password_et, "field 'confirmPasswordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_in_button, "method 'submit'");
    submitInButton = view;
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
    // Throws on a repeat call because this.target is set to null only at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.passwordEt = null;
    target.confirmPasswordEt = null;
    submitInButton.setOnClickListener(null);
    submitInButton = null;

    this.target = null;
  }
}
