/*
 * Supplies a PatSickAdapter row holder with its patTv TextView: the constructor looks it up under
 * the row root, and unbind nulls it when the row's views should no longer be held.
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
 * Binds patTv in PatSickAdapter.ViewHolder. The view is required, so a layout without pat_tv fails
 * at bind time.
 */
public class PatSickAdapter$ViewHolder_ViewBinding<T extends PatSickAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PatSickAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.patTv = Utils.findRequiredViewAsType(source, R.id.pat_tv, "field 'patTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice. The reference is dropped after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This is the only bound field, so once it is null the holder keeps no view from this binding.
    target.patTv = null;
  }
}
