/*
 * Binds the group header holder of DeptDocNumberAdapter: the constructor puts the dept_name_tv
 * TextView into deptNameTv, and unbind clears it. The child rows use a separate binding class.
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
 * Binds the department name view of a group row. findRequiredView fails with the field name if
 * dept_name_tv is absent.
 */
public class DeptDocNumberAdapter$GroupViewHolder_ViewBinding<T extends DeptDocNumberAdapter.GroupViewHolder> implements Unbinder {
  protected T target;

  /**
   * source must have dept_name_tv in its subtree, as a TextView, or the constructor throws
   * IllegalStateException.
   */
  @UiThread
  public DeptDocNumberAdapter$GroupViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.deptNameTv = Utils.findRequiredViewAsType(source, R.id.dept_name_tv, "field 'deptNameTv'", TextView.class);
  }

  /**
   * Throws on a second call because target has already been set to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deptNameTv = null;
  }
}
