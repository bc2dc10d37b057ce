package com.app.ui.activity.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class SelectCouponActivity_ViewBinding<T extends SelectCouponActivity> implements Unbinder {
  protected T target;

  private View cancelSelectTvView;

  /**
   * target is final because the anonymous click listener captures it; each click calls onClick
   * with the tapped view.
   */
  @UiThread
  public SelectCouponActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.couponRv = Utils.findRequiredViewAsType(source, R.id.coupon_rv, "field 'couponRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel_select_tv, "field 'cancelSelectTv' and method 'onClick'");
    target.cancelSelectTv = Utils.castView(view, R.id.cancel_select_tv, "field 'cancelSelectTv'", TextView.class);
    cancelSelectTvView = view;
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
    target.cancelSelectTv = null;

    // Removing the listener ends its reference to the activity, which would otherwise stay
    // reachable for as long as the view is.
    cancelSelectTvView.setOnClickListener(null);
    cancelSelectTvView = null;

    this.target = null;
  }
}
