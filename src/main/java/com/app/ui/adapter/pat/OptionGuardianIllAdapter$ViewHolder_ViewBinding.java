/*
 * Looks up the single time_tv TextView of an OptionGuardianIllAdapter row and stores it in the
 * holder's timeTv field during construction. unbind clears that field and the holder reference,
 * and only the first unbind succeeds.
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
 * Binds timeTv from time_tv; findRequiredView fails at bind time if the inflated layout lacks that
 * id.
 */
public class OptionGuardianIllAdapter$ViewHolder_ViewBinding<T extends OptionGuardianIllAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Must run before the holder reads timeTv. source is searched by id, so time_tv may sit at any
   * depth below it.
   */
  @UiThread
  public OptionGuardianIllAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbind may run once only; a second call throws instead of clearing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target lets the holder be collected and marks the bindings as cleared.
    this.target = null;

    target.timeTv = null;
  }
}
