/*
 * Looks up the web_view view under source, casts it to WebViewFly and stores it in the activity's
 * webView field. unbind first drops the binding's own reference to the activity and then nulls
 * that field, so a binding only ever clears the activity it was built with.
 */
package com.app.ui.activity.treaty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import com.app.ui.view.web.WebViewFly;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Binds the web_view view to the webView field; a missing view fails at bind time through
 * findRequiredView.
 */
public class CommAgreementActivity_ViewBinding<T extends CommAgreementActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CommAgreementActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The string argument only names the field in the exception text and plays no part in the
    // lookup.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebViewFly.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
