package com.app.ui.adapter.hospital;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds the three text views and the separator of one charge row. Every id must be present in the
 * layout.
 */
public class HospitalStewardExpenseAdapter$ExpenselvAdapter$ExpenseViewHolder$$ViewBinder<T extends HospitalStewardExpenseAdapter.ExpenselvAdapter.ExpenseViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Each required view is found first, then cast to the field type, with the field name given
    // for error messages.
    view = finder.findRequiredView(source, R.id.item_expense_child_name_tv, "field 'itemExpenseChildNameTv'");
    target.itemExpenseChildNameTv = finder.castView(view, R.id.item_expense_child_name_tv, "field 'itemExpenseChildNameTv'");
    view = finder.findRequiredView(source, R.id.item_expense_child_price_tv, "field 'itemExpenseChildPriceTv'");
    target.itemExpenseChildPriceTv = finder.castView(view, R.id.item_expense_child_price_tv, "field 'itemExpenseChildPriceTv'");
    view = finder.findRequiredView(source, R.id.item_expense_child_num_tv, "field 'itemExpenseChildNumTv'");
    target.itemExpenseChildNumTv = finder.castView(view, R.id.item_expense_child_num_tv, "field 'itemExpenseChildNumTv'");
    view = finder.findRequiredView(source, R.id.item_expense_child_line_view, "field 'itemExpenseChildLineView'");
    // The separator is stored as a plain View without a cast.
    target.itemExpenseChildLineView = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Drops the references to the bound views when the row is unbound.
   */
  protected static class InnerUnbinder<T extends HospitalStewardExpenseAdapter.ExpenselvAdapter.ExpenseViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of passing without effect.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The target is nulled after clearing so a repeated call is detected.
      target = null;
    }

    protected void unbind(T target) {
      target.itemExpenseChildNameTv = null;
      target.itemExpenseChildPriceTv = null;
      target.itemExpenseChildNumTv = null;
      target.itemExpenseChildLineView = null;
    }
  }
}
