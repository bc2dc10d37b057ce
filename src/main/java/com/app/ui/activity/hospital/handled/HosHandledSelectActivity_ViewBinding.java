/*
 * Connects HosHandledSelectActivity's layout to its onClick handler. The constructor looks up
 * steward_query_tv and select_pat_tv in the source view and attaches a listener to each, and
 * unbind reverses that. Both views report to the same onClick, so the activity must tell them
 * apart by the View it receives. The constructor must run after the layout is inflated, and unbind
 * may follow it only once.
 */
package com.app.ui.activity.hospital.handled;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Wires both clickable views to onClick through debouncing listeners, so rapid repeat taps are
 * dropped.
 */
public class HosHandledSelectActivity_ViewBinding<T extends com.app.ui.activity.hospital.handled.HosHandledSelectActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind recognises a repeat
   * call.
   */
  protected T target;

  private View stewardQueryView;
  private View selectPatView;

  @UiThread
  public HosHandledSelectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so both ids must exist in the layout.
    view = Utils.findRequiredView(source, R.id.steward_query_tv, "method 'onClick'");
    // The views are kept on the binding so their listeners can be cleared later.
    stewardQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view itself, so onClick can compare its id against steward_query_tv or
        // select_pat_tv.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_pat_tv, "method 'onClick'");
    selectPatView = view;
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
    // A second unbind is an error, because target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners drops their references to the activity.
    stewardQueryView.setOnClickListener(null);
    stewardQueryView = null;
    selectPatView.setOnClickListener(null);
    selectPatView = null;
  }
}
