package com.app.ui.activity.report;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

/**
 * Binds both text views and routes clicks on intput_complete_look_tv to onClick.
 */
public class SuccessCompleteActivity$$ViewBinder<T extends SuccessCompleteActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.successTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.success_tv, "field 'successTv'"), R.id.success_tv, "field 'successTv'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.intput_complete_look_tv, "field 'intputCompleteLookTv' and method 'onClick'");
    target.intputCompleteLookTv = (TextView) finder.castView(view, R.id.intput_complete_look_tv, "field 'intputCompleteLookTv'");
    // The clicked view is kept so unbind can remove its listener.
    unbinder.view = view;
    // The debouncing listener drops rapid repeat taps, so onClick does not fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SuccessCompleteActivity> implements Unbinder {
    private T target;

    View view;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice is an error.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.successTv = null;
      // The listener is removed so the view no longer keeps the activity alive.
      view.setOnClickListener(null);
      target.intputCompleteLookTv = null;
    }
  }
}
