/*
 * Shows an "all apps" screen in which each entry opens another activity. onCreate sets the layout,
 * binds the click handlers through ButterKnife, and then sets up the action bar from
 * NormalActionBar. Some handlers call isLogin() first and return without navigating when it is
 * false. Every handler then starts its destination through ActivityUtile, and some pass a string
 * argument. Several entries share one destination and differ only in that argument, for example
 * CheckReportPatActivity and SickRoomPatActivity.
 */
package com.app.ui.activity.more;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.doc.DocCommomActivity;
import com.app.ui.activity.doc.DocDeptActivity;
import com.app.ui.activity.doc.DocFamousVideoActivity;
import com.app.ui.activity.doc.DocOnlineActivity;
import com.app.ui.activity.doc.DocSubsequentVisitActivity;
import com.app.ui.activity.endoscopecenter.CheckBodyCenterActivity;
import com.app.ui.activity.endoscopecenter.EndoscopeCenterActivity;
import com.app.ui.activity.fee.QueryFeeActivity;
import com.app.ui.activity.gastrointestinal.GastrointestinalMainActivity;
import com.app.ui.activity.health.HealthMissonMainActivity;
import com.app.ui.activity.hospital.handled.HosHandledSelectActivity;
import com.app.ui.activity.illpat.CheckReportPatActivity;
import com.app.ui.activity.illpat.QueuingNumActivity;
import com.app.ui.activity.know.check.CheckKnowMainActivity;
import com.app.ui.activity.know.drug.DrugDescriptionMainActivity;
import com.app.ui.activity.order.PickUpOrderActivity;
import com.app.ui.activity.registered.RegisterAgreementActivity;
import com.app.ui.activity.sickroom.SickRoomPatActivity;
import com.app.ui.activity.sickroom.SickStartActivity;
import com.app.ui.activity.team.TeamListActivity;
import com.app.ui.activity.treaty.TreatyConsultUpActivity;
import com.app.utiles.other.ActivityUtile;

/**
 * @Description:主页全部应用
 */
public class MoreActivity extends NormalActionBar {

    /**
     * Order matters here. ButterKnife.bind looks the views up, so it must come after
     * setContentView, or the required-view lookups throw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_more);
        //注意：View对象要在findViewById,setContentView,inflate后才可以让ButterKnife绑定View
        ButterKnife.bind(MoreActivity.this);
        setBarBack();
        setBarColor();
        // The text is the screen title shown in the action bar. The meaning of the first argument
        // is defined by NormalActionBar.
        setBarTvText(1, "全部应用");
        showLine();

    }

    /***********************************************   就   医   *****************************************************/
    @OnClick(R.id.main_more_reg_tv)
    public void OnClickmainMoreRegTv(View view) {
        // The login gate: when isLogin() is false the handler just returns. What the user sees in
        // that case is decided inside isLogin().
        if (!isLogin())
            return;
        ActivityUtile.startActivityCommon(RegisterAgreementActivity.class);
    }

    @OnClick(R.id.main_more_ask_doc_tv)
    public void OnClickmainMoreAskDocTv(View view) {
        // No login check here, so a logged-out user reaches DocOnlineActivity, with "0" as the
        // string argument.
        ActivityUtile.startActivityString(DocOnlineActivity.class, "0");
    }

    @OnClick(R.id.main_more_check_report_tv)
    public void OnClickmainMoreCheckReportTv(View view) {
        if (!isLogin())
            return;
        // CheckReportPatActivity is opened three ways: with no string here, with "1" from the
        // digital image entry, and with "2" from the medicine query entry. That activity tells
        // these cases apart.
        ActivityUtile.startActivityCommon(CheckReportPatActivity.class);
    }

    @OnClick(R.id.main_more_digital_image_tv)
    public void OnClickmainMoreDigitalImageTv(View view) {
        if (!isLogin())
            return;
        ActivityUtile.startActivityString(CheckReportPatActivity.class,"1");
    }

    @OnClick(R.id.main_more_take_number_tv)
    public void OnClickmainMoreTakeNumberTv(View view) {
        if (!isLogin())
            return;
        ActivityUtile.startActivityCommon(PickUpOrderActivity.class);
    }

    @OnClick(R.id.main_more_query_money_tv)
    public void OnClickmainMoreQueryMoneyTv(View view) {
        if (!isLogin())
            return;
        ActivityUtile.startActivityCommon(QueryFeeActivity.class);
    }

