package com.app.ui.activity.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class MineCouponActivity_ViewBinding<T extends MineCouponActivity> implements Unbinder {
  protected T target;

  /**
   * Held for unbind. history_coupon_tv and coupon_instrcution_tv have no activity field, so these
   * private fields are the only references back to them.
   */
  private View mineRecommodCodeRtView;

  private View historyCouponTvView;

  private View couponInstrcutionTvView;

  @UiThread
  public MineCouponActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.couponRv = Utils.findRequiredViewAsType(source, R.id.coupon_rv, "field 'couponRv'", RecyclerView.class);
    // One lookup serves both the field and the listener. The description names both uses, so a
    // missing-view error points at either.
    view = Utils.findRequiredView(source, R.id.mine_recommod_code_rt, "field 'mineRecommodCodeRt' and method 'onClick'");
    target.mineRecommodCodeRt = Utils.castView(view, R.id.mine_recommod_code_rt, "field 'mineRecommodCodeRt'", RelativeLayout.class);
    mineRecommodCodeRtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_coupon_tv, "method 'onClick'");
    historyCouponTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_instrcution_tv, "method 'onClick'");
    couponInstrcutionTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.couponRv = null;
    target.mineRecommodCodeRt = null;

    mineRecommodCodeRtView.setOnClickListener(null);
    mineRecommodCodeRtView = null;
    historyCouponTvView.setOnClickListener(null);
    historyCouponTvView = null;
    couponInstrcutionTvView.setOnClickListener(null);
    couponInstrcutionTvView = null;

    this.target = null;
  }
}
