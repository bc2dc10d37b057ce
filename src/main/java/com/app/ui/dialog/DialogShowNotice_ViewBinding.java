/*
 * Binds the close image and content text of DialogShowNotice and sends taps on either to
 * onViewClicked with the tapped view, so one handler serves both. Both views are stored on the
 * dialog and, separately, in this binding, which unbind uses to remove the listeners after nulling
 * the dialog's fields.
 */
package com.app.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gj.patient.R;

public class DialogShowNotice_ViewBinding<T extends DialogShowNotice> implements Unbinder {
  protected T target;

  private View closeIv;

  private View contentTv;

  @UiThread
  public DialogShowNotice_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_close_iv, "field 'dialogCloseIv' and method 'onViewClicked'");
    // castView checks that the view found by id is an ImageView before it is assigned; the
    // description names both field and method for error messages.
    target.dialogCloseIv = Utils.castView(view, R.id.dialog_close_iv, "field 'dialogCloseIv'", ImageView.class);
    closeIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_content_tv, "field 'dialogContentTv' and method 'onViewClicked'");
    target.dialogContentTv = Utils.castView(view, R.id.dialog_content_tv, "field 'dialogContentTv'", TextView.class);
    contentTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dialogCloseIv = null;
    target.dialogContentTv = null;

    // Listeners are detached so the views no longer call into the dialog once bindings are
    // cleared.
    closeIv.setOnClickListener(null);
    closeIv = null;
    contentTv.setOnClickListener(null);
    contentTv = null;

    this.target = null;
  }
}
