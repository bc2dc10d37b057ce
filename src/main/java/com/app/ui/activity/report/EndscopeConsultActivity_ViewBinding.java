/*
 * Binds the endoscope consultation screen's eleven views onto the activity and routes the save
 * view's click to onViewClicked. The set matches the first eleven bindings of the consult-doctor
 * screen but has no team or doctor containers, so layouts used here need none of them. saveView is
 * kept only so that unbind can detach its listener before dropping the reference.
 */
package com.app.ui.activity.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.CountNumImportView;
import com.app.ui.view.images.ImagesLayout;

public class EndscopeConsultActivity_ViewBinding<T extends EndscopeConsultActivity> implements Unbinder {
  protected T target;

  private View saveView;

  @UiThread
  public EndscopeConsultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.consultTeamTv = Utils.findRequiredViewAsType(source, R.id.consult_team_tv, "field 'consultTeamTv'", TextView.class);
    target.patTv = Utils.findRequiredViewAsType(source, R.id.pat_tv, "field 'patTv'", TextView.class);
    // The cast is to the project's CountNumImportView, so any other view type under add_content_ed
    // fails at bind time.
    target.addContentEd = Utils.findRequiredViewAsType(source, R.id.add_content_ed, "field 'addContentEd'", CountNumImportView.class);
    target.reportTv = Utils.findRequiredViewAsType(source, R.id.report_tv, "field 'reportTv'", TextView.class);
    target.lmagesView = Utils.findRequiredViewAsType(source, R.id.lmages_view, "field 'lmagesView'", ImagesLayout.class);
    target.teamIv = Utils.findRequiredViewAsType(source, R.id.team_iv, "field 'teamIv'", ImageView.class);
    target.teamTv = Utils.findRequiredViewAsType(source, R.id.team_tv, "field 'teamTv'", TextView.class);
    target.teanGoodTv = Utils.findRequiredViewAsType(source, R.id.tean_good_tv, "field 'teanGoodTv'", TextView.class);
    target.reportDateTv = Utils.findRequiredViewAsType(source, R.id.report_date_tv, "field 'reportDateTv'", TextView.class);
    target.teamNameTv = Utils.findRequiredViewAsType(source, R.id.team_name_tv, "field 'teamNameTv'", TextView.class);
    // The same lookup feeds both saveTv and saveView, so the field and the click source are always
    // the same view.
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onViewClicked'");
    target.saveTv = Utils.castView(view, R.id.save_tv, "field 'saveTv'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // onViewClicked takes no view argument. It can treat every call as a tap on save, since no
        // other view is routed to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.consultTeamTv = null;
    target.patTv = null;
    target.addContentEd = null;
    target.reportTv = null;
    target.lmagesView = null;
    target.teamIv = null;
    target.teamTv = null;
    target.teanGoodTv = null;
    target.reportDateTv = null;
    target.teamNameTv = null;
    target.saveTv = null;

    // Detaching the listener stops later taps from calling onViewClicked on a released target.
    saveView.setOnClickListener(null);
    saveView = null;

    this.target = null;
  }
}
