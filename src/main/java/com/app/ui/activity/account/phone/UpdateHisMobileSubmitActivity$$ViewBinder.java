package com.app.ui.activity.account.phone;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

/**
 * Hooks both buttons on this screen to OnClick through debouncing listeners, so rapid repeat taps
 * are ignored.
 */
public class UpdateHisMobileSubmitActivity$$ViewBinder<T extends UpdateHisMobileSubmitActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = (InnerUnbinder<T>) this.createUnbinder(target);
    View view;
    // findRequiredView fails at once if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.mobile_getcode_tv, "method 'OnClick'");
    // Each view is kept on the unbinder so its listener can be removed later.
    unbinder.mobileGetcodeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mobile_update_tv, "method 'OnClick'");
    unbinder.mobileUpdateTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends UpdateHisMobileSubmitActivity> implements Unbinder {
    private T target;

    View mobileGetcodeTv;

    View mobileUpdateTv;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws; target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      mobileGetcodeTv.setOnClickListener(null);

      mobileUpdateTv.setOnClickListener(null);

    }
  }
}
