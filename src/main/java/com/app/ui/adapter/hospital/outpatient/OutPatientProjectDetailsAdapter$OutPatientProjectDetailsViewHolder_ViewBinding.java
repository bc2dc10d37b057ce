/*
 * Wires one project row. The constructor takes three texts and a divider from the row root and
 * writes them to the holder, and unbind sets all four back to null. The target field is the only
 * shared state, so unbind depends on a prior constructor call and rejects a repeat.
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
 * Binds the three TextViews and the divider line of a project row by resource id.
 */
public class OutPatientProjectDetailsAdapter$OutPatientProjectDetailsViewHolder_ViewBinding<T extends OutPatientProjectDetailsAdapter.OutPatientProjectDetailsViewHolder> implements Unbinder {
  /**
   * Non-null between construction and the first unbind.
   */
  protected T target;

  @UiThread
  public OutPatientProjectDetailsAdapter$OutPatientProjectDetailsViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The three text lookups cast to TextView; a view of another type under one of these ids makes
    // the cast fail.
    target.itemProjectNameTv = Utils.findRequiredViewAsType(source, R.id.item_project_name_tv, "field 'itemProjectNameTv'", TextView.class);
    target.itemProjectPriceTv = Utils.findRequiredViewAsType(source, R.id.item_project_price_tv, "field 'itemProjectPriceTv'", TextView.class);
    target.itemProjectNumTv = Utils.findRequiredViewAsType(source, R.id.item_project_num_tv, "field 'itemProjectNumTv'", TextView.class);
    // The divider is kept as a plain View, so it needs no cast, but the id must still exist.
    target.itemProjectLine = Utils.findRequiredView(source, R.id.item_project_line, "field 'itemProjectLine'");
  }

  /**
   * Only one unbind is allowed. A second call throws because target is null.
   *
   * Clears all four view references held by the holder.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the four lookups, including the untyped divider.
    target.itemProjectNameTv = null;
    target.itemProjectPriceTv = null;
    target.itemProjectNumTv = null;
    target.itemProjectLine = null;
  }
}
