/*
 * Binds a ReportSelectPopWindow to a layout with a team group and a doc group, each with an image,
 * name, rating and access texts, and a LinearLayout container. The layout also has gift and resum
 * texts and submit and cancel actions. Four views send taps to the same onClick(View):
 * team_access_text_tv, doc_access_text_tv, submit_consult_tv and canel_tv. The first three are
 * also fields, while canel_tv is held only here. unbind() clears all twenty target fields, then
 * removes the four listeners through the private copies, and finally nulls target.
 */
package com.app.ui.view.popupview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gj.patient.R;

public class ReportSelectPopWindow_ViewBinding<T extends ReportSelectPopWindow> implements Unbinder {
  protected T target;

  /**
   * Each of these four fields holds a view whose listener was set in the constructor, so unbind()
   * can reset it even where the target has no matching field.
   */
  private View teamAccessTextView;

  private View docAccessTextView;

  private View submitConsultView;

  private View cancelView;

  @UiThread
  public ReportSelectPopWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Lookups run in this order. The first view that is missing or of the wrong type throws
    // IllegalStateException with its quoted description, and no later view is bound.
    target.teamIconIv = Utils.findRequiredViewAsType(source, R.id.team_icon_iv, "field 'teamIconIv'", ImageView.class);
    target.teamNameTv = Utils.findRequiredViewAsType(source, R.id.team_name_tv, "field 'teamNameTv'", TextView.class);
    target.teamRatingTv = Utils.findRequiredViewAsType(source, R.id.team_rating_tv, "field 'teamRatingTv'", TextView.class);
    // teamAccessTv and teamAccessTextTv are separate views, and only the second one,
    // team_access_text_tv, receives clicks; docAccessTv and docAccessTextTv follow the same split.
    target.teamAccessTv = Utils.findRequiredViewAsType(source, R.id.team_access_tv, "field 'teamAccessTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.team_access_text_tv, "field 'teamAccessTextTv' and method 'onClick'");
    target.teamAccessTextTv = Utils.castView(view, R.id.team_access_text_tv, "field 'teamAccessTextTv'", TextView.class);
    teamAccessTextView = view;
    // All four listeners forward to the same onClick(View) and pass the tapped view, so the window
    // can branch on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.teamLl = Utils.findRequiredViewAsType(source, R.id.team_ll, "field 'teamLl'", LinearLayout.class);
    target.docAvatarIv = Utils.findRequiredViewAsType(source, R.id.doc_avatar_iv, "field 'docAvatarIv'", ImageView.class);
    target.docNameTv = Utils.findRequiredViewAsType(source, R.id.doc_name_tv, "field 'docNameTv'", TextView.class);
    target.docTitleTv = Utils.findRequiredViewAsType(source, R.id.doc_title_tv, "field 'docTitleTv'", TextView.class);
    target.docDeptTv = Utils.findRequiredViewAsType(source, R.id.doc_dept_tv, "field 'docDeptTv'", TextView.class);
    target.docHosTv = Utils.findRequiredViewAsType(source, R.id.doc_hos_tv, "field 'docHosTv'", TextView.class);
    target.docRatingTv = Utils.findRequiredViewAsType(source, R.id.doc_rating_tv, "field 'docRatingTv'", TextView.class);
    target.docAccessTv = Utils.findRequiredViewAsType(source, R.id.doc_access_tv, "field 'docAccessTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.doc_access_text_tv, "field 'docAccessTextTv' and method 'onClick'");
    target.docAccessTextTv = Utils.castView(view, R.id.doc_access_text_tv, "field 'docAccessTextTv'", TextView.class);
    docAccessTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.docLl = Utils.findRequiredViewAsType(source, R.id.doc_ll, "field 'docLl'", LinearLayout.class);
    target.giftTextTv = Utils.findRequiredViewAsType(source, R.id.gift_text_tv, "field 'giftTextTv'", TextView.class);
    target.giftTv = Utils.findRequiredViewAsType(source, R.id.gift_tv, "field 'giftTv'", TextView.class);
    target.resumTextTv = Utils.findRequiredViewAsType(source, R.id.resum_text_tv, "field 'resumTextTv'", TextView.class);
    target.resumTv = Utils.findRequiredViewAsType(source, R.id.resum_tv, "field 'resumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_consult_tv, "field 'submitConsultTv' and method 'onClick'");
    target.submitConsultTv = Utils.castView(view, R.id.submit_consult_tv, "field 'submitConsultTv'", TextView.class);
    submitConsultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The view under canel_tv is stored only as cancelView and has no target field, so unbind()
    // has nothing to null for it on the target.
    view = Utils.findRequiredView(source, R.id.canel_tv, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is read once into a local, so the check and the twenty field resets act on one
    // reference. A null means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.teamIconIv = null;
    target.teamNameTv = null;
    target.teamRatingTv = null;
    target.teamAccessTv = null;
    target.teamAccessTextTv = null;
    target.teamLl = null;
    target.docAvatarIv = null;
    target.docNameTv = null;
    target.docTitleTv = null;
    target.docDeptTv = null;
    target.docHosTv = null;
    target.docRatingTv = null;
    target.docAccessTv = null;
    target.docAccessTextTv = null;
    target.docLl = null;
    target.giftTextTv = null;
    target.giftTv = null;
    target.resumTextTv = null;
    target.resumTv = null;
    target.submitConsultTv = null;

    // The private copies still hold the views after the target fields are nulled, so the listeners
    // can be removed at this point.
    teamAccessTextView.setOnClickListener(null);
    teamAccessTextView = null;

    docAccessTextView.setOnClickListener(null);
    docAccessTextView = null;

    submitConsultView.setOnClickListener(null);
    submitConsultView = null;

    cancelView.setOnClickListener(null);
    cancelView = null;

    this.target = null;
  }
}
