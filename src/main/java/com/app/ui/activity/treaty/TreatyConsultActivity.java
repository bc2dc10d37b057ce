/*
 * Shows the terms page a patient sees before starting a consultation, filled from the SysDocVo
 * extra "bean" and the type string "arg0". onCreate binds the views and sets up the action bar. It
 * then picks the price, rule text and header per type ("consult", "team", "video", "video_doc")
 * and fills the doctor or team card. With no bean it shows only a fixed price and hides the doctor
 * card. The agreement check box is changed by the user and by ProtocolEvent messages posted on
 * EventBus, and the confirm button refuses to continue until it is checked, then opens the next
 * screen for the type and finishes.
 */
package com.app.ui.activity.treaty;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.res.doc.SysDocVo;
import com.app.ui.activity.R;
import com.app.ui.activity.account.login.ProtocolActivity;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.patient.PatCardShowActivity;
import com.app.ui.activity.team.UpConsult1Activity;
import com.app.ui.event.ProtocolEvent;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.CustomTextView;
import com.app.utiles.other.StringUtile;
import com.app.utiles.other.ToastUtile;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TreatyConsultActivity extends NormalActionBar{

    @BindView(R.id.diagnosis_type_tv)
    TextView diagnosisTypeTv;
    @BindView(R.id.diagnosis_rule_tv)
    TextView diagnosisRuleTv;
    @BindView(R.id.doc_avatar_iv)
    ImageView docAvatarIv;
    @BindView(R.id.doc_name_tv)
    TextView docNameTv;
    @BindView(R.id.doc_title_tv)
    TextView docTitleTv;
    @BindView(R.id.doc_free_clinical_tv)
    TextView docFreeClinicalTv;
    @BindView(R.id.doc_hospital_tv)
    TextView docHospitalTv;
    @BindView(R.id.doc_department_tv)
    TextView docDepartmentTv;
    @BindView(R.id.doc_money_tv)
    TextView docMoneyTv;
    @BindView(R.id.doc_info_layout)
    LinearLayout docInfoLayout;
    @BindView(R.id.activity_need_know)
    LinearLayout activityNeedKnow;
    @BindView(R.id.doc_team_iv)
    ImageView docTeamIv;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.agreement_tv)
    TextView agreementTv;
    @BindView(R.id.rule_tv)
    TextView ruleTv;

    @BindView(R.id.doc_teach_title_tv)
    TextView docTeachTitleTv;
    /**
     * Shown only when a doctor has a non-empty teaching title, and hidden for teams.
     */
    @BindView(R.id.view)
    TextView view;

    /**
     * Read from extra "arg0"; it drives both the layout branches in onCreate and the screen chosen
     * in onClick.
     */
    private String type; //类型
    SysDocVo sysDoc;//详情
    /**
     * dictionaryId, missionDeptId and surgeryState are filled only on the "consult" path, from
     * extras arg1 to arg3, and otherwise stay null; onClick forwards them to UpConsult1Activity.
     */
    private String dictionaryId; //字典id
    private String missionDeptId; //科室id
    private String surgeryState; //目的

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the required views cannot be found.
        setContentView(R.layout.activity_need_know);
        ButterKnife.bind(this);
        setBarColor();
        setBarTvText(1,"申请须知");
        setBarBack();
        showLine();
        // The bean may be absent, and that selects the fallback branch below.
        sysDoc = (SysDocVo) getObjectExtra("bean");
        type = getStringExtra("arg0");
        // Without a bean the page shows a fixed price, hides the doctor card and returns before
        // the type switch, the agreement link and the EventBus registration.
        if(sysDoc == null){
            docMoneyTv.setText("¥ 300.0");
            docInfoLayout.setVisibility(View.GONE);
            return;
        }else{
            // Defaults to the single-doctor avatar; the "team" case swaps these two back.
            docTeamIv.setVisibility(View.GONE);
            docAvatarIv.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(type)) {
                switch (type) {
                    case "consult" :
                        // Each extra is copied only when present, so a missing one leaves its
                        // field null.
                        if (getStringExtra("arg1") != null) {
                            dictionaryId = getStringExtra("arg1"); //字字典id
                        }
                        if (getStringExtra("arg2") != null) {
                            missionDeptId = getStringExtra("arg2"); //科室id
                        }
                        if (getStringExtra("arg3") != null) {
                            surgeryState = getStringExtra("arg3"); //目的
                        }
                        diagnosisTypeTv.setText("图文咨询价格");
                        diagnosisRuleTv.setText("图文咨询规则");
                        Spanned ruletext = null;
                        // A null or -1 reply limit selects text with no reply count, as two
                        // segments with two colors. Any other limit is placed in its own middle
                        // segment, giving three segments with three colors. In both calls the
                        // color and text arrays have equal length.
                        if(sysDoc.sysDoc.consultCanReplyNumber == null || sysDoc.sysDoc.consultCanReplyNumber == -1) {
                            ruletext = StringUtile.getColorHtml( new String[]{"#666666", "#ff0000"}, new String[]{"1.您需要填写自己的就诊资料，并付费；" +
                                    "<br>2.若医生没有在24小时内回复您，我们会为您自动退款；" +
                                    "<br>3.医生第一次回复您之后，您可以在48小时内继续追问。","<br>4.咨询将会在48小时后自动结束，请尽快提问；"+"" +
                                    "<br>5.各位患者:如果您当前就诊需求三个月内未曾在我院相关科室进行就诊，"+"" +
                                    "此为线上咨询服务，内容仅作参考。"});
                        }else {
                            ruletext = StringUtile.getColorHtml( new String[]{"#666666", "#1A96D5", "#ff0000"}, new String[]{"1.您需要填写自己的就诊资料，并付费；" +
                                    "<br>2.若医生没有在24小时内回复您，我们会为您自动退款；" +
                                    "<br>3.您最多可以回复", sysDoc.sysDoc.consultCanReplyNumber + "条，请尽量将您的问题、希望获得的帮助一次性完整提出；" , "<br>4.咨询将会在48小时后自动结束，请尽快提问；"+"" +
                                    "<br>5.各位患者:如果您当前就诊需求三个月内未曾在我院相关科室进行就诊，"+"" +
                                    "此为线上咨询服务，内容仅作参考。"});
                        }
                            ruleTv.setText(ruletext);
                        
                        // A free-clinic user with a non-empty freeClinicId shows the free-clinic
                        // price in #FF5050 and the free-clinic label. If picConsultLastNum is "0",
                        // the regular price in #FABE00 replaces it. For example, "3" keeps the
                        // free-clinic price, while "0" falls back to the regular one.
                        if(sysDoc.freeClinicUser!= null && !TextUtils.isEmpty(sysDoc.freeClinicUser.freeClinicId)){
                            docMoneyTv.setText("¥ "+sysDoc.freeClinicUser.getDocPicConsultPriceOfSt());
                            docMoneyTv.setTextColor(Color.parseColor("#FF5050"));
                            if(!TextUtils.isEmpty(sysDoc.freeClinicUser.picConsultLastNum) && Integer.parseInt(sysDoc.freeClinicUser.picConsultLastNum)==0 ){
                                docMoneyTv.setText("¥ "+sysDoc.sysDoc.getDocPicConsultPriceOfstText());
                                docMoneyTv.setTextColor(Color.parseColor("#FABE00"));
                            }
                            docFreeClinicalTv.setVisibility(View.VISIBLE);
                        }else{
                            docMoneyTv.setText("¥ "+sysDoc.sysDoc.getDocPicConsultPriceOfstText());
                            docFreeClinicalTv.setVisibility(View.GONE);
                        }

                        break;
                    case "team" :
                        docTeamIv.setVisibility(View.VISIBLE);
                        docAvatarIv.setVisibility(View.GONE);
                        diagnosisTypeTv.setText("团队咨询价格");
                        diagnosisRuleTv.setText("团队咨询规则");
                        Spanned text = null;
                        // Here only -1 selects the text without a reply count; any other value
                        // adds the limit as a third of four colored segments.
                        if(sysDoc.teamInfo.consultCanReplyNumber != -1) {
                             text = StringUtile.getColorHtml( new String[]{"#666666", "#666666", "#1A96D5", "#ff0000"}, new String[]{"1.您需要填写自己的就诊资料，并付费" +
                                    "<br>2.团队的医生会在24小时内回复您，逾期自动退款" +
                                    "<br>3.如有必要，团队可能会安排多位医生为您解答",
                                    "<br>4.您最多可以回复", sysDoc.teamInfo.consultCanReplyNumber + "条，请尽量将您的问题、希望获得的帮助一次性完整提出", "咨询将会在48小时候自动结束, 请尽快提问。"});
                        }else {
                            String contentDesc = "1.您需要填写自己的就诊资料，并付费" +
                                    "<br>2.团队的医生会在24小时内回复您，逾期自动退款" +
                                    "<br>3.如有必要，团队可能会安排多位医生为您解答" +
                                    "<br>4.医生第一次回复您之后，您可以在48小时内继续追问";
                            text = StringUtile.getColorHtml( new String[]{"#666666", "#ff0000"}, new String[]{contentDesc, "咨询将会在48小时候自动结束, 请尽快提问。"});
                        }
                        ruleTv.setText(text);
                        docMoneyTv.setText("¥ "+ sysDoc.getTeamConsultPrice());
                        break;
                    // The video types only set their rule text here, from string resources; their
                    // prices are set after the switch, and any unknown type keeps the layout's
                    // default texts.
                    case "video":
                        diagnosisRuleTv.setText("在线视频咨询须知");
                        ruleTv.setText(getResources().getText(R.string.online_doc_fame_video_text));
                        break;
                    case "video_doc":
                        diagnosisRuleTv.setText("在线视频咨询须知");
                        ruleTv.setText(getResources().getText(R.string.online_doc_video_text));
                        break;
                    default:
                        break;
                }
            }

            // These price lines run after the switch, so the video types get their price only
            // here; other types keep the price set in the switch.
            if(!TextUtils.isEmpty(type) && type.equals("video_doc")){
                docMoneyTv.setText("¥ "+sysDoc.sysDoc.docVideoConsultPriceOfSt+"元");
            }
            if(!TextUtils.isEmpty(type) && type.equals("video")){
                docMoneyTv.setText("¥ "+sysDoc.sysDoc.docFamousConsultPriceOfSt+"元");
            }
            // The agreement link is set up for every type that has a bean, including "team",
            // before the team return below.
            toAgreement();
            // A team shows its name and skill in the name and hospital rows, hides the title,
            // teaching-title, view and department rows, and returns before the doctor fields are
            // filled.
            if(!TextUtils.isEmpty(type) && type.equals("team")) {
                docNameTv.setText(sysDoc.teamInfo.teamName);
                docTitleTv.setVisibility(View.GONE);
                docTeachTitleTv.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
                docHospitalTv.setText(sysDoc.teamInfo.teamSkill);
                docDepartmentTv.setVisibility(View.GONE);
                ImageLoadingUtile.loading(this, sysDoc.teamInfo.teamAvatar, R.mipmap.default_head_doc, docTeamIv);
                return;
            }
            docNameTv.setText(sysDoc.sysDoc.docName);
            docTitleTv.setText(sysDoc.sysDoc.docTitle);

            // view is shown only together with a non-empty teaching title.
            if(!TextUtils.isEmpty(sysDoc.sysDoc.teachTitleName)) {
                docTeachTitleTv.setText(sysDoc.sysDoc.teachTitleName);
                view.setVisibility(View.VISIBLE);
            }else {
                docTeachTitleTv.setText("");
                view.setVisibility(View.GONE);
            }

            docDepartmentTv.setText(sysDoc.sysDoc.docDeptName);
            docHospitalTv.setText(sysDoc.sysDoc.docHosName);
            ImageLoadingUtile.loadingCircleCorner(this, sysDoc.sysDoc.docAvatar,R.mipmap.default_head_doc, docAvatarIv);
        }

        // Registration lets refresh receive ProtocolEvent; it is reached only with a bean and a
        // type other than "team".
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the subscription made in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(ProtocolEvent eventBusType) {
        // An event for which getClsName, given this class's name, returns false is ignored and
        // leaves the check box untouched.
        if (!eventBusType.getClsName(getClass().getName())) {
            return;
        }
        // The box mirrors isAgree exactly, so an event with isAgree false unchecks a box the user
        // had ticked.
        if(eventBusType.isAgree){
            checkBox.setChecked(true);
        }else{
            checkBox.setChecked(false);
        }
    }

    /**
     * 协议
     */
    private void toAgreement() {
        // The intent opens ProtocolActivity with arg0 "Protocol". CustomTextView gets the
        // agreement string, offsets 8 and the string's length, and the green_tv color, which ties
        // the text in agreementTv to that intent.
        Intent intent = new Intent(this, ProtocolActivity.class);
        intent.putExtra("arg0","Protocol");
        CustomTextView ctv=new CustomTextView();
        String content= getResources().getString( R.string.guangjiAgreemnt);
        ctv.setClickableTextView(this,agreementTv,content,intent,8,content.length() , getResources().getColor(R.color.green_tv));
    }

    @OnClick(R.id.sure_btn)
    public void onClick(){
        // Nothing is launched until the agreement box is checked, and a toast asks for agreement
        // instead.
        if(!checkBox.isChecked()){
            ToastUtile.showToast("您需要同意《示例医疗平台服务协议》");
            return;
        }
        // "team" opens UpConsult1Activity with mode "1" plus the team id and name. "consult" opens
        // it with mode "2", the three consult extras and the doctor and free-clinic objects. Every
        // other type, such as "video", goes to PatCardShowActivity with the type and doctor. Each
        // path then finishes this screen, so pressing back does not return here.
        if(type.equals("team")){
            ActivityUtile.startActivityString(UpConsult1Activity.class,"1", sysDoc == null ? null : sysDoc.teamInfo.id, sysDoc == null ? null : sysDoc.teamInfo.teamName);
            finish();
        }else{
            if (type.equals("consult")) {
                ActivityUtile.startActivity(UpConsult1Activity.class, new String[]{"2", dictionaryId, missionDeptId, surgeryState}, new Serializable[]{sysDoc == null ? null : sysDoc.sysDoc, sysDoc == null ? null : sysDoc.freeClinicUser});
            }else {
                ActivityUtile.startActivitySerializable(PatCardShowActivity.class, type, sysDoc == null ? null : sysDoc.sysDoc);
            }
            finish();
        }
    }

}
