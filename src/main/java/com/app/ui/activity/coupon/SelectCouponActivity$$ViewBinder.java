/*
 * Binds the coupon-selection screen's views and its cancel click handler to a
 * SelectCouponActivity, and returns an unbinder that undoes them. bind fills the target's fields
 * and stores the cancel view in the unbinder, so unbind can detach the listener later. After
 * unbind runs once, any later call throws.
 */
package com.app.ui.activity.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class SelectCouponActivity$$ViewBinder<T extends SelectCouponActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the cancel view can be stored on it during binding.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.couponRv = finder.castView(finder.findRequiredView(source, R.id.coupon_rv, "field 'couponRv'"), R.id.coupon_rv, "field 'couponRv'");
    View view;
    // findRequiredView throws if the layout lacks this id, so a missing view fails at bind time
    // rather than later as a null field.
    view = finder.findRequiredView(source, R.id.cancel_select_tv, "field 'cancelSelectTv' and method 'onClick'");
    target.cancelSelectTv = finder.castView(view, R.id.cancel_select_tv, "field 'cancelSelectTv'");
    unbinder.cancelSelectView = view;
    // The debouncing listener drops clicks that come in rapid succession, so a double tap calls
    // onClick once.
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

  protected static class InnerUnbinder<T extends SelectCouponActivity> implements Unbinder {
    private T target;

    View cancelSelectView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the first unbind makes a second call fail loudly instead of touching
      // a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.couponRv = null;
      // The listener is removed through the stored view because the target's field is nulled on
      // the next line.
      cancelSelectView.setOnClickListener(null);
      target.cancelSelectTv = null;
    }
  }
}
