/*
 * Fills CheckReportPager's lv and emptyIv from the layout and forwards row taps to
 * target.onItemClick. unbind() nulls the fields, detaches the item listener and drops the kept
 * list. A second unbind() throws.
 */
package com.app.ui.pager.checkReport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Binds the list and empty image of CheckReportPager and routes list taps to its onItemClick with
 * only the row position.
 */
public class CheckReportPager_ViewBinding<T extends CheckReportPager> implements Unbinder {
  protected T target;

  private View itemView;

  @UiThread
  public CheckReportPager_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the click method, so a missing R.id.lv reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.lv, "field 'lv' and method 'onItemClick'");
    target.lv = Utils.castView(view, R.id.lv, "field 'lv'", ListView.class);
    // Keeps the list so unbinding can remove the click listener set below.
    itemView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View clicked, int position, long id) {
        // parent, view and id are dropped. Tapping the third row, for example, passes position 2.
        target.onItemClick(position);
      }
    });
    target.emptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
    target.emptyIv = null;

    ((AdapterView<?>) itemView).setOnItemClickListener(null);
    itemView = null;
  }
}
