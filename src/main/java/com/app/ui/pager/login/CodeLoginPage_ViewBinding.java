/*
 * Fills a code-login page's phone EditText, CodeEditLayout and VerificationCodeView fields from
 * its inflated layout, and nulls them again on unbind. No listeners are attached here, so unbind
 * only has fields to clear. It must follow the constructor and run once.
 */
package com.app.ui.pager.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.view.edit.CodeEditLayout;
import com.app.ui.view.edit.VerificationCodeView;
import com.gj.patient.R;

public class CodeLoginPage_ViewBinding<T extends CodeLoginPage> implements Unbinder {
    protected T boundPage;

    @UiThread
    public CodeLoginPage_ViewBinding(T boundPage, View view) {
        this.boundPage = boundPage;
        boundPage.loginPhoneEt = Utils.findRequiredViewAsType(view, R.id.login_phone_et, "field 'loginPhoneEt'",
                EditText.class);
        boundPage.codeLl = Utils.findRequiredViewAsType(view, R.id.code_ll, "field 'codeLl'",
                CodeEditLayout.class);
        // The lookup casts to VerificationCodeView and fails, naming field 'loginCodeVc', if the
        // view under login_code_vc is another type.
        boundPage.loginCodeVc = Utils.findRequiredViewAsType(view, R.id.login_code_vc, "field 'loginCodeVc'",
                VerificationCodeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T boundPage = this.boundPage;
        if (boundPage == null) throw new IllegalStateException("Bindings already cleared.");
        boundPage.loginPhoneEt = null;
        boundPage.codeLl = null;
        boundPage.loginCodeVc = null;
        // Nulled last so the state check above rejects any later call.
        this.boundPage = null;
    }
}
