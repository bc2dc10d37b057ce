/*
 * Drives a help screen made of twelve collapsible entries. Tapping an entry's row flips a flag in
 * isSelect that shows or hides the matching text in content_tv. It then builds an Intent for the
 * related screen and hands the text, Intent and span offsets to CustomTextView. The medical-video
 * entry also flips a second label through its own flag. The check-report entry first reads two
 * stored patient flags and may leave for the patient-card screen instead. onCreate must set the
 * layout, bind the views and only then size isSelect.
 */
package com.app.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.doc.DocFamousVideoActivity;
import com.app.ui.activity.doc.DocOnlineActivity;
import com.app.ui.activity.illpat.CheckReportPatActivity;
import com.app.ui.activity.illpat.QueuingNumActivity;
import com.app.ui.activity.mine.ConsumptionRecordActivity;
import com.app.ui.activity.patient.PatCardsActivity;
import com.app.ui.activity.patient.PatDocActivity;
import com.app.ui.activity.record.RecordActivity;
import com.app.ui.activity.registered.HospitaOptionlActivity;
import com.app.ui.activity.treaty.TreatyConsultUpActivity;
import com.app.ui.bean.UseHelpContext;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.CustomTextView;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.ToastUtile;

public class UesHelpActivity extends NormalActionBar {

    /**
     * The index of each text in this array is the index that OnClick passes to selectHelp and uses
     * to pick content_tv, so this id order and the switch cases must stay matched.
     */
    @BindViews({R.id.general_triage_tv_s, R.id.medical_video_tv_s, R.id.online_consultantt_tv_s, R.id.appoint_mentt_tv_s, R.id.check_report_tv_s, R.id.queuing_tv_s, R.id.mydoc_tv_s, R.id.common_patient_tv_s, R.id.health_records_tv_s, R.id.consumption_details_tv_s,R.id.modify_phone_tv_s,R.id.modify_assword_tv_s})
    TextView[] content_tv;
    @BindView(R.id.medical_video_tv_ss)
    TextView medical_videoTv_ss;
    /**
     * isSelect[i] being true means the next tap on row i will show its text; it is filled with
     * true, so every entry starts as "show on next tap".
     */
    boolean[] isSelect;
    private UseHelpContext t;
    private CustomTextView customTextView;
    /**
     * This field is reused across taps. Each case assigns a fresh Intent before passing it on.
     */
    private Intent intent;

