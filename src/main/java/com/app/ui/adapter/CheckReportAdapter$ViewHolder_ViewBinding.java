/*
 * Wires a list row's three TextViews, report_namen_tv, pat_name_tv and report_data_tv, into the
 * fields of a CheckReportAdapter.ViewHolder, taking the ids from the com.gj.patient R class. The
 * constructor runs once per holder with the row view as source. unbind reverses it and leaves the
 * holder with null fields.
 */
package com.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Fills the three holder fields from the row view; each lookup is required, so a layout missing
 * one of these ids fails at bind time.
 */
public class CheckReportAdapter$ViewHolder_ViewBinding<T extends CheckReportAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder whose fields are filled; it stays set from construction until the first unbind.
   */
  protected T target;

  @UiThread
  public CheckReportAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each id is looked up and then cast in turn; the string names the field in the error raised
    // when the view is absent or of the wrong type.
    target.report_namenTv = Utils.findRequiredViewAsType(source, R.id.report_namen_tv, "field 'report_namenTv'", TextView.class);
    target.pat_nameTv = Utils.findRequiredViewAsType(source, R.id.pat_name_tv, "field 'pat_nameTv'", TextView.class);
    target.report_dataTv = Utils.findRequiredViewAsType(source, R.id.report_data_tv, "field 'report_dataTv'", TextView.class);
  }

  /**
   * Unbinding is allowed once; a second call throws because target has already been cleared.
   *
   * Nulls every field set in bind so the holder stops referencing the row views.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so the check above fails on any second call before
    // a field is touched.
    this.target = null;

    target.report_namenTv = null;
    target.pat_nameTv = null;
    target.report_dataTv = null;
  }
}
