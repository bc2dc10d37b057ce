/*
 * Assigns a WebView and a LinearLayout from the inflated view tree to a WebActivity, with no
 * listeners set. Both ids are required, so the constructor throws if either one is absent. unbind
 * nulls the two fields and then the target, and throws if it is called again.
 */
package com.app.ui.activity.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class WebActivity_ViewBinding<T extends WebActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WebActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.contentLt = Utils.findRequiredViewAsType(source, R.id.content_lt, "field 'contentLt'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.webview = null;
    target.contentLt = null;

    this.target = null;
  }
}
