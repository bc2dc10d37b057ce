/*
 * Binds the three views that HosMineQueuesPager marks with BindView and clears them again on
 * unbind. bind finds each view by id in source, casts it to the field's type and stores it on the
 * target. The quoted field name is used in the error ButterKnife raises when a view is missing or
 * has the wrong type. The returned unbinder keeps the target until unbind is called.
 */
package com.app.ui.pager.queus;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

public class HosMineQueuesPager$$ViewBinder<T extends HosMineQueuesPager>
    implements ViewBinder<T> {
  @Override public InnerUnbinder<T> bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.station_rv, "field 'stationRv'");
    target.stationRv = (RecyclerView) finder.castView(view, R.id.station_rv, "field 'stationRv'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.empty_iv, "field 'emptyIv'");
    target.emptyIv = (ImageView) finder.castView(view, R.id.empty_iv, "field 'emptyIv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target only until the first unbind call.
   */
  protected static class InnerUnbinder<T extends HosMineQueuesPager> implements Unbinder {
    private T target;
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Sets the bound fields to null so the pager drops its references to the views.
     */
    protected void unbind(T target) {
      target.stationRv = null;
      target.refreshLayout = null;
      target.emptyIv = null;
    }
  }
}
