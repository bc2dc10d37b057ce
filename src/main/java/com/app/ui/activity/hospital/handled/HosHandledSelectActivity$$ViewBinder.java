package com.app.ui.activity.hospital.handled;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

/**
 * Wires both clickable views to onClick through debouncing listeners, so rapid repeat taps are
 * dropped.
 */
public class HosHandledSelectActivity$$ViewBinder<T extends com.app.ui.activity.hospital.handled.HosHandledSelectActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView throws if the layout lacks this id, so both ids must exist in the layout.
    view = finder.findRequiredView(source, R.id.steward_query_tv, "method 'onClick'");
    // The views are kept on the unbinder so their listeners can be cleared later.
    viewBinding.stewardQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.select_pat_tv, "method 'onClick'");
    viewBinding.selectPatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.app.ui.activity.hospital.handled.HosHandledSelectActivity> implements Unbinder {
    private T target;

    View stewardQueryView;

    View selectPatView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind is an error, because target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Removing the listeners drops their references to the activity.
      stewardQueryView.setOnClickListener(null);
      selectPatView.setOnClickListener(null);
    }
  }
}
