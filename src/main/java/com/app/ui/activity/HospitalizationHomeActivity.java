/*
 * Shows six hospitalization entries and sends each tap to a screen or a web page. onCreate looks
 * up the entries and both dialogs, registers click handling, and then calls doRequest to ask
 * SystemManager for the recharge-pay status. OnBack stores the answer in openOutpatient, which
 * gates one entry: until it is true, that entry only shows a one-button notice. Most entries
 * require isLogin and isDefSyspat, and the missing-patient prompt uses selectDialog, which leads
 * to PatCardsActivity through onSubmit1.
 */
package com.app.ui.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.app.net.common.Constraint;
import com.app.net.manager.dic.IntelligentReferralManager;
import com.app.net.manager.system.SystemManager;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.fee.QueryFeeActivity;
import com.app.ui.activity.hospital.HospitalStewardSelectActivity;
import com.app.ui.activity.illpat.CheckReportPatActivity;
import com.app.ui.activity.illpat.WaitForHosActivity;
import com.app.ui.activity.patient.PatCardsActivity;
import com.app.ui.activity.webview.TuJvWebActivity;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.ui.view.dialog.SelectDialog;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;

/**
 * 住院服务
 */
public class HospitalizationHomeActivity extends NormalActionBar implements SelectDialog.onSubmitClickListenr {

    /**
     * 入院服务
     */
    private LinearLayout zyfwRyfwLl;

    private LinearLayout zzfwYycxLl;

    private LinearLayout zyfwZyyjjLl;

    /**
     * 费用查询
     */
    private LinearLayout zyfwFycxLl;

    private LinearLayout zyfwCydyLl;

    private LinearLayout zzfwYndhLl;

    private SelectDialog selectDialog;

    /**
     * Set only in OnBack, when a success callback carries SELF_PAY_STATUS with non-null data.
     */
    private boolean openPayment = false;

    /**
     * Stays false until OnBack receives RECHARGE_PAY_STATUS with true, so taps before the reply,
     * or after a failure, get the notice dialog.
     */
    private boolean openOutpatient = false;

    /**
     * Preset once in initCurrView as a centred single-button notice; after that it is only shown
     * and never refilled.
     */
    private DialogFunctionSelect mDialogSelect;

