/*
 * Ties a DepartOptionLeftAdapter row holder to two TextViews and a RelativeLayout from its item
 * layout. The constructor assigns them, and unbind later nulls them and forgets the holder.
 */
package com.app.ui.adapter.registered;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Binds the three views of a left-adapter row. A missing id makes findRequiredView fail with the
 * field name in its message.
 */
public class DepartOptionLeftAdapter$ViewHolder_ViewBinding<T extends DepartOptionLeftAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DepartOptionLeftAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tagTv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'tagTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    // deptRl must be a RelativeLayout or a subclass of it in the layout, otherwise castView
    // throws.
    target.deptRl = Utils.findRequiredViewAsType(source, R.id.dept_rl, "field 'deptRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws IllegalStateException instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagTv = null;
    target.nameTv = null;
    target.deptRl = null;
  }
}
