package com.app.ui.activity.doc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.EllipLt;
import com.app.ui.view.ExtendLayout;
import com.app.ui.view.banner.TeamBanner;
import com.app.ui.view.list.ScrollListView;

public class DocCardActivity_ViewBinding<T extends DocCardActivity> implements Unbinder {
    protected T target;

    /**
     * Private handles for the six clickable views whose listeners unbind removes.
     */
    private View teamAllTvView;

    private View docScoureCdView;

    private View teamLtView;

    private View docMoreArticleTvView;

    private View appLtView;

    private View weichatLtView;

    /**
     * target is final so the anonymous listeners can capture it; every listener here calls the
     * same onClick.
     */
    @UiThread
    public DocCardActivity_ViewBinding(final T target, View source) {
        this.target = target;
    // Attaches the listener directly to the looked-up view. The same id is looked up again below
    // to fill freeClinicalDetailTv.
    Utils.findRequiredView(source, R.id.free_clinical_detail_tv, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for doc_look_all_ll, which is also bound below as docLookAllLl.
    Utils.findRequiredView(source, R.id.doc_look_all_ll, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field lookups. Each throws with its field name if the id is absent or the view has
    // another type.
    target.partyMemberIv = Utils.findRequiredViewAsType(source, R.id.party_member_iv, "field 'partyMemberIv'", android.widget.ImageView.class);
    target.docDepartmentTv = Utils.findRequiredViewAsType(source, R.id.doc_department_tv, "field 'docDepartmentTv'", android.widget.TextView.class);
    target.freeClinicalDetailTv = Utils.findRequiredViewAsType(source, R.id.free_clinical_detail_tv, "field 'freeClinicalDetailTv'", android.widget.TextView.class);
    target.llDocService = Utils.findRequiredViewAsType(source, R.id.ll_doc_service, "field 'llDocService'", android.widget.LinearLayout.class);
    target.docNumTv = Utils.findRequiredViewAsType(source, R.id.doc_num_tv, "field 'docNumTv'", android.widget.TextView.class);
    target.docLookAllLl = Utils.findRequiredViewAsType(source, R.id.doc_look_all_ll, "field 'docLookAllLl'", android.widget.LinearLayout.class);
    target.docServiceRv = Utils.findRequiredViewAsType(source, R.id.doc_service_rv, "field 'docServiceRv'", androidx.recyclerview.widget.RecyclerView.class);
    // labelsView is a LabelsView from the com.donkingliang.labels package, found by the id labels,
    // which differs from the field name.
    target.labelsView = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labelsView'", com.donkingliang.labels.LabelsView.class);

        View view;
        // goodAtTv, introduceTv and noticeTv are ExtendLayout instances despite the Tv suffix; a
        // TextView in the layout under these ids would fail the type check.
        target.goodAtTv = Utils.findRequiredViewAsType(source, R.id.good_at_tv, "field 'goodAtTv'", ExtendLayout.class);
        target.introduceTv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'introduceTv'", ExtendLayout.class);
        target.noticeTv = Utils.findRequiredViewAsType(source, R.id.notice_tv, "field 'noticeTv'", ExtendLayout.class);
        target.noticeLl = Utils.findRequiredViewAsType(source, R.id.notice_ll, "field 'noticeLl'", LinearLayout.class);
        target.docAvatarIv = Utils.findRequiredViewAsType(source, R.id.doc_avatar_iv, "field 'docAvatarIv'", ImageView.class);
        target.docNameTv = Utils.findRequiredViewAsType(source, R.id.doc_name_tv, "field 'docNameTv'", TextView.class);
        target.docHospitalTv = Utils.findRequiredViewAsType(source, R.id.doc_hospital_tv, "field 'docHospitalTv'", TextView.class);
        // docBottomMoneyTv through docCommitNumTv are all TextViews except docScoureRb, which is a
        // RatingBar.
        target.docBottomMoneyTv = Utils.findRequiredViewAsType(source, R.id.doc_bottom_money_tv, "field 'docBottomMoneyTv'", TextView.class);
        target.appQrTv = Utils.findRequiredViewAsType(source, R.id.app_qr_tv, "field 'appQrTv'", TextView.class);
        target.weichatQrTv = Utils.findRequiredViewAsType(source, R.id.weichat_qr_tv, "field 'weichatQrTv'", TextView.class);
        // isFamousDocIv is cast to TextView, not ImageView; the layout view must be a TextView for
        // this lookup to pass.
        target.isFamousDocIv = Utils.findRequiredViewAsType(source, R.id.is_famousDoc_iv, "field 'isFamousDocIv'", TextView.class);
        target.docScoureTv = Utils.findRequiredViewAsType(source, R.id.doc_Scoure_tv, "field 'docScoureTv'", TextView.class);
        target.docScoureRb = Utils.findRequiredViewAsType(source, R.id.doc_Scoure_rb, "field 'docScoureRb'", RatingBar.class);
        target.docCommitNumTv = Utils.findRequiredViewAsType(source, R.id.doc_commit_num_tv, "field 'docCommitNumTv'", TextView.class);
        // headLine uses findRequiredView without a type, so any View subclass is accepted.
        target.headLine = Utils.findRequiredView(source, R.id.head_line, "field 'headLine'");
        // scrollView is a NestedScrollView and serviceRv a RecyclerView; docServiceRv above is a
        // separate RecyclerView bound from doc_service_rv.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.serviceRv = Utils.findRequiredViewAsType(source, R.id.service_rv, "field 'serviceRv'", RecyclerView.class);
        // docCardArtRv is a ScrollListView from com.app.ui.view.list, not a RecyclerView.
        target.docCardArtRv = Utils.findRequiredViewAsType(source, R.id.doc_card_art_rv, "field 'docCardArtRv'", ScrollListView.class);
        // One lookup feeds both the teamAllTv field and its listener, and the view is also saved
        // in teamAllTvView for unbind.
        view = Utils.findRequiredView(source, R.id.team_all_tv, "field 'teamAllTv' and method 'onClick'");
        target.teamAllTv = Utils.castView(view, R.id.team_all_tv, "field 'teamAllTv'", TextView.class);
        teamAllTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.activityDocCard = Utils.findRequiredViewAsType(source, R.id.activity_doc_card, "field 'activityDocCard'", RelativeLayout.class);
        target.shortcutContainer = Utils.findRequiredViewAsType(source, R.id.shortcut_container, "field 'shortcutContainer'", LinearLayout.class);
        // team_lt is bound and made clickable the same way; its handle lets unbind detach the
        // listener after teamLt is nulled.
        view = Utils.findRequiredView(source, R.id.team_lt, "field 'teamLt' and method 'onClick'");
        target.teamLt = Utils.castView(view, R.id.team_lt, "field 'teamLt'", LinearLayout.class);
        teamLtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // doc_Scoure_cd is a TextView that also serves as a click target, following the same
        // field, handle and listener sequence.
        view = Utils.findRequiredView(source, R.id.doc_Scoure_cd, "field 'docScoureCd' and method 'onClick'");
        target.docScoureCd = Utils.castView(view, R.id.doc_Scoure_cd, "field 'docScoureCd'", TextView.class);
        docScoureCdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // departmentContainer must be an EllipLt and teamBanner a TeamBanner; the remaining
        // lookups here attach no listener.
        target.departmentContainer = Utils.findRequiredViewAsType(source, R.id.department_container, "field 'departmentContainer'", EllipLt.class);
        target.articleRt = Utils.findRequiredViewAsType(source, R.id.article_rt, "field 'articleRt'", RelativeLayout.class);
        target.teamBanner = Utils.findRequiredViewAsType(source, R.id.team_banner, "field 'teamBanner'", TeamBanner.class);
        target.docReplyTimeTv = Utils.findRequiredViewAsType(source, R.id.doc_reply_time_tv, "field 'docReplyTimeTv'", TextView.class);
        target.docPrescriptionTextTv = Utils.findRequiredViewAsType(source, R.id.doc_prescription_text_tv, "field 'docPrescriptionTextTv'", TextView.class);
        target.noticeCreateTimeTv = Utils.findRequiredViewAsType(source, R.id.notice_create_time_tv, "field 'noticeCreateTimeTv'", TextView.class);
        // app_lt, weichat_lt and doc_more_article_tv are click targets only, with no activity
        // field, so the private handles are the only references this binding keeps to them.
        view = Utils.findRequiredView(source, R.id.app_lt, "method 'onClick'");
        appLtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Like the others, this listener passes the tapped view itself to onClick.
        view = Utils.findRequiredView(source, R.id.weichat_lt, "method 'onClick'");
        weichatLtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.doc_more_article_tv, "method 'onClick'");
        docMoreArticleTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Fields are nulled in two groups matching the two lookup groups in the constructor; together
    // they cover every field assigned there.
    target.partyMemberIv = null;
    target.docDepartmentTv = null;
    target.freeClinicalDetailTv = null;
    target.llDocService = null;
    target.docNumTv = null;
    target.docLookAllLl = null;
    target.docServiceRv = null;
    target.labelsView = null;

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
        target.teamAllTv = null;
        target.activityDocCard = null;
        target.shortcutContainer = null;
        target.teamLt = null;
        target.docScoureCd = null;
        target.departmentContainer = null;
        target.articleRt = null;
        target.teamBanner = null;
        target.docReplyTimeTv = null;
        target.docPrescriptionTextTv = null;
        target.noticeCreateTimeTv = null;

        // Each kept view loses its listener, which holds the activity through the captured target,
        // and then the handle itself is cleared.
        teamAllTvView.setOnClickListener(null);
        teamAllTvView = null;
        teamLtView.setOnClickListener(null);
        teamLtView = null;
        docScoureCdView.setOnClickListener(null);
        docScoureCdView = null;
        appLtView.setOnClickListener(null);
        appLtView = null;
        weichatLtView.setOnClickListener(null);
        weichatLtView = null;
        docMoreArticleTvView.setOnClickListener(null);
        docMoreArticleTvView = null;

        // Dropping target last makes any further unbind call throw at the null check above.
        this.target = null;
    }
}
