/*
 * Looks up the layout's web_view as a WebViewFly and stores it in
 * PrescriptionRecordActivity.webView. unbind() later nulls that field and this binding's reference
 * to the activity.
 */
package com.app.ui.activity.prescription;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.web.WebViewFly;

public class PrescriptionRecordActivity_ViewBinding<T extends PrescriptionRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PrescriptionRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is absent or the view is not a WebViewFly, so
    // a layout mismatch shows up at bind time rather than as a later null.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebViewFly.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;

    this.target = null;
  }
}
