/*
 * Wires one record row. The constructor fills the holder's four text fields with views found under
 * the row root, and unbind sets them back to null. The target field is the only link between the
 * two calls; it is set once here and cleared by the first unbind.
 */
package com.app.ui.adapter.hospital;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Binds the four TextViews of the record row by resource id. Each view must exist in the layout
 * and have the declared type.
 */
public class HospitalStewardRecordAdapter$ViewHolder_ViewBinding<T extends HospitalStewardRecordAdapter.ViewHolder> implements Unbinder {
  /**
   * Holds the holder between bind and unbind; null means unbind has already run.
   */
  protected T target;

  /**
   * Finding and casting a required view throws if the id is missing or the view is not a TextView,
   * so a layout change must keep these ids.
   */
  @UiThread
  public HospitalStewardRecordAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups go in order, so a missing id stops binding at that field and the fields after it are
    // never set.
    target.recordInHosDateTv = Utils.findRequiredViewAsType(source, R.id.record_in_hos_date_tv, "field 'recordInHosDateTv'", TextView.class);
    target.recordInHosStateTv = Utils.findRequiredViewAsType(source, R.id.record_in_hos_state_tv, "field 'recordInHosStateTv'", TextView.class);
    target.recordOutHosDateTv = Utils.findRequiredViewAsType(source, R.id.record_out_hos_date_tv, "field 'recordOutHosDateTv'", TextView.class);
    target.recordOutHosStateTv = Utils.findRequiredViewAsType(source, R.id.record_out_hos_state_tv, "field 'recordOutHosStateTv'", TextView.class);
  }

  /**
   * Unbinding can only happen once. A second call throws because target has already been
   * cleared.
   *
   * Nulls each view field so the holder keeps no references to the inflated views.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference lets the holder be collected and marks these bindings as released.
    this.target = null;

    // Adding a view to the constructor without adding its reset here would leave that view
    // reachable from the holder.
    target.recordInHosDateTv = null;
    target.recordInHosStateTv = null;
    target.recordOutHosDateTv = null;
    target.recordOutHosStateTv = null;
  }
}
