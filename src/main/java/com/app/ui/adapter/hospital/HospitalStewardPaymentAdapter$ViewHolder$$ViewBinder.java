package com.app.ui.adapter.hospital;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds the price, date and state text views of a payment row. Each one must exist in the layout.
 */
public class HospitalStewardPaymentAdapter$ViewHolder$$ViewBinder<T extends HospitalStewardPaymentAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // A missing id fails here, and the message names the field.
    view = finder.findRequiredView(source, R.id.item_payment_price_tv, "field 'itemPaymentPriceTv'");
    target.itemPaymentPriceTv = finder.castView(view, R.id.item_payment_price_tv, "field 'itemPaymentPriceTv'");
    view = finder.findRequiredView(source, R.id.item_payment_date_tv, "field 'itemPaymentDateTv'");
    target.itemPaymentDateTv = finder.castView(view, R.id.item_payment_date_tv, "field 'itemPaymentDateTv'");
    view = finder.findRequiredView(source, R.id.item_payment_state_tv, "field 'itemPaymentStateTv'");
    target.itemPaymentStateTv = finder.castView(view, R.id.item_payment_state_tv, "field 'itemPaymentStateTv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Clears the three payment text view references when unbound.
   */
  protected static class InnerUnbinder<T extends HospitalStewardPaymentAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind throws instead of silently passing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The target is nulled so a later call is rejected by the check above.
      target = null;
    }

    protected void unbind(T target) {
      target.itemPaymentPriceTv = null;
      target.itemPaymentDateTv = null;
      target.itemPaymentStateTv = null;
    }
  }
}
