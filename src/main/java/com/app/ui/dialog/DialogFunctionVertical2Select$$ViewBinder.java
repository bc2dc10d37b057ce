package com.app.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds the dialog's views and routes both button clicks to onClick; any id absent from the layout
 * fails inside findRequiredView.
 */
public class DialogFunctionVertical2Select$$ViewBinder<T extends DialogFunctionVertical2Select> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.selectTitleTv = finder.castView(finder.findRequiredView(source, R.id.select_title_tv, "field 'selectTitleTv'"), R.id.select_title_tv, "field 'selectTitleTv'");
    target.selectCountTv = finder.castView(finder.findRequiredView(source, R.id.select_count_tv, "field 'selectCountTv'"), R.id.select_count_tv, "field 'selectCountTv'");
    View view;
    view = finder.findRequiredView(source, R.id.select_right_tv, "field 'selectRightTv' and method 'onClick'");
    target.selectRightTv = finder.castView(view, R.id.select_right_tv, "field 'selectRightTv'");
    // Kept so unbind() can detach the click listener after the field itself is cleared.
    unbinder.rightView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.select_left_tv, "field 'selectLeftTv' and method 'onClick'");
    target.selectLeftTv = finder.castView(view, R.id.select_left_tv, "field 'selectLeftTv'");
    unbinder.leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DialogFunctionVertical2Select> implements Unbinder {
    private T target;

    View rightView;

    View leftView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbinding twice is an error; the target is cleared after the first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.selectTitleTv = null;
      target.selectCountTv = null;
      // Listeners are removed before the fields are nulled so a late click cannot call onClick on
      // a released dialog.
      rightView.setOnClickListener(null);
      target.selectRightTv = null;
      leftView.setOnClickListener(null);
      target.selectLeftTv = null;
    }
  }
}
