/*
 * Fills four fields of an UpdatePhoneNewActivity from views looked up by id in the given view: a
 * TextView, two EditText inputs and a TimeButton. It sets no listeners. unbind clears the same
 * four fields and the stored activity, after which the activity can no longer use them.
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

public class UpdatePhoneNewActivity_ViewBinding<T extends UpdatePhoneNewActivity> implements Unbinder
{
    protected T target;

    @UiThread
    public UpdatePhoneNewActivity_ViewBinding(T target, View view) {
        this.target = target;

        target.phoneTextTv = Utils.findRequiredViewAsType(view, R.id.phone_text_tv, "field 'phoneTextTv'", TextView.class);
        target.patPhoneEt = Utils.findRequiredViewAsType(view, R.id.pat_phone_et, "field 'patPhoneEt'", EditText.class);
        target.patCodeEt = Utils.findRequiredViewAsType(view, R.id.pat_code_et, "field 'patCodeEt'", EditText.class);
        target.registerCodeBtn = Utils.findRequiredViewAsType(view, R.id.register_code_btn, "field 'registerCodeBtn'", TimeButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // this.target becomes null only after all four fields are cleared, which is what makes a
        // repeated unbind throw here.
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
