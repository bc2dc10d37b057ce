/*
 * Binds the layout's web_view to PrescriptionDetailActivity's webView field and clears it again on
 * unbind, so the binding stops pointing at the activity after teardown.
 */
package com.app.ui.activity.prescription;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.web.WebViewFly;

public class PrescriptionDetailActivity_ViewBinding<T extends PrescriptionDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PrescriptionDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebViewFly.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Without this check a repeat call would fail with a NullPointerException on target.webView;
    // the check makes the double unbind explicit.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;

    this.target = null;
  }
}
