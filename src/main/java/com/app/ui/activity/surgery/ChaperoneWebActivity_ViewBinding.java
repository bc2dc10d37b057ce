/*
 * Gives ChaperoneWebActivity its WebViewFly from the supplied view tree at construction, and takes
 * it away on unbind, which may run only once.
 */
package com.app.ui.activity.surgery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import com.app.ui.view.web.WebViewFly;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Binds the web_view field; findRequiredView fails when the layout has no view with that id.
 */
public class ChaperoneWebActivity_ViewBinding<T extends ChaperoneWebActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChaperoneWebActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The view is cast to WebViewFly; a web_view of another type makes binding throw.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebViewFly.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference marks the bindings as cleared and stops this object from holding
    // the activity.
    this.target = null;

    // Only the field is nulled; the WebViewFly itself is not stopped or destroyed here.
    target.webView = null;
  }
}
