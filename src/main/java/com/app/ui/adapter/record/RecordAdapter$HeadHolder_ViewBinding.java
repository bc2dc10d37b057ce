/*
 * Populates RecordAdapter's header holder with eleven views: one ImageView, six TextViews and four
 * RelativeLayouts. The constructor pulls every view from the header's root and writes it into the
 * holder, and unbind clears all eleven along with the holder reference. The two methods mirror
 * each other, so a field added to one has to be added to the other.
 */
package com.app.ui.adapter.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Binds the header holder only; RecordAdapter's item rows use
 * RecordAdapter$ViewHolder_ViewBinding, which has different ids.
 */
public class RecordAdapter$HeadHolder_ViewBinding<T extends RecordAdapter.HeadHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RecordAdapter$HeadHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required view is looked up and then cast. A missing id or the wrong widget type fails
    // during binding, naming the field in the message.
    target.patPicIv = Utils.findRequiredViewAsType(source, R.id.pat_pic_iv, "field 'patPicIv'", ImageView.class);
    target.patNameTv = Utils.findRequiredViewAsType(source, R.id.pat_name_tv, "field 'patNameTv'", TextView.class);
    target.patSexOldAddressTv = Utils.findRequiredViewAsType(source, R.id.pat_sex_old_address_tv, "field 'patSexOldAddressTv'", TextView.class);
    target.sufferSickTv = Utils.findRequiredViewAsType(source, R.id.suffer_sick_tv, "field 'sufferSickTv'", TextView.class);
    // From here on, each section pairs a TextView with a RelativeLayout, so both ids of each pair
    // must exist in the header layout.
    target.sufferSickLayout = Utils.findRequiredViewAsType(source, R.id.suffer_sick_layout, "field 'sufferSickLayout'", RelativeLayout.class);
    target.historyPastTv = Utils.findRequiredViewAsType(source, R.id.history_past_tv, "field 'historyPastTv'", TextView.class);
    target.historyPastLayout = Utils.findRequiredViewAsType(source, R.id.history_past_layout, "field 'historyPastLayout'", RelativeLayout.class);
    target.historyFamilyTv = Utils.findRequiredViewAsType(source, R.id.history_family_tv, "field 'historyFamilyTv'", TextView.class);
    target.historyFamilyLayout = Utils.findRequiredViewAsType(source, R.id.history_family_layout, "field 'historyFamilyLayout'", RelativeLayout.class);
    target.historyAllergicTv = Utils.findRequiredViewAsType(source, R.id.history_allergic_tv, "field 'historyAllergicTv'", TextView.class);
    target.historyAllergicLayout = Utils.findRequiredViewAsType(source, R.id.history_allergic_layout, "field 'historyAllergicLayout'", RelativeLayout.class);
  }

  /**
   * Clears every bound view reference so the holder no longer holds the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields in the same order they were assigned above, which makes it easy to check
    // that none is missed.
    target.patPicIv = null;
    target.patNameTv = null;
    target.patSexOldAddressTv = null;
    target.sufferSickTv = null;
    target.sufferSickLayout = null;
    target.historyPastTv = null;
    target.historyPastLayout = null;
    target.historyFamilyTv = null;
    target.historyFamilyLayout = null;
    target.historyAllergicTv = null;
    target.historyAllergicLayout = null;
  }
}
