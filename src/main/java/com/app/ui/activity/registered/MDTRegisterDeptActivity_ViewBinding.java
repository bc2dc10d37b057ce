/*
 * Assigns seven view fields of MDTRegisterDeptActivity, deptIv through deptLl, from the root view
 * and nulls them all in unbind, so the activity can rely on them only between construction and
 * unbind.
 */
package com.app.ui.activity.registered;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.app.ui.view.list.ScrollListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Binds the seven views of MDTRegisterDeptActivity; findRequiredView fails when an id is missing
 * from the layout.
 */
public class MDTRegisterDeptActivity_ViewBinding<T extends MDTRegisterDeptActivity> implements Unbinder {
  /**
   * Holds the activity until unbind so its view fields can be cleared.
   */
  protected T target;

  /**
   * Each lookup also checks the view's class: lv must be a ScrollListView, and any other class
   * fails the cast and throws, naming the field.
   */
  @UiThread
  public MDTRegisterDeptActivity_ViewBinding(T target, View source) {
    // Stored first so unbind can later reach the same activity.
    this.target = target;

    target.deptIv = Utils.findRequiredViewAsType(source, R.id.dept_iv, "field 'deptIv'", ImageView.class);
    target.deptHosNameTv = Utils.findRequiredViewAsType(source, R.id.dept_hos_name_tv, "field 'deptHosNameTv'", TextView.class);
    target.deptNameTv = Utils.findRequiredViewAsType(source, R.id.dept_name_tv, "field 'deptNameTv'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ScrollListView.class);
    target.deptGoodsTv = Utils.findRequiredViewAsType(source, R.id.dept_goods_tv, "field 'deptGoodsTv'", TextView.class);
    target.informTv = Utils.findRequiredViewAsType(source, R.id.inform_tv, "field 'informTv'", TextView.class);
    target.deptLl = Utils.findRequiredViewAsType(source, R.id.dept_ll, "field 'deptLl'", LinearLayout.class);
  }

  /**
   * Clears only the view fields; the activity's other state stays as it was.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeat call sees null while this call still nulls the fields
    // through the local copy.
    this.target = null;

    target.deptIv = null;
    target.deptHosNameTv = null;
    target.deptNameTv = null;
    target.lv = null;
    target.deptGoodsTv = null;
    target.informTv = null;
    target.deptLl = null;
  }
}
