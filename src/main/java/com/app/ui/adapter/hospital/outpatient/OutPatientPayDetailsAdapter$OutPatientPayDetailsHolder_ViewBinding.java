/*
 * Wires one outpatient group row. The constructor finds the title, a nested RecyclerView and a
 * hint text under the row root and stores them on the holder, and unbind nulls them. The nested
 * list is only located here; this binder does not set its layout manager or adapter. The target
 * field links the two calls and permits a single unbind.
 */
package com.app.ui.adapter.hospital.outpatient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Binds the title, the nested RecyclerView and the hint view of the group row by id.
 */
public class OutPatientPayDetailsAdapter$OutPatientPayDetailsHolder_ViewBinding<T extends OutPatientPayDetailsAdapter.OutPatientPayDetailsHolder> implements Unbinder {
  protected T target;

  /**
   * Each view is required, and a missing id or a wrong view type throws while binding.
   */
  @UiThread
  public OutPatientPayDetailsAdapter$OutPatientPayDetailsHolder_ViewBinding(T target, View source) {
    // Stored first so that unbind can later clear the same holder.
    this.target = target;

    target.outpatientListTitle = Utils.findRequiredViewAsType(source, R.id.outpatient_list_title, "field 'outpatientListTitle'", TextView.class);
    // The nested RecyclerView has to be bound here before the target constructor sets its layout
    // manager and adapter.
    target.outpatientListRecy = Utils.findRequiredViewAsType(source, R.id.outpatient_list_recy, "field 'outpatientListRecy'", RecyclerView.class);
    target.outpatientHintTv = Utils.findRequiredViewAsType(source, R.id.outpatient_hint_tv, "field 'outpatientHintTv'", TextView.class);
  }

  /**
   * Only one unbind is allowed. A repeat call throws because target is already null.
   *
   * Clears the view references so the holder no longer keeps the row views alive.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears only the nested list reference; the list keeps whatever adapter it had.
    target.outpatientListTitle = null;
    target.outpatientListRecy = null;
    target.outpatientHintTv = null;
  }
}
