/*
 * Wires the save view of ConditionDescriptionWriteActivity to its onViewClick method through
 * Butter Knife. It returns an unbinder that removes that click listener again. bind keeps the
 * looked-up view in the unbinder so that unbind can reach it, and unbind works only once.
 */
package com.app.ui.activity.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class ConditionDescriptionWriteActivity$$ViewBinder<T extends ConditionDescriptionWriteActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the layout lacks condition_write_save_tv, and the description
    // string names the bound method in that error.
    view = finder.findRequiredView(source, R.id.condition_write_save_tv, "method 'onViewClick'");
    unbinder.saveView = view;
    // The debouncing listener drops clicks that arrive too close together, so quick repeated taps
    // on save reach onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ConditionDescriptionWriteActivity> implements Unbinder {
    private T target;

    View saveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call throws, because the first one clears target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      saveView.setOnClickListener(null);
    }
  }
}
