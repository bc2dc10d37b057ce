/*
 * Looks up a RecyclerView and a SwipeRefreshLayout for a CheckStatusActivity and stores them in
 * its fields; unbind nulls both.
 */
package com.app.ui.activity.endoscopecenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class CheckStatusActivity_ViewBinding<T extends CheckStatusActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CheckStatusActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The field is named refresh but the layout id is sr; renaming either side means editing this
    // lookup, or binding fails with an IllegalStateException naming field 'refresh'.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.sr, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv = null;
    target.refresh = null;

    this.target = null;
  }
}
