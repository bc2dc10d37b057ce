/*
 * Binds an identity number input field and a button whose debounced click calls onViewClicked with
 * no argument. The edit text is stored on the activity. The button is kept only here, so that
 * unbind can remove its listener.
 */
package com.app.ui.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class IdentityCardActivity_ViewBinding<T extends IdentityCardActivity> implements Unbinder {
    protected T target;

    private View identityBtnView;

    @UiThread
    public IdentityCardActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Looked up before the button, so a layout missing either view fails during construction,
        // and the message carries the field or method name.
        target.identityEt = Utils.findRequiredViewAsType(source, R.id.identity_et, "field 'identityEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.identity_btn, "method 'onViewClicked'");
        identityBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.identityEt = null;
        identityBtnView.setOnClickListener(null);
        identityBtnView = null;

        // Nulled last. A second unbind call therefore fails at the null check above.
        this.target = null;
    }
}
