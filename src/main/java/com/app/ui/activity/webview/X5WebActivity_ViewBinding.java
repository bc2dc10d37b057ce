/*
 * Assigns the view with id wb, typed as android.webkit.WebView, to an X5WebActivity's tbsContent
 * field, and sets no click listeners. unbind nulls that field and then the target. A second unbind
 * finds the target null and throws IllegalStateException.
 */
package com.app.ui.activity.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class X5WebActivity_ViewBinding<T extends X5WebActivity> implements Unbinder {
  protected T target;

  @UiThread
  public X5WebActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tbsContent = Utils.findRequiredViewAsType(source, R.id.wb, "field 'tbsContent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tbsContent = null;

    this.target = null;
  }
}
