/*
 * Gives a TestReportAdapter row holder its three TextViews, found by id under the row root in the
 * constructor, and takes them away again in unbind, which each binding object allows only once.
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
 * Binds the three report TextViews. Each id is required in item_check_report.
 */
public class TestReportAdapter$ViewHolder_ViewBinding<T extends TestReportAdapter.ViewHolder> implements Unbinder {
  /**
   * Keeps the holder only until unbind. Target is set to null afterwards to mark the bindings as
   * cleared.
   */
  protected T target;

  /**
   * All three lookups finish before the holder can use the fields; a missing id or a view that is
   * not a TextView aborts the constructor with IllegalStateException.
   */
  @UiThread
  public TestReportAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.report_namenTv = Utils.findRequiredViewAsType(source, R.id.report_namen_tv, "field 'report_namenTv'", TextView.class);
    target.pat_nameTv = Utils.findRequiredViewAsType(source, R.id.pat_name_tv, "field 'pat_nameTv'", TextView.class);
    target.report_dataTv = Utils.findRequiredViewAsType(source, R.id.report_data_tv, "field 'report_dataTv'", TextView.class);
  }

  /**
   * Nulls the fields set in bind, in the same order.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the old row's three views.
    target.report_namenTv = null;
    target.pat_nameTv = null;
    target.report_dataTv = null;
  }
}
