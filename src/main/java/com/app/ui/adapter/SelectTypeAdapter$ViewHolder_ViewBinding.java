/*
 * Assigns the row's type_tv TextView, taken from the com.gj.patient R class, to a
 * SelectTypeAdapter.ViewHolder's typeTv field, and nulls it on the one allowed unbind.
 */
package com.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * A view binder, which binds the holder's fields to views by id.
 */
public class SelectTypeAdapter$ViewHolder_ViewBinding<T extends SelectTypeAdapter.ViewHolder> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding is spent.
   */
  protected T target;

  /**
   * Fails at bind time if the layout has no type_tv view.
   */
  @UiThread
  public SelectTypeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if type_tv is missing or is not a TextView, and the message names typeTv.
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
  }

  /**
   * Single use only: a repeated call throws because target was cleared.
   *
   * Do view references clearing.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeTv = null;
  }
}
