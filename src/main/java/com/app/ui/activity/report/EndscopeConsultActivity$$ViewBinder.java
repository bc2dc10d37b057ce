/*
 * Connects EndscopeConsultActivity's fields to its layout views and wires its save button. bind
 * finds each required view by id, casts it and stores it in the matching target field. It attaches
 * a debounced click listener to the save view that calls target.onViewClicked(). bind returns an
 * InnerUnbinder that keeps the target and the save view. Its unbind clears every field and the
 * listener, and it throws if called a second time.
 */
package com.app.ui.activity.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.app.ui.view.CountNumImportView;
import com.app.ui.view.images.ImagesLayout;

public class EndscopeConsultActivity$$ViewBinder<T extends com.app.ui.activity.report.EndscopeConsultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so it can keep the save view for removing its listener later.
    InnerUnbinder unbinder = createUnbinder(target);

    View view;
    // findRequiredView fails if the id is missing; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.consult_team_tv, "field 'consultTeamTv'");
    target.consultTeamTv = finder.castView(view, R.id.consult_team_tv, "field 'consultTeamTv'");
    view = finder.findRequiredView(source, R.id.pat_tv, "field 'patTv'");
    target.patTv = finder.castView(view, R.id.pat_tv, "field 'patTv'");
    view = finder.findRequiredView(source, R.id.add_content_ed, "field 'addContentEd'");
    target.addContentEd = finder.castView(view, R.id.add_content_ed, "field 'addContentEd'");
    view = finder.findRequiredView(source, R.id.report_tv, "field 'reportTv'");
    target.reportTv = finder.castView(view, R.id.report_tv, "field 'reportTv'");
    view = finder.findRequiredView(source, R.id.lmages_view, "field 'lmagesView'");
    target.lmagesView = finder.castView(view, R.id.lmages_view, "field 'lmagesView'");
    view = finder.findRequiredView(source, R.id.team_iv, "field 'teamIv'");
    target.teamIv = finder.castView(view, R.id.team_iv, "field 'teamIv'");
    view = finder.findRequiredView(source, R.id.team_tv, "field 'teamTv'");
    target.teamTv = finder.castView(view, R.id.team_tv, "field 'teamTv'");
    view = finder.findRequiredView(source, R.id.tean_good_tv, "field 'teanGoodTv'");
    target.teanGoodTv = finder.castView(view, R.id.tean_good_tv, "field 'teanGoodTv'");
    view = finder.findRequiredView(source, R.id.report_date_tv, "field 'reportDateTv'");
    target.reportDateTv = finder.castView(view, R.id.report_date_tv, "field 'reportDateTv'");
    view = finder.findRequiredView(source, R.id.team_name_tv, "field 'teamNameTv'");
    target.teamNameTv = finder.castView(view, R.id.team_name_tv, "field 'teamNameTv'");
    // The description names both the field and the click method, since this view serves both.
    view = finder.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onViewClicked'");
    target.saveTv = finder.castView(view, R.id.save_tv, "field 'saveTv'");
    // Kept so unbind can detach the listener even after target.saveTv is cleared.
    unbinder.saveView = view;
    // DebouncingOnClickListener drops taps that come too quickly after one another, so one burst
    // of taps gives one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });

    return unbinder;
  }
  /**
   * Protected hook so a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }
  protected static class InnerUnbinder<T extends com.app.ui.activity.report.EndscopeConsultActivity> implements Unbinder {
    private T target;
    View saveView;
    protected InnerUnbinder(T target) {
      this.target = target;
    }
    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already run, so a second unbind fails here rather
      // than clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }
    protected void unbind(T target) {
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
      // Detaches the listener before the field is cleared so the view no longer refers back to the
      // activity.
      saveView.setOnClickListener(null);
      target.saveTv = null;
    }
  }
}