    @OnClick(R.id.main_more_line_getcode_tv)
    public void OnClickmainMoreLineGetcodeTv(View view) {
        if (!isLogin())
            return;
        ActivityUtile.startActivityCommon(QueuingNumActivity.class);
    }

    @OnClick(R.id.main_more_case_copy_tv)
    public void OnClickmainMoreCaseCopyTv(View view) {
        if (!isLogin())
            return;
        //病历复印
        ActivityUtile.startActivityString(SickRoomPatActivity.class,"1");
    }

    @OnClick(R.id.main_more_doc_team_tv)
    public void OnClickmainMoreDocTeamTv(View view) {
        // The doctor team, video, consult and nurse entries skip isLogin(), so they open without a
        // login check.
        ActivityUtile.startActivityCommon(TeamListActivity.class);
    }

    @OnClick(R.id.main_more_doc_video_tv)
    public void OnClickmainMoreDocVideoTv(View view) {
        ActivityUtile.startActivityCommon(DocFamousVideoActivity.class);
    }

    @OnClick(R.id.main_more_med_consult_tv)
    public void OnClickmainMoreMedConsultTv(View view) {
        // DocCommomActivity gets "2" as its string argument. The ask-doctor entry uses a different
        // activity with "0".
        ActivityUtile.startActivityString(DocCommomActivity.class, "2");
    }

    @OnClick(R.id.main_more_doc_resp_tv)
    public void OnClickmainMoreDocRespTv(View view) {
        if (!isLogin())
            return;
        ActivityUtile.startActivityCommon(TreatyConsultUpActivity.class);
    }

    @OnClick(R.id.main_more_endoscope_tv)
    public void OnClickmainMoreEndoscopeTv(View view) {
        //胶囊
        ActivityUtile.startActivityCommon(EndoscopeCenterActivity.class);

    }

    @OnClick(R.id.main_more_check_up_tv)
    public void OnClickmainMoreCheckUpTv(View view) {
        if (!isLogin())
            return;
        // Unlike the endoscope entry above it, the check-up center requires a login.
        ActivityUtile.startActivityCommon(CheckBodyCenterActivity.class);

    }

    @OnClick(R.id.main_more_pda_med_tv)
    public void OnClickmainMorePdaMedTv(View view) {
        if (!isLogin())
            return;
        ActivityUtile.startActivityCommon(SickStartActivity.class);
    }

    @OnClick(R.id.main_more_online_recipe_tv)
    public void OnClickmainMoreOnlineRecipeTv(View view) {
        //在线续方
        ActivityUtile.startActivityString(DocSubsequentVisitActivity.class);
    }

    @OnClick(R.id.main_more_nurse_tv)
    public void OnClickmainMoreNurseTv(View view) {
        ActivityUtile.startActivityCommon(DocDeptActivity.class);
    }

    @OnClick(R.id.main_more_med_query_tv)
    public void OnClickmainMoreMedQueryTv(View view) {
        if (!isLogin())
            return;
        // Shares CheckReportPatActivity with the report and image entries. The "2" argument sets
        // this entry apart.
        ActivityUtile.startActivityString(CheckReportPatActivity.class, "2");
    }

    @OnClick(R.id.main_more_health_mission_tv)
    public void OnClickmainMoreHealthMissionTv(View view) {
        if (!isLogin())
            return;
        ActivityUtile.startActivityCommon(HealthMissonMainActivity.class);
    }


    /************************************************   医  知   *****************************************************/

    @OnClick(R.id.main_more_drug_find_tv)
    public void OnClickMainMoreDrugFindTv(View view) {
        // None of the four knowledge-section handlers below checks the login; each opens its
        // screen with no argument.
        ActivityUtile.startActivityCommon(DrugDescriptionMainActivity.class);
    }

    @OnClick(R.id.main_more_check_know_tv)
    public void OnClickMainMoreCheckKnowTv(View view) {
        ActivityUtile.startActivityCommon(CheckKnowMainActivity.class);
    }

    @OnClick(R.id.main_more_his_handled_tv)
    public void OnClickMainMoreHisHandledTv(View view) {
        ActivityUtile.startActivityCommon(HosHandledSelectActivity.class);
    }

    @OnClick(R.id.main_more_gastrointestinal_tv)
    public void OnClickMainMoreGastrointestinalTv(View view) {

        ActivityUtile.startActivityCommon(GastrointestinalMainActivity.class);
    }
}
