/*
 * Binds the required view R.id.web_view into the activity's webView field as a WebViewFly, and
 * nulls that field on unbind.
 */
package com.app.ui.activity.endoscopecenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.web.WebViewFly;

public class CheckBodyCenterActivity_ViewBinding<T extends CheckBodyCenterActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CheckBodyCenterActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebViewFly.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Throws if unbind already ran, because target is cleared as the final step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;

    this.target = null;
  }
}
