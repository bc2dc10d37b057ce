/*
 * Binds the coupon screen's list and invite-row fields with ButterKnife and routes clicks on three
 * views to the activity's onClick through DebouncingOnClickListener, which drops taps that follow
 * each other too quickly. Each clickable view is also kept on the unbinder so that unbind can
 * remove its listener. unbind clears the fields and listeners once, and a second call throws.
 */
package com.app.ui.activity.coupon;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class MineCouponActivity$$ViewBinder<T extends com.app.ui.activity.coupon.MineCouponActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.coupon_rv, "field 'couponRv'");
    target.couponRv = finder.castView(view, R.id.coupon_rv, "field 'couponRv'");
    // This id is both a field and a click source, so the same view is cast into the field and also
    // given a listener.
    view = finder.findRequiredView(source, R.id.mine_recommod_code_rt, "field 'mineRecommodCodeRt' and method 'onClick'");
    target.mineRecommodCodeRt = finder.castView(view, R.id.mine_recommod_code_rt, "field 'mineRecommodCodeRt'");
    unbinder.viewMineRecommodCodeRt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The history and instruction views are click sources only; no activity field holds them, and
    // just the unbinder keeps a reference.
    view = finder.findRequiredView(source, R.id.history_coupon_tv, "method 'onClick'");
    unbinder.viewHistoryCouponTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.coupon_instrcution_tv, "method 'onClick'");
    unbinder.viewCouponInstrcutionTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.app.ui.activity.coupon.MineCouponActivity> implements Unbinder {
    private T target;

    View viewMineRecommodCodeRt;

    View viewHistoryCouponTv;

    View viewCouponInstrcutionTv;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removing the listeners stops the views from calling back into a finished activity, and
     * nulling the fields drops the activity's view references.
     */
    protected void unbind(T target) {
      target.couponRv = null;
      viewMineRecommodCodeRt.setOnClickListener(null);
      target.mineRecommodCodeRt = null;
      viewHistoryCouponTv.setOnClickListener(null);
      viewCouponInstrcutionTv.setOnClickListener(null);
    }
  }
}
