/*
 * Wires one order row. The constructor looks up thirteen views under the row root, casts each to
 * its field type and stores them on the holder; unbind later nulls every one. The two methods
 * share only the target field, which the constructor sets and the first unbind clears. Any view
 * added to the row needs a lookup here, a matching field on the holder and a reset in unbind.
 */
package com.app.ui.adapter.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Binds each ViewHolder field to its view by id. Every view is required, so a layout missing any
 * of these ids fails at bind time and names the field in the error.
 */
public class MyOrderAdapter1$ViewHolder_ViewBinding<T extends MyOrderAdapter1.ViewHolder> implements Unbinder {
  /**
   * Holds the bound target until unbind, then nulls every view field so the holder no longer keeps
   * the views alive.
   */
  protected T target;

  @UiThread
  public MyOrderAdapter1$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run top to bottom; if one id is missing, the exception stops binding there and
    // leaves every later field unassigned.
    target.orderDocDeptTv = Utils.findRequiredViewAsType(source, R.id.order_doc_dept_tv, "field 'orderDocDeptTv'", TextView.class);
    target.orderDocNameTv = Utils.findRequiredViewAsType(source, R.id.order_doc_name_tv, "field 'orderDocNameTv'", TextView.class);
    target.orderStateTv = Utils.findRequiredViewAsType(source, R.id.order_state_tv, "field 'orderStateTv'", TextView.class);
    target.orderDateNumberTv = Utils.findRequiredViewAsType(source, R.id.order_date_number_tv, "field 'orderDateNumberTv'", TextView.class);
    target.orderHosTv = Utils.findRequiredViewAsType(source, R.id.order_hos_tv, "field 'orderHosTv'", TextView.class);
    target.orderPatTv = Utils.findRequiredViewAsType(source, R.id.order_pat_tv, "field 'orderPatTv'", TextView.class);
    target.orderPriceTv = Utils.findRequiredViewAsType(source, R.id.order_price_tv, "field 'orderPriceTv'", TextView.class);
    // The cancel, pay and again texts are separate lookups, so removing any one of these ids
    // breaks binding on its own.
    target.orderTypeCancelTv = Utils.findRequiredViewAsType(source, R.id.order_type_cancel_tv, "field 'orderTypeCancelTv'", TextView.class);
    target.orderTypePayTv = Utils.findRequiredViewAsType(source, R.id.order_type_pay_tv, "field 'orderTypePayTv'", TextView.class);
    target.orderTypeAgainTv = Utils.findRequiredViewAsType(source, R.id.order_type_again_tv, "field 'orderTypeAgainTv'", TextView.class);
    // The only container in the list, cast to RelativeLayout; changing that view's type in the
    // layout breaks this cast.
    target.orderTypeRl = Utils.findRequiredViewAsType(source, R.id.order_type_rl, "field 'orderTypeRl'", RelativeLayout.class);
    // The field name and the id differ here: typeDescribeTv reads order_type_describe_tv, so a
    // search by field name will not find the id.
    target.typeDescribeTv = Utils.findRequiredViewAsType(source, R.id.order_type_describe_tv, "field 'typeDescribeTv'", TextView.class);
    target.payCountDownTv = Utils.findRequiredViewAsType(source, R.id.pay_count_down_tv, "field 'payCountDownTv'", TextView.class);
  }

  /**
   * Can only be called once. A second call throws, because the target has already been cleared.
   *
   * Must list the same fields as bind. A field left out here keeps a reference to its view after
   * unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets follow the bind order, so comparing the two lists line by line shows any field left
    // out.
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
