/*
 * Binds the station RecyclerView, swipe-refresh layout and empty image of a HosMineQueuesPager. It
 * installs no refresh or click handling. unbind nulls the three fields and then target.
 */
package com.app.ui.pager.queus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

public class HosMineQueuesPager_ViewBinding<T extends HosMineQueuesPager> implements Unbinder {
  protected T target;

  @UiThread
  public HosMineQueuesPager_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has another type, so the
    // layout must contain all three.
    target.stationRv = Utils.findRequiredViewAsType(source, R.id.station_rv, "field 'stationRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.emptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.stationRv = null;
    target.refreshLayout = null;
    target.emptyIv = null;

    // Nulling target makes any later unbind throw.
    this.target = null;
  }
}
