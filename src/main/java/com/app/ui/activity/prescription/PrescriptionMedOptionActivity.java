/*
 * Lets the user choose how to obtain medicine for an online repeat prescription, built from the
 * UpConsultInfo in extra "bean". It first creates a consultation for the selected patient and
 * doctor. The success result, wzbhId, triggers a token request, and only the token response marks
 * loading as succeeded. The two option rows open CommonWebActivity with URLs formatted from token
 * and wzbhId, and the next button forwards the consultation, with isRecipe set, to
 * UpConsult2Activity.
 */
package com.app.ui.activity.prescription;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.app.net.common.Constraint;
import com.app.net.manager.consult.ConsultRequestManager;
import com.app.net.manager.prescription.ChronicTkoenManager;
import com.app.net.res.consult.UpConsultInfo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.team.UpConsult2Activity;
import com.app.ui.activity.webview.CommonWebActivity;
import com.app.utiles.other.ActivityUtile;

/**
 * 功能描述：选择购药方式
 */
public class PrescriptionMedOptionActivity extends NormalActionBar {
    private LinearLayout prescriptionSearchLl, prescriptionOptionLl;

    private ConsultRequestManager mConsultRequestManager;//发起咨询请求
    private UpConsultInfo mUpConsultInfo;//发起的咨询信息
    private ChronicTkoenManager chronicTkoenManager;
    private String wzbhId;
    private String token;
    private String upType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prescription_med_option, true);
        setDefaultBar("线上续方");
        mUpConsultInfo = (UpConsultInfo) getObjectExtra("bean");
        initCurrView();

        mConsultRequestManager = new ConsultRequestManager(this);
        // The bean must carry selectPat and sysDoc, because their ids identify the consultation.
        mConsultRequestManager.setData(mUpConsultInfo.selectPat.compatId, mUpConsultInfo.sysDoc.docId);

        chronicTkoenManager = new ChronicTkoenManager(this);
        // Starts the request chain. chronicTkoenManager is created first because a consult success
        // immediately calls getToken.
        doRequest();
    }

    @Override
    protected void doRequest() {
        super.doRequest();
        mConsultRequestManager.doRequest();
    }

    /**
     * 获取token
     */
    public void getToken() {
        chronicTkoenManager.request();
    }

    @Override
    public void OnBack(int requestCode, Object result, String msg, String other) {
        // The base handler runs first, then the chain step for this code.
        super.OnBack(requestCode, result, msg, other);
        switch (requestCode) {
            case ConsultRequestManager.CONSULTREQUESTMANAGER_SUCC:
                // wzbhId is stored before the token request so that both URL arguments are ready
                // once the token arrives.
                wzbhId = (String) result;
                getToken();
                break;
            case ConsultRequestManager.CONSULTREQUESTMANAGER_FAIL:
                // A consult failure ends the chain without requesting a token.
                loadingFailed();
                break;
            case ChronicTkoenManager.CHRONIC_TOKEN_SUCCESS://获取token成功
                token = (String) result;
                loadingSucceed();
                break;
        }
    }

    /**
     * 初始化view
     */
    private void initCurrView() {
        prescriptionSearchLl = (LinearLayout) findViewById(R.id.prescription_search_ll);
        prescriptionOptionLl = (LinearLayout) findViewById(R.id.prescription_option_ll);

        prescriptionSearchLl.setOnClickListener(this);
        prescriptionOptionLl.setOnClickListener(this);
        findViewById(R.id.prescription_next_tv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.prescription_next_tv:
                // upType is read from arg0 at click time and passed on together with the
                // consultation.
                upType = getStringExtra("arg0");
                mUpConsultInfo.isRecipe = true;
                ActivityUtile.startActivitySerializable(UpConsult2Activity.class,upType,mUpConsultInfo);
                // Finishing here keeps back navigation from UpConsult2Activity from returning to
                // this screen.
                finish();
                break;

            case R.id.prescription_search_ll:
                // The format string takes token then wzbhId. The extra strings "" and 保存 are
                // passed to CommonWebActivity as given.
                ActivityUtile.startActivityString(CommonWebActivity.class, String.format(Constraint.getOptionDrugPath(), token, wzbhId), "", "保存");
                break;

            case R.id.prescription_option_ll:
                ActivityUtile.startActivityString(CommonWebActivity.class, String.format(Constraint.getFindDrugPath(), token, wzbhId), "", "关闭");
                break;
        }

    }
}
