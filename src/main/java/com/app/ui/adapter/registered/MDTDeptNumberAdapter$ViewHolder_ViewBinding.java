/*
 * Connects an MDTDeptNumberAdapter.ViewHolder to its row. The constructor finds three text views
 * by id in the row view and stores them on the holder. unbind nulls them and the kept holder; it
 * is valid only once, after construction.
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
 * Binds the ViewHolder fields by id; missing or mistyped views make findRequiredView or castView
 * fail.
 */
public class MDTDeptNumberAdapter$ViewHolder_ViewBinding<T extends MDTDeptNumberAdapter.ViewHolder> implements Unbinder {
  /**
   * Stays set until unbind; its null value is what the repeated-unbind check tests.
   */
  protected T target;

  @UiThread
  public MDTDeptNumberAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // All three ids are looked up in the same row, and each must resolve to a TextView.
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.tagTv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'tagTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
  }

  /**
   * Clearing the field references lets the row views be collected once the holder is dropped.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTv = null;
    target.tagTv = null;
    target.priceTv = null;
  }
}
