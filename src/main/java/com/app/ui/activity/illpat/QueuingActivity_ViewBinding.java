/*
 * Hooks three clickable views of an activity's layout to one shared click handler on that
 * activity, and later undoes the hookup. The constructor finds each view by id, keeps it in a
 * field and attaches a debouncing listener that forwards the click. Unbind removes each listener,
 * clears each field and clears the target last, so it can succeed only once.
 */
package com.app.ui.activity.illpat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class QueuingActivity_ViewBinding<T extends QueuingActivity> implements Unbinder {
  protected T target;

  /**
   * These views are kept only so that unbind can reach them again and detach their listeners.
   */
  private View stewardQueryTv;

  private View stewardHosSelectTv;

  private View selectPatTv;

  @UiThread
  public QueuingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.steward_query_tv, "method 'onClick'");
    stewardQueryTv = view;
    // All three listeners forward to the same onClick, so the activity must tell the buttons apart
    // by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.steward_hos_select_tv, "method 'onClick'");
    stewardHosSelectTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_pat_tv, "method 'onClick'");
    selectPatTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    stewardQueryTv.setOnClickListener(null);
    stewardQueryTv = null;
    stewardHosSelectTv.setOnClickListener(null);
    stewardHosSelectTv = null;
    selectPatTv.setOnClickListener(null);
    selectPatTv = null;

    this.target = null;
  }
}
