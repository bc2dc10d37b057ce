/*
 * Connects ReportSelectPopWindow to its layout. bind finds each required view under source by id
 * and casts it into the popup's matching field. It also wires four views (the two evaluation
 * links, submit and cancel) to the popup's single onClick through debounced listeners. The
 * returned InnerUnbinder keeps those four clickable views so unbind can detach their listeners and
 * null the popup's view fields. bind runs before any setter on the popup touches a field, and
 * unbind may run only once.
 */
package com.app.ui.view.popupview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds views for any subclass T of ReportSelectPopWindow; it writes the popup's package-visible
 * fields directly, which works because both classes share a package.
 */
public class ReportSelectPopWindow$$ViewBinder<T extends com.app.ui.view.popupview.ReportSelectPopWindow> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each clickable view can be stored on it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when the id is absent from source, so a layout missing any of these
    // ids fails at bind time; the text argument only labels that error.
    target.teamIconIv = finder.castView(finder.findRequiredView(source, R.id.team_icon_iv, "field 'teamIconIv'"), R.id.team_icon_iv, "field 'teamIconIv'");
    target.teamNameTv = finder.castView(finder.findRequiredView(source, R.id.team_name_tv, "field 'teamNameTv'"), R.id.team_name_tv, "field 'teamNameTv'");
    target.teamRatingTv = finder.castView(finder.findRequiredView(source, R.id.team_rating_tv, "field 'teamRatingTv'"), R.id.team_rating_tv, "field 'teamRatingTv'");
    target.teamAccessTv = finder.castView(finder.findRequiredView(source, R.id.team_access_tv, "field 'teamAccessTv'"), R.id.team_access_tv, "field 'teamAccessTv'");
    View view;
    // This view is both a field and a click target, so it is looked up once into view and reused
    // for the cast, the unbinder and the listener.
    view = finder.findRequiredView(source, R.id.team_access_text_tv, "field 'teamAccessTextTv' and method 'onClick'");
    target.teamAccessTextTv = finder.castView(view, R.id.team_access_text_tv, "field 'teamAccessTextTv'");
    unbinder.teamAccessTextView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a double tap is handled once; every listener here forwards to the same onClick, which
    // branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.teamLl = finder.castView(finder.findRequiredView(source, R.id.team_ll, "field 'teamLl'"), R.id.team_ll, "field 'teamLl'");
    target.docAvatarIv = finder.castView(finder.findRequiredView(source, R.id.doc_avatar_iv, "field 'docAvatarIv'"), R.id.doc_avatar_iv, "field 'docAvatarIv'");
    target.docNameTv = finder.castView(finder.findRequiredView(source, R.id.doc_name_tv, "field 'docNameTv'"), R.id.doc_name_tv, "field 'docNameTv'");
    target.docTitleTv = finder.castView(finder.findRequiredView(source, R.id.doc_title_tv, "field 'docTitleTv'"), R.id.doc_title_tv, "field 'docTitleTv'");
    target.docDeptTv = finder.castView(finder.findRequiredView(source, R.id.doc_dept_tv, "field 'docDeptTv'"), R.id.doc_dept_tv, "field 'docDeptTv'");
    target.docHosTv = finder.castView(finder.findRequiredView(source, R.id.doc_hos_tv, "field 'docHosTv'"), R.id.doc_hos_tv, "field 'docHosTv'");
    target.docRatingTv = finder.castView(finder.findRequiredView(source, R.id.doc_rating_tv, "field 'docRatingTv'"), R.id.doc_rating_tv, "field 'docRatingTv'");
    target.docAccessTv = finder.castView(finder.findRequiredView(source, R.id.doc_access_tv, "field 'docAccessTv'"), R.id.doc_access_tv, "field 'docAccessTv'");
    view = finder.findRequiredView(source, R.id.doc_access_text_tv, "field 'docAccessTextTv' and method 'onClick'");
    target.docAccessTextTv = finder.castView(view, R.id.doc_access_text_tv, "field 'docAccessTextTv'");
    unbinder.docAccessTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.docLl = finder.castView(finder.findRequiredView(source, R.id.doc_ll, "field 'docLl'"), R.id.doc_ll, "field 'docLl'");
    target.giftTextTv = finder.castView(finder.findRequiredView(source, R.id.gift_text_tv, "field 'giftTextTv'"), R.id.gift_text_tv, "field 'giftTextTv'");
    target.giftTv = finder.castView(finder.findRequiredView(source, R.id.gift_tv, "field 'giftTv'"), R.id.gift_tv, "field 'giftTv'");
    target.resumTextTv = finder.castView(finder.findRequiredView(source, R.id.resum_text_tv, "field 'resumTextTv'"), R.id.resum_text_tv, "field 'resumTextTv'");
    target.resumTv = finder.castView(finder.findRequiredView(source, R.id.resum_tv, "field 'resumTv'"), R.id.resum_tv, "field 'resumTv'");
    view = finder.findRequiredView(source, R.id.submit_consult_tv, "field 'submitConsultTv' and method 'onClick'");
    target.submitConsultTv = finder.castView(view, R.id.submit_consult_tv, "field 'submitConsultTv'");
    unbinder.submitConsultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // canel_tv has no field on the popup, so the unbinder's cancelView is the only reference kept
    // to it, needed to remove its listener later.
    view = finder.findRequiredView(source, R.id.canel_tv, "method 'onClick'");
    unbinder.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, plus the four views whose click listeners it must detach.
   */
  protected static class InnerUnbinder<T extends com.app.ui.view.popupview.ReportSelectPopWindow> implements Unbinder {
    private T target;

    View teamAccessTextView;

    View docAccessTextView;

    View submitConsultView;

    View cancelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call throws instead of touching
      // the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every bound field and removes all four click listeners, so the popup no longer
     * references the views and the views no longer call back into the popup.
     */
    protected void unbind(T target) {
      target.teamIconIv = null;
      target.teamNameTv = null;
      target.teamRatingTv = null;
      target.teamAccessTv = null;
      teamAccessTextView.setOnClickListener(null);
      target.teamAccessTextTv = null;
      target.teamLl = null;
      target.docAvatarIv = null;
      target.docNameTv = null;
      target.docTitleTv = null;
      target.docDeptTv = null;
      target.docHosTv = null;
      target.docRatingTv = null;
      target.docAccessTv = null;
      docAccessTextView.setOnClickListener(null);
      target.docAccessTextTv = null;
      target.docLl = null;
      target.giftTextTv = null;
      target.giftTv = null;
      target.resumTextTv = null;
      target.resumTv = null;
      submitConsultView.setOnClickListener(null);
      target.submitConsultTv = null;
      cancelView.setOnClickListener(null);
    }
  }
}
