/*
 * Routes clicks on three views of an UploadIdCardActivity layout, two image views and a submit
 * text view, to the activity's one OnClick method, which receives the clicked view. Each listener
 * is debounced, so a rapid second tap is dropped rather than handled twice. The three view fields
 * exist only so unbind can remove the listeners, and unbind must follow construction and run only
 * once.
 */
package com.app.ui.activity.account.phone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class UploadIdCardActivity_ViewBinding<T extends UploadIdCardActivity> implements Unbinder {
  protected T target;

  private View uploadIdcardProsIv;

  private View uploadIdcardConsIv;

  private View uploadIdcardSubmitTv;

  @UiThread
  public UploadIdCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception message if this id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.upload_idcard_pros_iv, "method 'OnClick'");
    uploadIdcardProsIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_idcard_cons_iv, "method 'OnClick'");
    uploadIdcardConsIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_idcard_submit_tv, "method 'OnClick'");
    uploadIdcardSubmitTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    uploadIdcardProsIv.setOnClickListener(null);
    uploadIdcardProsIv = null;
    uploadIdcardConsIv.setOnClickListener(null);
    uploadIdcardConsIv = null;
    // Removing the listeners means the views stop holding the activity through them.
    uploadIdcardSubmitTv.setOnClickListener(null);
    uploadIdcardSubmitTv = null;

    target = null;
  }
}
