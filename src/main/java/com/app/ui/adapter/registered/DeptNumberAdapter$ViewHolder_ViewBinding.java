/*
 * Connects a DeptNumberAdapter row holder to three TextViews. It uses the same time_tv and tag_tv
 * ids as the DeptDocNumberAdapter child row and adds price_tv. The constructor assigns all three,
 * and unbind nulls them once.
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
 * Binds the time, tag and price views of a row. A missing id fails at bind time, naming the field.
 */
public class DeptNumberAdapter$ViewHolder_ViewBinding<T extends DeptNumberAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Lookups run time, then tag, then price; the first missing or wrongly typed view stops the
   * constructor with IllegalStateException.
   */
  @UiThread
  public DeptNumberAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.tagTv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'tagTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
  }

  /**
   * One-shot: after the first call, target is null and later calls throw.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTv = null;
    target.tagTv = null;
    target.priceTv = null;
  }
}
