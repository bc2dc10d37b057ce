/*
 * Fills HealthInforPager's rv from the inflated root, and unbind() nulls it. There are no
 * listeners. The constructor has to run on the UI thread.
 */
package com.app.ui.pager.endoscopecenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Binds the required rv view into the pager; a layout without R.id.rv fails at bind time.
 */
public class HealthInforPager_ViewBinding<T extends HealthInforPager> implements Unbinder {
  protected T target;

  @UiThread
  public HealthInforPager_ViewBinding(T target, View source) {
    this.target = target;

    // Besides a missing id, a view of another type at R.id.rv also makes this throw.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  /**
   * Unbinding twice throws, because the target is cleared after the first call.
   *
   * Nulls the bound view so the pager no longer holds the old layout.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
