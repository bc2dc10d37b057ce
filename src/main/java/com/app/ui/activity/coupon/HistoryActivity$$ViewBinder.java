/*
 * Binds the history screen's RecyclerView field with ButterKnife. bind finds the required view by
 * id, casts it, assigns it to the target and returns an unbinder that nulls the field. That
 * unbinder can be used once, and a repeated unbind throws IllegalStateException.
 */
package com.app.ui.activity.coupon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class HistoryActivity$$ViewBinder<T extends com.app.ui.activity.coupon.HistoryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // A missing coupon_rv id in the layout makes this lookup fail instead of leaving the field
    // null.
    view = finder.findRequiredView(source, R.id.coupon_rv, "field 'couponRv'");
    target.couponRv = finder.castView(view, R.id.coupon_rv, "field 'couponRv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.app.ui.activity.coupon.HistoryActivity> implements Unbinder {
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

    protected void unbind(T target) {
      target.couponRv = null;
    }
  }
}
