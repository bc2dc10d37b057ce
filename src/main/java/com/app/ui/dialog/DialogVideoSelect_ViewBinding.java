/*
 * Binds DialogVideoSelect's title, count, left and right TextViews by id into the dialog's fields.
 * Each of the two buttons gets a debounced listener that forwards the tapped view to the dialog's
 * single onClick. The binding holds both button views so unbind can remove those listeners. After
 * unbind the dialog's view fields are null and the binding is spent, so a second unbind throws.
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

/**
 * Binding for DialogVideoSelect. Every view is required, so a layout missing any of these ids
 * fails at bind time and not later as a null field.
 */
public class DialogVideoSelect_ViewBinding<T extends com.app.ui.dialog.DialogVideoSelect> implements Unbinder {
  protected T target;

  /**
   * Set once in the constructor and used only by unbind, which detaches and nulls them.
   */
  private View selectRightTvView;
  private View selectLeftTvView;

  @UiThread
  public DialogVideoSelect_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view that is not a TextView fails here, with the quoted field name in the
    // message.
    target.selectTitleTv = Utils.findRequiredViewAsType(source, R.id.select_title_tv, "field 'selectTitleTv'", TextView.class);
    target.selectCountTv = Utils.findRequiredViewAsType(source, R.id.select_count_tv, "field 'selectCountTv'", TextView.class);
    // The same view backs both the field and the click handler. It is kept in the binding so its
    // listener can be removed on unbind.
    view = Utils.findRequiredView(source, R.id.select_right_tv, "field 'selectRightTv' and method 'onClick'");
    target.selectRightTv = Utils.castView(view, R.id.select_right_tv, "field 'selectRightTv'", TextView.class);
    selectRightTvView = view;
    // Debouncing drops rapid repeat taps, so onClick fires once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same onClick with the tapped view, which is the only thing that
        // tells them apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_left_tv, "field 'selectLeftTv' and method 'onClick'");
    target.selectLeftTv = Utils.castView(view, R.id.select_left_tv, "field 'selectLeftTv'", TextView.class);
    selectLeftTvView = view;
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
    // Unbinding twice is an error, since target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectTitleTv = null;
    target.selectCountTv = null;
    target.selectRightTv = null;
    target.selectLeftTv = null;

    selectRightTvView.setOnClickListener(null);
    selectRightTvView = null;
    selectLeftTvView.setOnClickListener(null);
    selectLeftTvView = null;
  }
}