    private SystemManager mSystemManager;
    private IntelligentReferralManager intelligentReferralManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alone_hospital_service);
        setDefaultBar("住院服务");

        //页面控件初始化
        initViews();

        //入院服务
        zyfwRyfwLl.setOnClickListener(this);
        zzfwYycxLl.setOnClickListener(this);
        zyfwZyyjjLl.setOnClickListener(this);
        //费用查询
        zyfwFycxLl.setOnClickListener(this);
        zyfwCydyLl.setOnClickListener(this);
        zzfwYndhLl.setOnClickListener(this);

        // Must be created before doRequest on the next lines, which calls setRechargePayStatus on
        // it; reversing the two would throw NullPointerException.
        mSystemManager = new SystemManager(this);

        doRequest();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        zyfwRyfwLl = (LinearLayout) findViewById(R.id.zyfw_ryfw_ll);
        zzfwYycxLl = (LinearLayout) findViewById(R.id.zzfw_yycx_ll);
        zyfwZyyjjLl = (LinearLayout) findViewById(R.id.zyfw_zyyjj_ll);
        zyfwFycxLl = (LinearLayout) findViewById(R.id.zyfw_fycx_ll);
        zyfwCydyLl = (LinearLayout) findViewById(R.id.zyfw_cydy_ll);
        zzfwYndhLl = (LinearLayout) findViewById(R.id.zzfw_yndh_ll);

        selectDialog = new SelectDialog(this, R.style.BindingDialog);
        selectDialog.setListenr(this);

        initCurrView();
    }

    private void initCurrView() {
        mDialogSelect = new DialogFunctionSelect(this);
        mDialogSelect.setSingleBtn(true);
        mDialogSelect.setMsgGravity(Gravity.CENTER);
        mDialogSelect.setData("提示", "暂未上线", "确定");
    }

    @Override
    protected void onClick(int viewId) {
        switch (viewId) {
            case R.id.zyfw_ryfw_ll:
                if (!isLogin()) {
                    return;
                }
                if (!isDefSyspat()) {
                    return;
                }
                ActivityUtile.startActivityString(WaitForHosActivity.class, Constraint.getDhryUrl());
                break;
            case R.id.zzfw_yycx_ll:
                if (!isLogin()) {
                    return;
                }
                if (!isDefSyspat()) {
                    return;
                }
                ActivityUtile.startActivityString(CheckReportPatActivity.class, "2");
                break;
            case R.id.zyfw_zyyjj_ll:
                if (!isLogin()) {
                    return;
                }
                if (!isDefSyspat()) {
                    return;
                }
                // Checked after the login and patient checks, so a signed-out user meets the login
                // path first instead of the notice.
                if (!openOutpatient) {
                    mDialogSelect.show();
                    return;
                }

                ActivityUtile.startActivityString(HospitalStewardSelectActivity.class, "0");
                break;
            case R.id.zyfw_fycx_ll:
                if (!isLogin()) {
                    return;
                }
                if (!isDefSyspat()) {
                    return;
                }
                ActivityUtile.startActivityCommon(QueryFeeActivity.class);
                break;
            case R.id.zzfw_yndh_ll:
                if (!isLogin()) {
                    return;
                }
                // This entry checks login only, not a default patient, and passes the current
                // user's patId as the openId value of the page opened in TuJvWebActivity.
                String mDoctorIdYNDH = baseApplication.getUser_2().patId;
                String Url = "https://his.ipalmap.com/H5/zrapp/app.html?id=55&openId=" + mDoctorIdYNDH;
                ActivityUtile.startActivityString(TuJvWebActivity.class, Url);
                break;
        }
    }

    @Override
    public void OnBack(int requestCode, Object data, String str, String message) {
        switch (requestCode) {
            // Only a non-null Boolean is stored; message names which flag it sets, and unknown
            // names are ignored.
            case SystemManager.SYSTEMMANAGER_SUCC:
                Boolean boole = (Boolean) data;
                if (boole != null) {
                    switch (message) {
                        case "SELF_PAY_STATUS":
                            openPayment = boole;
                            break;
                        case "RECHARGE_PAY_STATUS":
                            openOutpatient = boole;
                            break;
                    }
                }
            // The success branch continues into this case, so on both success and failure message
            // is emptied before super.OnBack receives it.
            case SystemManager.SYSTEMMANAGER_FAIL:
                message = "";
                break;
        }
        super.OnBack(requestCode, data, str, message);
    }

    /**
     * Same check as in FeaturedHomeActivity: true only when the default-patient flag parses as
     * true. Otherwise it shows selectDialog in mode 2 (patients exist, none is default) or mode 1
     * (no patients) and returns false.
     */
    public boolean isDefSyspat() {
        boolean myPatHavePersonnel = Boolean.parseBoolean(DataSave.stringGet(DataSave.HAVA_DEF_SYSPAT));
        if (myPatHavePersonnel) {
            return true;
        }
        boolean myPatHave = Boolean.parseBoolean(DataSave.stringGet(DataSave.HAVA_SYSPAT));
        if (myPatHave) {
            if (myPatHavePersonnel) {
                return true;
            }
            String content = "您还没有设置默认就诊人，请先将一个就诊人设置为默认就诊人";
            SpannableString sp = new SpannableString(content);
            selectDialog.setData(R.drawable.bindingfail, sp, "去设置", "取消", R.color.colorff, R.color.color_8c);
            selectDialog.show(2);
            return false;
        } else {
            String content = "您还没有就诊人信息，请先添加就诊人";
            SpannableString sp = new SpannableString(content);
            selectDialog.setData(R.drawable.bindingfail, sp, "去添加", "取消", R.color.colorff, R.color.color_8c);
            selectDialog.show(1);
        }
        return false;
    }

    @Override
    public void onSubmit1(int type) {
        selectDialog.dismiss();
        ActivityUtile.startActivityCommon(PatCardsActivity.class);
    }

    @Override
    public void onCancel1() {
        selectDialog.dismiss();
    }

    @Override
    protected void doRequest() {
        mSystemManager.setRechargePayStatus();
    }

}
