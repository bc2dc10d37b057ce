package com.app.ui.activity.illpat;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

/**
 * Binds the three views MineStationActivity reads; it sets no click listeners.
 */
public class MineStationActivity$$ViewBinder<T extends MineStationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup throws if its id is missing from the layout, so the layout must contain all
    // three views.
    target.stationRv = finder.castView(finder.<View>findRequiredView(source, R.id.station_rv, "field 'stationRv'"), R.id.station_rv, "field 'stationRv'");
    target.refreshLayout = finder.castView(finder.<View>findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'");
    target.emptyIv = finder.castView(finder.<View>findRequiredView(source, R.id.empty_iv, "field 'emptyIv'"), R.id.empty_iv, "field 'emptyIv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MineStationActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice is an error because target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the fields so the views are dropped; code using them after unbind meets null.
     */
    protected void unbind(T target) {
      target.stationRv = null;
      target.refreshLayout = null;
      target.emptyIv = null;
    }
  }
}
