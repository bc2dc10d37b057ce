/*
 * Wires DialogFunctionVertical2Select to its inflated layout. The constructor looks up the title,
 * count and two button TextViews by id, stores them in the dialog's fields and gives both buttons
 * a debounced listener that calls the dialog's onClick. The binding keeps the target and the two
 * button views so that unbind can later null the dialog's fields and detach both listeners. unbind
 * may run only once.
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
 * Binds the dialog's views and routes both button clicks to onClick; any id absent from the layout
 * fails inside findRequiredView.
 */
public class DialogFunctionVertical2Select_ViewBinding<T extends DialogFunctionVertical2Select> implements Unbinder {
  protected T target;

  /**
   * Held only for unbind, where the dialog's own selectRightTv field is nulled before this view's
   * listener is removed.
   */
  private View rightView;
  private View leftView;

  @UiThread
  public DialogFunctionVertical2Select_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both looks up the id and casts the view, so a view of another type
    // fails here just as a missing one does.
    target.selectTitleTv = Utils.findRequiredViewAsType(source, R.id.select_title_tv, "field 'selectTitleTv'", TextView.class);
    target.selectCountTv = Utils.findRequiredViewAsType(source, R.id.select_count_tv, "field 'selectCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_right_tv, "field 'selectRightTv' and method 'onClick'");
    target.selectRightTv = Utils.castView(view, R.id.select_right_tv, "field 'selectRightTv'", TextView.class);
    // Kept so unbind() can detach the click listener after the field itself is cleared.
    rightView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same onClick with the tapped view, so the dialog has to tell them
        // apart by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_left_tv, "field 'selectLeftTv' and method 'onClick'");
    target.selectLeftTv = Utils.castView(view, R.id.select_left_tv, "field 'selectLeftTv'", TextView.class);
    leftView = view;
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
    // Unbinding twice is an error; the target is cleared after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectTitleTv = null;
    target.selectCountTv = null;
    target.selectRightTv = null;
    target.selectLeftTv = null;

    rightView.setOnClickListener(null);
    rightView = null;
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
