/*
 * Binds the list, content container, empty-state text and empty-state container of a
 * ReportSelectActivity, and returns an unbinder that nulls them. Each field is found as a required
 * view by id and then cast to its declared type. InnerUnbinder keeps the target only until its
 * first unbind, which clears the same four fields.
 */
package com.app.ui.activity.report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class ReportSelectActivity$$ViewBinder<T extends ReportSelectActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before the fields are set; it only keeps the target reference and
    // does not depend on the views.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.rv = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv, "field 'rv'"), R.id.rv, "field 'rv'");
    target.contentLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.content_ll, "field 'contentLl'"), R.id.content_ll, "field 'contentLl'");
    target.emptyReportTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.empty_report_tv, "field 'emptyReportTv'"), R.id.empty_report_tv, "field 'emptyReportTv'");
    target.emptyReportll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_report_ll, "field 'emptyReportll'"), R.id.empty_report_ll, "field 'emptyReportll'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ReportSelectActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding is one-shot: after the first call target is null, so any further call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the four fields bind assigns; the two lists must stay in step when a binding
     * is added.
     */
    protected void unbind(T target) {
      target.rv = null;
      target.contentLl = null;
      target.emptyReportTv = null;
      target.emptyReportll = null;
    }
  }
}
