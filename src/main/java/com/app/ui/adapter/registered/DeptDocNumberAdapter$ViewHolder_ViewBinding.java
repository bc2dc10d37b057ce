/*
 * Binds the child row holder of DeptDocNumberAdapter to its time_tv and tag_tv TextViews at
 * construction, and releases both in a single unbind. The group header has its own binding.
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
 * Binds the time and tag views of a child row, in field order. Each missing id fails with its own
 * field name.
 */
public class DeptDocNumberAdapter$ViewHolder_ViewBinding<T extends DeptDocNumberAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DeptDocNumberAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    // If tag_tv is missing, timeTv is already assigned by the time the constructor throws.
    target.tagTv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'tagTv'", TextView.class);
  }

  /**
   * Clearing runs once; after that, target is null and a repeat call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both fields are cleared together, so after unbind the holder never keeps one view without
    // the other.
    target.timeTv = null;
    target.tagTv = null;
  }
}
