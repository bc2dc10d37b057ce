/*
 * Assigns SchoolOrderActivity's lv, swipeRefresh and emptyIv from the root view and nulls them in
 * unbind, with each lookup throwing, naming the field, when an id is missing or its view is of
 * another class, so a layout change shows up at bind time.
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

public class SchoolOrderActivity_ViewBinding<T extends SchoolOrderActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SchoolOrderActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", RefreshMoreList.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // emptyIv must be an ImageView; any other class under empty_iv fails the cast check.
    target.emptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIv'", ImageView.class);
  }

  /**
   * Nulls the fields so the binding does not hold on to the views after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbind works once; a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, which are then nulled through the local copy.
    this.target = null;

    target.lv = null;
    target.swipeRefresh = null;
    target.emptyIv = null;
  }
}
