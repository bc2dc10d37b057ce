/*
 * Assigns the activity's webView field from the inflated layout on construction and sets it back
 * to null on unbind; the binding holds the activity only between those two calls.
 */
package com.app.ui.activity.hospital.outpatient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import com.app.ui.view.web.WebViewFly;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Binds webView to R.id.web_view; a missing view fails at bind time instead of surfacing later as
 * a null.
 */
public class OutPatientPayActivity_ViewBinding<T extends OutPatientPayActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OutPatientPayActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The view found under web_view is cast to WebViewFly, so a view of another class under that
    // id throws instead of being assigned.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebViewFly.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference lets the activity be collected and marks the bindings
    // as cleared.
    this.target = null;

    // After this the activity's webView is null, so code touching it after unbind meets null.
    target.webView = null;
  }
}
