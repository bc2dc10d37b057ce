/*
 * Sends taps on submit_tv to the ImagelAlertDialog's onClick(View) without storing any view in the
 * dialog; only submitView is kept here. unbind() detaches that listener and drops target, and
 * calling it again throws IllegalStateException.
 */
package com.app.ui.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gj.patient.R;

public class ImagelAlertDialog_ViewBinding<T extends ImagelAlertDialog> implements Unbinder {
  protected T target;

  private View submitView;

  @UiThread
  public ImagelAlertDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran, so the call fails here before it touches a
    // submitView that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
