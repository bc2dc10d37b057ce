/*
 * ButterKnife view binder for DialogFunctionVerticalSelect. bind() finds the four text views and
 * the spacer view in the given source, assigns them to the target's package-private fields, and
 * routes clicks on both buttons to target.onClick. The returned InnerUnbinder keeps the two button
 * views so that it can detach their listeners later.
 */
package com.app.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

public class DialogFunctionVerticalSelect$$ViewBinder<T extends DialogFunctionVerticalSelect> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so that each button view can be recorded on it as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails, quoting the given description, if the id is missing from the layout.
    target.selectTitleTv = finder.castView(finder.findRequiredView(source, R.id.select_title_tv, "field 'selectTitleTv'"), R.id.select_title_tv, "field 'selectTitleTv'");
    target.selectCountTv = finder.castView(finder.findRequiredView(source, R.id.select_count_tv, "field 'selectCountTv'"), R.id.select_count_tv, "field 'selectCountTv'");
    View view;
    view = finder.findRequiredView(source, R.id.select_right_tv, "field 'selectRightTv' and method 'onClick'");
    target.selectRightTv = finder.castView(view, R.id.select_right_tv, "field 'selectRightTv'");
    unbinder.rightView = view;
    // ButterKnife's debouncing listener suppresses repeated taps in quick succession, so a rapid
    // double tap reaches onClick once.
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
    // The spacer gets no click handling; the dialog hides it in single-button mode.
    target.vTemp = finder.findRequiredView(source, R.id.temp, "field 'vTemp'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DialogFunctionVerticalSelect> implements Unbinder {
    private T target;

    View rightView;

    View leftView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws, because target is set to null after the first unbind.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches both click listeners and nulls every bound field, so the dialog no longer holds the
     * views.
     */
    protected void unbind(T target) {
      target.selectTitleTv = null;
      target.selectCountTv = null;
      rightView.setOnClickListener(null);
      target.selectRightTv = null;
      leftView.setOnClickListener(null);
      target.selectLeftTv = null;
      target.vTemp = null;
    }
  }
}
