/*
 * Assigns WaitForHosActivity's webView from the source view on construction and resets it to null
 * on unbind.
 */
package com.app.ui.activity.illpat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import com.app.ui.view.web.WebViewFly;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class WaitForHosActivity_ViewBinding<T extends WaitForHosActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WaitForHosActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws when web_view is absent or of another class, leaving webView unassigned.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebViewFly.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only one unbind is allowed; after the first, target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
