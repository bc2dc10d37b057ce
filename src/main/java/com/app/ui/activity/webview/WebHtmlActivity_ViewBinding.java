/*
 * Assigns the WebView with id web_view to a WebHtmlActivity's webView field and clears it again in
 * unbind. The lookup is required and typed, so a missing view, or one that is not a WebView, makes
 * the constructor throw.
 */
package com.app.ui.activity.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class WebHtmlActivity_ViewBinding<T extends WebHtmlActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WebHtmlActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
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
