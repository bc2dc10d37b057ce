/*
 * Shows one team or one doctor in a popup, with rating, skill and resume text and a consult
 * button. The constructor binds the views from contentView and sets the width. setTeamInfo or
 * setDocInfo then fills one block, hides the other, and stores the data together with a type of 1
 * or 2. onClick reads those stored fields, so a setter must run before any button other than
 * cancel is tapped.
 */
package com.app.ui.view.popupview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.res.doc.SysDoc;
import com.app.net.res.report.BodyReportListRes;
import com.app.net.res.report.CheckConsultBean;
import com.app.net.res.team.TeamInfoVo;
import com.app.ui.activity.doc.DocEvaActivity;
import com.app.ui.activity.report.ConsultDocActivity;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DensityUtils;
import com.gj.patient.R;

public class ReportSelectPopWindow extends CustomPopupWindow {


    @BindView(R.id.team_icon_iv)
    ImageView teamIconIv;
    @BindView(R.id.team_name_tv)
    TextView teamNameTv;
    @BindView(R.id.team_rating_tv)
    TextView teamRatingTv;
    @BindView(R.id.team_access_tv)
    TextView teamAccessTv;
    @BindView(R.id.team_access_text_tv)
    TextView teamAccessTextTv;
    @BindView(R.id.team_ll)
    LinearLayout teamLl;
    @BindView(R.id.doc_avatar_iv)
    ImageView docAvatarIv;
    @BindView(R.id.doc_name_tv)
    TextView docNameTv;
    @BindView(R.id.doc_title_tv)
    TextView docTitleTv;
    @BindView(R.id.doc_dept_tv)
    TextView docDeptTv;
    @BindView(R.id.doc_hos_tv)
    TextView docHosTv;
    @BindView(R.id.doc_rating_tv)
    TextView docRatingTv;
    @BindView(R.id.doc_access_tv)
    TextView docAccessTv;
    @BindView(R.id.doc_access_text_tv)
    TextView docAccessTextTv;
    @BindView(R.id.doc_ll)
    LinearLayout docLl;
    @BindView(R.id.gift_text_tv)
    TextView giftTextTv;
    @BindView(R.id.gift_tv)
    TextView giftTv;
    @BindView(R.id.resum_text_tv)
    TextView resumTextTv;
    @BindView(R.id.resum_tv)
    TextView resumTv;
    @BindView(R.id.submit_consult_tv)
    TextView submitConsultTv;



    /**
     * These fields are written by the setters and read by onClick. Neither setter clears the other
     * kind's field, so doc stays set after a later setTeamInfo, and teamInfo stays set after a
     * later setDocInfo.
     */
    BodyReportListRes bodyReportListRes;
    TeamInfoVo teamInfo;
    SysDoc doc;
    /**
     * 1 after setTeamInfo, 2 after setDocInfo, 0 if neither has run; onClick sends it as a string
     * key.
     */
    int type;

    public ReportSelectPopWindow(View contentView) {
        super(contentView);
        // Binding must come before any setter, since the setters write straight into the bound
        // fields.
        ButterKnife.bind(this, contentView);
        // The width comes from DensityUtils.dp2px for 300 with the content view's context.
        setWidth(DensityUtils.dp2px(contentView.getContext(), 300));
    }

    @OnClick({R.id.canel_tv,R.id.doc_access_text_tv,R.id.team_access_text_tv,R.id.submit_consult_tv})
    public void onClick(View v){
        // These are the four ids wired by the binder; any other id does nothing.
        switch (v.getId()){
            case R.id.canel_tv:
                dismiss();
                break;

            case R.id.team_access_text_tv:
                // The string key here is 2, paired with teamInfo; the doctor case below uses 1
                // with doc.
                ActivityUtile.startActivitySerializable(DocEvaActivity.class, "2", teamInfo);
                break;


            case R.id.doc_access_text_tv:
                ActivityUtile.startActivitySerializable(DocEvaActivity.class, "1", doc);
                break;

            case R.id.submit_consult_tv:
                // Packs the report data and the stored team and doctor fields into one bean.
                // type+"" turns 1 into "1" or 2 into "2" for the key.
                CheckConsultBean checkConsultBean=new CheckConsultBean();
                checkConsultBean.bodyReportListRes = bodyReportListRes;
                checkConsultBean.teamInfo = teamInfo;
                checkConsultBean.doc = doc;
                ActivityUtile.startActivitySerializable(ConsultDocActivity.class, type+"", checkConsultBean);
                break;
        }
    }



