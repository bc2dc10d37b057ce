package com.app.ui.adapter.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds each ViewHolder field to its view by id. Every view is required, so a layout missing any
 * of these ids fails at bind time and names the field in the error.
 */
public class MyOrderAdapter1$ViewHolder$$ViewBinder<T extends MyOrderAdapter1.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.order_doc_dept_tv, "field 'orderDocDeptTv'");
    target.orderDocDeptTv = (TextView) finder.castView(view, R.id.order_doc_dept_tv, "field 'orderDocDeptTv'");
    view = finder.findRequiredView(source, R.id.order_doc_name_tv, "field 'orderDocNameTv'");
    target.orderDocNameTv = (TextView) finder.castView(view, R.id.order_doc_name_tv, "field 'orderDocNameTv'");
    view = finder.findRequiredView(source, R.id.order_state_tv, "field 'orderStateTv'");
    target.orderStateTv = (TextView) finder.castView(view, R.id.order_state_tv, "field 'orderStateTv'");
    view = finder.findRequiredView(source, R.id.order_date_number_tv, "field 'orderDateNumberTv'");
    target.orderDateNumberTv = (TextView) finder.castView(view, R.id.order_date_number_tv, "field 'orderDateNumberTv'");
    view = finder.findRequiredView(source, R.id.order_hos_tv, "field 'orderHosTv'");
    target.orderHosTv = (TextView) finder.castView(view, R.id.order_hos_tv, "field 'orderHosTv'");
    view = finder.findRequiredView(source, R.id.order_pat_tv, "field 'orderPatTv'");
    target.orderPatTv = (TextView) finder.castView(view, R.id.order_pat_tv, "field 'orderPatTv'");
    view = finder.findRequiredView(source, R.id.order_price_tv, "field 'orderPriceTv'");
    target.orderPriceTv = (TextView) finder.castView(view, R.id.order_price_tv, "field 'orderPriceTv'");
    view = finder.findRequiredView(source, R.id.order_type_cancel_tv, "field 'orderTypeCancelTv'");
    target.orderTypeCancelTv = (TextView) finder.castView(view, R.id.order_type_cancel_tv, "field 'orderTypeCancelTv'");
    view = finder.findRequiredView(source, R.id.order_type_pay_tv, "field 'orderTypePayTv'");
    target.orderTypePayTv = (TextView) finder.castView(view, R.id.order_type_pay_tv, "field 'orderTypePayTv'");
    view = finder.findRequiredView(source, R.id.order_type_again_tv, "field 'orderTypeAgainTv'");
    target.orderTypeAgainTv = (TextView) finder.castView(view, R.id.order_type_again_tv, "field 'orderTypeAgainTv'");
    view = finder.findRequiredView(source, R.id.order_type_rl, "field 'orderTypeRl'");
    target.orderTypeRl = (RelativeLayout) finder.castView(view, R.id.order_type_rl, "field 'orderTypeRl'");
    view = finder.findRequiredView(source, R.id.order_type_describe_tv, "field 'typeDescribeTv'");
    target.typeDescribeTv = (TextView) finder.castView(view, R.id.order_type_describe_tv, "field 'typeDescribeTv'");
    view = finder.findRequiredView(source, R.id.pay_count_down_tv, "field 'payCountDownTv'");
    target.payCountDownTv = (TextView) finder.castView(view, R.id.pay_count_down_tv, "field 'payCountDownTv'");
    return unbinder;
  }

  /**
   * Overridable hook that lets subclasses supply their own unbinder for extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target until unbind, then nulls every view field so the holder no longer keeps
   * the views alive.
   */
  protected static class InnerUnbinder<T extends MyOrderAdapter1.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Can only be called once. A second call throws, because the target has already been cleared.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must list the same fields as bind. A field left out here keeps a reference to its view after
     * unbind.
     */
    protected void unbind(T target) {
      target.orderDocDeptTv = null;
      target.orderDocNameTv = null;
      target.orderStateTv = null;
      target.orderDateNumberTv = null;
      target.orderHosTv = null;
      target.orderPatTv = null;
      target.orderPriceTv = null;
      target.orderTypeCancelTv = null;
      target.orderTypePayTv = null;
      target.orderTypeAgainTv = null;
      target.orderTypeRl = null;
      target.typeDescribeTv = null;
      target.payCountDownTv = null;
    }
  }
}
