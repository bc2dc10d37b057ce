/*
 * Binds the consultation screen's twenty views onto the activity and links the save view's click
 * to onViewClicked. Every lookup is required, so the constructor stops at the first missing or
 * wrongly typed view and leaves the fields after it unset. Only saveView is held here, so that
 * unbind can remove its listener. unbind then sets to null every field the constructor set, and
 * the target too, and may run only once.
 */
package com.app.ui.activity.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.CountNumImportView;
import com.app.ui.view.images.ImagesLayout;

public class ConsultDocActivity_ViewBinding<T extends ConsultDocActivity> implements Unbinder {
  protected T target;

  private View saveView;

  @UiThread
  public ConsultDocActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.consultTeamTv = Utils.findRequiredViewAsType(source, R.id.consult_team_tv, "field 'consultTeamTv'", TextView.class);
    target.patTv = Utils.findRequiredViewAsType(source, R.id.pat_tv, "field 'patTv'", TextView.class);
    // addContentEd is the project's own CountNumImportView, and the cast checks against that
    // class, so any other view type at add_content_ed fails here.
    target.addContentEd = Utils.findRequiredViewAsType(source, R.id.add_content_ed, "field 'addContentEd'", CountNumImportView.class);
    target.reportTv = Utils.findRequiredViewAsType(source, R.id.report_tv, "field 'reportTv'", TextView.class);
    target.lmagesView = Utils.findRequiredViewAsType(source, R.id.lmages_view, "field 'lmagesView'", ImagesLayout.class);
    target.teamIv = Utils.findRequiredViewAsType(source, R.id.team_iv, "field 'teamIv'", ImageView.class);
    target.teamTv = Utils.findRequiredViewAsType(source, R.id.team_tv, "field 'teamTv'", TextView.class);
    target.teanGoodTv = Utils.findRequiredViewAsType(source, R.id.tean_good_tv, "field 'teanGoodTv'", TextView.class);
    target.reportDateTv = Utils.findRequiredViewAsType(source, R.id.report_date_tv, "field 'reportDateTv'", TextView.class);
    target.teamNameTv = Utils.findRequiredViewAsType(source, R.id.team_name_tv, "field 'teamNameTv'", TextView.class);
    // The description names both the field and the handler, so a missing save_tv error lists
    // everything that depends on it.
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onViewClicked'");
    target.saveTv = Utils.castView(view, R.id.save_tv, "field 'saveTv'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is not passed on. onViewClicked takes no arguments, which works because
        // save is the only click this binding routes.
        target.onViewClicked();
      }
    });
    // The team and doctor views are bound in the same pass, so the layout must hold both groups,
    // and neither group is optional.
    target.docLl = Utils.findRequiredViewAsType(source, R.id.doc_ll, "field 'docLl'", LinearLayout.class);
    target.teamLl = Utils.findRequiredViewAsType(source, R.id.team_ll, "field 'teamLl'", LinearLayout.class);
    target.skillTextTv = Utils.findRequiredViewAsType(source, R.id.skill_text_tv, "field 'skillTextTv'", TextView.class);
    target.tagTv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'tagTv'", TextView.class);
    target.docAvtarIv = Utils.findRequiredViewAsType(source, R.id.doc_avtar_iv, "field 'docAvtarIv'", ImageView.class);
    target.docNameTv = Utils.findRequiredViewAsType(source, R.id.doc_name_tv, "field 'docNameTv'", TextView.class);
    target.docTitleTv = Utils.findRequiredViewAsType(source, R.id.doc_title_tv, "field 'docTitleTv'", TextView.class);
    target.docDeptTv = Utils.findRequiredViewAsType(source, R.id.doc_dept_tv, "field 'docDeptTv'", TextView.class);
    target.docHosTv = Utils.findRequiredViewAsType(source, R.id.doc_hos_tv, "field 'docHosTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are set to null in the order they were bound. The order carries no meaning; what
    // matters is that every field set above is cleared.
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
    target.docLl = null;
    target.teamLl = null;
    target.skillTextTv = null;
    target.tagTv = null;
    target.docAvtarIv = null;
    target.docNameTv = null;
    target.docTitleTv = null;
    target.docDeptTv = null;
    target.docHosTv = null;

    saveView.setOnClickListener(null);
    saveView = null;

    // Clearing target last makes any later unbind call hit the guard above and throw.
    this.target = null;
  }
}
