package com.app.ui.activity.coupon;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

/**
 * Binds the header's two TextViews to the header view passed in by HeadViewHolder, not to the
 * activity layout.
 */
public class SelectCouponActivity$HeadViewHolder$$ViewBinder<T extends SelectCouponActivity.HeadViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails at bind time if success_head lacks either id, instead of leaving a
    // null field.
    target.successContentTv = finder.castView(finder.findRequiredView(source, R.id.success_content_tv, "field 'successContentTv'"), R.id.success_content_tv, "field 'successContentTv'");
    target.loginTv = finder.castView(finder.findRequiredView(source, R.id.login_tv, "field 'loginTv'"), R.id.login_tv, "field 'loginTv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SelectCouponActivity.HeadViewHolder> implements Unbinder {
    private T target;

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
     * No listeners are cleared here because this binder never sets any; the login listener is
     * attached manually by the activity.
     */
    protected void unbind(T target) {
      target.successContentTv = null;
      target.loginTv = null;
    }
  }
}
