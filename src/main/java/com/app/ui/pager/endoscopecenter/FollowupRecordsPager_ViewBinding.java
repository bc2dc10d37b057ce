/*
 * Fills FollowupRecordsPager's rv and sw from the layout, and unbind() clears them. No listeners
 * are attached here. It runs on the UI thread, and each binding can be unbound once.
 */
package com.app.ui.pager.endoscopecenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Binds rv and sw and requires both views to exist in the layout.
 */
public class FollowupRecordsPager_ViewBinding<T extends FollowupRecordsPager> implements Unbinder {
  protected T target;

  @UiThread
  public FollowupRecordsPager_ViewBinding(T target, View source) {
    this.target = target;

    // Throws when R.id.rv is missing or is not a RecyclerView, and the message names field 'rv'.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // sw is a SwipeRefreshLayout, the type that BaseViewPager.initRefresh() takes.
    target.sw = Utils.findRequiredViewAsType(source, R.id.sw, "field 'sw'", SwipeRefreshLayout.class);
  }

  /**
   * Releases the bound views so the pager does not keep the old layout.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbind may be called only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.sw = null;
  }
}
