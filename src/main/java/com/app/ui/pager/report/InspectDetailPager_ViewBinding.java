/*
 * Attaches InspectDetailPager's summary TextView, second TextView and RecyclerView to the views
 * inside source when the binding is built, and detaches them in unbind; no listeners are set, so
 * undoing the binding only means nulling the three fields.
 */
package com.app.ui.pager.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Sets the two text views and the list from the inflated layout; each id must exist or binding
 * fails.
 */
public class InspectDetailPager_ViewBinding<T extends InspectDetailPager> implements Unbinder {
  protected T target;

  @UiThread
  public InspectDetailPager_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup also checks the view class, so a report_summary_tv id on a view that is not a
    // TextView fails here with the quoted field name.
    target.reportSummaryTv = Utils.findRequiredViewAsType(source, R.id.report_summary_tv, "field 'reportSummaryTv'", TextView.class);
    target.psTv = Utils.findRequiredViewAsType(source, R.id.ps_tv, "field 'psTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  /**
   * Clears all three view fields so the pager no longer holds the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may be called only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target lets a second call be detected.
    this.target = null;

    target.reportSummaryTv = null;
    target.psTv = null;
    target.rv = null;
  }
}
