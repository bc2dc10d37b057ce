/*
 * Wires one order row. The constructor fills four text fields on the holder from views under the
 * row root, and unbind nulls them. The target reference connects the two calls, so unbind needs
 * the constructor to have run and can run only once.
 */
package com.app.ui.adapter.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Binder for MyOrderAdapter.ViewHolder: each of the four fields is looked up as a required view
 * and cast to TextView in order.
 */
public class MyOrderAdapter$ViewHolder_ViewBinding<T extends com.app.ui.adapter.order.MyOrderAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Marked for the UI thread, where the row views are inflated and read.
   */
  @UiThread
  public MyOrderAdapter$ViewHolder_ViewBinding(T target, View source) {
    // Kept so that unbind can reach the same holder later.
    this.target = target;

    // A missing id fails immediately with the named field, so every row layout must contain
    // all four views.
    target.orderTypeTv = Utils.findRequiredViewAsType(source, R.id.order_type_tv, "field 'orderTypeTv'", TextView.class);
    target.orderTimeTv = Utils.findRequiredViewAsType(source, R.id.order_time_tv, "field 'orderTimeTv'", TextView.class);
    target.orderDetailTv = Utils.findRequiredViewAsType(source, R.id.order_detail_tv, "field 'orderDetailTv'", TextView.class);
    target.orderDocNameTv = Utils.findRequiredViewAsType(source, R.id.order_doc_name_tv, "field 'orderDocNameTv'", TextView.class);
  }

  /**
   * Unbinding more than once throws, since the first call nulls the target.
   *
   * Clears each view field so the holder no longer keeps the row's views reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Same fields, in the same order, as the lookups above.
    target.orderTypeTv = null;
    target.orderTimeTv = null;
    target.orderDetailTv = null;
    target.orderDocNameTv = null;
  }
}
