package com.app.ui.adapter.pat;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds the three report TextViews. Each id is required in item_check_report.
 */
public class TestReportAdapter$ViewHolder$$ViewBinder<T extends TestReportAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.report_namen_tv, "field 'report_namenTv'");
    target.report_namenTv = finder.castView(view, R.id.report_namen_tv, "field 'report_namenTv'");
    view = finder.findRequiredView(source, R.id.pat_name_tv, "field 'pat_nameTv'");
    target.pat_nameTv = finder.castView(view, R.id.pat_name_tv, "field 'pat_nameTv'");
    view = finder.findRequiredView(source, R.id.report_data_tv, "field 'report_dataTv'");
    target.report_dataTv = finder.castView(view, R.id.report_data_tv, "field 'report_dataTv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the holder only until unbind. Target is set to null afterwards to mark the bindings as
   * cleared.
   */
  protected static class InnerUnbinder<T extends TestReportAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the fields set in bind, in the same order.
     */
    protected void unbind(T target) {
      target.report_namenTv = null;
      target.pat_nameTv = null;
      target.report_dataTv = null;
    }
  }
}
