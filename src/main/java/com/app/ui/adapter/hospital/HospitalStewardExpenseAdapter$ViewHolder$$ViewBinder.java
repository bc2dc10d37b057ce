package com.app.ui.adapter.hospital;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds the header layout, name, price and nested list of a category row. Every view is required
 * and cast to its field type.
 */
public class HospitalStewardExpenseAdapter$ViewHolder$$ViewBinder<T extends HospitalStewardExpenseAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.item_expense_head_ll, "field 'itemExpenseHeadLl'");
    target.itemExpenseHeadLl = finder.castView(view, R.id.item_expense_head_ll, "field 'itemExpenseHeadLl'");
    view = finder.findRequiredView(source, R.id.item_expense_name_tv, "field 'itemExpenseNameTv'");
    target.itemExpenseNameTv = finder.castView(view, R.id.item_expense_name_tv, "field 'itemExpenseNameTv'");
    view = finder.findRequiredView(source, R.id.item_expense_price_tv, "field 'itemExpensePriceTv'");
    target.itemExpensePriceTv = finder.castView(view, R.id.item_expense_price_tv, "field 'itemExpensePriceTv'");
    // The nested list must be bound before the holder constructor sets its layout manager and
    // adapter.
    view = finder.findRequiredView(source, R.id.item_expense_lv, "field 'itemExpenseLv'");
    target.itemExpenseLv = finder.castView(view, R.id.item_expense_lv, "field 'itemExpenseLv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Releases the four bound views of the category row when unbound.
   */
  protected static class InnerUnbinder<T extends HospitalStewardExpenseAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind on already cleared bindings throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The target is cleared after use so the repeated call check works.
      target = null;
    }

    protected void unbind(T target) {
      target.itemExpenseHeadLl = null;
      target.itemExpenseNameTv = null;
      target.itemExpensePriceTv = null;
      target.itemExpenseLv = null;
    }
  }
}