    /**
     * 设置团队信息
     *
     * @param teamInfo
     */
    public void setTeamInfo(TeamInfoVo teamInfo,BodyReportListRes bodyReportRes) {
        this.teamInfo = teamInfo;
        this.bodyReportListRes=bodyReportRes;
        this.type=1;
        // Hides the doctor block and shows the team block, so the shared gift, resume and submit
        // views below now describe the team.
        docLl.setVisibility(View.GONE);
        teamLl.setVisibility(View.VISIBLE);
        ImageLoadingUtile.loading(context,teamInfo.teamAvatar,R.mipmap.default_image,teamIconIv );
        teamNameTv.setText(teamInfo.teamName);
        // A score of 0 counts as having no ratings: the score and the evaluation link are hidden,
        // and the count view shows the no-reviews text. For example, a score of 5 with 12 comments
        // shows "5" plus the points suffix and "12" plus the reviews suffix, and the link stays
        // tappable.
        if (teamInfo.teamScoure==0){
            teamRatingTv.setVisibility(View.GONE);
            teamAccessTv.setText("暂无评价");
            teamAccessTextTv.setVisibility(View.GONE);
        }else {
            teamRatingTv.setVisibility(View.VISIBLE);
            teamRatingTv.setText(teamInfo.teamScoure+"分");
            teamAccessTv.setText(teamInfo.commentCount+"个评价");
            teamAccessTextTv.setVisibility(View.VISIBLE);
        }
        // The shared labels are rewritten on every call so they match whichever block is showing.
        giftTextTv.setText("团队擅长");
        resumTextTv.setText("团队介绍");
        giftTv.setText(teamInfo.teamSkill);
        resumTv.setText(teamInfo.teamResume);
        // consultPrice is placed between the team-consult prefix and the currency suffix.
        submitConsultTv.setText("咨询团队("+teamInfo.consultPrice+"元)");
    }

    /**
     * 设置医生信息
     *
     * @param doc
     */
    public void setDocInfo(SysDoc doc,BodyReportListRes bodyReportRes) {
        this.doc = doc;
        this.bodyReportListRes=bodyReportRes;
        this.type=2;
        // Mirrors setTeamInfo for a doctor, except that the avatar goes through loadingCircle with
        // the default doctor head image.
        teamLl.setVisibility(View.GONE);
        docLl.setVisibility(View.VISIBLE);
        ImageLoadingUtile.loadingCircle(context, doc.docAvatar, R.mipmap.default_head_doc, docAvatarIv);
        docNameTv.setText(doc.docName);
        docTitleTv.setText(doc.docTitle);
        docDeptTv.setText(doc.docDeptName);
        docHosTv.setText(doc.docHosName);
        // Uses the same zero-score rule as the team branch.
        if (doc.docScoure==0){
            docRatingTv.setVisibility(View.GONE);
            docAccessTv.setText("暂无评价");
            docAccessTextTv.setVisibility(View.GONE);
        }else {
            docRatingTv.setVisibility(View.VISIBLE);
            docRatingTv.setText(doc.docScoure+"分");
            docAccessTv.setText(doc.commentCount+"个评价");
            docAccessTextTv.setVisibility(View.VISIBLE);
        }
        giftTextTv.setText("医生擅长");
        resumTextTv.setText("医生介绍");
        giftTv.setText(doc.docSkill);
        resumTv.setText(doc.docResume);
        // The price comes from getDocPicConsultPrice rather than from a field.
        submitConsultTv.setText("咨询医生("+doc.getDocPicConsultPrice()+"元)");
    }
}
