/*
 * Binds the pickup order screen's recycler view and its swipe-to-refresh container into the
 * activity, and nulls both plus the target on unbind; a second unbind throws.
 */
package com.app.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class PickUpOrderActivity_ViewBinding<T extends PickUpOrderActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PickUpOrderActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups fail at construction if the layout lacks the id or holds a different view
    // class.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
