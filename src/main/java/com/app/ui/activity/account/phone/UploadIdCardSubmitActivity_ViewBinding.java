/*
 * All three taps end in one OnClick call that receives the tapped view. The binding keeps the
 * views only until unbind, which detaches their listeners and nulls the references, so the views
 * no longer lead back to the activity.
 */
package com.app.ui.activity.account.phone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Binds the three click targets to OnClick, using DebouncingOnClickListener so taps in quick
 * succession do not trigger twice.
 */
public class UploadIdCardSubmitActivity_ViewBinding<T extends UploadIdCardSubmitActivity> implements Unbinder {
  /**
   * Non-null from construction until the first unbind; it is the only state that marks a binding
   * as spent.
   */
  protected T target;

  private View prosView;
  private View consView;
  private View submitView;

  @UiThread
  public UploadIdCardSubmitActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The views are kept on the binding so unbind can remove their listeners later.
    view = Utils.findRequiredView(source, R.id.upload_idcard_pros_iv, "method 'OnClick'");
    prosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through unchanged, so OnClick can switch on its id.
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_idcard_cons_iv, "method 'OnClick'");
    consView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // A layout without this id throws during construction, after the first two listeners are
    // already set.
    view = Utils.findRequiredView(source, R.id.upload_idcard_submit_tv, "method 'OnClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  /**
   * Only the listeners are removed; this activity has no bound fields to clear.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call throws instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener holds target, so clearing it here removes the views' path back to the
    // activity.
    prosView.setOnClickListener(null);
    prosView = null;
    consView.setOnClickListener(null);
    consView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
