/*
 * Binds seven views of CommomPatAddChangeActivity from the root view: two EditText inputs, a
 * TimeButton, three TextViews and a LinearLayout. Every field is assigned in the constructor, and
 * each lookup throws, naming the field, if its id is missing or the view has another class. unbind
 * nulls all seven and marks the binding as used.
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

public class CommomPatAddChangeActivity_ViewBinding<T extends CommomPatAddChangeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CommomPatAddChangeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.patPhoneEt = Utils.findRequiredViewAsType(source, R.id.pat_phone_et, "field 'patPhoneEt'", EditText.class);
    target.patCodeEt = Utils.findRequiredViewAsType(source, R.id.pat_code_et, "field 'patCodeEt'", EditText.class);
    // registerCodeBtn is cast to the app's TimeButton, so the view under register_code_btn must be
    // of that class, not a plain button.
    target.registerCodeBtn = Utils.findRequiredViewAsType(source, R.id.register_code_btn, "field 'registerCodeBtn'", TimeButton.class);
    target.queAddText = Utils.findRequiredViewAsType(source, R.id.que_add_text, "field 'queAddText'", TextView.class);
    target.changePhoneText = Utils.findRequiredViewAsType(source, R.id.change_phone_text, "field 'changePhoneText'", TextView.class);
    target.changeLl = Utils.findRequiredViewAsType(source, R.id.ll_change, "field 'changeLl'", LinearLayout.class);
    target.hintMsgTv = Utils.findRequiredViewAsType(source, R.id.hint_msg_tv, "field 'hintMsgTv'", TextView.class);
  }

  /**
   * Nulling the fields drops the view references so that the activity no longer holds the old
   * view tree.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may be called only once. A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, which are then nulled through the local copy.
    this.target = null;

    target.patPhoneEt = null;
    target.patCodeEt = null;
    target.registerCodeBtn = null;
    target.queAddText = null;
    target.changePhoneText = null;
    target.changeLl = null;
    target.hintMsgTv = null;
  }
}
