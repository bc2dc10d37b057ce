/*
 * Fills MineStationActivity's stationRv, refreshLayout and emptyIv fields from the inflated layout
 * when constructed, and sets all three back to null on unbind. The binding keeps only the activity
 * reference, so its work ends with the single unbind call.
 */
package com.app.ui.activity.illpat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Binds the three views MineStationActivity reads; it sets no click listeners.
 */
public class MineStationActivity_ViewBinding<T extends MineStationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MineStationActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout, so the layout must contain all
    // three views.
    target.stationRv = Utils.findRequiredViewAsType(source, R.id.station_rv, "field 'stationRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // emptyIv is cast to ImageView; a view of another type under empty_iv throws here after the
    // first two fields are already set.
    target.emptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIv'", ImageView.class);
  }

  /**
   * Nulls the fields so the views are dropped; code using them after unbind meets null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice is an error because target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above rejects any later call.
    this.target = null;

    // Uses the local target, which still refers to the activity.
    target.stationRv = null;
    target.refreshLayout = null;
    target.emptyIv = null;
  }
}
