/*
 * Binds the title, count, left and right text views and a plain view of DialogFunctionSelect, and
 * routes taps on the left and right views to the dialog's onClick with the tapped view. Unbind
 * first nulls the dialog's fields, then detaches both listeners through the binding's own
 * references, and finally clears target.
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

public class DialogFunctionSelect_ViewBinding<T extends DialogFunctionSelect> implements Unbinder {
  protected T target;

  private View selectRightTv;

  private View selectLeftTv;

  @UiThread
  public DialogFunctionSelect_ViewBinding(final T target, View source) {
    this.target = target;

    target.selectTitleTv = Utils.findRequiredViewAsType(source, R.id.select_title_tv, "field 'selectTitleTv'", TextView.class);
    target.selectCountTv = Utils.findRequiredViewAsType(source, R.id.select_count_tv, "field 'selectCountTv'", TextView.class);
    View view;
    // One lookup serves both the field and the listener; castView then checks that the found view
    // is a TextView before it is assigned.
    view = Utils.findRequiredView(source, R.id.select_right_tv, "field 'selectRightTv' and method 'onClick'");
    target.selectRightTv = Utils.castView(view, R.id.select_right_tv, "field 'selectRightTv'", TextView.class);
    // Kept here as well as on the dialog, because unbind nulls the dialog's field before it
    // removes this listener.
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
    // vTemp accepts any View type, so only its presence is required.
    target.vTemp = Utils.findRequiredView(source, R.id.temp, "field 'vTemp'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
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
