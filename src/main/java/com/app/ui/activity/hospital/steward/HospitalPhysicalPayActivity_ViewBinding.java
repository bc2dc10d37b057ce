/*
 * Fills HospitalPhysicalPayActivity's webView from the layout when constructed and empties it when
 * unbind is called, so the field is non-null only between the two calls. The layout passed as
 * source must contain a WebViewFly under web_view.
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
 * Finds the required web_view on bind and clears the field on unbind.
 */
public class HospitalPhysicalPayActivity_ViewBinding<T extends HospitalPhysicalPayActivity> implements Unbinder {
  /**
   * Holds the activity from construction until unbind; its being null is what marks the binding as
   * spent.
   */
  protected T target;

  @UiThread
  public HospitalPhysicalPayActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView fails with the field name in the message if the layout lacks web_view.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebViewFly.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference lets the activity be collected and marks the bindings as cleared.
    this.target = null;

    // The local copy taken above is used here, since the field itself was nulled two lines
    // earlier.
    target.webView = null;
  }
}
