/*
 * Wires a SchoolOrderAdapter row holder to eight TextViews of its item layout with Butterknife.
 * The constructor looks up each view under the given root and stores it in the matching holder
 * field, and unbind later nulls those same eight fields and forgets the holder. The ids match the
 * OtherOrderAdapter binding except that order_pwd_tv is not bound here, so a layout that lacks
 * that id still binds.
 */
package com.app.ui.adapter.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Fills each annotated ViewHolder field with its view. findRequiredView fails with the field name
 * given here when the id is missing from the layout, and castView fails the same way when the view
 * is not a TextView.
 */
public class SchoolOrderAdapter$ViewHolder_ViewBinding<T extends SchoolOrderAdapter.ViewHolder> implements Unbinder {
  /**
   * Non-null from construction until the first unbind; after that, null serves as the
   * already-unbound marker.
   */
  protected T target;

  @UiThread
  public SchoolOrderAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.orderDocDeptTv = Utils.findRequiredViewAsType(source, R.id.order_doc_dept_tv, "field 'orderDocDeptTv'", TextView.class);
    target.orderDocNameTv = Utils.findRequiredViewAsType(source, R.id.order_doc_name_tv, "field 'orderDocNameTv'", TextView.class);
    target.orderStateTv = Utils.findRequiredViewAsType(source, R.id.order_state_tv, "field 'orderStateTv'", TextView.class);
    target.orderDateNumberTv = Utils.findRequiredViewAsType(source, R.id.order_date_number_tv, "field 'orderDateNumberTv'", TextView.class);
    target.orderHosTv = Utils.findRequiredViewAsType(source, R.id.order_hos_tv, "field 'orderHosTv'", TextView.class);
    target.orderPatTv = Utils.findRequiredViewAsType(source, R.id.order_pat_tv, "field 'orderPatTv'", TextView.class);
    target.orderPriceTv = Utils.findRequiredViewAsType(source, R.id.order_price_tv, "field 'orderPriceTv'", TextView.class);
    target.orderTypeCancelTv = Utils.findRequiredViewAsType(source, R.id.order_type_cancel_tv, "field 'orderTypeCancelTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same eight fields the constructor set, in the same order, so the holder no longer
    // points at the row's views.
    target.orderDocDeptTv = null;
    target.orderDocNameTv = null;
    target.orderStateTv = null;
    target.orderDateNumberTv = null;
    target.orderHosTv = null;
    target.orderPatTv = null;
    target.orderPriceTv = null;
    target.orderTypeCancelTv = null;
  }
}
