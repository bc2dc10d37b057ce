/*
 * Routes taps on order_type_cancel_tv to SchoolOrderDetialActivity.onClick, passing the tapped
 * view. No activity fields are assigned here. After unbind the view no longer forwards taps to the
 * activity.
 */
package com.app.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Wires the cancel view's clicks to the activity's onClick through a debouncing listener, so rapid
 * taps trigger one call.
 */
public class SchoolOrderDetialActivity_ViewBinding<T extends SchoolOrderDetialActivity> implements Unbinder {
  protected T target;

  private View orderTypeCancelView;

  /**
   * target is final because the anonymous listener captures it; the listener calls the activity
   * through that capture, not through this.target, so clearing this.target alone would not stop
   * the calls.
   */
  @UiThread
  public SchoolOrderDetialActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The cancel view is required; bind throws if the layout lacks it.
    view = Utils.findRequiredView(source, R.id.order_type_cancel_tv, "method 'onClick'");
    // Kept so unbind can detach the listener later.
    orderTypeCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the listener is removed; the activity keeps no bound fields to clear.
    orderTypeCancelView.setOnClickListener(null);
    orderTypeCancelView = null;
  }
}
