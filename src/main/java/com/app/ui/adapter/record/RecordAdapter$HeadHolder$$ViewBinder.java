package com.app.ui.adapter.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

public class RecordAdapter$HeadHolder$$ViewBinder<T extends RecordAdapter.HeadHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Each required view is looked up and then cast. A missing id or the wrong widget type fails
    // during binding, naming the field in the message.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.pat_pic_iv, "field 'patPicIv'");
    target.patPicIv = finder.castView(view, R.id.pat_pic_iv, "field 'patPicIv'");
    view = finder.findRequiredView(source, R.id.pat_name_tv, "field 'patNameTv'");
    target.patNameTv = finder.castView(view, R.id.pat_name_tv, "field 'patNameTv'");
    view = finder.findRequiredView(source, R.id.pat_sex_old_address_tv, "field 'patSexOldAddressTv'");
    target.patSexOldAddressTv = finder.castView(view, R.id.pat_sex_old_address_tv, "field 'patSexOldAddressTv'");
    view = finder.findRequiredView(source, R.id.suffer_sick_tv, "field 'sufferSickTv'");
    target.sufferSickTv = finder.castView(view, R.id.suffer_sick_tv, "field 'sufferSickTv'");
    view = finder.findRequiredView(source, R.id.suffer_sick_layout, "field 'sufferSickLayout'");
    target.sufferSickLayout = finder.castView(view, R.id.suffer_sick_layout, "field 'sufferSickLayout'");
    view = finder.findRequiredView(source, R.id.history_past_tv, "field 'historyPastTv'");
    target.historyPastTv = finder.castView(view, R.id.history_past_tv, "field 'historyPastTv'");
    view = finder.findRequiredView(source, R.id.history_past_layout, "field 'historyPastLayout'");
    target.historyPastLayout = finder.castView(view, R.id.history_past_layout, "field 'historyPastLayout'");
    view = finder.findRequiredView(source, R.id.history_family_tv, "field 'historyFamilyTv'");
    target.historyFamilyTv = finder.castView(view, R.id.history_family_tv, "field 'historyFamilyTv'");
    view = finder.findRequiredView(source, R.id.history_family_layout, "field 'historyFamilyLayout'");
    target.historyFamilyLayout = finder.castView(view, R.id.history_family_layout, "field 'historyFamilyLayout'");
    view = finder.findRequiredView(source, R.id.history_allergic_tv, "field 'historyAllergicTv'");
    target.historyAllergicTv = finder.castView(view, R.id.history_allergic_tv, "field 'historyAllergicTv'");
    view = finder.findRequiredView(source, R.id.history_allergic_layout, "field 'historyAllergicLayout'");
    target.historyAllergicLayout = finder.castView(view, R.id.history_allergic_layout, "field 'historyAllergicLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends RecordAdapter.HeadHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because the target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every bound view reference so the holder no longer holds the views.
     */
    protected void unbind(T target) {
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
}
