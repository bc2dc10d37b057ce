/*
 * Binds two TextViews from an inflated view tree onto an InputCompleteActivity and sends clicks on
 * one of them to the activity's no-argument onClick. The constructor does every lookup and the
 * wiring at once. unbind undoes both and may run only once, after which the target holds no view
 * references.
 */
package com.app.ui.activity.treaty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class InputCompleteActivity_ViewBinding<T extends InputCompleteActivity> implements Unbinder {
  protected T target;

  private View intputCompleteLookTvView;

  @UiThread
  public InputCompleteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.successTv = Utils.findRequiredViewAsType(source, R.id.success_tv, "field 'successTv'", TextView.class);
    View view;
    // One lookup serves both the field and the click listener, so the description names both uses;
    // if the id is missing, the error reports each of them.
    view = Utils.findRequiredView(source, R.id.intput_complete_look_tv, "field 'intputCompleteLookTv' and method 'onClick'");
    target.intputCompleteLookTv = Utils.castView(view, R.id.intput_complete_look_tv, "field 'intputCompleteLookTv'", TextView.class);
    intputCompleteLookTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.successTv = null;
    target.intputCompleteLookTv = null;

    // The listener's anonymous class holds the target, so it is detached before the view reference
    // is dropped.
    intputCompleteLookTvView.setOnClickListener(null);
    intputCompleteLookTvView = null;

    this.target = null;
  }
}
