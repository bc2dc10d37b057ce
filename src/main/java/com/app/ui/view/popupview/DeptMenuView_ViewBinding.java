/*
 * Gives a DeptMenuView its two ListViews, dept_lv and dept_item_lv, and calls its no-argument
 * onClick() when blank_view is tapped. unbind() nulls both lists, removes the blank_view listener
 * and clears target; after that, any further unbind() throws.
 */
package com.app.ui.view.popupview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gj.patient.R;

public class DeptMenuView_ViewBinding<T extends DeptMenuView> implements Unbinder {
  protected T target;

  private View blankView;

  @UiThread
  public DeptMenuView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.deptLv = Utils.findRequiredViewAsType(source, R.id.dept_lv, "field 'deptLv'", ListView.class);
    target.deptItemLv = Utils.findRequiredViewAsType(source, R.id.dept_item_lv, "field 'deptItemLv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.blank_view, "method 'onClick'");
    blankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped View is not passed on here, unlike the other bindings, so onClick() cannot
        // tell which view fired. Only blank_view is wired to it.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.deptLv = null;
    target.deptItemLv = null;

    blankView.setOnClickListener(null);
    blankView = null;

    this.target = null;
  }
}
