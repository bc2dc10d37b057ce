/*
 * Binds six views of CommomPatCheckChangeActivity from the root view: two EditText inputs, a
 * TimeButton, two TextViews and a LinearLayout. The activity may use them only between the
 * constructor and unbind. After unbind every one of them reads null.
 */
package com.app.ui.activity.patient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.app.ui.view.TimeButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Binds each annotated field to its view from the inflated layout; findRequiredView throws if any
 * of these ids is absent, naming the field in the message.
 */
public class CommomPatCheckChangeActivity_ViewBinding<T extends CommomPatCheckChangeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CommomPatCheckChangeActivity_ViewBinding(T target, View source) {
    // Stored so unbind can later reach the same activity to clear its fields.
    this.target = target;

    target.patPhoneEt = Utils.findRequiredViewAsType(source, R.id.pat_phone_et, "field 'patPhoneEt'", EditText.class);
    target.patCodeEt = Utils.findRequiredViewAsType(source, R.id.pat_code_et, "field 'patCodeEt'", EditText.class);
    // The lookup casts to the app's TimeButton, so a layout that puts another view class under
    // register_code_btn fails here.
    target.registerCodeBtn = Utils.findRequiredViewAsType(source, R.id.register_code_btn, "field 'registerCodeBtn'", TimeButton.class);
    target.queAddText = Utils.findRequiredViewAsType(source, R.id.que_add_text, "field 'queAddText'", TextView.class);
    target.changePhoneText = Utils.findRequiredViewAsType(source, R.id.change_phone_text, "field 'changePhoneText'", TextView.class);
    target.changeLl = Utils.findRequiredViewAsType(source, R.id.ll_change, "field 'changeLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding works only once; a second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference keeps the binding from holding the activity alive and turns any
    // later unbind into the error above.
    this.target = null;

    // Fields are nulled through the local copy because this.target is already null by now.
    target.patPhoneEt = null;
    target.patCodeEt = null;
    target.registerCodeBtn = null;
    target.queAddText = null;
    target.changePhoneText = null;
    target.changeLl = null;
  }
}
