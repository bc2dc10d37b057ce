/*
 * Wires the save button of the condition writing screen to the activity's onViewClick through a
 * debouncing listener, and on unbind removes that listener and drops the references; unbind throws
 * if called a second time.
 */
package com.app.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class ConditionDescriptionWriteActivity_ViewBinding<T extends ConditionDescriptionWriteActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener set on the save button.
   */
  private View saveView;

  @UiThread
  public ConditionDescriptionWriteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    saveView = view = Utils.findRequiredView(source, R.id.condition_write_save_tv, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    saveView.setOnClickListener(null);
    saveView = null;

    this.target = null;
  }
}
