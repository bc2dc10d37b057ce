/*
 * Wires a DocCardActivity's layout into its fields and click handling, and lets that wiring be
 * torn down again. bind looks up each required view id in source, casts it to the field's declared
 * type and stores it on the target. For eight ids it also attaches a debounced listener that
 * passes the tap to target.onClick(View). Each view that gets a listener is recorded in an
 * InnerUnbinder, which bind returns. Calling unbind on that object removes those listeners and
 * nulls every field bind set, so bind must come first, and a second unbind throws.
 */
package com.app.ui.activity.doc;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.app.ui.view.ExtendLayout;
import com.app.ui.view.banner.TeamBanner;
import com.app.ui.view.list.ScrollListView;
import com.donkingliang.labels.LabelsView;

/**
 * Binder for the card activity type or any subclass; it keeps no state itself, and all per-binding
 * state lives in the InnerUnbinder it returns.
 */
public class DocCardActivity$$ViewBinder<T extends com.app.ui.activity.doc.DocCardActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each click view can be recorded on it as soon as its
    // listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted description when the id is absent from source, and
    // castView fails when the found view is not of the field's type, so a layout that drops or
    // retypes any of these ids breaks binding at once rather than later.
    target.goodAtTv = (ExtendLayout) finder.castView(finder.findRequiredView(source, R.id.good_at_tv, "field 'goodAtTv'"), R.id.good_at_tv, "field 'goodAtTv'");
    target.introduceTv = (ExtendLayout) finder.castView(finder.findRequiredView(source, R.id.introduce_tv, "field 'introduceTv'"), R.id.introduce_tv, "field 'introduceTv'");
    target.noticeTv = (ExtendLayout) finder.castView(finder.findRequiredView(source, R.id.notice_tv, "field 'noticeTv'"), R.id.notice_tv, "field 'noticeTv'");
    target.noticeLl = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.notice_ll, "field 'noticeLl'"), R.id.notice_ll, "field 'noticeLl'");
    target.docAvatarIv = (ImageView) finder.castView(finder.findRequiredView(source, R.id.doc_avatar_iv, "field 'docAvatarIv'"), R.id.doc_avatar_iv, "field 'docAvatarIv'");
    target.docNameTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.doc_name_tv, "field 'docNameTv'"), R.id.doc_name_tv, "field 'docNameTv'");
    target.docHospitalTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.doc_hospital_tv, "field 'docHospitalTv'"), R.id.doc_hospital_tv, "field 'docHospitalTv'");
    target.docBottomMoneyTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.doc_bottom_money_tv, "field 'docBottomMoneyTv'"), R.id.doc_bottom_money_tv, "field 'docBottomMoneyTv'");
    target.appQrTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.app_qr_tv, "field 'appQrTv'"), R.id.app_qr_tv, "field 'appQrTv'");
    target.weichatQrTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.weichat_qr_tv, "field 'weichatQrTv'"), R.id.weichat_qr_tv, "field 'weichatQrTv'");
    target.isFamousDocIv = (TextView) finder.castView(finder.findRequiredView(source, R.id.is_famousDoc_iv, "field 'isFamousDocIv'"), R.id.is_famousDoc_iv, "field 'isFamousDocIv'");
    target.docScoureTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.doc_Scoure_tv, "field 'docScoureTv'"), R.id.doc_Scoure_tv, "field 'docScoureTv'");
    target.docScoureRb = (RatingBar) finder.castView(finder.findRequiredView(source, R.id.doc_Scoure_rb, "field 'docScoureRb'"), R.id.doc_Scoure_rb, "field 'docScoureRb'");
    target.docCommitNumTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.doc_commit_num_tv, "field 'docCommitNumTv'"), R.id.doc_commit_num_tv, "field 'docCommitNumTv'");
    // headLine is declared as a plain View, so the found view is stored without a castView check.
    target.headLine = (View) finder.findRequiredView(source, R.id.head_line, "field 'headLine'");
    target.scrollView = (NestedScrollView) finder.castView(finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'"), R.id.scroll_view, "field 'scrollView'");
    target.serviceRv = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.service_rv, "field 'serviceRv'"), R.id.service_rv, "field 'serviceRv'");
    target.docCardArtRv = (ScrollListView) finder.castView(finder.findRequiredView(source, R.id.doc_card_art_rv, "field 'docCardArtRv'"), R.id.doc_card_art_rv, "field 'docCardArtRv'");
    // One local reused for every view that gets a click listener, because each of those views is
    // also saved on the unbinder.
    View view;
    // Same lookup, but the description names both the field and onClick, so an error for a missing
    // view reports both uses.
    view = (View) finder.findRequiredView(source, R.id.team_all_tv, "field 'teamAllTv' and method 'onClick'");
    target.teamAllTv = (TextView) finder.castView(view, R.id.team_all_tv, "field 'teamAllTv'");
    unbinder.teamAllTvView = view;
    // The listener filters rapid repeated taps and calls doClick, which passes the view to the
    // activity's onClick(View); that method switches on the view id, so all eight listeners can
    // share it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityDocCard = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.activity_doc_card, "field 'activityDocCard'"), R.id.activity_doc_card, "field 'activityDocCard'");
    target.shortcutContainer = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.shortcut_container, "field 'shortcutContainer'"), R.id.shortcut_container, "field 'shortcutContainer'");
    view = (View) finder.findRequiredView(source, R.id.team_lt, "field 'teamLt' and method 'onClick'");
    target.teamLt = (LinearLayout) finder.castView(view, R.id.team_lt, "field 'teamLt'");
    unbinder.teamLtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.doc_Scoure_cd, "field 'docScoureCd' and method 'onClick'");
    target.docScoureCd = (TextView) finder.castView(view, R.id.doc_Scoure_cd, "field 'docScoureCd'");
    unbinder.docScoureCdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.departmentContainer = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.department_container, "field 'departmentContainer'"), R.id.department_container, "field 'departmentContainer'");
    target.articleRt = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.article_rt, "field 'articleRt'"), R.id.article_rt, "field 'articleRt'");
    target.teamBanner = (TeamBanner) finder.castView(finder.findRequiredView(source, R.id.team_banner, "field 'teamBanner'"), R.id.team_banner, "field 'teamBanner'");
    target.docReplyTimeTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.doc_reply_time_tv, "field 'docReplyTimeTv'"), R.id.doc_reply_time_tv, "field 'docReplyTimeTv'");
    target.docPrescriptionTextTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.doc_prescription_text_tv, "field 'docPrescriptionTextTv'"), R.id.doc_prescription_text_tv, "field 'docPrescriptionTextTv'");
    target.noticeCreateTimeTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.notice_create_time_tv, "field 'noticeCreateTimeTv'"), R.id.notice_create_time_tv, "field 'noticeCreateTimeTv'");
    target.partyMemberIv = (ImageView) finder.castView(finder.findRequiredView(source, R.id.party_member_iv, "field 'partyMemberIv'"), R.id.party_member_iv, "field 'partyMemberIv'");
    target.docDepartmentTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.doc_department_tv, "field 'docDepartmentTv'"), R.id.doc_department_tv, "field 'docDepartmentTv'");
    view = (View) finder.findRequiredView(source, R.id.free_clinical_detail_tv, "field 'freeClinicalDetailTv' and method 'onClick'");
    target.freeClinicalDetailTv = (TextView) finder.castView(view, R.id.free_clinical_detail_tv, "field 'freeClinicalDetailTv'");
    unbinder.freeClinicalDetailTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llDocService = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_doc_service, "field 'llDocService'"), R.id.ll_doc_service, "field 'llDocService'");
    target.docNumTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.doc_num_tv, "field 'docNumTv'"), R.id.doc_num_tv, "field 'docNumTv'");
    view = (View) finder.findRequiredView(source, R.id.doc_look_all_ll, "field 'docLookAllLl' and method 'onClick'");
    target.docLookAllLl = (LinearLayout) finder.castView(view, R.id.doc_look_all_ll, "field 'docLookAllLl'");
    unbinder.docLookAllLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.docServiceRv = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.doc_service_rv, "field 'docServiceRv'"), R.id.doc_service_rv, "field 'docServiceRv'");
    target.labelsView = (LabelsView) finder.castView(finder.findRequiredView(source, R.id.labels, "field 'labelsView'"), R.id.labels, "field 'labelsView'");
    // app_lt, weichat_lt and doc_more_article_tv get only a click listener and no target field, so
    // the unbinder holds the only reference to them.
    view = (View) finder.findRequiredView(source, R.id.app_lt, "method 'onClick'");
    unbinder.appLtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.weichat_lt, "method 'onClick'");
    unbinder.weichatLtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.doc_more_article_tv, "method 'onClick'");
    unbinder.docMoreArticleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller must keep this object to undo the bindings later with unbind.
    return unbinder;
  }

  /**
   * Hook that supplies the unbinder; bind expects a new instance holding the given target, on
   * which it then records the click views.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target until unbind, plus the eight views that received listeners so that
   * those listeners can be removed again.
   */
  protected static class InnerUnbinder<T extends com.app.ui.activity.doc.DocCardActivity> implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind sets it to null, and that is how a repeated
     * unbind is detected.
     */
    private T target;

    /**
     * These package-level fields are written directly by bind and are non-null once bind returns,
     * because a missing view makes findRequiredView fail instead of returning null.
     */
    View teamAllTvView;

    View teamLtView;

    View docScoureCdView;

    View freeClinicalDetailTvView;

    View docLookAllLlView;

    View appLtView;

    View weichatLtView;

    View docMoreArticleTvView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call after target was cleared throws IllegalStateException instead of running the
      // clearing again with a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing runs before target is dropped, because unbind(T) needs the target reference.
      unbind(target);
      target = null;
    }

    /**
     * Sets every field bind assigned back to null and detaches all eight click listeners, so the
     * target's fields and these listeners no longer hold the activity's views.
     */
    protected void unbind(T target) {
      target.goodAtTv = null;
      target.introduceTv = null;
      target.noticeTv = null;
      target.noticeLl = null;
      target.docAvatarIv = null;
      target.docNameTv = null;
      target.docHospitalTv = null;
      target.docBottomMoneyTv = null;
      target.appQrTv = null;
      target.weichatQrTv = null;
      target.isFamousDocIv = null;
      target.docScoureTv = null;
      target.docScoureRb = null;
      target.docCommitNumTv = null;
      target.headLine = null;
      target.scrollView = null;
      target.serviceRv = null;
      target.docCardArtRv = null;
      // The listener is removed through the saved view, not through target.teamAllTv, so this step
      // does not depend on the field, which is nulled on the next line.
      teamAllTvView.setOnClickListener(null);
      target.teamAllTv = null;
      target.activityDocCard = null;
      target.shortcutContainer = null;
      teamLtView.setOnClickListener(null);
      target.teamLt = null;
      docScoureCdView.setOnClickListener(null);
      target.docScoureCd = null;
      target.departmentContainer = null;
      target.articleRt = null;
      target.teamBanner = null;
      target.docReplyTimeTv = null;
      target.docPrescriptionTextTv = null;
      target.noticeCreateTimeTv = null;
      target.partyMemberIv = null;
      target.docDepartmentTv = null;
      freeClinicalDetailTvView.setOnClickListener(null);
      target.freeClinicalDetailTv = null;
      target.llDocService = null;
      target.docNumTv = null;
      docLookAllLlView.setOnClickListener(null);
      target.docLookAllLl = null;
      target.docServiceRv = null;
      target.labelsView = null;
      // These three views have no target field, so the saved views are the only way to detach
      // their listeners.
      appLtView.setOnClickListener(null);
      weichatLtView.setOnClickListener(null);
      docMoreArticleTvView.setOnClickListener(null);
    }
  }
}
