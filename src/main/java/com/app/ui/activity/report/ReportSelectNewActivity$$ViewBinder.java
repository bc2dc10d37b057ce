package com.app.ui.activity.report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

/**
 * Binds rv, contentLl and both empty views; the layout must contain all four ids.
 */
public class ReportSelectNewActivity$$ViewBinder<T extends ReportSelectNewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so it can later null the same fields assigned here.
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

  protected static class InnerUnbinder<T extends ReportSelectNewActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Second unbind throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls view fields so the activity no longer holds the view tree.
     */
    protected void unbind(T target) {
      target.rv = null;
      target.contentLl = null;
      target.emptyReportTv = null;
      target.emptyReportll = null;
    }
  }
}
