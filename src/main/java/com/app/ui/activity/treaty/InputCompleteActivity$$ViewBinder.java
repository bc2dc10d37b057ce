/*
 * Binds InputCompleteActivity's two text views and its click handler, and can undo that binding
 * later. bind looks up each required view and casts it to its field type. It gives the clickable
 * view a debouncing listener that calls the activity's onClick. The returned unbinder keeps that
 * view, so unbind can remove the listener and null the fields.
 */
package com.app.ui.activity.treaty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class InputCompleteActivity$$ViewBinder<T extends InputCompleteActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.successTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.success_tv, "field 'successTv'"), R.id.success_tv, "field 'successTv'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.intput_complete_look_tv, "field 'intputCompleteLookTv' and method 'onClick'");
    target.intputCompleteLookTv = (TextView) finder.castView(view, R.id.intput_complete_look_tv, "field 'intputCompleteLookTv'");
    // Kept in the unbinder so that unbind can still reach this view to clear its listener.
    unbinder.view2131297640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends InputCompleteActivity> implements Unbinder {
    private T target;

    View view2131297640;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so each unbinder clears its bindings
      // only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.successTv = null;
      // Uses the view stored at bind time, so the listener is removed even though the target's
      // fields are being nulled.
      view2131297640.setOnClickListener(null);
      target.intputCompleteLookTv = null;
    }
  }
}
