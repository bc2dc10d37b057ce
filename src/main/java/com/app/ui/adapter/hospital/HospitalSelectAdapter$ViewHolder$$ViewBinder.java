package com.app.ui.adapter.hospital;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds the hospital name text and the divider line onto the holder. Both views must exist in the
 * row layout.
 */
public class HospitalSelectAdapter$ViewHolder$$ViewBinder<T extends HospitalSelectAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the field name in the message if the id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.item_hos_name_tv, "field 'itemHosNameTv'");
    target.itemHosNameTv = finder.castView(view, R.id.item_hos_name_tv, "field 'itemHosNameTv'");
    view = finder.findRequiredView(source, R.id.item_hos_line, "field 'itemHosLine'");
    // The divider is kept as a plain View, so no cast is needed.
    target.itemHosLine = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Clears the bound fields so the holder does not keep the row views after unbinding.
   */
  protected static class InnerUnbinder<T extends HospitalSelectAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice is rejected.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The target is cleared so a second unbind call reaches the check above.
      target = null;
    }

    protected void unbind(T target) {
      target.itemHosNameTv = null;
      target.itemHosLine = null;
    }
  }
}
