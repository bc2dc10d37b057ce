/*
 * Supplies an OptionHospitalCheckAdapter row holder with the time_tv TextView at construction,
 * stored in timeTv, and takes it back in unbind, which clears the field once.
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
 * Binds timeTv from time_tv in the check row; findRequiredView fails if that layout omits the id.
 */
public class OptionHospitalCheckAdapter$ViewHolder_ViewBinding<T extends OptionHospitalCheckAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OptionHospitalCheckAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbind is single-use; repeating it throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target releases the holder and makes any later unbind call fail.
    this.target = null;

    // After this line the holder holds no view from this binding, and this object cannot bind it
    // again, since its target stays null.
    target.timeTv = null;
  }
}
