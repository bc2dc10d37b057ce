/*
 * Gives MDTRegisterAgreementActivity its webView field and makes taps on agree_tv call the
 * activity's no-argument onClick, so the tapped view is not passed on, while unbind clears the
 * field and then detaches the listener.
 */
package com.app.ui.activity.registered;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import com.app.ui.view.web.WebViewFly;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Generated ButterKnife binder: binds the web view and routes agree_tv clicks to onClick through a
 * debouncing listener.
 */
public class MDTRegisterAgreementActivity_ViewBinding<T extends com.app.ui.activity.registered.MDTRegisterAgreementActivity> implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which throws if called again.
   */
  protected T target;

  private View agreeTv;

  @UiThread
  public MDTRegisterAgreementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebViewFly.class);
    // Looked up as a plain View since only its click is used; a missing id still throws.
    view = Utils.findRequiredView(source, R.id.agree_tv, "method 'onClick'");
    agreeTv = view;
    // Debouncing drops rapid repeat taps, so one tap opens only one next screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    // The binding keeps agreeTv only so it can detach the click listener here.
    agreeTv.setOnClickListener(null);
    agreeTv = null;
  }
}
