/*
 * Shows a report together with either a team or a single doctor to consult, then submits the
 * user's question plus the report text as a consultation. onCreate reads a CheckConsultBean and a
 * type string from the intent. It keeps the team info when type is 1 and the doctor otherwise, and
 * initViews fills the layout from whichever one is set. onViewClicked validates the input, loads
 * AddConsultManager and calls request. The reply arrives in OnBack, which on flag 1833 posts a
 * ConsultPagerBaen event and opens either a success page or a pay page.
 */
package com.app.ui.activity.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.consult.AddConsultManager;
import com.app.net.res.consult.ConsultInfo;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.report.BodyReportListRes;
import com.app.net.res.report.CheckConsultBean;
import com.app.net.res.team.TeamInfoVo;
import com.app.ui.activity.R;
import com.app.ui.activity.base.PhotoMoreActivity;
import com.app.ui.activity.consult.ConsultActivity;
import com.app.ui.activity.team.TeamPayActivity;
import com.app.ui.event.ConsultPagerBaen;
import com.app.ui.view.CountNumImportView;
import com.app.ui.view.images.ImagesLayout;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.ToastUtile;

import org.greenrobot.eventbus.EventBus;

/*
 * 体检报告解读
 * */
public class ConsultDocActivity extends PhotoMoreActivity {
    @BindView(R.id.consult_team_tv)
    TextView consultTeamTv;
    @BindView(R.id.pat_tv)
    TextView patTv;
    @BindView(R.id.add_content_ed)
    CountNumImportView addContentEd;
    @BindView(R.id.report_tv)
    TextView reportTv;
    @BindView(R.id.lmages_view)
    ImagesLayout lmagesView;
    @BindView(R.id.team_iv)
    ImageView teamIv;
    @BindView(R.id.team_tv)
    TextView teamTv;
    @BindView(R.id.tean_good_tv)
    TextView teanGoodTv;
    @BindView(R.id.report_date_tv)
    TextView reportDateTv;
    @BindView(R.id.team_name_tv)
    TextView teamNameTv;
    @BindView(R.id.save_tv)
    TextView saveTv;
    @BindView(R.id.doc_ll)
    LinearLayout docLl;
    @BindView(R.id.team_ll)
    LinearLayout teamLl;
    @BindView(R.id.skill_text_tv)
    TextView skillTextTv;
    @BindView(R.id.tag_tv)
    TextView tagTv;
    @BindView(R.id.doc_avtar_iv)
    ImageView docAvtarIv;
    @BindView(R.id.doc_name_tv)
    TextView docNameTv;
    @BindView(R.id.doc_title_tv)
    TextView docTitleTv;
    @BindView(R.id.doc_dept_tv)
    TextView docDeptTv;
    @BindView(R.id.doc_hos_tv)
    TextView docHosTv;
    /**
     * onCreate assigns only one of teamInfoVo and doc, chosen by type; initViews, onViewClicked
     * and OnBack all branch on type == 1 to decide which one to read.
     */
    private TeamInfoVo teamInfoVo;
    private SysDoc doc;
    CheckConsultBean checkConsultBean;
    private BodyReportListRes bean;
    int type;
    private AddConsultManager addConsultManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_team, true);
        ButterKnife.bind(this);
        checkConsultBean = (CheckConsultBean) getObjectExtra("bean");
        // The arg0 extra must hold a decimal integer string, because Integer.valueOf throws
        // NumberFormatException for null or non-numeric text.
        type = Integer.valueOf(getStringExtra("arg0"));
        bean = checkConsultBean.bodyReportListRes;
        if (type == 1)
            teamInfoVo = checkConsultBean.teamInfo;
        else
            doc = checkConsultBean.doc;
        addConsultManager = new AddConsultManager(this);
        setBarBack();
        setBarColor();
        setBarTvText(1, "报告解读");
        initViews();
    }

    private void initViews() {
        // onViewClicked checks the same 500 limit again before submitting.
        addContentEd.setNumLimit(500);
        addContentEd.setHintText("您还可继续输入您要咨询的内容");
        addContentEd.setInputTxt(15, 0xFF666666);
        addContentEd.setCountTxt(15);
        initPhotoView();
        patTv.setText(bean.getPatInfo());
        reportDateTv.setText(bean.getReportDate());
        reportTv.setText(bean.getCheckResult());
        if (type == 1) {
            tagTv.setText("来自示例医院专业的健康管理团队为您解读报告（医生会在24小时内回复您，否则将为您退款）");
            skillTextTv.setText("团队擅长");
            teamLl.setVisibility(View.VISIBLE);
            docLl.setVisibility(View.GONE);
            consultTeamTv.setText(teamInfoVo.teamName);
            teamNameTv.setText(teamInfoVo.teamName);
            ImageLoadingUtile.loading(this, teamInfoVo.teamAvatar, teamIv);
            teamTv.setText(teamInfoVo.teamMembers);
            teanGoodTv.setText(teamInfoVo.teamSkill);
            // When consultCanReplyNumber is -1 the button shows only the fee; otherwise it also
            // shows the message quota, so a price of 20 with 5 replies reads as 20 yuan per 5
            // messages, at most 5 messages.
            String str = teamInfoVo.consultCanReplyNumber == -1 ? "提交咨询\n（咨询费" + teamInfoVo.consultPrice + "元）"
                    : "提交咨询\n（咨询费" + teamInfoVo.consultPrice + "元/" + teamInfoVo.consultCanReplyNumber + "条，您最多可发" + teamInfoVo.consultCanReplyNumber + "条消息)";
            saveTv.setText(str);
        } else {
            consultTeamTv.setText(doc.docName);
            docNameTv.setText(doc.docName);
            teamNameTv.setText(doc.docName);
            ImageLoadingUtile.loadingCircle(this, doc.docAvatar, R.mipmap.default_head_doc, docAvtarIv);
            docDeptTv.setText(doc.docDeptName);
            docHosTv.setText(doc.docHosName);
            docTitleTv.setText(doc.docTitle);
            tagTv.setText("（医生会在24小时内回复您，否则将为您退款）");
            skillTextTv.setText("医生擅长");
            teanGoodTv.setText(doc.docSkill);
            teamLl.setVisibility(View.GONE);
            docLl.setVisibility(View.VISIBLE);
            // Same rule as in the team branch, except that the fee comes from
            // getDocPicConsultPrice instead of a field.
            String str = doc.consultCanReplyNumber == -1 ? "提交咨询\n（咨询费" + doc.getDocPicConsultPrice() + "元）"
                    : "提交咨询\n（咨询费" + doc.getDocPicConsultPrice() + "元/" + doc.consultCanReplyNumber + "条，您最多可发" + doc.consultCanReplyNumber + "条消息)";
            saveTv.setText(str);
        }
        loadingSucceed();
    }

    @OnClick(R.id.save_tv)
    public void onViewClicked() {
        // The checks run in this order and stop at the first failure with a toast: missing
        // patient, empty content, then more than 500 characters. Nothing is sent unless all of
        // them pass.
        if (bean.sysCommonPat == null) {
            ToastUtile.showToast("就诊人为空");
            return;
        }
        if (TextUtils.isEmpty(addContentEd.getText().toString())) {
            ToastUtile.showToast("请输入咨询内容");
            return;
        }
        if (addContentEd.getText().length() > 500) {
            ToastUtile.showToast("字数五百以内");
            return;
        }
        addConsultManager.setPat(bean.sysCommonPat);
        // The message sent is the typed text, a blank line, the report date text, a newline and
        // then the check result, so the reply side sees the report along with the question.
        String str = addContentEd.getText().toString() + "\n\n" + bean.getReportDateText() + "\n" + bean.getCheckResult();
        // type 1 sends a team consultation with the team id; any other type goes through
        // setPicTxtData with doc set as the target. Both carry the ids from getIds().
        if (type == 1) {
            addConsultManager.setDataTpe("team_old", null);
            addConsultManager.setTeamData(teamInfoVo.id, str, "", getIds());
        } else {
            addConsultManager.setDataTpe("consult_old", doc);
            addConsultManager.setPicTxtData(null, str, getIds());
        }
        addConsultManager.request();
        dialogShow();
    }

    @Override
    public void OnBack(int flag, Object viewData, String data, String des) {
        // viewData is cast to ConsultInfo only inside this branch; other flags go straight to the
        // dismiss and super call below.
        if (flag == 1833) {
            dialogDismiss();
            ConsultInfo consultInfo = (ConsultInfo) viewData;
            double price = consultInfo.consultFee;
            ConsultPagerBaen baen = new ConsultPagerBaen();
            baen.cls = ConsultActivity.class;
            baen.type = 10;
            // The event, with cls set to ConsultActivity and type set to 10, is posted on the
            // default EventBus before any page opens.
            EventBus.getDefault().post(baen);
            // A zero fee opens the success page with type as its string argument and leaves this
            // activity open; a non-zero fee opens the pay page and finishes this activity.
            if (price == 0)
                // 类型：1、团队 2、医生
                ActivityUtile.startActivitySerializable(SuccessCompleteActivity.class, "" + type, consultInfo);
            else {
                // type 1 maps to pay argument 3 and type 2 maps to 1; any other type starts no pay
                // page, but the activity still finishes.
                if (type == 1) // 团队
                    ActivityUtile.startActivitySerializable(TeamPayActivity.class, "3", consultInfo);
                if (type == 2) // 图文
                    ActivityUtile.startActivitySerializable(TeamPayActivity.class, "1", consultInfo);
                finish();
            }
        }
        // Runs for every flag, including 1833 where the dialog was already dismissed, before the
        // base class handles the callback.
        dialogDismiss();
        super.OnBack(flag, viewData, data, des);
    }

}
