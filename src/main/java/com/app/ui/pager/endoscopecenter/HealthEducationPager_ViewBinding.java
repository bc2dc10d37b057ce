/*
 * Fills HealthEducationPager's sw and rv from the inflated layout, and unbind() nulls them. No
 * click or refresh listeners are attached here; it runs on the UI thread.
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
 * Binds sw and rv; a missing id or wrong view type fails the bind.
 */
public class HealthEducationPager_ViewBinding<T extends HealthEducationPager> implements Unbinder {
  protected T target;

  @UiThread
  public HealthEducationPager_ViewBinding(T target, View source) {
    this.target = target;

    // The refresh layout is bound first, but order does not matter because each lookup is
    // independent.
    target.sw = Utils.findRequiredViewAsType(source, R.id.sw, "field 'sw'", SwipeRefreshLayout.class);
    // Throws if R.id.rv is absent or not a RecyclerView.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  /**
   * Nulls both fields so the detached views can be released.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The binding clears its target after one use, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sw = null;
    target.rv = null;
  }
}
