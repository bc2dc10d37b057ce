/*
 * Binds the order list screen's refreshable list, its pull-to-refresh container and the
 * empty-state image into the activity, and releases them on unbind. No listeners are set here, so
 * unbind only nulls the three fields and the target.
 */
package com.app.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.refresh.RefreshMoreList;

public class MyOrderActivity1_ViewBinding<T extends MyOrderActivity1> implements Unbinder {
  protected T target;

  @UiThread
  public MyOrderActivity1_ViewBinding(T target, View source) {
    this.target = target;

    // RefreshMoreList is the project's own list type; the lookup fails if the view under R.id.lv
    // is of any other class.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", RefreshMoreList.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.emptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv = null;
    target.swipeRefresh = null;
    target.emptyIv = null;

    this.target = null;
  }
}
