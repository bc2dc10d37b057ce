/*
 * Wires one charge line inside the nested expense list. The constructor takes the name, price and
 * count texts plus a separator from the row root and writes them into the holder, and unbind nulls
 * the same four fields. The target reference is the only shared state: it is set at construction
 * and cleared at the first unbind.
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
 * Binds the three text views and the separator of one charge row. Every id must be present in the
 * layout.
 */
public class HospitalStewardExpenseAdapter$ExpenselvAdapter$ExpenseViewHolder_ViewBinding<T extends HospitalStewardExpenseAdapter.ExpenselvAdapter.ExpenseViewHolder> implements Unbinder {
  /**
   * Drops the references to the bound views when the row is unbound.
   */
  protected T target;

  @UiThread
  public HospitalStewardExpenseAdapter$ExpenselvAdapter$ExpenseViewHolder_ViewBinding(T target, View source) {
    // Stored before the lookups so that unbind later knows which holder to clear.
    this.target = target;

    // Each required view is found first, then cast to the field type, with the field name given
    // for error messages.
    target.itemExpenseChildNameTv = Utils.findRequiredViewAsType(source, R.id.item_expense_child_name_tv, "field 'itemExpenseChildNameTv'", TextView.class);
    // This binder only finds the views; it sets no text on them.
    target.itemExpenseChildPriceTv = Utils.findRequiredViewAsType(source, R.id.item_expense_child_price_tv, "field 'itemExpenseChildPriceTv'", TextView.class);
    target.itemExpenseChildNumTv = Utils.findRequiredViewAsType(source, R.id.item_expense_child_num_tv, "field 'itemExpenseChildNumTv'", TextView.class);
    // The separator is stored as a plain View without a cast.
    target.itemExpenseChildLineView = Utils.findRequiredView(source, R.id.item_expense_child_line_view, "field 'itemExpenseChildLineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing without effect.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled after clearing so a repeated call is detected.
    this.target = null;

    // Resets follow the bind order, so each bound field has a matching line here.
    target.itemExpenseChildNameTv = null;
    target.itemExpenseChildPriceTv = null;
    target.itemExpenseChildNumTv = null;
    target.itemExpenseChildLineView = null;
  }
}
