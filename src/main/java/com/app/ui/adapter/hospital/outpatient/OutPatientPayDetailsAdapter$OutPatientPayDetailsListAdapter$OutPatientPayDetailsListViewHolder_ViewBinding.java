/*
 * Wires one line inside the nested outpatient list. The constructor stores the name and price
 * texts from the row root on the holder, and unbind nulls both. The two calls share only the
 * target field, set here and cleared on the first unbind, so unbind cannot run before construction
 * or run twice.
 */
package com.app.ui.adapter.hospital.outpatient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Binds the name and price TextViews of a nested item row by resource id.
 */
public class OutPatientPayDetailsAdapter$OutPatientPayDetailsListAdapter$OutPatientPayDetailsListViewHolder_ViewBinding<T extends OutPatientPayDetailsAdapter.OutPatientPayDetailsListAdapter.OutPatientPayDetailsListViewHolder> implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  protected T target;

  /**
   * Both views are required, so the item layout must contain both ids as TextViews or binding
   * throws.
   */
  @UiThread
  public OutPatientPayDetailsAdapter$OutPatientPayDetailsListAdapter$OutPatientPayDetailsListViewHolder_ViewBinding(T target, View source) {
    // Saved so that unbind reaches the same holder.
    this.target = target;

    target.outpatientDetailsNameTv = Utils.findRequiredViewAsType(source, R.id.outpatient_details_name_tv, "field 'outpatientDetailsNameTv'", TextView.class);
    target.outpatientDetailsPriceTv = Utils.findRequiredViewAsType(source, R.id.outpatient_details_price_tv, "field 'outpatientDetailsPriceTv'", TextView.class);
  }

  /**
   * Unbinding twice throws IllegalStateException because target has already been cleared.
   *
   * Nulls both view fields and drops the holder's references to the item views.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both resets mirror the two lookups above.
    target.outpatientDetailsNameTv = null;
    target.outpatientDetailsPriceTv = null;
  }
}
