/*
 * Binds a password-login page from its layout. The phone and password EditTexts are stored on the
 * page, and the login_pwd_iv image is both stored and made clickable, with taps forwarded to
 * onViewClicked. The view is also kept in loginPwdIvView so that unbind can detach the listener,
 * which otherwise holds the page.
 */
package com.app.ui.pager.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gj.patient.R;

public class PwdLoginPage_ViewBinding<T extends PwdLoginPage> implements Unbinder {
    protected T boundPage;

    /**
     * Held apart from the page field so unbind can still reach the view after nulling loginPwdIv.
     */
    private View loginPwdIvView;

    @UiThread
    public PwdLoginPage_ViewBinding(final T boundPage, View view) {
        this.boundPage = boundPage;
        boundPage.loginPhoneEt = Utils.findRequiredViewAsType(view, R.id.login_phone_et, "field 'loginPhoneEt'",
                EditText.class);
        boundPage.loginPwdEt = Utils.findRequiredViewAsType(view, R.id.login_pwd_et, "field 'loginPwdEt'",
                EditText.class);
        // Looked up once as a plain View, so the same object serves the listener and, after
        // castView checks it is an ImageView, the field.
        View clickable = Utils.findRequiredView(view, R.id.login_pwd_iv,
                "field 'loginPwdIv' and method 'onViewClicked'");
        boundPage.loginPwdIv = Utils.castView(clickable, R.id.login_pwd_iv, "field 'loginPwdIv'", ImageView.class);
        loginPwdIvView = clickable;
        // Debouncing drops a tap that lands before its posted re-enable runs on the main thread,
        // so a fast double tap calls onViewClicked once.
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                boundPage.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T boundPage = this.boundPage;
        if (boundPage == null) throw new IllegalStateException("Bindings already cleared.");
        boundPage.loginPhoneEt = null;
        boundPage.loginPwdEt = null;
        boundPage.loginPwdIv = null;
        // Detaching the listener releases its captured reference to the page.
        loginPwdIvView.setOnClickListener(null);
        loginPwdIvView = null;
        this.boundPage = null;
    }
}
