/*
 * Looks up six views of the activity, five TextViews and one RecyclerView, from a root view into
 * its fields, and nulls those same six fields on unbind. No listeners are attached, so only the
 * activity's fields and this object's target reference need clearing.
 */
package com.app.ui.activity.fee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class OutPatFeeDetailActivity_ViewBinding<T extends OutPatFeeDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OutPatFeeDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is missing from source or the view has a
    // different type, so the layout must contain all six ids.
    target.compatNameTv = Utils.findRequiredViewAsType(source, R.id.compat_name_tv, "field 'compatNameTv'", TextView.class);
    target.compatIdTv = Utils.findRequiredViewAsType(source, R.id.compat_id_tv, "field 'compatIdTv'", TextView.class);
    target.patDateTv = Utils.findRequiredViewAsType(source, R.id.pat_date_tv, "field 'patDateTv'", TextView.class);
    target.compatDeptTv = Utils.findRequiredViewAsType(source, R.id.compat_dept_tv, "field 'compatDeptTv'", TextView.class);
    target.amontCountTv = Utils.findRequiredViewAsType(source, R.id.amont_count_tv, "field 'amontCountTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.compatNameTv = null;
    target.compatIdTv = null;
    target.patDateTv = null;
    target.compatDeptTv = null;
    target.amontCountTv = null;
    target.rv = null;

    this.target = null;
  }
}
