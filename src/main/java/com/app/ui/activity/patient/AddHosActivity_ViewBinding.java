/*
 * Fills AddHosActivity's two view fields from an inflated root view and clears them again on
 * unbind. The constructor must run after the layout is inflated, because each lookup fails if its
 * id is absent.
 */
package com.app.ui.activity.patient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class AddHosActivity_ViewBinding<T extends AddHosActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AddHosActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.hosRv = Utils.findRequiredViewAsType(source, R.id.hos_rv, "field 'hosRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.hosRv = null;
    target.refreshLayout = null;
    this.target = null;
  }
}
