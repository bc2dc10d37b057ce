/*
 * Supplies a PhoneModifyActivity with its phone and code inputs, its TimeButton and a phone text
 * view by looking each one up in source. No listeners are attached here, so the binding holds no
 * view references of its own beyond target.
 */
package com.app.ui.activity.patient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.TimeButton;

public class PhoneModifyActivity_ViewBinding<T extends PhoneModifyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PhoneModifyActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.patPhoneEt = Utils.findRequiredViewAsType(source, R.id.pat_phone_et, "field 'patPhoneEt'", EditText.class);
    target.patCodeEt = Utils.findRequiredViewAsType(source, R.id.pat_code_et, "field 'patCodeEt'", EditText.class);
    target.registerCodeBtn = Utils.findRequiredViewAsType(source, R.id.register_code_btn, "field 'registerCodeBtn'", TimeButton.class);
    target.phoneTextTv = Utils.findRequiredViewAsType(source, R.id.phone_text_tv, "field 'phoneTextTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind only nulls the four fields and target. The throw on a null target makes a second call
    // fail instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.patPhoneEt = null;
    target.patCodeEt = null;
    target.registerCodeBtn = null;
    target.phoneTextTv = null;

    this.target = null;
  }
}
