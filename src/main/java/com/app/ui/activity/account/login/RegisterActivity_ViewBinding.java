/*
 * Binds the registration screen by casting five input and status views of differing types and
 * storing them on the target. The two clickable views are both routed to target.onclick(View).
 * unbind() nulls those target fields and then removes both listeners, which also releases the
 * target captured by the anonymous listener classes.
 */
package com.app.ui.activity.account.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.edit.CodeEditLayout;
import com.app.ui.view.edit.VerificationCodeView;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  /**
   * Private copies of the clickable views. The target has no fields for them, so without these
   * unbind() could not reach the listeners.
   */
  private View registerInButton;

  private View protocolTv;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws an IllegalStateException at bind time if the id is
    // missing or the view is not of the requested class, such as VerificationCodeView or
    // CodeEditLayout.
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.codeVc = Utils.findRequiredViewAsType(source, R.id.code_vc, "field 'codeVc'", VerificationCodeView.class);
    target.codeMsgTv = Utils.findRequiredViewAsType(source, R.id.code_msg_tv, "field 'codeMsgTv'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.codeLl = Utils.findRequiredViewAsType(source, R.id.code_ll, "field 'codeLl'", CodeEditLayout.class);
    view = Utils.findRequiredView(source, R.id.register_in_button, "method 'onclick'");
    registerInButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.protocol_tv, "method 'onclick'");
    protocolTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.phoneEt = null;
    target.codeVc = null;
    target.codeMsgTv = null;
    target.checkBox = null;
    target.codeLl = null;

    registerInButton.setOnClickListener(null);
    registerInButton = null;
    protocolTv.setOnClickListener(null);
    protocolTv = null;

    this.target = null;
  }
}
