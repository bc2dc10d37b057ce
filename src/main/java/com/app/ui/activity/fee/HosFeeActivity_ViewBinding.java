/*
 * Fills the activity's RecyclerView and SwipeRefreshLayout fields from a given root view, and
 * nulls them again on unbind. A second unbind throws, because target is already null by then.
 */
package com.app.ui.activity.fee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class HosFeeActivity_ViewBinding<T extends HosFeeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HosFeeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException if R.id.rv is missing from source or is not a RecyclerView. The
    // quoted text names the field in that error.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv = null;
    target.refresh = null;

    this.target = null;
  }
}
