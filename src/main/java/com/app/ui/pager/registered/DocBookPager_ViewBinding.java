/*
 * Fills DocBookPager's rv from the inflated layout, and unbind() clears it. It attaches no
 * listeners, runs on the UI thread, and names the target type by its full path in the type bound.
 */
package com.app.ui.pager.registered;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Binds the required rv list only; the popup views are looked up by hand.
 */
public class DocBookPager_ViewBinding<T extends com.app.ui.pager.registered.DocBookPager> implements Unbinder {
  protected T target;

  @UiThread
  public DocBookPager_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if R.id.rv is missing or is not a RecyclerView, so the layout must declare it with
    // that type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  /**
   * Unbinding twice throws, because target is cleared after the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the pager's rv is null, so any later access to it needs a null check.
    target.rv = null;
  }
}
