/*
 * Does the same wiring for DialogFunctionVerticalSelect: title and count text views, left and
 * right text views whose taps go to onClick with the tapped view, and a plain view vTemp. The
 * binding stores its own references to the two clickable views, so unbind can clear their
 * listeners after the dialog's fields are already null.
 */
package com.app.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gj.patient.R;

public class DialogFunctionVerticalSelect_ViewBinding<T extends DialogFunctionVerticalSelect> implements Unbinder {
  protected T target;

  private View selectRightTv;

  private View selectLeftTv;

  @UiThread
  public DialogFunctionVerticalSelect_ViewBinding(final T target, View source) {
    this.target = target;

    target.selectTitleTv = Utils.findRequiredViewAsType(source, R.id.select_title_tv, "field 'selectTitleTv'", TextView.class);
    target.selectCountTv = Utils.findRequiredViewAsType(source, R.id.select_count_tv, "field 'selectCountTv'", TextView.class);
    View view;
    // The description names both the field and the method, so a missing view is reported against
    // both uses.
    view = Utils.findRequiredView(source, R.id.select_right_tv, "field 'selectRightTv' and method 'onClick'");
    target.selectRightTv = Utils.castView(view, R.id.select_right_tv, "field 'selectRightTv'", TextView.class);
    selectRightTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_left_tv, "field 'selectLeftTv' and method 'onClick'");
    target.selectLeftTv = Utils.castView(view, R.id.select_left_tv, "field 'selectLeftTv'", TextView.class);
    selectLeftTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up without a type check, so any View is accepted.
    target.vTemp = Utils.findRequiredView(source, R.id.temp, "field 'vTemp'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.selectTitleTv = null;
    target.selectCountTv = null;
    target.selectRightTv = null;
    target.selectLeftTv = null;
    target.vTemp = null;

    selectRightTv.setOnClickListener(null);
    selectRightTv = null;
    selectLeftTv.setOnClickListener(null);
    selectLeftTv = null;

    this.target = null;
  }
}
