/*
 * Wires click handling for three views of QueuingActivity. bind looks up each required view in the
 * source, stores it in an InnerUnbinder and attaches a debouncing listener that forwards the click
 * to the activity's onClick. The returned unbinder later detaches those listeners and may be used
 * only once.
 */
package com.app.ui.activity.illpat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class QueuingActivity$$ViewBinder<T extends QueuingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing, so a layout without any of these three views
    // fails here at bind time rather than on the first click.
    view = finder.findRequiredView(source, R.id.steward_query_tv, "method 'onClick'");
    unbinder.stewardQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.steward_hos_select_tv, "method 'onClick'");
    unbinder.stewardHosSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.select_pat_tv, "method 'onClick'");
    unbinder.selectPatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the bound views so unbind can clear their listeners; target also serves as the
   * already-unbound flag.
   */
  protected static class InnerUnbinder<T extends QueuingActivity> implements Unbinder {
    private T target;

    View stewardQueryView;

    View stewardHosSelectView;

    View selectPatView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      stewardQueryView.setOnClickListener(null);
      stewardHosSelectView.setOnClickListener(null);
      selectPatView.setOnClickListener(null);
    }
  }
}
