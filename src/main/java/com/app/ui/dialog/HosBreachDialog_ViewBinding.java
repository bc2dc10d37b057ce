/*
 * Looks up HosBreachDialog's agree TextView and its WebViewFly content view by id and type and
 * writes them into the dialog's fields. unbind nulls both fields once and throws on a repeat call.
 */
package com.app.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import com.app.ui.view.web.WebViewFly;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Binding for HosBreachDialog. Both views are required ids in the inflated layout.
 */
public class HosBreachDialog_ViewBinding<T extends com.app.ui.dialog.HosBreachDialog> implements Unbinder {
  protected T target;

  @UiThread
  public HosBreachDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.hosAgreeTv = Utils.findRequiredViewAsType(source, R.id.hos_agree_tv, "field 'hosAgreeTv'", TextView.class);
    // The content view must be a WebViewFly; any other view under this id fails the typed lookup.
    target.hosBreachContentWb = Utils.findRequiredViewAsType(source, R.id.hos_breach_content_wb, "field 'hosBreachContentWb'", WebViewFly.class);
  }

  /**
   * Throws on a second call; the target reference is dropped after the first.
   *
   * No click listeners are registered here, so only the fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the dialog's references are dropped; the views themselves are left untouched.
    target.hosAgreeTv = null;
    target.hosBreachContentWb = null;
  }
}
