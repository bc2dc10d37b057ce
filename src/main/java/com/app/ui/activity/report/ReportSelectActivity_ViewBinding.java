/*
 * Supplies the report picker's list and its empty-state views to the activity and releases them on
 * unbind. All four lookups are required, so the layout must contain the list, its container and
 * both empty-state views together.
 */
package com.app.ui.activity.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Binds the list, its container and the empty notice onto the activity; no listeners are attached.
 */
public class ReportSelectActivity_ViewBinding<T extends ReportSelectActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ReportSelectActivity_ViewBinding(T target, View source) {
    this.target = target;

    // rv is cast to the androidx RecyclerView, so a view of any other RecyclerView class at this
    // id fails the cast.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
    target.emptyReportTv = Utils.findRequiredViewAsType(source, R.id.empty_report_tv, "field 'emptyReportTv'", TextView.class);
    target.emptyReportll = Utils.findRequiredViewAsType(source, R.id.empty_report_ll, "field 'emptyReportll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv = null;
    target.contentLl = null;
    target.emptyReportTv = null;
    target.emptyReportll = null;

    this.target = null;
  }
}
