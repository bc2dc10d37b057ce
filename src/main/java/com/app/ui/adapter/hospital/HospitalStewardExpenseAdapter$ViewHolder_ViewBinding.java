/*
 * Wires one expense-category row. The constructor finds the header layout, two texts and the
 * nested list under the row root and stores them on the holder, and unbind nulls those four
 * fields. The nested list is held like any other view, and its contents are not touched here.
 * Unbind depends on the target set by the constructor and can run once.
 */
package com.app.ui.adapter.hospital;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Binds the header layout, name, price and nested list of a category row. Every view is required
 * and cast to its field type.
 */
public class HospitalStewardExpenseAdapter$ViewHolder_ViewBinding<T extends HospitalStewardExpenseAdapter.ViewHolder> implements Unbinder {
  /**
   * Releases the four bound views of the category row when unbound.
   */
  protected T target;

  @UiThread
  public HospitalStewardExpenseAdapter$ViewHolder_ViewBinding(T target, View source) {
    // Saved so the later unbind call can reach the same holder.
    this.target = target;

    // The header container is cast to LinearLayout, so the layout must keep that view as a
    // LinearLayout or this cast fails.
    target.itemExpenseHeadLl = Utils.findRequiredViewAsType(source, R.id.item_expense_head_ll, "field 'itemExpenseHeadLl'", LinearLayout.class);
    target.itemExpenseNameTv = Utils.findRequiredViewAsType(source, R.id.item_expense_name_tv, "field 'itemExpenseNameTv'", TextView.class);
    target.itemExpensePriceTv = Utils.findRequiredViewAsType(source, R.id.item_expense_price_tv, "field 'itemExpensePriceTv'", TextView.class);
    // The nested list must be bound before the holder constructor sets its layout manager and
    // adapter.
    target.itemExpenseLv = Utils.findRequiredViewAsType(source, R.id.item_expense_lv, "field 'itemExpenseLv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind on already cleared bindings throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared after use so the repeated call check works.
    this.target = null;

    // Nulling the nested list field only drops the holder's reference; it does not clear that
    // list's adapter or items.
    target.itemExpenseHeadLl = null;
    target.itemExpenseNameTv = null;
    target.itemExpensePriceTv = null;
    target.itemExpenseLv = null;
  }
}
