/*
 * Looks up two required views in the activity's layout and stores them in the activity's fields,
 * then sets both fields back to null on unbind.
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

public class BasicsEducationActivity_ViewBinding<T extends BasicsEducationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BasicsEducationActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Fails with an IllegalStateException naming field 'rv' if the id is absent or the view is not
    // a RecyclerView, so a layout mismatch shows up at bind time.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.sw = Utils.findRequiredViewAsType(source, R.id.sw, "field 'sw'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv = null;
    target.sw = null;

    this.target = null;
  }
}
