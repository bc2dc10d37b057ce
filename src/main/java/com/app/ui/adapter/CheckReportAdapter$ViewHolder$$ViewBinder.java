package com.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Fills the three holder fields from the row view; each lookup is required, so a layout missing
 * one of these ids fails at bind time.
 */
public class CheckReportAdapter$ViewHolder$$ViewBinder<T extends CheckReportAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // Each id is looked up and then cast in turn; the string names the field in the error raised
    // when the view is absent or of the wrong type.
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

  protected static class InnerUnbinder<T extends CheckReportAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding is allowed once; a second call throws because target has already been cleared.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field set in bind so the holder stops referencing the row views.
     */
    protected void unbind(T target) {
      target.report_namenTv = null;
      target.pat_nameTv = null;
      target.report_dataTv = null;
    }
  }
}
