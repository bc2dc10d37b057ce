/*
 * Sets InspectReportPager1's single RecyclerView field from the layout on construction and nulls
 * it on the one allowed unbind, with the target field non-null only in between.
 */
package com.app.ui.pager.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Binds only the list for InspectReportPager1; there are no click bindings to undo.
 */
public class InspectReportPager1_ViewBinding<T extends InspectReportPager1> implements Unbinder {
  protected T target;

  @UiThread
  public InspectReportPager1_ViewBinding(T target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no view with the rv id.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the pager's rv stays null until a new binding is constructed.
    target.rv = null;
  }
}
