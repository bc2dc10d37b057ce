/*
 * Binds the time_tv TextView of an OptionPatIllAdapter row into the holder's timeTv when
 * constructed, and releases it in a single unbind call afterwards.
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
 * Binds timeTv from time_tv; findRequiredView fails at bind time if the id is missing.
 */
public class OptionPatIllAdapter$ViewHolder_ViewBinding<T extends OptionPatIllAdapter.ViewHolder> implements Unbinder {
  /**
   * Set once in the constructor and read only by unbind, which sets it to null.
   */
  protected T target;

  @UiThread
  public OptionPatIllAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbind may happen once; calling it again throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target releases the holder and guards against a repeat unbind.
    this.target = null;

    target.timeTv = null;
  }
}
