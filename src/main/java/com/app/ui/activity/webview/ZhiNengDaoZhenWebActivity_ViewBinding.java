/*
 * Links one WebViewFly, found under the web_view id, to the activity's webView field for the life
 * of the binding. The constructor must run on the UI thread before unbind, and once unbind has run
 * the field holds null.
 */
package com.app.ui.activity.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import com.app.ui.view.web.WebViewFly;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Copies the web_view view into the activity's webView field and clears it again on unbind.
 */
public class ZhiNengDaoZhenWebActivity_ViewBinding<T extends ZhiNengDaoZhenWebActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the binding as used up.
   */
  protected T target;

  @UiThread
  public ZhiNengDaoZhenWebActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing web_view in the layout causes an exception here instead of leaving the field null.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebViewFly.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
