/*
 * Binds SuccessCompleteActivity's success text and its look button, and routes taps on the button
 * to the activity's no-argument onClick. The button is kept in the binding's view field from
 * construction until unbind so its listener can be removed; unbind can run only once.
 */
package com.app.ui.activity.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Binds both text views and routes clicks on intput_complete_look_tv to onClick.
 */
public class SuccessCompleteActivity_ViewBinding<T extends SuccessCompleteActivity> implements Unbinder {
  protected T target;

  /**
   * Set only in the constructor and nulled in unbind; the constructor's local variable of the same
   * name shadows it, hence the this.view there.
   */
  private View view;

  @UiThread
  public SuccessCompleteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.successTv = Utils.findRequiredViewAsType(source, R.id.success_tv, "field 'successTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.intput_complete_look_tv, "field 'intputCompleteLookTv' and method 'onClick'");
    target.intputCompleteLookTv = Utils.castView(view, R.id.intput_complete_look_tv, "field 'intputCompleteLookTv'", TextView.class);
    // The clicked view is kept so unbind can remove its listener.
    this.view = view;
    // The debouncing listener drops rapid repeat taps, so onClick does not fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not forwarded, since the activity's onClick takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared through the local copy, because this.target was nulled just above.
    target.successTv = null;
    target.intputCompleteLookTv = null;

    // The listener is removed so the view no longer keeps the activity alive.
    view.setOnClickListener(null);
    view = null;
  }
}
