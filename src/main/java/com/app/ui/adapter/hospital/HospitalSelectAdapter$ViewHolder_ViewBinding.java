/*
 * Wires one hospital-choice row. The constructor stores the name text and the divider from the row
 * root into the holder, and unbind nulls both. The stored target links the two calls, so unbind
 * must follow the constructor and may run only once.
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
 * Binds the hospital name text and the divider line onto the holder. Both views must exist in the
 * row layout.
 */
public class HospitalSelectAdapter$ViewHolder_ViewBinding<T extends HospitalSelectAdapter.ViewHolder> implements Unbinder {
  /**
   * Clears the bound fields so the holder does not keep the row views after unbinding.
   */
  protected T target;

  @UiThread
  public HospitalSelectAdapter$ViewHolder_ViewBinding(T target, View source) {
    // Kept so unbind can reach the same holder later; the constructor never reads it back.
    this.target = target;

    // findRequiredView fails with the field name in the message if the id is missing from the
    // layout.
    target.itemHosNameTv = Utils.findRequiredViewAsType(source, R.id.item_hos_name_tv, "field 'itemHosNameTv'", TextView.class);
    // The divider is kept as a plain View, so no cast is needed.
    target.itemHosLine = Utils.findRequiredView(source, R.id.item_hos_line, "field 'itemHosLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared so a second unbind call reaches the check above.
    this.target = null;

    // Both fields are nulled whatever their type, including the untyped divider.
    target.itemHosNameTv = null;
    target.itemHosLine = null;
  }
}
