/*
 * Connects the two payment entry views to the activity's OnClick method and undoes this in unbind.
 * The constructor finds each required view, stores it and sets a listener that passes on the
 * tapped view. unbind clears target, then removes both listeners and releases the views. Neither
 * view is assigned to an activity field, so the stored views are kept only to reach their
 * listeners during unbind.
 */
package com.app.ui.activity.hospital;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

// Generated code from Butter Knife. Do not modify!
public class OnlinePaymentActivity_ViewBinding<T extends OnlinePaymentActivity> implements Unbinder {
  /**
   * Null once unbind has run. The listeners use the constructor parameter instead, so they keep
   * working until they are removed.
   */
  protected T target;

  private View outpatientLl;
  private View inhospitalLl;

  @UiThread
  public OnlinePaymentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The binding keeps both clicked views so their listeners can be detached later.
    // Both views are required. Binding fails at once if the layout lacks either id.
    view = Utils.findRequiredView(source, R.id.payment_outpatient_ll, "method 'OnClick'");
    outpatientLl = view;
    // Both views share the one OnClick handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so OnClick can switch on its id.

        target.OnClick(p0);
      }
    });
    // If payment_inhospital_ll is missing, this lookup throws after the first listener is already
    // attached.
    view = Utils.findRequiredView(source, R.id.payment_inhospital_ll, "method 'OnClick'");
    inhospitalLl = view;
    // Debouncing drops a rapid second tap, so one quick double tap opens only one screen or
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference lets the activity be collected even if the binding lives on.
    this.target = null;

    // Removing the listeners frees the anonymous listeners, which hold the activity.
    outpatientLl.setOnClickListener(null);
    outpatientLl = null;
    inhospitalLl.setOnClickListener(null);
    inhospitalLl = null;
  }
}
