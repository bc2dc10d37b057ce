/*
 * Wires the close and call buttons of DialogCallPhone to the dialog's onClick and passes the
 * tapped view, so the handler can tell them apart. The dialog keeps no fields for these views, so
 * the binding holds them itself in order to remove their listeners in unbind.
 */
package com.app.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gj.patient.R;

public class DialogCallPhone_ViewBinding<T extends DialogCallPhone> implements Unbinder {
  protected T target;

  private View closeIv;

  private View callIv;

  @UiThread
  public DialogCallPhone_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.call_phone_close_iv, "method 'onClick'");
    closeIv = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable runs, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_phone_iv, "method 'onClick'");
    callIv = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    closeIv.setOnClickListener(null);
    closeIv = null;
    callIv.setOnClickListener(null);
    callIv = null;

    this.target = null;
  }
}
