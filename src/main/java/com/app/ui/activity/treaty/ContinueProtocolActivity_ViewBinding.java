/*
 * Attaches a debounced click listener to each of three views under source: protocol_xf_tv,
 * protocol_service_tv and check_submit_tv. Every listener forwards the clicked view to the same
 * target.onClick, which must tell them apart by that view. The three private View fields keep the
 * clickable views on the binding, so unbind can still reach them after target is cleared. The
 * constructor runs on the UI thread, and unbind may run only once.
 */
package com.app.ui.activity.treaty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Wires the three clickable views to onClick; DebouncingOnClickListener ignores rapid repeat taps.
 */
public class ContinueProtocolActivity_ViewBinding<T extends ContinueProtocolActivity> implements Unbinder {
  protected T target;

  private View view2131298443;
  private View view2131298441;
  private View view2131296703;

  @UiThread
  public ContinueProtocolActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.protocol_xf_tv, "method 'onClick'");
    // Each view is kept on the binding so unbind can remove its listener later.
    view2131298443 = view;
    // ButterKnife's debouncing uses one flag shared by every debounced listener, so a tap here
    // also blocks an immediate tap on any other debounced view until the re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.protocol_service_tv, "method 'onClick'");
    view2131298441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A missing check_submit_tv throws after the first two listeners are already attached, which
    // leaves the binding half built.
    view = Utils.findRequiredView(source, R.id.check_submit_tv, "method 'onClick'");
    view2131296703 = view;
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
    // Unbinding twice throws, because target is set to null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the listeners are cleared; this activity has no bound fields to null.
    view2131298443.setOnClickListener(null);
    view2131298443 = null;
    view2131298441.setOnClickListener(null);
    view2131298441 = null;
    view2131296703.setOnClickListener(null);
    view2131296703 = null;
  }
}
