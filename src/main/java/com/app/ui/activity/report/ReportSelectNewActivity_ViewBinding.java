/*
 * Looks up the report screen's list, content container and two empty-state views in the supplied
 * view tree and assigns them to ReportSelectNewActivity's fields. The constructor must run first;
 * unbind later nulls the same four fields and can run only once.
 */
package com.app.ui.activity.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Binds rv, contentLl and both empty views; the layout must contain all four ids.
 */
public class ReportSelectNewActivity_ViewBinding<T extends ReportSelectNewActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public ReportSelectNewActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Created first so it can later null the same fields assigned here.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
    // emptyReportTv is a TextView and emptyReportll is a LinearLayout; the class passed in each
    // call must match the layout's view, or binding throws.
    target.emptyReportTv = Utils.findRequiredViewAsType(source, R.id.empty_report_tv, "field 'emptyReportTv'", TextView.class);
    target.emptyReportll = Utils.findRequiredViewAsType(source, R.id.empty_report_ll, "field 'emptyReportll'", LinearLayout.class);
  }

  /**
   * Nulls view fields so the activity no longer holds the view tree.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The local target is used here because this.target was nulled above.
    target.rv = null;
    target.contentLl = null;
    target.emptyReportTv = null;
    target.emptyReportll = null;
  }
}
