/*
 * Copies three TextViews from a school report row, by the ids report_namen_tv, pat_name_tv and
 * report_data_tv, into a CheckReportSchoolAdapter.ViewHolder, and nulls them again on unbind. The
 * constructor takes the row view as source and must run before unbind. Ids come from the
 * com.gj.patient R class.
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
 * Binds the three TextViews of the school report row; a missing or mistyped view id fails when
 * bind runs.
 */
public class CheckReportSchoolAdapter$ViewHolder_ViewBinding<T extends CheckReportSchoolAdapter.ViewHolder> implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  protected T target;

  @UiThread
  public CheckReportSchoolAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Lookup then cast per field; the message names the field for the error on a missing or
    // wrong-typed view.
    target.report_namenTv = Utils.findRequiredViewAsType(source, R.id.report_namen_tv, "field 'report_namenTv'", TextView.class);
    // If pat_name_tv is missing, report_namenTv stays assigned while the later fields are not,
    // because the exception stops the constructor midway.
    target.pat_nameTv = Utils.findRequiredViewAsType(source, R.id.pat_name_tv, "field 'pat_nameTv'", TextView.class);
    target.report_dataTv = Utils.findRequiredViewAsType(source, R.id.report_data_tv, "field 'report_dataTv'", TextView.class);
  }

  /**
   * Only the first unbind clears fields; later calls throw since target is null.
   *
   * Clears exactly the fields assigned in bind.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The guard and this reset together allow exactly one unbind per binding.
    this.target = null;

    target.report_namenTv = null;
    target.pat_nameTv = null;
    target.report_dataTv = null;
  }
}
