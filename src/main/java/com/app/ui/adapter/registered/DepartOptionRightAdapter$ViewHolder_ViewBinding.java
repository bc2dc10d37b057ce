/*
 * Attaches the one TextView of a DepartOptionRightAdapter row to its holder's nameTv in the
 * constructor, and detaches it in unbind, which may run a single time.
 */
package com.app.ui.adapter.registered;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Binds the single name view of a right-adapter row. A missing name_tv id fails at bind time,
 * naming the field.
 */
public class DepartOptionRightAdapter$ViewHolder_ViewBinding<T extends DepartOptionRightAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DepartOptionRightAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
  }

  /**
   * Second call throws, since target is nulled after clearing the field.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the holder can still be reached after this.target is cleared on the
    // next lines.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
  }
}
