/*
 * Binds the registration agreement screen's check box, texts, layout and web view into the
 * activity, and sends taps on the agree text to onClick. The listener calls onClick with no
 * argument, so the handler receives no view to inspect. unbind clears the fields, detaches the
 * listener held in agreeView and drops the activity.
 */
package com.app.ui.activity.registered;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.web.WebViewFly;

public class RegisterAgreementActivity_ViewBinding<T extends RegisterAgreementActivity> implements Unbinder {
  protected T target;

  private View agreeView;

  @UiThread
  public RegisterAgreementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.agreementTv = Utils.findRequiredViewAsType(source, R.id.agreement_tv, "field 'agreementTv'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // One lookup supplies both the agreeTv field and the listener target; castView throws
    // IllegalStateException if agree_tv is not a TextView.
    view = Utils.findRequiredView(source, R.id.agree_tv, "field 'agreeTv' and method 'onClick'");
    target.agreeTv = Utils.castView(view, R.id.agree_tv, "field 'agreeTv'", TextView.class);
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // webView must be a WebViewFly; a plain WebView under web_view fails the cast.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebViewFly.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.checkBox = null;
    target.agreementTv = null;
    target.ll = null;
    target.agreeTv = null;
    target.webView = null;

    agreeView.setOnClickListener(null);
    agreeView = null;

    this.target = null;
  }
}
