/*
 * Connects an OtherOrderAdapter row holder to nine TextViews of its inflated item layout through
 * Butterknife. The constructor is the only place the views are looked up, and it writes each one
 * straight into the holder's field, so the holder can read them without calling findViewById
 * itself. unbind reverses this a single time by nulling the same nine fields and dropping the
 * holder, so any field added to one method must also be added to the other.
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
 * Binds the nine annotated fields of OtherOrderAdapter.ViewHolder by id. Each view is required, so
 * a layout without one of these ids fails on bind, and the error message names the field.
 */
public class OtherOrderAdapter$ViewHolder_ViewBinding<T extends OtherOrderAdapter.ViewHolder> implements Unbinder {
  /**
   * Keeps the target only until unbind. The non-view field hintDialog is never cleared here.
   */
  protected T target;

  /**
   * Runs every lookup against source, searching its subtree by id. All nine lookups must succeed;
   * when one fails, IllegalStateException leaves the constructor and the fields assigned before it
   * stay set on the holder.
   */
  @UiThread
  public OtherOrderAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.orderDocDeptTv = Utils.findRequiredViewAsType(source, R.id.order_doc_dept_tv, "field 'orderDocDeptTv'", TextView.class);
    target.orderDocNameTv = Utils.findRequiredViewAsType(source, R.id.order_doc_name_tv, "field 'orderDocNameTv'", TextView.class);
    target.orderStateTv = Utils.findRequiredViewAsType(source, R.id.order_state_tv, "field 'orderStateTv'", TextView.class);
    target.orderDateNumberTv = Utils.findRequiredViewAsType(source, R.id.order_date_number_tv, "field 'orderDateNumberTv'", TextView.class);
    target.orderHosTv = Utils.findRequiredViewAsType(source, R.id.order_hos_tv, "field 'orderHosTv'", TextView.class);
    target.orderPatTv = Utils.findRequiredViewAsType(source, R.id.order_pat_tv, "field 'orderPatTv'", TextView.class);
    target.orderPriceTv = Utils.findRequiredViewAsType(source, R.id.order_price_tv, "field 'orderPriceTv'", TextView.class);
    target.orderTypeCancelTv = Utils.findRequiredViewAsType(source, R.id.order_type_cancel_tv, "field 'orderTypeCancelTv'", TextView.class);
    // orderPwdTv is looked up last, so a layout without order_pwd_tv fails only after the other
    // eight fields are already assigned.
    target.orderPwdTv = Utils.findRequiredViewAsType(source, R.id.order_pwd_tv, "field 'orderPwdTv'", TextView.class);
  }

  /**
   * One use only. After the first call the target is null, and calling again throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local first, so the fields below can still be cleared through it
    // after this.target is set to null.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
