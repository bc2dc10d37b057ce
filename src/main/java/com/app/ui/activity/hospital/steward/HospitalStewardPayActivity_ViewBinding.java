/*
 * Gives HospitalStewardPayActivity its webView from the source layout at construction and takes it
 * away on unbind, after which the binding refuses further use.
 */
package com.app.ui.activity.hospital.steward;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import com.app.ui.view.web.WebViewFly;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Binds the web_view view to the activity's webView field and clears it again on unbind.
 */
public class HospitalStewardPayActivity_ViewBinding<T extends HospitalStewardPayActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HospitalStewardPayActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if web_view is absent or not a WebViewFly; the field is then left unassigned.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebViewFly.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field below, so any later unbind hits the null check above.
    this.target = null;

    target.webView = null;
  }
}
