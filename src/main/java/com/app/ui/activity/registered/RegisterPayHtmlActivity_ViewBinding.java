/*
 * Holds a RegisterPayHtmlActivity from construction until unbind, filling its webView field from
 * the given view tree and nulling it once on unbind.
 */
package com.app.ui.activity.registered;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import com.app.ui.view.web.WebViewFly;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Binds the required web_view view into the activity's webView field.
 */
public class RegisterPayHtmlActivity_ViewBinding<T extends RegisterPayHtmlActivity> implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null state is what marks the bindings
   * as cleared.
   */
  protected T target;

  @UiThread
  public RegisterPayHtmlActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView throws when the layout has no web_view, so a missing id fails at bind time.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebViewFly.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing twice is rejected because target is nulled after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field lets the activity drop its WebViewFly; any later use of webView in the
    // activity sees null.
    target.webView = null;
  }
}
