/*
 * Runs the last screen of a consultation request: it collects the description, the expected help,
 * optional allergy, pregnancy and nursing answers, and uploaded photos, then sends them through
 * AddConsultManager. The page type in "arg0" ("1" to "5") decides the title, which rows are shown,
 * the checks in option(), which request builder calls are made and where OnBack goes once the
 * result arrives. The allergy dialog's listener sets bool, which option() reads. A sticky
 * ConsultIssueEvent supplies issueEvent, which the type "4" submit path reads. A successful result
 * with code 1833 either opens a confirm dialog or moves on to a detail, payment or protocol page,
 * then closes this screen.
 */
package com.app.ui.activity.team;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.consult.AddConsultManager;
import com.app.net.res.consult.ConsultInfo;
import com.app.net.res.consult.UpConsultInfo;
import com.app.net.res.doc.FreeClinicUser;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.net.res.team.ServeBaseInfo;
import com.app.ui.activity.R;
import com.app.ui.activity.account.login.ProtocolActivity;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.base.PhotoMoreActivity;
import com.app.ui.activity.consult.ConsultActivity;
import com.app.ui.activity.patient.ConsultPicTxtDetailActivity;
import com.app.ui.activity.treaty.ContinueProtocolActivity;
import com.app.ui.dialog.DialogAbleSelect;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.ui.dialog.base.BaseDialog;
import com.app.ui.event.ConsultIssueEvent;
import com.app.ui.event.ConsultPagerBaen;
import com.app.ui.event.ProtocolEvent;
import com.app.ui.view.CountNumImportView;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.CustomTextView;
import com.app.utiles.other.StringUtile;
import com.app.utiles.other.ToastUtile;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpConsult2Activity extends PhotoMoreActivity {

    @BindView(R.id.line_prescribe_group)
    LinearLayout linePrescribeGroup;
    @BindView(R.id.line_prescribe_able_allergy_tv)
    TextView linePrescribeAbleAllergyTv;
    @BindView(R.id.line_prescribe_able_pregnancy_tv)
    TextView linePrescribeAblePregnancyTv;
    @BindView(R.id.line_prescribe_able_suckle_tv)
    TextView linePrescribeAbleSuckleTv;
    @BindView(R.id.line_prescribe_allergy_content_et)
    EditText linePrescribeAllergyContentEt;
    @BindView(R.id.line_prescribe_weight_et)
    EditText linePrescribeWeightEt;
    @BindView(R.id.line_prescribe_sex_ll)
    LinearLayout linePrescribeSexLl;
    @BindView(R.id.consult_content_cv)
    CountNumImportView consultContentCv;
    @BindView(R.id.consult_except_cv)
    CountNumImportView consultExceptCv;
    @BindView(R.id.consult_doc_help_root)
    LinearLayout consultDocHelpRoot;
    @BindView(R.id.consult_record_title_tv)
    TextView consultRecordTitleTv;
    @BindView(R.id.consult_record_hint_tv)
    TextView consultRecordHintTv;
    @BindView(R.id.consult_protocol_root)
    LinearLayout consultProtocolRoot;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.agreement_tv)
    TextView agreementTv;
    @BindView(R.id.consult_submit_tv)
    TextView consultSubmitTv;
    @BindView(R.id.miaoshu_tv)
    TextView miaoshuTv;

    @BindView(R.id.miaoshu_detail_tv)
    TextView miaoshuDetailTv;
    //下个请求参数
    private String dictionaryId;
    /**
     * This field and surgeryState are filled only for type "2", from extras "arg2" and "arg3", and
     * are passed on through setSurgeryData.
     */
    private String missionDeptId;
    private String surgeryState;
    /**
     * Only set for type "3". It supplies both the bar title and the serve id sent with the
     * request.
     */
    private ServeBaseInfo mServeBaseInfo;
    UpConsultInfo upConsultInfo;
    /**
     * Only read for type "2". A non-empty freeClinicId marks the request as a free-clinic request.
     */
    private FreeClinicUser freeClinicUser;

    private AddConsultManager addConsultManager;
    /**
     * This is the page type from "arg0". onCreate, option and OnBack each compare it with the
     * literals "1" to "5".
     */
    private String upType;
    /**
     * Created on first use and shared by the allergy, pregnancy and nursing rows. The row it was
     * last shown for comes back to the listener.
     */
    private DialogAbleSelect mDialogAbleSelect;
    /**
     * True once the allergy row was answered yes. Only the allergy row sets it, and it decides
     * whether option() asks for allergy text.
     */
    private boolean bool = false;
    /**
     * Delivered by the sticky onBack subscriber. option() reads its bookHosId and compatRecord
     * only for type "4".
     */
    private ConsultIssueEvent issueEvent;
    public String personalServeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_consult2);
        ButterKnife.bind(this);

        // Both extras must be present: the branches below call upType.equals, and type "4" reads
        // upConsultInfo.sex.
        upConsultInfo = (UpConsultInfo) getObjectExtra("bean");
        upType = getStringExtra("arg0");

        setBarBack();
        setBarColor();
        initPhotoView();

        showLine();
        // The right bar text reads "next step". Type "4" clears it further down and shows the
        // submit button instead.
        setBarTvText(2, "下一步");
        String barTxt = "";
        //页面类型:1:团队咨询 2:图文咨询 4:线上续方 5:长期咨询服务
        if (upType.equals("1")) {
            barTxt = "团队咨询";
        }
        if (upType.equals("2")) {
            barTxt = "图文咨询";
            // Each surgery extra replaces the field only when present. Otherwise the field stays
            // null and is sent as null.
            if (getStringExtra("arg1") != null) {
                dictionaryId = getStringExtra("arg1");
            }
            if (getStringExtra("arg2") != null) {
                missionDeptId = getStringExtra("arg2");
            }
            if (getStringExtra("arg3") != null) {
                surgeryState = getStringExtra("arg3");
            }
            freeClinicUser = (FreeClinicUser) getObjectExtra("bean1");
        }
        if (upType.equals("5")) {
            barTxt = "申请长期咨询服务";
            personalServeId = getStringExtra("arg1");
        }
        if (upType.equals("3")) {
            mServeBaseInfo = (ServeBaseInfo) getObjectExtra("bean1");
            barTxt = mServeBaseInfo.serveName;
        }
        // Type "4" hides the doctor-help, description toggle and agreement rows and shows the
        // prescription group. The allergy text starts hidden until the allergy row is answered
        // "yes". The sex row appears only when upConsultInfo.sex is "女" (female).
        if (upType.equals("4")) {
            barTxt = "线上续方";
            consultDocHelpRoot.setVisibility(View.GONE);
            miaoshuTv.setVisibility(View.GONE);
            consultRecordTitleTv.setText("病历资料");
            Spanned colorHtml = StringUtile.getColorHtml(new String[]{"#999999", "#1A96D5", "#999999"}, new String[]{"请将", "处方单", "、检查检验单、患处照片等资料上传"});
            consultRecordHintTv.setText(colorHtml);
            consultProtocolRoot.setVisibility(View.GONE);
            linePrescribeAllergyContentEt.setVisibility(View.GONE);
            linePrescribeSexLl.setVisibility("女".equals(upConsultInfo.sex) ? View.VISIBLE : View.GONE);
            consultSubmitTv.setVisibility(View.VISIBLE);
            setBarTvText(2, "");
        } else {
            // All other types hide the prescription group and the submit button, so the bar text
            // remains the visible action.
            linePrescribeGroup.setVisibility(View.GONE);
            consultSubmitTv.setVisibility(View.GONE);
            Spanned colorHtml = StringUtile.getColorHtml(new String[]{"#999999", "#FF0000"}, new String[]{"请上传既往病历、患处照片（如有）、检查检验报告等，让医生更好地了解您的情况。【最多9张，照片仅自己和医生可见】\n", "若图片中包含需要医生查看的影像二维码，请尽量保证二维码的完整、清晰"});
            consultRecordHintTv.setText(colorHtml);
        }
        setBarTvText(1, barTxt);

        addConsultManager = new AddConsultManager(this);
        ititEt();

        // Registration comes after the views are bound because both subscribers can run right
        // away: EventBus delivers a stored sticky ConsultIssueEvent during register.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.line_prescribe_able_allergy_tv, R.id.line_prescribe_able_pregnancy_tv, R.id.line_prescribe_able_suckle_tv, R.id.consult_submit_tv, R.id.miaoshu_tv})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.line_prescribe_able_allergy_tv: {
                showAbleSelectDailog(v);
                // The allergy row uses one dialog wording and the pregnancy and nursing rows use
                // the other. The listener reads mDialogAbleSelect.type to choose between 有/无 and
                // 是/否 labels.
                mDialogAbleSelect.setTextContentHave();
                break;
            }
            case R.id.line_prescribe_able_pregnancy_tv: {
                showAbleSelectDailog(v);
                mDialogAbleSelect.setTextContentAble();
                break;
            }
            case R.id.line_prescribe_able_suckle_tv: {
                showAbleSelectDailog(v);
                mDialogAbleSelect.setTextContentAble();
                break;
            }
            case R.id.consult_submit_tv: {
                option();
                break;
            }
            case R.id.miaoshu_tv: {
                // Each tap on the description toggle flips the detail text between shown and gone.
                if (miaoshuDetailTv.getVisibility() == View.VISIBLE) {
                    miaoshuDetailTv.setVisibility(View.GONE);
                } else {
                    miaoshuDetailTv.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }

    /**
     * The dialog is built once with its listener. Each call only updates which row it answers for
     * before showing it again.
     */
    private void showAbleSelectDailog(View v) {
        if (mDialogAbleSelect == null) {
            mDialogAbleSelect = new DialogAbleSelect(this);
            mDialogAbleSelect.setBaseDialogListener(new ableBaseDialogListener());
        }
        mDialogAbleSelect.setView(v);
        mDialogAbleSelect.show();
    }

    class ableBaseDialogListener implements BaseDialog.BaseDialogListener {

        @Override
        public void onDialogEvent(int what, Object... data) {
            // The listener expects data[0] to be the row's TextView and data[1] a boolean answer.
            TextView textView = (TextView) data[0];
            boolean able = (boolean) data[1];
            if (mDialogAbleSelect.type == 1)
                textView.setText(able ? "有" : "无");
            else textView.setText(able ? "是" : "否");
            // Only the allergy row changes bool. Answering "yes" shows the allergy text field and
            // makes option() require it; answering "no" hides it again.
            if (textView.getId() == R.id.line_prescribe_able_allergy_tv) {
                bool = able;
                linePrescribeAllergyContentEt.setVisibility(bool ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops both subscribers from touching views after the activity is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(ProtocolEvent event) {
        // Events addressed to another class are ignored. A matching event copies the agreement
        // state into the checkbox.
        if (!event.getClsName(getClass().getName()))
            return;
        checkBox.setChecked(event.isAgree);
    }

    private void ititEt() {
        consultContentCv.setNumLimit(2000, 10);
        consultContentCv.setHintText("请详细描述患者的主要症状、持续时间、已经确诊的疾病和接诊医生的意见");
        // 0xFF999999 is an opaque grey in ARGB.
        consultContentCv.setInputTxt(16, 0xFF999999);
        consultContentCv.setCountTxt(14);
        consultExceptCv.setNumLimit(100);
        consultExceptCv.setHintText("如病情咨询、报告解读、用药指导等");
        consultExceptCv.setInputTxt(14, 0xFF999999);
        consultExceptCv.setCountTxt(14);

    }

    /**
     * Checks run in this order, and the first failure shows a toast and returns: allergy text when
     * bool is set, a non-empty description, a description of at least 10 characters, no photo
     * upload in progress, a non-empty expected help unless type "4", and a checked agreement
     * unless type "4". For example, a 9-character description stops at the length check.
     */
    @Override
    protected void option() {
        super.option();
        SysCommonPatVo pat = upConsultInfo.selectPat;
        addConsultManager.setPat(pat);
        String illName = upConsultInfo.illName;
        String illContent = consultContentCv.getText();
        String wish = consultExceptCv.getText();
        if (bool && TextUtils.isEmpty(linePrescribeAllergyContentEt.getText().toString())) {
            ToastUtile.showToast("请输入过敏史");
            return;
        }
        if (TextUtils.isEmpty(illContent)) {
            ToastUtile.showToast("请填写主诉");
            return;
        }
        if (illContent.length() < 10) {
            ToastUtile.showToast("请填写10字以上的主诉");
            return;
        }
        if (isUping()) {
            ToastUtile.showToast("图片正在上传");
            return;
        }
        if (TextUtils.isEmpty(wish) && !upType.equals("4")) {
            ToastUtile.showToast("请输入希望获得的帮助");
            return;
        }
        // Type "4" hides the agreement row, so only the other types must have it checked.
        if (!checkBox.isChecked() && !upType.equals("4")) {
            ToastUtile.showToast("您需要同意《示例健康平台服务协议》");
            return;
        }
        //页面类型:1:团队咨询 2:图文咨询 4:线上续方 5:长期咨询服务
        if (upType.equals("1")) {
            addConsultManager.setPat(pat);
            addConsultManager.setDataTpe("team", null);
            addConsultManager.setTeamData(upConsultInfo.teamId, illContent, illName, getIds(), upConsultInfo.illTime, wish);
            addConsultManager.request();
        }
        if (upType.equals("2")) {
            addConsultManager.setPat(pat);
            addConsultManager.setDataTpe("consult", upConsultInfo.sysDoc);
            addConsultManager.setPicTxtData(illName, illContent, getIds(), upConsultInfo.illTime, wish, upConsultInfo.deptId);
            addConsultManager.setSurgeryData(dictionaryId, missionDeptId, surgeryState);
            // The free-clinic source is set only when a freeClinicId exists. onDialogRightClick
            // clears it to resend at full price.
            if (freeClinicUser != null && !TextUtils.isEmpty(freeClinicUser.freeClinicId)) {
                addConsultManager.setFreeData("FREE_CLINIC_SOURCE", freeClinicUser.freeClinicId);
            }
            addConsultManager.request();
        }
        if (upType.equals("5")) {
            addConsultManager.setPat(pat);
            addConsultManager.setDataTpe("personal_time_pic", upConsultInfo.sysDoc);
            addConsultManager.setPicTxtData(illName, illContent, getIds(), upConsultInfo.illTime, wish, upConsultInfo.deptId);
            addConsultManager.setPersonalServeid(personalServeId);
            addConsultManager.request();
        }
        if (upType.equals("3")) {
            addConsultManager.setPat(pat);
            addConsultManager.setDataTpe("team", null);
            // Type "3" sends the same team data as type "1", plus the serve id from
            // mServeBaseInfo.
            addConsultManager.setServeId(mServeBaseInfo.id);
            addConsultManager.setTeamData(upConsultInfo.teamId, illContent, illName, getIds(), upConsultInfo.illTime, wish);
            addConsultManager.request();
        }
        if (upType.equals("4")) {
            addConsultManager.setPat(pat);
            addConsultManager.setDataTpe("consultation", upConsultInfo.sysDoc);
            addConsultManager.setConsultationData(illContent, getIds(), upConsultInfo);
            addConsultManager.setContinuedDetail(upConsultInfo.addConsultBeanReq);
            // This reads issueEvent, so type "4" depends on a ConsultIssueEvent for this class
            // having arrived before submit.
            addConsultManager.setConsultHisInfo(issueEvent.bookHosId, issueEvent.compatRecord);

            addConsultManager.request();
            // Sticky events are dropped after the request, so a later screen does not receive this
            // ConsultIssueEvent again.
            EventBus.getDefault().removeAllStickyEvents();
        }
        // The progress dialog is shown even when upType matched no branch. OnBack dismisses it.
        dialogShow();
    }

    /**
     * The confirm button of the quota dialog lands here. It clears the free-clinic fields and
     * sends the request again with every other setting kept from option().
     */
    @Override
    protected void onDialogRightClick() {
        super.onDialogRightClick();
        addConsultManager.setFreeData("", "");
        addConsultManager.request();
    }

    @Override
    public void OnBack(int what, Object info, String msg, String erroCode) {
        dialogDismiss();
        // Only result code 1833 is handled here. Every result except the quota case below also
        // reaches super.OnBack.
        if (what == 1833) {
            // For type "2", error "-101" opens a dialog, built once, saying the doctor's free
            // slots are used up and asking whether to consult at the normal price. It returns
            // before super.OnBack.
            if ("-101".equals(erroCode) && upType.equals("2")) {
                if (dialogFunctionSelect == null) {
                    dialogFunctionSelect = new DialogFunctionSelect(this);
                    dialogFunctionSelect.setOnDialogClick(new BaseActivity.DialogSelect());
                    dialogFunctionSelect.setMsgGravity(Gravity.CENTER);
                    dialogFunctionSelect.setData(upConsultInfo.sysDoc.docName + "医生义诊名额不足", "是否继续原价咨询？", "取消", "确认");
                }
                dialogFunctionSelect.show();
                return;
            }
            ConsultInfo consult = (ConsultInfo) info;
            double consultFee = consult.consultFee;
            // A type-10 page event aimed at ConsultActivity is posted before routing, whatever the
            // fee.
            ConsultPagerBaen consultPagerBaen = new ConsultPagerBaen();
            consultPagerBaen.cls = ConsultActivity.class;
            consultPagerBaen.type = 10;
            EventBus.getDefault().post(consultPagerBaen);
            // A zero fee goes straight to the consult's detail page. Any other fee goes to
            // TeamPayActivity, with "3" for the team types "1"/"3" and "1" for types "2"/"5". Type
            // "4" instead stores the new consultId in upConsultInfo and opens
            // ContinueProtocolActivity. Both paths then close this screen.
            if (consultFee == 0) {//免费咨询
                if (upType.equals("1")) {
                    ActivityUtile.closeTopActivity(ConsultTeamDetailActivity.class, consult.consultId);
                }
                if (upType.equals("2") || upType.equals("5")) {
                    ActivityUtile.closeTopActivity(ConsultPicTxtDetailActivity.class, consult.consultId, consult.consultType);
                }
                if (upType.equals("3")) {
                    ActivityUtile.closeTopActivity(ConsultTeamDetailActivity.class, consult.consultId);
                }
                if (upType.equals("4")) {
                    ActivityUtile.closeTopActivity(ConsultPicTxtDetailActivity.class, consult.consultId);
                }
                finish();
            } else {
                if (upType.equals("1")) {
                    ActivityUtile.startActivitySerializable(TeamPayActivity.class, "3", consult);
                }
                if (upType.equals("2") || upType.equals("5")) {
                    ActivityUtile.startActivitySerializable(TeamPayActivity.class, "1", consult);
                }
                if (upType.equals("3")) {
                    ActivityUtile.startActivitySerializable(TeamPayActivity.class, "3", consult);
                }
                if (upType.equals("4")) {
                    upConsultInfo.consultId = consult.consultId;
                    ActivityUtile.startActivitySerializable(ContinueProtocolActivity.class, upConsultInfo);
                }
                finish();
            }

        }
        super.OnBack(what, info, msg, erroCode);
    }


    /**
     * Makes agreementTv open ProtocolActivity with "Protocol". Only the text from index 8 to the
     * end of the agreement string is clickable and drawn in green.
     */
    private void toAgreement() {
        Intent intent = new Intent(this, ProtocolActivity.class);
        intent.putExtra("arg0", "Protocol");
        CustomTextView clickView = new CustomTextView();
        String guangjiAgreemnt = getResources().getString(R.string.guangjiAgreemnt);
        clickView.setClickableTextView(this, agreementTv, guangjiAgreemnt,
                intent, 8, guangjiAgreemnt.length(), getResources().getColor(
                        R.color.green_tv));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBack(ConsultIssueEvent consultIssueEvent) {
        // The event is kept only when addressed to this class. Because the subscription is sticky,
        // an event posted before this screen opened still arrives.
        if (!consultIssueEvent.getClsName(getClass().getName()))
            return;
        issueEvent = consultIssueEvent;
    }

}
