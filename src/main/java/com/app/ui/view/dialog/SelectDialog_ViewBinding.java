/*
 * Connects a SelectDialog to its layout. The logo and sub-alert views become fields, and submit_tv
 * and cancel_tv become both fields and click sources that feed one onClick(View). The two
 * clickable views are also held in submitView and cancelView. unbind() nulls the dialog's four
 * fields, then uses those copies to remove the listeners, and finally clears target.
 */
package com.app.ui.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gj.patient.R;

public class SelectDialog_ViewBinding<T extends SelectDialog> implements Unbinder {
  protected T target;

  private View submitView;

  /**
   * cancelView refers to the same object as target.cancelTv. It is kept separately so the listener
   * can still be removed after the dialog's field has been nulled.
   */
  private View cancelView;

  @UiThread
  public SelectDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.logoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logoIv'", ImageView.class);
    target.subAlertTextTv = Utils.findRequiredViewAsType(source, R.id.sub_alert_text, "field 'subAlertTextTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onClick'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onClick'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    cancelView = view;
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
    // Checking target first makes unbind() one-shot. A repeated call throws IllegalStateException
    // instead of reaching submitView and cancelView, which are null by then and would raise
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.logoIv = null;
    target.subAlertTextTv = null;
    target.submitTv = null;
    target.cancelTv = null;

    submitView.setOnClickListener(null);
    submitView = null;

    cancelView.setOnClickListener(null);
    cancelView = null;

    this.target = null;
  }
}
