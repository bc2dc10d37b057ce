package com.app.ui.activity.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

/**
 * Wires the cancel view's clicks to the activity's onClick through a debouncing listener, so rapid
 * taps trigger one call.
 */
public class SchoolOrderDetialActivity$$ViewBinder<T extends SchoolOrderDetialActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The cancel view is required; bind throws if the layout lacks it.
    view = finder.findRequiredView(source, R.id.order_type_cancel_tv, "method 'onClick'");
    // Kept so unbind can detach the listener later.
    unbinder.orderTypeCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SchoolOrderDetialActivity> implements Unbinder {
    private T target;

    View orderTypeCancelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbind works once; a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Only the listener is removed; the activity keeps no bound fields to clear.
      orderTypeCancelView.setOnClickListener(null);
    }
  }
}
