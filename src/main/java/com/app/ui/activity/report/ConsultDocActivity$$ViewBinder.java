/*
 * Binds every view field of ConsultDocActivity to its layout view by id and wires the save button
 * to the activity's onViewClicked, then returns an unbinder that undoes both. bind looks each view
 * up in source through finder, casts it to the field's type and stores it on target. Only the save
 * view is also kept on the unbinder, so its listener can be removed later. The returned
 * InnerUnbinder holds the target until unbind, which nulls every bound field and clears that
 * listener; a second unbind call throws.
 */
package com.app.ui.activity.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.app.ui.view.CountNumImportView;
import com.app.ui.view.images.ImagesLayout;

public class ConsultDocActivity$$ViewBinder<T extends ConsultDocActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.consultTeamTv = finder.castView(finder.findRequiredView(source, R.id.consult_team_tv, "field 'consultTeamTv'"), R.id.consult_team_tv, "field 'consultTeamTv'");
    target.patTv = finder.castView(finder.findRequiredView(source, R.id.pat_tv, "field 'patTv'"), R.id.pat_tv, "field 'patTv'");
    target.addContentEd = finder.castView(finder.findRequiredView(source, R.id.add_content_ed, "field 'addContentEd'"), R.id.add_content_ed, "field 'addContentEd'");
    target.reportTv = finder.castView(finder.findRequiredView(source, R.id.report_tv, "field 'reportTv'"), R.id.report_tv, "field 'reportTv'");
    target.lmagesView = finder.castView(finder.findRequiredView(source, R.id.lmages_view, "field 'lmagesView'"), R.id.lmages_view, "field 'lmagesView'");
    target.teamIv = finder.castView(finder.findRequiredView(source, R.id.team_iv, "field 'teamIv'"), R.id.team_iv, "field 'teamIv'");
    target.teamTv = finder.castView(finder.findRequiredView(source, R.id.team_tv, "field 'teamTv'"), R.id.team_tv, "field 'teamTv'");
    target.teanGoodTv = finder.castView(finder.findRequiredView(source, R.id.tean_good_tv, "field 'teanGoodTv'"), R.id.tean_good_tv, "field 'teanGoodTv'");
    target.reportDateTv = finder.castView(finder.findRequiredView(source, R.id.report_date_tv, "field 'reportDateTv'"), R.id.report_date_tv, "field 'reportDateTv'");
    target.teamNameTv = finder.castView(finder.findRequiredView(source, R.id.team_name_tv, "field 'teamNameTv'"), R.id.team_name_tv, "field 'teamNameTv'");
    View view;
    // The save view is fetched once into a local so that the same instance is cast into saveTv,
    // remembered on the unbinder and given the click listener.
    view = finder.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onViewClicked'");
    target.saveTv = finder.castView(view, R.id.save_tv, "field 'saveTv'");
    unbinder.saveTvView = view;
    // DebouncingOnClickListener drops extra clicks that arrive right after one it has just passed
    // on, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.docLl = finder.castView(finder.findRequiredView(source, R.id.doc_ll, "field 'docLl'"), R.id.doc_ll, "field 'docLl'");
    target.teamLl = finder.castView(finder.findRequiredView(source, R.id.team_ll, "field 'teamLl'"), R.id.team_ll, "field 'teamLl'");
    target.skillTextTv = finder.castView(finder.findRequiredView(source, R.id.skill_text_tv, "field 'skillTextTv'"), R.id.skill_text_tv, "field 'skillTextTv'");
    target.tagTv = finder.castView(finder.findRequiredView(source, R.id.tag_tv, "field 'tagTv'"), R.id.tag_tv, "field 'tagTv'");
    target.docAvtarIv = finder.castView(finder.findRequiredView(source, R.id.doc_avtar_iv, "field 'docAvtarIv'"), R.id.doc_avtar_iv, "field 'docAvtarIv'");
    target.docNameTv = finder.castView(finder.findRequiredView(source, R.id.doc_name_tv, "field 'docNameTv'"), R.id.doc_name_tv, "field 'docNameTv'");
    target.docTitleTv = finder.castView(finder.findRequiredView(source, R.id.doc_title_tv, "field 'docTitleTv'"), R.id.doc_title_tv, "field 'docTitleTv'");
    target.docDeptTv = finder.castView(finder.findRequiredView(source, R.id.doc_dept_tv, "field 'docDeptTv'"), R.id.doc_dept_tv, "field 'docDeptTv'");
    target.docHosTv = finder.castView(finder.findRequiredView(source, R.id.doc_hos_tv, "field 'docHosTv'"), R.id.doc_hos_tv, "field 'docHosTv'");
    return unbinder;
  }

  /**
   * Subclasses can override this hook to return their own InnerUnbinder subtype that does extra
   * cleanup in unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ConsultDocActivity> implements Unbinder {
    private T target;

    /**
     * The save view as found at bind time; unbind uses it to remove the click listener.
     */
    View saveTvView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so this check turns a repeated call into an
      // IllegalStateException instead of a second cleanup.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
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
      // Removing the listener means the view no longer holds a path back to the target's
      // onViewClicked once the bindings are cleared.
      saveTvView.setOnClickListener(null);
      target.saveTv = null;
      target.docLl = null;
      target.teamLl = null;
      target.skillTextTv = null;
      target.tagTv = null;
      target.docAvtarIv = null;
      target.docNameTv = null;
      target.docTitleTv = null;
      target.docDeptTv = null;
      target.docHosTv = null;
    }
  }
}
