/*
 * Fills OtherOrderActivity's lv, swipeRefresh and emptyIv fields from the root view passed to the
 * constructor. unbind later nulls those fields and the binding's own target reference. Between the
 * two calls the fields are non-null; after unbind they read null.
 */
package com.app.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.app.ui.view.refresh.RefreshMoreList;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Binds the list, refresh layout and empty image into the activity's package-visible fields.
 */
public class OtherOrderActivity_ViewBinding<T extends OtherOrderActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind; a null value here is what marks the
   * binding as already used.
   */
  protected T target;

  @UiThread
  public OtherOrderActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws with the field name if a view is missing or of the wrong type.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", RefreshMoreList.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.emptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIv'", ImageView.class);
  }

  /**
   * Clears the bound fields; the activity must not use them after unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
    target.swipeRefresh = null;
    target.emptyIv = null;
  }
}
