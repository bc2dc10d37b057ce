package com.app.ui.pager.report;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Sets the two text views and the list from the inflated layout; each id must exist or binding
 * fails.
 */
public class InspectDetailPager$$ViewBinder<T extends InspectDetailPager> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.report_summary_tv, "field 'reportSummaryTv'");
    target.reportSummaryTv = finder.castView(view, R.id.report_summary_tv, "field 'reportSummaryTv'");
    view = finder.findRequiredView(source, R.id.ps_tv, "field 'psTv'");
    target.psTv = finder.castView(view, R.id.ps_tv, "field 'psTv'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    return unbinder;
  }

  /**
   * Subclasses can override this to clear more fields on unbind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends InspectDetailPager> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind may be called only once; a second call throws.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      // Dropping the target lets a second call be detected.
      this.target = null;
    }

    /**
     * Clears all three view fields so the pager no longer holds the views.
     */
    protected void unbind(T target) {
      target.reportSummaryTv = null;
      target.psTv = null;
      target.rv = null;
    }
  }
}
