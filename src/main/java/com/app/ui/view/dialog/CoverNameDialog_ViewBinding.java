/*
 * Binds CoverNameDialog's logo, hint text and two buttons from a source view. Both buttons go to
 * one onClick, and unbind later clears those fields and listeners. The target is kept until
 * unbind, which may run only once.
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

/**
 * Requires the submit and cancel views and sends both to the same onClick, which tells them apart
 * by id.
 */
public class CoverNameDialog_ViewBinding<T extends CoverNameDialog> implements Unbinder {
  protected T target;

  private View submitView;
  private View cancelView;

  @UiThread
  public CoverNameDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must hold all four views.
    target.logoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logoIv'", ImageView.class);
    target.subAlertTextTv = Utils.findRequiredViewAsType(source, R.id.sub_alert_text, "field 'subAlertTextTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onClick'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    submitView = view;
    // A DebouncingOnClickListener drops a click that arrives right after one it has just handled,
    // so a quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onClick'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    // Both clickable views are kept so their listeners can be cleared on unbind.
    cancelView = view;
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
    // A second unbind throws instead of doing nothing, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoIv = null;
    target.subAlertTextTv = null;
    target.submitTv = null;
    target.cancelTv = null;

    // The listeners are removed so that the views no longer reach the dialog after unbind.
    submitView.setOnClickListener(null);
    submitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
