/*
 * Connects a BodyTestAdapter1.ViewHolder to its row. The constructor looks up seven ids inside the
 * row view, casting to TextView, RelativeLayout or LinearLayout as each field needs. unbind nulls
 * those fields and the kept holder. Construction must come before unbind, which works only once.
 */
package com.app.ui.adapter.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Binds head/project row fields from report_project_item. All ids are required.
 */
public class BodyTestAdapter1$ViewHolder_ViewBinding<T extends BodyTestAdapter1.ViewHolder> implements Unbinder {
  /**
   * Kept from construction for unbind; null means the holder is already unbound.
   */
  protected T target;

  @UiThread
  public BodyTestAdapter1$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.reportHintTv = Utils.findRequiredViewAsType(source, R.id.report_hint_tv, "field 'reportHintTv'", TextView.class);
    target.reportTypeTv = Utils.findRequiredViewAsType(source, R.id.report_type_tv, "field 'reportTypeTv'", TextView.class);
    target.reportShowTv = Utils.findRequiredViewAsType(source, R.id.report_show_tv, "field 'reportShowTv'", TextView.class);
    // report_type_rl is cast to RelativeLayout and report_name_ll to LinearLayout, so the row
    // layout must use those types for these two ids.
    target.reportTypeRl = Utils.findRequiredViewAsType(source, R.id.report_type_rl, "field 'reportTypeRl'", RelativeLayout.class);
    target.reportNameTv = Utils.findRequiredViewAsType(source, R.id.report_name_tv, "field 'reportNameTv'", TextView.class);
    target.reportNameLl = Utils.findRequiredViewAsType(source, R.id.report_name_ll, "field 'reportNameLl'", LinearLayout.class);
    // This field is declared as a plain View, so no cast is needed.
    target.reportLastTv = Utils.findRequiredView(source, R.id.report_last_tv, "field 'reportLastTv'");
  }

  /**
   * After this call every field is null, so the holder must not be bound again through it.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy read above keeps the fields reachable after the stored holder is dropped.
    this.target = null;

    target.reportHintTv = null;
    target.reportTypeTv = null;
    target.reportShowTv = null;
    target.reportTypeRl = null;
    target.reportNameTv = null;
    target.reportNameLl = null;
    target.reportLastTv = null;
  }
}
