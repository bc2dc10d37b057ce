/*
 * Lets the user open outpatient or inpatient online payment, gating each entry on a switch fetched
 * from SystemManager. Both flags start false and are filled in asynchronously by OnBack. Until the
 * answers arrive, or if a request fails, each tap shows the "not yet online" dialog instead of
 * opening HospitalStewardSelectActivity.
 */
package com.app.ui.activity.hospital;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import com.app.net.manager.system.SystemManager;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;

public class OnlinePaymentActivity extends NormalActionBar {
    private SystemManager mSystemManager;
    private DialogFunctionSelect mDialogSelect;
    private boolean openOutpatient = false;
    private boolean openPayment = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_payment);
        setDefaultBar("在线缴费");
        initCurrView();
        mSystemManager = new SystemManager(this);
        doRequest();
    }

    private void initCurrView() {
        // One single-button dialog is built up front and reused for both entries.
        mDialogSelect = new DialogFunctionSelect(this);
        mDialogSelect.setSingleBtn(true);
        mDialogSelect.setMsgGravity(Gravity.CENTER);
        mDialogSelect.setData("提示","暂未上线","确定");
    }

    @Override
    protected void doRequest() {
        super.doRequest();
        mSystemManager.setSelfPayStatus();// 在线缴费是否开启
        mSystemManager.setRechargePayStatus();// 在线充值是否开启
    }

    @Override
    public void OnBack(int action, Object obj, String method, String param) {
        switch (action) {
            case SystemManager.SYSTEMMANAGER_SUCC://支付开关状态
                DLog.e("Linfo", param);
                // Both switch requests share the SYSTEMMANAGER_SUCC action, so param carries which
                // switch the boolean in obj belongs to; an unknown param changes neither flag.
                boolean result1 = (boolean) obj;
                switch (param){
                    case "SELF_PAY_STATUS":
                        openPayment = result1;
                        break;
                    case "RECHARGE_PAY_STATUS":
                        openOutpatient = result1;
                        break;
                }
                // The param handed to super.OnBack is emptied for both the success and failure
                // actions.
                param = "";
                break;
            case SystemManager.SYSTEMMANAGER_FAIL:
                param = "";
                break;
        }
        super.OnBack(action, obj, method, param);
    }

    @OnClick({R.id.payment_outpatient_ll, R.id.payment_inhospital_ll})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.payment_outpatient_ll:
                // The outpatient entry is gated by openPayment (SELF_PAY_STATUS) and opens the
                // selector with "1".
                if (!openPayment) {
                    mDialogSelect.show();
                } else {
                    ActivityUtile.startActivityString(
                            HospitalStewardSelectActivity.class,
                            "1");
                }
                break;
            case R.id.payment_inhospital_ll:
                // The inpatient entry is gated by openOutpatient (RECHARGE_PAY_STATUS) and opens
                // the selector with "0".
                if (!openOutpatient) {
                    mDialogSelect.show();
                } else {
                    ActivityUtile.startActivityString(
                            HospitalStewardSelectActivity.class,
                            "0");
                }
                break;
        }
    }
}
