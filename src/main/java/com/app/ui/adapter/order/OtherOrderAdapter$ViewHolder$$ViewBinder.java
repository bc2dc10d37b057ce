package com.app.ui.adapter.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds the nine annotated fields of OtherOrderAdapter.ViewHolder by id. Each view is required, so
 * a layout without one of these ids fails on bind, and the error message names the field.
 */
public class OtherOrderAdapter$ViewHolder$$ViewBinder<T extends OtherOrderAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, but it is only returned if every view is found.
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
    view = finder.findRequiredView(source, R.id.order_pwd_tv, "field 'orderPwdTv'");
    target.orderPwdTv = (TextView) finder.castView(view, R.id.order_pwd_tv, "field 'orderPwdTv'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the target only until unbind. The non-view field hintDialog is never cleared here.
   */
  protected static class InnerUnbinder<T extends OtherOrderAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * One use only. After the first call the target is null, and calling again throws
     * IllegalStateException.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.orderDocDeptTv = null;
      target.orderDocNameTv = null;
      target.orderStateTv = null;
      target.orderDateNumberTv = null;
      target.orderHosTv = null;
      target.orderPatTv = null;
      target.orderPriceTv = null;
      target.orderTypeCancelTv = null;
      target.orderPwdTv = null;
    }
  }
}
