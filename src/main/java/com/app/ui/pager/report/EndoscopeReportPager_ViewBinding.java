/*
 * Binds EndoscopeReportPager's list and refresh layout: construction fills both pager fields from
 * views found under source, unbind clears them, and the target field links the two calls, all on
 * the UI thread as the constructor's annotation requires.
 */
package com.app.ui.pager.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Sets rv and refresh from the inflated layout; both ids must exist there or binding fails.
 */
public class EndoscopeReportPager_ViewBinding<T extends EndoscopeReportPager> implements Unbinder {
  protected T target;

  @UiThread
  public EndoscopeReportPager_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup checks the view class as well as the id, so a view under rv that is not a
    // RecyclerView fails here with the quoted field name.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  /**
   * Clears the view fields so the pager no longer holds the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may be called only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target lets a second call be detected.
    this.target = null;

    target.rv = null;
    target.refresh = null;
  }
}
