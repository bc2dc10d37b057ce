/*
 * Gives an OptionHospitalAdapter row holder its timeTv view: the constructor finds time_tv under
 * the row root and casts it to TextView, and unbind later nulls that field and the holder
 * reference one time.
 */
package com.app.ui.adapter.pat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Binds timeTv from time_tv; findRequiredView fails when the layout has no such id.
 */
public class OptionHospitalAdapter$ViewHolder_ViewBinding<T extends OptionHospitalAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OptionHospitalAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A view under this id that is not a TextView also fails here, with an IllegalStateException
    // that names timeTv.
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target releases the holder and records that unbinding already ran.
    this.target = null;

    target.timeTv = null;
  }
}
