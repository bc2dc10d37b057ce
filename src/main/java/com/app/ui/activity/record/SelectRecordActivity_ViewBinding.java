/*
 * Wires the record-selection screen's list, pull-to-refresh layout and write icon from an inflated
 * view tree into the activity's fields, and clears them again. The constructor fills the fields;
 * unbind nulls them and drops the activity reference.
 */
package com.app.ui.activity.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class SelectRecordActivity_ViewBinding<T extends SelectRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SelectRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view
    // has another type, so layout mismatches surface at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.recordWriteIv = Utils.findRequiredViewAsType(source, R.id.record_write_iv, "field 'recordWriteIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.swipeLayout = null;
    target.recordWriteIv = null;

    this.target = null;
  }
}
