/*
 * Binds a BindingDialog to its layout and sends taps on submit_tv to the dialog's onClick(View).
 * The constructor looks up six required views and assigns them to the dialog's fields. A view that
 * is missing, or is of the wrong type, makes Butter Knife throw IllegalStateException with the
 * quoted description. submit_tv is also kept in submitView so that unbind() can remove its
 * listener, and then unbind() clears target. unbind() can run only once, because a second call
 * throws.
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

public class BindingDialog_ViewBinding<T extends BindingDialog> implements Unbinder {
  protected T target;

  private View submitView;

  @UiThread
  public BindingDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.logoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logoIv'", ImageView.class);
    target.mainAlertTextTv = Utils.findRequiredViewAsType(source, R.id.main_alert_text, "field 'mainAlertTextTv'", TextView.class);
    target.subAlertTextTv = Utils.findRequiredViewAsType(source, R.id.sub_alert_text, "field 'subAlertTextTv'", TextView.class);
    target.bingingNumTv = Utils.findRequiredViewAsType(source, R.id.binging_num_tv, "field 'bingingNumTv'", TextView.class);
    // submit_tv is both a field and a click source, so it is found once as a plain View and cast
    // for the field. The same instance is then kept in submitView for unbind().
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onClick'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.subAlertText1 = Utils.findRequiredViewAsType(source, R.id.sub_alert_text1, "field 'subAlertText1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.logoIv = null;
    target.mainAlertTextTv = null;
    target.subAlertTextTv = null;
    target.bingingNumTv = null;
    target.submitTv = null;
    target.subAlertText1 = null;

    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