    /**
     * This flag is separate from isSelect[1] and follows the same rule: true means the next tap
     * shows the extra label.
     */
    boolean isShows=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, because binding looks the required ids
        // up in this content view.
        setContentView(R.layout.activity_ues_help);
        customTextView=new CustomTextView();
        setBarColor();
        setBarTvText(1, "使用帮助");
        setBarBack();
        showLine();
        ButterKnife.bind(this);
        // Runs after binding because it reads content_tv.length; before bind the array is null.
        addBoolean();

    }


    /**
     * Resolves the green button color passed with every clickable span, so all entries use the
     * same link color.
     */
    public int btnColor(){
return getResources().getColor(R.color.green_btn);
    }
    @OnClick({R.id.general_triage_tv, R.id.medical_video_tv, R.id.online_consultant_tv, R.id.appoint_ment_tv,R.id.check_report_tv,R.id.queuing_tv,R.id.mydoc_tv,R.id.common_patient_tv,R.id.health_recordst_tv,R.id.consumption_details_tv,R.id.modify_phone_tv,R.id.modify_assword_tv})
    public void OnClick(View view) {
        // Each case flips its entry's visibility first, then re-applies the clickable text. The
        // text is set up again even when the tap hides the entry.
        switch (view.getId()) {
            case R.id.appoint_ment_tv: {

                selectHelp(3);


                intent=new Intent(UesHelpActivity.this, HospitaOptionlActivity.class);

                // The two offsets select the last three characters of t.appointment. For a
                // 20-character text the span runs from 17 to 20.
                customTextView.setClickableTextView(UesHelpActivity.this,content_tv[3],t.appointment,intent,t.appointment.length()-3,t.appointment.length(),btnColor());





            }
            break;
            case R.id.check_report_tv: {
                // Boolean.valueOf returns true only for the text "true", ignoring case. A null or
                // any other stored value reads as false.
                boolean huizhen_card = Boolean.valueOf(DataSave.stringGet(DataSave.HAVA_DEF_SYSPAT));

                boolean huize_card = Boolean.valueOf(DataSave.stringGet(DataSave.HAVA_SYSPAT));

                // The stored HAVA_SYSPAT flag is tested first and HAVA_DEF_SYSPAT second, so a
                // user with neither flag gets the "add a patient" message, not the "set a default"
                // one.
                if (huize_card) {
                    if (huizhen_card) {
                        selectHelp(4);


                        intent=new Intent(UesHelpActivity.this, CheckReportPatActivity.class);

                        customTextView.setClickableTextView(UesHelpActivity.this,content_tv[4],t.CheckReport,intent,t.CheckReport.length()-5,t.CheckReport.length(),btnColor());

                    } else {
                        ToastUtile.showToast("您还没有设置默认就诊人，请先将一个就诊人设置为默认就诊人");
                        ActivityUtile.startActivityCommon(PatCardsActivity.class);
                        // Returning here skips selectHelp, so the check-report text keeps its
                        // current visibility while the patient-card screen opens.
                        return;
                    }
                } else {
                    ToastUtile.showToast("您还没有就诊人信息，请先添加就诊人");
                    ActivityUtile.startActivityCommon(PatCardsActivity.class);
                    return;
                }
            }
            break;
            case R.id.queuing_tv: {
                selectHelp(5);

                intent=new Intent(UesHelpActivity.this, QueuingNumActivity.class);

                customTextView.setClickableTextView(UesHelpActivity.this,content_tv[5],t.Queuing,intent,t.Queuing.length()-3,t.Queuing.length(),btnColor());

            }
            break;
            case R.id.mydoc_tv: {
                selectHelp(6);


                intent=new Intent(UesHelpActivity.this, PatDocActivity.class);

                // The offsets here cover the final six characters of t.myDoc; each case counts
                // back its own amount from the end of its text.
                customTextView.setClickableTextView(UesHelpActivity.this,content_tv[6],t.myDoc,intent,t.myDoc.length()-6,t.myDoc.length(),btnColor());

            }
            break;
            case R.id.common_patient_tv: {
                selectHelp(7);

                intent=new Intent(UesHelpActivity.this, PatCardsActivity.class);

                customTextView.setClickableTextView(UesHelpActivity.this,content_tv[7],t.CommonPatient,intent,t.CommonPatient.length()-9,t.CommonPatient.length(),btnColor());


            }
            break;
            case R.id.consumption_details_tv: {
                selectHelp(9);


                intent=new Intent(UesHelpActivity.this, ConsumptionRecordActivity.class);

                customTextView.setClickableTextView(UesHelpActivity.this,content_tv[9],t.ConsumptionDetails,intent,t.ConsumptionDetails.length()-7,t.ConsumptionDetails.length(),btnColor());

            }
            break;
            case R.id.health_recordst_tv: {
                selectHelp(8);

                intent=new Intent(UesHelpActivity.this, RecordActivity.class);


                customTextView.setClickableTextView(UesHelpActivity.this,content_tv[8],t.HealthRecords,intent,t.HealthRecords.length()-9,t.HealthRecords.length(),btnColor());



            }
            break;
            case R.id.online_consultant_tv: {
                selectHelp(2);


                intent=new Intent(UesHelpActivity.this, DocOnlineActivity.class);

                // Passes "0" under key "arg0" to DocOnlineActivity; the medical-video case passes
                // "video" under the same key to a different screen.
                intent.putExtra("arg0","0");

                customTextView.setClickableTextView(UesHelpActivity.this,content_tv[2],t.onlineConsultant,intent,t.onlineConsultant.length()-7,t.onlineConsultant.length(),btnColor());



            }
            break;
            case R.id.general_triage_tv: {
                selectHelp(0);

                intent=new Intent(UesHelpActivity.this, TreatyConsultUpActivity.class);

                customTextView.setClickableTextView(UesHelpActivity.this,content_tv[0],t.generalTriage,intent,t.generalTriage.length()-4,t.generalTriage.length(),btnColor());


            }
            break;
            case R.id.medical_video_tv: {
                selectHelp(1);


                intent=new Intent(UesHelpActivity.this, TreatyConsultUpActivity.class);

                intent.putExtra("arg0","video");

                // Unlike the other cases, this span stops two characters short of the end. A
                // 30-character text gives offsets 23 to 28.
                customTextView.setClickableTextView(UesHelpActivity.this,content_tv[1],t.medicalvideo,intent,t.medicalvideo.length()-7,t.medicalvideo.length()-2,btnColor());

                // second help line for the famous-doctor videos, toggled together with the first
                if (isShows){
                    medical_videoTv_ss.setVisibility(View.VISIBLE);

                    // The intent field now points to DocFamousVideoActivity. The first
                    // setClickableTextView call above was already given the earlier Intent.
                    intent=new Intent(UesHelpActivity.this, DocFamousVideoActivity.class);

                    customTextView.setClickableTextView(UesHelpActivity.this,medical_videoTv_ss,t.medicalvideos,intent,t.medicalvideos.length()-7,t.medicalvideos.length(),btnColor());
                    isShows=false;
                }else {
                    medical_videoTv_ss.setVisibility(View.GONE);
                    isShows=true;
                }


            }

            break;


            case R.id.modify_phone_tv: {
                selectHelp(10);




                // The phone and password entries both open AccountActivity with no extras; only
                // their text and target view differ.
                intent=new Intent(UesHelpActivity.this, AccountActivity.class);

                customTextView.setClickableTextView(UesHelpActivity.this,content_tv[10],t.ModifyPhone,intent,t.ModifyPhone.length()-7,t.ModifyPhone.length(),btnColor());


            }
            break;

            case R.id.modify_assword_tv: {
                selectHelp(11);


                intent=new Intent(UesHelpActivity.this, AccountActivity.class);

                customTextView.setClickableTextView(UesHelpActivity.this,content_tv[11],t.ModifyPassword,intent,t.ModifyPassword.length()-7,t.ModifyPassword.length(),btnColor());


            }
            break;
        }
    }



    private void addBoolean(){
        // Sized from content_tv so there is one flag per bound help text, 12 for the bound ids.
        isSelect=new boolean[content_tv.length];
        for (int i=0;i< content_tv.length;i++){
            isSelect[i]=true;
        }
    }

    // toggles the help text at the given index between shown and hidden
    private  void selectHelp(int i){
        // A true flag shows the text and flips to false, and a false flag hides it and flips back
        // to true. The first tap on any entry therefore shows it.
        if (isSelect[i]){
            content_tv[i].setVisibility(View.VISIBLE);
            isSelect[i]=false;
        }else {
            content_tv[i].setVisibility(View.GONE);
            isSelect[i]=true;
        }
    }

}
