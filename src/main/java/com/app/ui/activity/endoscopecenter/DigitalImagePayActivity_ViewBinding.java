/*
 * Links DigitalImagePayActivity's webView field to the web_view view in the source when
 * constructed, and clears that field again in unbind. findRequiredViewAsType fails the binding if
 * the id is missing or the view is not a WebViewFly.
 */
package com.app.ui.activity.endoscopecenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import com.app.ui.view.web.WebViewFly;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Binds only the web view; there are no click handlers to release.
 */
public class DigitalImagePayActivity_ViewBinding<T extends DigitalImagePayActivity> implements Unbinder {
  /**
   * Set from construction until unbind, and null after that.
   */
  protected T target;

  @UiThread
  public DigitalImagePayActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebViewFly.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice is an error because target is set to null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field lets the activity release its web view reference once unbound.
    target.webView = null;
  }
}
