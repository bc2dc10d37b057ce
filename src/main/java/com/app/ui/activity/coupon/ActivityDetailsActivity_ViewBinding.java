/*
 * Binds the web_view child of the given root view to the activity's webView field, and clears that
 * field on unbind so the activity no longer holds the view; unbind may run only once.
 */
package com.app.ui.activity.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class ActivityDetailsActivity_ViewBinding<T extends ActivityDetailsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ActivityDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;

    this.target = null;
  }
}
