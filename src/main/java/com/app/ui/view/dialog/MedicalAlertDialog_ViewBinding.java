/*
 * Fills the MedicalAlertDialog's title, content and submit TextView fields from the source view
 * and sends debounced submit_tv taps to its onClick(View). unbind() clears those three fields and
 * the listener, so that neither the dialog nor the view tree keeps the other reachable through
 * this binding. It then nulls target, so the binding can be used only once.
 */
package com.app.ui.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gj.patient.R;

public class MedicalAlertDialog_ViewBinding<T extends MedicalAlertDialog> implements Unbinder {
  protected T target;

  private View submitView;

  @UiThread
  public MedicalAlertDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.alertTitleTv = Utils.findRequiredViewAsType(source, R.id.alert_title_tv, "field 'alertTitleTv'", TextView.class);
    target.alertContentTv = Utils.findRequiredViewAsType(source, R.id.alert_content_tv, "field 'alertContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onClick'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    submitView = view;
    // Butter Knife's DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still pending, so a quick double tap on submit calls onClick once.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.alertTitleTv = null;
    target.alertContentTv = null;
    target.submitTv = null;

    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
