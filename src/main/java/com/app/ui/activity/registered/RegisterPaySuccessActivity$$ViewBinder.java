/*
 * Wires RegisterPaySuccessActivity's commit_tv to its onClick through ButterKnife and removes that
 * wiring on unbind. bind finds the required view, keeps it in the returned unbinder, and the
 * holder must call unbind once when the views go away.
 */
package com.app.ui.activity.registered;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class RegisterPaySuccessActivity$$ViewBinder<T extends RegisterPaySuccessActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.commit_tv, "method 'onClick'");
    unbinder.commitTvView = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RegisterPaySuccessActivity> implements Unbinder {
    private T target;

    View commitTvView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      commitTvView.setOnClickListener(null);
    }
  }
}
