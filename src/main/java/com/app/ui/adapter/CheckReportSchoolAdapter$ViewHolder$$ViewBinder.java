package com.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds the three TextViews of the school report row; a missing or mistyped view id fails when
 * bind runs.
 */
public class CheckReportSchoolAdapter$ViewHolder$$ViewBinder<T extends CheckReportSchoolAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // Lookup then cast per field; the message names the field for the error on a missing or
    // wrong-typed view.
    view = finder.findRequiredView(source, R.id.report_namen_tv, "field 'report_namenTv'");
    target.report_namenTv = finder.castView(view, R.id.report_namen_tv, "field 'report_namenTv'");
    view = finder.findRequiredView(source, R.id.pat_name_tv, "field 'pat_nameTv'");
    target.pat_nameTv = finder.castView(view, R.id.pat_name_tv, "field 'pat_nameTv'");
    view = finder.findRequiredView(source, R.id.report_data_tv, "field 'report_dataTv'");
    target.report_dataTv = finder.castView(view, R.id.report_data_tv, "field 'report_dataTv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CheckReportSchoolAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Only the first unbind clears fields; later calls throw since target is null.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields assigned in bind.
     */
    protected void unbind(T target) {
      target.report_namenTv = null;
      target.pat_nameTv = null;
      target.report_dataTv = null;
    }
  }
}
