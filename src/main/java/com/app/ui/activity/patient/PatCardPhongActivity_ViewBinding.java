/*
 * Assigns four views of a PatCardPhongActivity by resource id and clears them in unbind. No
 * listeners are attached, so unbinding only nulls the fields and the target.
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

public class PatCardPhongActivity_ViewBinding<T extends PatCardPhongActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PatCardPhongActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is missing or the view is not the named
    // class, so registerCodeBtn must be a TimeButton.
    target.phoneTextTv = Utils.findRequiredViewAsType(source, R.id.phone_text_tv, "field 'phoneTextTv'", TextView.class);
    target.patPhoneEt = Utils.findRequiredViewAsType(source, R.id.pat_phone_et, "field 'patPhoneEt'", EditText.class);
    target.patCodeEt = Utils.findRequiredViewAsType(source, R.id.pat_code_et, "field 'patCodeEt'", EditText.class);
    target.registerCodeBtn = Utils.findRequiredViewAsType(source, R.id.register_code_btn, "field 'registerCodeBtn'", TimeButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.phoneTextTv = null;
    target.patPhoneEt = null;
    target.patCodeEt = null;
    target.registerCodeBtn = null;
    this.target = null;
  }
}
