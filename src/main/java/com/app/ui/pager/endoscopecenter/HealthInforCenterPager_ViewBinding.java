/*
 * Fills HealthInforCenterPager's single rv field from the layout, and unbind() clears it. No
 * listeners are attached, and construction runs on the UI thread.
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
 * Binds only rv, and requires it to be present in the layout.
 */
public class HealthInforCenterPager_ViewBinding<T extends HealthInforCenterPager> implements Unbinder {
  protected T target;

  @UiThread
  public HealthInforCenterPager_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view at R.id.rv is not a RecyclerView, and the message
    // names field 'rv'.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  /**
   * Clears rv so the pager releases the detached view.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
