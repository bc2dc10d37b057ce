package com.app.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binding for DialogVideoSelect. Every view is required, so a layout missing any of these ids
 * fails at bind time and not later as a null field.
 */
public class DialogVideoSelect$$ViewBinder<T extends com.app.ui.dialog.DialogVideoSelect> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.selectTitleTv = finder.castView(finder.findRequiredView(source, R.id.select_title_tv, "field 'selectTitleTv'"), R.id.select_title_tv, "field 'selectTitleTv'");
    target.selectCountTv = finder.castView(finder.findRequiredView(source, R.id.select_count_tv, "field 'selectCountTv'"), R.id.select_count_tv, "field 'selectCountTv'");
    View view;
    // The same view backs both the field and the click handler. It is kept in the unbinder so its
    // listener can be removed on unbind.
    view = finder.findRequiredView(source, R.id.select_right_tv, "field 'selectRightTv' and method 'onClick'");
    target.selectRightTv = finder.castView(view, R.id.select_right_tv, "field 'selectRightTv'");
    unbinder.selectRightTvView = view;
    // Debouncing drops rapid repeat taps, so onClick fires once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.select_left_tv, "field 'selectLeftTv' and method 'onClick'");
    target.selectLeftTv = finder.castView(view, R.id.select_left_tv, "field 'selectLeftTv'");
    unbinder.selectLeftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.app.ui.dialog.DialogVideoSelect> implements Unbinder {
    private T target;

    View selectRightTvView;

    View selectLeftTvView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice is an error, since target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears listeners before nulling fields, so no stale click reaches a dialog whose views are
     * gone.
     */
    protected void unbind(T target) {
      target.selectTitleTv = null;
      target.selectCountTv = null;
      selectRightTvView.setOnClickListener(null);
      target.selectRightTv = null;
      selectLeftTvView.setOnClickListener(null);
      target.selectLeftTv = null;
    }
  }
}
