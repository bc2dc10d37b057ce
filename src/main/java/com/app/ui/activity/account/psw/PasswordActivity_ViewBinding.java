/*
 * Places four views of a PasswordActivity layout into the activity's fields: a TextView, phone and
 * code EditTexts, and a TimeButton. It attaches no listeners, so it keeps no views of its own, and
 * unbind only nulls those fields and the activity reference.
 */
package com.app.ui.activity.account.psw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.TimeButton;

public class PasswordActivity_ViewBinding<T extends PasswordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PasswordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another class throws here, with the quoted field name in the
    // message. The exception stops the constructor and leaves any earlier fields already assigned.
    target.phoneTextTv = Utils.findRequiredViewAsType(source, R.id.phone_text_tv, "field 'phoneTextTv'", TextView.class);
    target.patPhoneEt = Utils.findRequiredViewAsType(source, R.id.pat_phone_et, "field 'patPhoneEt'", EditText.class);
    target.patCodeEt = Utils.findRequiredViewAsType(source, R.id.pat_code_et, "field 'patCodeEt'", EditText.class);
    target.registerCodeBtn = Utils.findRequiredViewAsType(source, R.id.register_code_btn, "field 'registerCodeBtn'", TimeButton.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.phoneTextTv = null;
    target.patPhoneEt = null;
    target.patCodeEt = null;
    target.registerCodeBtn = null;

    this.target = null;
  }
}
