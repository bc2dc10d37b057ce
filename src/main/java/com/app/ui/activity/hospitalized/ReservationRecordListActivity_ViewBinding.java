/*
 * Supplies ReservationRecordListActivity with its RecyclerView and SwipeRefreshLayout from the
 * inflated layout and takes them back on unbind. The constructor assigns both fields in order, rv
 * first, so if refresh_layout is absent the exception leaves rv already set. The activity can rely
 * on the fields only between construction and unbind.
 */
package com.app.ui.activity.hospitalized;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Binds rv and refreshLayout for ReservationRecordListActivity; each view is required, so a layout
 * missing either id fails at bind time.
 */
public class ReservationRecordListActivity_ViewBinding<T extends com.app.ui.activity.hospitalized.ReservationRecordListActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; the null check in unbind depends on it.
   */
  protected T target;

  @UiThread
  public ReservationRecordListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The view under rv must be a RecyclerView or the cast check throws.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  /**
   * Nulls the view fields so the activity holds no view references after unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference lets the activity be garbage-collected and marks the bindings
    // as cleared.
    this.target = null;

    // target here is the local copy, still pointing at the activity although this.target is now
    // null.
    target.rv = null;
    target.refreshLayout = null;
  }
}
