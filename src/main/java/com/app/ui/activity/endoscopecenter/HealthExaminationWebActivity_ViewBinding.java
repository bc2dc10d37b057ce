/*
 * Binds the health examination screen's web view into the activity's webView field and sets it
 * back to null on unbind, which throws if run a second time.
 */
package com.app.ui.activity.endoscopecenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.web.WebViewFly;

public class HealthExaminationWebActivity_ViewBinding<T extends HealthExaminationWebActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HealthExaminationWebActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Fails at once if web_view is absent or is not a WebViewFly.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebViewFly.class);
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
