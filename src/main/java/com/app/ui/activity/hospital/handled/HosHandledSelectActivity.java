/*
 * Lets the user pick a patient and, once contact and binding checks pass, opens the hospital list
 * for that patient. The patient starts as the account's default and can be replaced through a
 * ComPatSelectEvent, through the base class's identity check via examineCompatPat, or after a
 * binding via afterBinding; each of these paths ends in bindingdata. The type extra selects the
 * flow, and only "0" is handled, which sets the title and routes to HospitalListSelectActivity.
 * List results arriving through OnBack are stored, and a failure reply tells the user no admission
 * request is needed.
 */
package com.app.ui.activity.hospital.handled;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.app.net.manager.handled.HosHandledListManager;
import com.app.net.res.handled.HospitalStatus;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.activity.account.IdentityCardActivity;
import com.app.ui.activity.patient.PatCardsActivity;
import com.app.ui.activity.patient.PatNameBindingActivity;
import com.app.ui.event.ComPatSelectEvent;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.ToastUtile;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 入院选择
 */

public class HosHandledSelectActivity extends PatNameBindingActivity {

    private LinearLayout hospitalSelectDetailsLl;
    private TextView selectPatTv;
    private TextView stewardPatNameTv;
    private TextView stewardPatPhoneTv;
    private TextView stewardPatIdcard2Tv;
    private TextView stewardPatJzkhTv;
    private TextView selectRecordTv;
    private TextView stewardQueryTv;
    private String type;

    private HosHandledListManager hosHandledListManager;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_hos_handled_select);
        // A missing or empty type extra falls back to "0", which also keeps the String switch in
        // initCurrView from throwing on null.
        type = getStringExtra("arg0");
        if (TextUtils.isEmpty(type)) {
            type = "0";
        }
        initCurrView();
        initManager();
        // Starts from the logged-in account's default patient; the views already exist, so
        // bindingdata can fill them right away.
        pat = baseApplication.getUser_2().sysCommonPatVo;
        bindingdata();
        hosHandledListManager = new HosHandledListManager(this);
    }


    private void initCurrView() {
        hospitalSelectDetailsLl = (LinearLayout) findViewById(R.id.hospital_select_details_ll);
        selectPatTv = (TextView) findViewById(R.id.select_pat_tv);
        stewardPatNameTv = (TextView) findViewById(R.id.steward_pat_name_tv);
        stewardPatPhoneTv = (TextView) findViewById(R.id.steward_pat_phone_tv);
        stewardPatIdcard2Tv = (TextView) findViewById(R.id.steward_pat_idcard2_tv);
        stewardPatJzkhTv = (TextView) findViewById(R.id.steward_pat_jzkh_tv);
        selectRecordTv = (TextView) findViewById(R.id.select_record_tv);
        stewardQueryTv = (TextView) findViewById(R.id.steward_query_tv);

        switch (type) {
            case "0":
                setDefaultBar("入院服务");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the identity check repeats each time the user comes back,
        // including from IdentityCardActivity.
        examineIdentityCard(pat);
    }

    @Override
    protected void examineCompatPat(SysCommonPatVo arg0) {
        pat = arg0;
        bindingdata();
    }

    private void bindingdata() {
        // With no patient yet, the labels keep their layout contents.
        if (pat == null) {
            return;
        }
        stewardPatNameTv.setText(pat.compatName);
        stewardPatPhoneTv.setText(pat.getHintPhone());
        stewardPatIdcard2Tv.setText(pat.getHintCard());
        stewardPatJzkhTv.setText(pat.getMedicalRecord());
    }

    @Override
    protected void onDialogRightClick() {
        super.onDialogRightClick();
        ActivityUtile.startActivityCommon(IdentityCardActivity.class);
    }

    @Override
    protected void onDialogLeftClick() {
        super.onDialogLeftClick();
        finish();
    }

    @OnClick({R.id.select_pat_tv, R.id.steward_query_tv})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.select_pat_tv://选择就诊人
                ActivityUtile.startActivityString(PatCardsActivity.class, "110");
                break;
            case R.id.steward_query_tv://查询
                if (pat == null) {
                    ToastUtile.showToast("请选择就诊人");
                    return;
                }
                // Navigation happens only inside the success callback: phone and address checks
                // first, then checkBindState, and only type "0" leads on to the hospital list with
                // the patient as its extra.
                checkPhoneAndAddress(pat, null, new CheckPhoneAndAddressListener() {
                    @Override
                    public void onCheckSuccess() {
                        if (!checkBindState(pat)) {
                            return;
                        }
                        switch (type) {
                            case "0":
                                ActivityUtile.startActivity(HospitalListSelectActivity.class,
                                        null, new Serializable[]{pat});
                                break;
                        }
                    }
                });
                break;
        }
    }

    private List<HospitalStatus> list;

    @Override
    public void OnBack(int what, Object arg0, String url, String error) {
        switch (what) {
            case HosHandledListManager.HOSHANDLEDLISTMANAGER_SUCC://获取住院流程列表
                // Unchecked cast, so the manager must deliver a List of HospitalStatus for this
                // code.
                list = (List<HospitalStatus>) arg0;
                break;
            case HosHandledListManager.HOSHANDLEDLISTMANAGER_FAIL://无需申请入院
                // A fail reply still ends the loading state and blanks the error, so the only
                // message shown is the toast saying the patient needs no admission request.
                loadingSucceed(true);
                error = "";
                ToastUtile.showToast("该患者不需要填写入院需求申请");
                break;
        }
        // The progress dialog is closed for every reply code before the base handler runs.
        dialogDismiss();
        super.OnBack(what, arg0, url, error);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectPat(ComPatSelectEvent event) {
        // Events carry a target class name; ones aimed at another screen are ignored.
        if (!event.getClsName(getClass().getName()))
            return;
        pat = event.pat;
        bindingdata();
    }

    @Override
    public void afterBinding() {
        bindingdata();
    }
}
