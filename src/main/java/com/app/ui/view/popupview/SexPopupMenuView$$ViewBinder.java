/*
 * Wires the male and female views in SexPopupMenuView's layout to the popup's onClick through
 * debounced listeners. It returns an unbinder that keeps both views so it can detach those
 * listeners later. No fields on the popup are set, only click handling.
 */
package com.app.ui.view.popupview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

public class SexPopupMenuView$$ViewBinder<T extends com.app.ui.view.popupview.SexPopupMenuView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if male_tv is missing from source, so the layout must contain both
    // ids.
    view = finder.findRequiredView(source, R.id.male_tv, "method 'onClick'");
    unbinder.maleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.female_tv, "method 'onClick'");
    unbinder.femaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.app.ui.view.popupview.SexPopupMenuView> implements Unbinder {
    private T target;

    View maleView;

    View femaleView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws because the first one cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      maleView.setOnClickListener(null);
      femaleView.setOnClickListener(null);
    }
  }
}
