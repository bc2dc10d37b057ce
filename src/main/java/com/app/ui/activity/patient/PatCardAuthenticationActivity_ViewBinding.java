/*
 * Binds three TextViews of a PatCardAuthenticationActivity and makes each one clickable, sending
 * every click to target.onViewClicked with the clicked view. Each view is both an activity field
 * and a listener owner, so the binding keeps its own reference to each one in order to detach the
 * listeners during unbind.
 */
package com.app.ui.activity.patient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class PatCardAuthenticationActivity_ViewBinding<T extends PatCardAuthenticationActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can remove this view's listener after the activity field is already null.
   */
  private View viewHosCheckStateTv;

  private View viewPoliceCheckStateTv;

  private View viewOperatorCheckStateTv;

  @UiThread
  public PatCardAuthenticationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.hos_check_state_tv, "field 'hosCheckStateTv' and method 'onViewClicked'");
    target.hosCheckStateTv = Utils.castView(view, R.id.hos_check_state_tv, "field 'hosCheckStateTv'", TextView.class);
    viewHosCheckStateTv = view;
    // Every listener calls the same handler, so onViewClicked must use the view passed in, such as
    // its id, to tell the three apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.police_check_state_tv, "field 'policeCheckStateTv' and method 'onViewClicked'");
    target.policeCheckStateTv = Utils.castView(view, R.id.police_check_state_tv, "field 'policeCheckStateTv'", TextView.class);
    viewPoliceCheckStateTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.operator_check_state_tv, "field 'operatorCheckStateTv' and method 'onViewClicked'");
    target.operatorCheckStateTv = Utils.castView(view, R.id.operator_check_state_tv, "field 'operatorCheckStateTv'", TextView.class);
    viewOperatorCheckStateTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.hosCheckStateTv = null;
    target.policeCheckStateTv = null;
    target.operatorCheckStateTv = null;

    // Removing the listeners drops their captured target, so these views no longer refer to the
    // activity.
    viewHosCheckStateTv.setOnClickListener(null);
    viewHosCheckStateTv = null;
    viewPoliceCheckStateTv.setOnClickListener(null);
    viewPoliceCheckStateTv = null;
    viewOperatorCheckStateTv.setOnClickListener(null);
    viewOperatorCheckStateTv = null;
    this.target = null;
  }
}
