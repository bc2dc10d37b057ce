/*
 * Binds a single click and no fields. The view with id service_apply_service_tv is found in the
 * root, and its debounced taps call the activity's jumpConsult(View). unbind() detaches that
 * listener and clears the target.
 */
package com.app.ui.activity.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class TeamApplyServiceActivity_ViewBinding<T extends TeamApplyServiceActivity> implements Unbinder {
  protected T target;

  private View applyServiceView;

  @UiThread
  public TeamApplyServiceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    applyServiceView = Utils.findRequiredView(source, R.id.service_apply_service_tv, "method 'jumpConsult'");
    applyServiceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpConsult(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat call throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    applyServiceView.setOnClickListener(null);
    applyServiceView = null;

    this.target = null;
  }
}
