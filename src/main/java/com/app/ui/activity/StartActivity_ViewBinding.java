/*
 * Binds the start screen's guide image and countdown text, and sends taps on the countdown text to
 * the activity's onViewClicked. The countdown view serves as both field and click source, so it is
 * found once, cast, and kept here so unbind can detach its listener.
 */
package com.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StartActivity_ViewBinding<T extends com.app.ui.activity.StartActivity> implements Unbinder {
  protected T target;

  private View countDownView;

  @UiThread
  public StartActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.guideIv = Utils.findRequiredViewAsType(source, R.id.guide_iv, "field 'guideIv'", ImageView.class);
    // One lookup serves both uses; castView then throws if the found view is not a TextView.
    view = Utils.findRequiredView(source, R.id.count_down_tv, "field 'countDownTv' and method 'onViewClicked'");
    target.countDownTv = Utils.castView(view, R.id.count_down_tv, "field 'countDownTv'", TextView.class);
    countDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is not passed on, because onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guideIv = null;
    target.countDownTv = null;

    // Detaching the listener keeps the view from holding the activity after unbind.
    countDownView.setOnClickListener(null);
    countDownView = null;
  }
}
