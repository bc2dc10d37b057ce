/*
 * Looks up CommitRecordListActivity's RecyclerView and SwipeRefreshLayout in the given root view,
 * stores them in the activity's rv and refreshLayout fields, and nulls them again in unbind, so
 * the activity may use them only between construction and unbind.
 */
package com.app.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Binds the two required views by id; findRequiredView fails at bind time if either id is missing
 * from the layout.
 */
public class CommitRecordListActivity_ViewBinding<T extends CommitRecordListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CommitRecordListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first so the fields can still be cleared after the binding
    // drops its own reference.
    T target = this.target;
    // Unbinding twice is an error, since target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refreshLayout = null;
  }
}
