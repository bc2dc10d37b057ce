/*
 * Connects DialogUploadProgress to its layout by looking up seven views by id and writing them
 * into the dialog's fields. These are the in-progress group with its title, text and progress bar,
 * and the success group with its title and text. The stop view is not stored in the dialog; only
 * the binding keeps it, as view2131299201, and its debounced listener forwards taps to
 * onViewClicked. unbind reverses both steps and throws if it is called a second time.
 */
package com.app.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Binds every view of DialogUploadProgress and attaches the stop button to onViewClicked; any
 * missing id makes binding fail.
 */
public class DialogUploadProgress_ViewBinding<T extends DialogUploadProgress> implements Unbinder {
  protected T target;

  /**
   * Non-null from the end of the constructor until unbind, which dereferences it without a check.
   */
  private View view2131299201;

  @UiThread
  public DialogUploadProgress_ViewBinding(final T target, View source) {
    // The target is kept so unbind can reach the dialog's fields, and while it is non-null it
    // marks the binding as live.
    this.target = target;

    View view;
    target.progressLl = Utils.findRequiredViewAsType(source, R.id.progress_ll, "field 'progressLl'", LinearLayout.class);
    target.uploadTitleTv = Utils.findRequiredViewAsType(source, R.id.upload_title_tv, "field 'uploadTitleTv'", TextView.class);
    target.uploadProgressTv = Utils.findRequiredViewAsType(source, R.id.upload_progress_tv, "field 'uploadProgressTv'", TextView.class);
    target.succeedLl = Utils.findRequiredViewAsType(source, R.id.succeed_ll, "field 'succeedLl'", LinearLayout.class);
    target.uploadSucceedTitleTv = Utils.findRequiredViewAsType(source, R.id.upload_succeed_title_tv, "field 'uploadSucceedTitleTv'", TextView.class);
    target.uploadSucceedTv = Utils.findRequiredViewAsType(source, R.id.upload_succeed_tv, "field 'uploadSucceedTv'", TextView.class);
    target.uploadPb = Utils.findRequiredViewAsType(source, R.id.upload_pb, "field 'uploadPb'", ProgressBar.class);
    // The stop button has no field of its own and is bound only for its click, so the binding
    // keeps the view to detach the listener later.
    view = Utils.findRequiredView(source, R.id.upload_stop_tv, "method 'onViewClicked'");
    view2131299201 = view;
    // Debouncing swallows rapid repeat taps, so one stop request is sent per burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on, so onViewClicked gets the stop view itself as its
        // argument.
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Besides nulling fields, the stop listener is removed so the button no longer references the
   * dialog.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the bindings are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressLl = null;
    target.uploadTitleTv = null;
    target.uploadProgressTv = null;
    target.succeedLl = null;
    target.uploadSucceedTitleTv = null;
    target.uploadSucceedTv = null;
    target.uploadPb = null;

    // Removing the listener drops the anonymous class, which captures the target, from the view.
    view2131299201.setOnClickListener(null);
    view2131299201 = null;
  }
}
