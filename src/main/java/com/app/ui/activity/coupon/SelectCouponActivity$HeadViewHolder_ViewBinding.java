/*
 * Fills a HeadViewHolder's two TextView fields from the given view when constructed; unbind clears
 * them once.
 */
package com.app.ui.activity.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Binds the header's two TextViews to the header view passed in by HeadViewHolder, not to the
 * activity layout.
 */
public class SelectCouponActivity$HeadViewHolder_ViewBinding<T extends SelectCouponActivity.HeadViewHolder> implements Unbinder {
  /**
   * Non-null from construction until the first unbind; the null check in unbind depends on that.
   */
  protected T target;

  @UiThread
  public SelectCouponActivity$HeadViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView fails at bind time if success_head lacks either id, instead of leaving a
    // null field.
    target.successContentTv = Utils.findRequiredViewAsType(source, R.id.success_content_tv, "field 'successContentTv'", TextView.class);
    // This also fails if the login_tv view is not a TextView.
    target.loginTv = Utils.findRequiredViewAsType(source, R.id.login_tv, "field 'loginTv'", TextView.class);
  }

  /**
   * No listeners are cleared here because this binder never sets any; the login listener is
   * attached manually by the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling both fields lets the header views be collected while the holder itself is still
    // referenced.
    target.successContentTv = null;
    target.loginTv = null;
  }
}
