/*
 * Puts the list_lv view into the activity's lv field and sends taps on phone_ll to onViewClicked,
 * then undoes both in unbind. lv is the only view given to the activity. phone_ll is held here
 * only so that its listener can be removed.
 */
package com.app.ui.activity.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import com.app.ui.view.list.ListRefreshCustom;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

// Generated code from Butter Knife. Do not modify!
public class HosHelperActivity_ViewBinding<T extends HosHelperActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind before any view is released.
   */
  protected T target;

  private View phoneLl;

  @UiThread
  public HosHelperActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The binding keeps the clicked view so its listener can be removed in unbind.
    target.lv = Utils.findRequiredViewAsType(source, R.id.list_lv, "field 'lv'", ListRefreshCustom.class);
    // findRequiredView fails at bind time if the layout lacks phone_ll.
    view = Utils.findRequiredView(source, R.id.phone_ll, "method 'onViewClicked'");
    phoneLl = view;
    // Debouncing drops repeated taps, so one quick double tap does not open the call dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the tapped view is not passed on. Only this one view
        // reaches that handler.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice is an error. After the first call target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared after unbinding so the binding no longer holds the activity.
    this.target = null;

    // Clearing lv through the local copy of target still clears the activity's field, because both
    // refer to the same activity.
    target.lv = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    phoneLl.setOnClickListener(null);
    phoneLl = null;
  }
}
