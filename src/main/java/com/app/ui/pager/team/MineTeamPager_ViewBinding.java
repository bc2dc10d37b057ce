/*
 * Binds MineTeamPager's RecyclerView and SwipeRefreshLayout by id on construction and nulls both
 * on unbind, which may run only once because it throws when target is already null.
 */
package com.app.ui.pager.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

public class MineTeamPager_ViewBinding<T extends MineTeamPager> implements Unbinder {
  protected T target;

  @UiThread
  public MineTeamPager_ViewBinding(T target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // This pager's refresh layout is looked up under refresh_layout, not the refresh id the report
    // pagers use; the view there must be a SwipeRefreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refreshLayout = null;
  }
}
