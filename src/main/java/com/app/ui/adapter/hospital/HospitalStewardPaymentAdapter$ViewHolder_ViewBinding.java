/*
 * Wires one payment row. The constructor copies the price, date and state texts found under the
 * row root into the holder, and unbind sets them back to null. Both calls meet through the single
 * target field, so unbind needs a prior constructor call and works just once.
 */
package com.app.ui.adapter.hospital;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Binds the price, date and state text views of a payment row. Each one must exist in the layout.
 */
public class HospitalStewardPaymentAdapter$ViewHolder_ViewBinding<T extends HospitalStewardPaymentAdapter.ViewHolder> implements Unbinder {
  /**
   * Clears the three payment text view references when unbound.
   */
  protected T target;

  @UiThread
  public HospitalStewardPaymentAdapter$ViewHolder_ViewBinding(T target, View source) {
    // Kept for unbind, which needs the same holder to clear its fields.
    this.target = target;

    // A missing id fails here, and the message names the field.
    target.itemPaymentPriceTv = Utils.findRequiredViewAsType(source, R.id.item_payment_price_tv, "field 'itemPaymentPriceTv'", TextView.class);
    target.itemPaymentDateTv = Utils.findRequiredViewAsType(source, R.id.item_payment_date_tv, "field 'itemPaymentDateTv'", TextView.class);
    target.itemPaymentStateTv = Utils.findRequiredViewAsType(source, R.id.item_payment_state_tv, "field 'itemPaymentStateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled so a later call is rejected by the check above.
    this.target = null;

    // Every field set in the constructor is reset here, in the same order.
    target.itemPaymentPriceTv = null;
    target.itemPaymentDateTv = null;
    target.itemPaymentStateTv = null;
  }
}
