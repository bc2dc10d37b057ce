/*
 * Assigns four views of an UpdatePhoneActivity layout straight into the activity's fields and
 * nulls them again on unbind: a text label, phone and code input fields, and a TimeButton. No
 * listeners are set, so click handling stays in the activity. unbind must come after construction
 * and run only once.
 */
package com.app.ui.activity.account.phone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.TimeButton;

public class UpdatePhoneActivity_ViewBinding<T extends UpdatePhoneActivity> implements Unbinder
{
    protected T target;

    @UiThread
    public UpdatePhoneActivity_ViewBinding(T target, View view) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class, and the
        // message names the field.
        target.phoneTextTv = Utils.findRequiredViewAsType(view, R.id.phone_text_tv, "field 'phoneTextTv'", TextView.class);
        target.patPhoneEt = Utils.findRequiredViewAsType(view, R.id.pat_phone_et, "field 'patPhoneEt'", EditText.class);
        target.patCodeEt = Utils.findRequiredViewAsType(view, R.id.pat_code_et, "field 'patCodeEt'", EditText.class);
        target.registerCodeBtn = Utils.findRequiredViewAsType(view, R.id.register_code_btn, "field 'registerCodeBtn'", TimeButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.phoneTextTv = null;
        target.patPhoneEt = null;
        target.patCodeEt = null;
        target.registerCodeBtn = null;

        this.target = null;
    }
}
