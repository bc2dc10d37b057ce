/*
 * Binds DeptMenuView. bind looks up the two ListViews and the blank_view area in the source,
 * assigns the lists to the target's fields and wires blank_view's click to target.onClick. The
 * returned InnerUnbinder keeps blank_view so unbind can clear its listener along with the list
 * fields.
 */
package com.app.ui.view.popupview;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

public class DeptMenuView$$ViewBinder<T extends DeptMenuView> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is missing from the layout; the string names the field
    // for that error.
    view = finder.findRequiredView(source, R.id.dept_lv, "field 'deptLv'");
    target.deptLv = finder.castView(view, R.id.dept_lv, "field 'deptLv'");
    view = finder.findRequiredView(source, R.id.dept_item_lv, "field 'deptItemLv'");
    target.deptItemLv = finder.castView(view, R.id.dept_item_lv, "field 'deptItemLv'");
    view = finder.findRequiredView(source, R.id.blank_view, "method 'onClick'");
    unbinder.blankView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one another, so a burst of
    // taps triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DeptMenuView> implements Unbinder {
    private T target;

    View blankView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbinding twice throws, because target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.deptLv = null;
      target.deptItemLv = null;

      blankView.setOnClickListener(null);
    }
  }
}
