/*
 * Shows a screen asking the patient to supply whatever the server reports as still missing for a
 * hospital: reserved phone, address, or height and weight. Every onResume re-runs the check, and
 * the returned code drives viewShow, which picks the visible sections; code "0" shows a dialog
 * whose button posts BindSuccessEvent and closes the screen. The phone and address rows open other
 * screens, and the check repeats on return. Height and weight are sent through
 * PatHisVitalSignsManager, and a 91123 reply starts another check.
 */
package com.app.ui.activity.registered;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.net.manager.pat.CheckPatAddressManager;
import com.app.net.manager.pat.PatHisVitalSignsManager;
import com.app.net.res.pat.CheckAddressOrderResult;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.activity.account.address.UpdateHisAddressDetailActivity;
import com.app.ui.activity.account.phone.UploadIdCardActivity;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.patient.AddHosActivity;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.ui.event.BindSuccessEvent;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.ToastUtile;

import org.greenrobot.eventbus.EventBus;

public class CompleteInformationActivity extends NormalActionBar {

    private RelativeLayout rlReservedPhone;
    private TextView tvReservedPhone, tvReservedPhoneHint;
    private LinearLayout llRight, llRight2;
    private RelativeLayout rlReservedAddress;
    private TextView tvReservedAddress, tvReservedAddressHint;
    private LinearLayout llHeight;
    private EditText etHeight;
    private LinearLayout llWeight;
    private EditText etWeight;
    private TextView tvHeightWeightHint;
    private TextView tvCompleteConfirm;
    private SysCommonPatVo pat;
    private CheckPatAddressManager mCheckPatAddressManager;
    /**
     * Latest check reply; the address click and the height and weight submit read jIUZHENKH and
     * bINGANH from it, and it stays null until the first reply arrives.
     */
    private CheckAddressOrderResult result;
    private String hosid;
    private DialogFunctionSelect mDialogSelect;
    private PatHisVitalSignsManager patHisVitalSignsManager;
    private String height, weight;
    /**
     * From extra "arg1"; only "1" switches the check to its phone variant.
     */
    private String resolutionType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_information);
        setBarBack();
        setBarTvText(1, "请完善您的信息");
        showLine();
        setBarColor();
        initViews();
        // Views and the dialog must exist before any reply reaches viewShow.
        initCurrView();
        // pat must be present, because checkDoRequest reads compatId from it.
        pat = (SysCommonPatVo) getObjectExtra("bean");
        hosid = getStringExtra("arg0");
        // When arg1 is absent, resolutionType stays null, and "1".equalsIgnoreCase(null) is false,
        // so the plain setData form is used.
        if (getStringExtra("arg1")!=null) {
            resolutionType = getStringExtra("arg1");
        }
        patHisVitalSignsManager = new PatHisVitalSignsManager(this);
    }

    private void initCurrView() {
        mDialogSelect = new DialogFunctionSelect(this);
        // Single-button mode means onDialogLeftClick is the only path out of the dialog.
        mDialogSelect.setSingleBtn(true);
        mDialogSelect.setMsgGravity(Gravity.CENTER);
        mDialogSelect.setData("提示", "您的信息已完善", "确定");
        mDialogSelect.setOnDialogClick(new DialogFunctionSelect.OnDialogClick() {
            @Override
            public void onDialogLeftClick() {
                /**
                 * 通知添加机构界面返回
                 */
                BindSuccessEvent event = new BindSuccessEvent();
                // The event is posted before finish, naming AddHosActivity as the screen it is
                // aimed at.
                event.setClsName(AddHosActivity.class);
                EventBus.getDefault().post(event);
                finish();
            }

            @Override
            public void onDialogRightClick() {

            }
        });
    }

    /**
     * 获取待完善信息
     */
    public void checkDoRequest() {
        // Created once and reused on every resume.
        if (null == mCheckPatAddressManager) {
            mCheckPatAddressManager = new CheckPatAddressManager(this);
        }
        if ("1".equalsIgnoreCase(resolutionType)) {
            mCheckPatAddressManager.setDataPhone("" + hosid, pat.compatId);
        } else {
            mCheckPatAddressManager.setData("" + hosid, pat.compatId);
        }
        mCheckPatAddressManager.doRequest();
    }


    /**
     * Runs on first display and again after the phone or address screens return, so the sections
     * follow the server's latest code.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkDoRequest();
    }


    /**
     * Codes "0" to "4" each set every section explicitly, so the result does not depend on the
     * previous state; any other code leaves the views unchanged. For example, "3" shows phone and
     * address and hides height and weight. Only "4" shows the confirm button.
     */
    private void viewShow(String i) {
        if (("0").equalsIgnoreCase(i)) {
            //全部不显示
            rlReservedPhone.setVisibility(View.GONE);
            tvReservedPhoneHint.setVisibility(View.GONE);
            rlReservedAddress.setVisibility(View.GONE);
            tvReservedAddressHint.setVisibility(View.GONE);
            llHeight.setVisibility(View.GONE);
            llWeight.setVisibility(View.GONE);
            tvHeightWeightHint.setVisibility(View.GONE);
            tvCompleteConfirm.setVisibility(View.GONE);
            //弹出提示框
            mDialogSelect.show();
        }
        if (("1").equalsIgnoreCase(i)) {
            //显示预留手机号
            rlReservedPhone.setVisibility(View.VISIBLE);
            tvReservedPhoneHint.setVisibility(View.VISIBLE);
            //隐藏预留地址
            rlReservedAddress.setVisibility(View.GONE);
            tvReservedAddressHint.setVisibility(View.GONE);
            //隐藏身高体重
            llHeight.setVisibility(View.GONE);
            llWeight.setVisibility(View.GONE);
            tvHeightWeightHint.setVisibility(View.GONE);
            tvCompleteConfirm.setVisibility(View.GONE);
        }
        if (("2").equalsIgnoreCase(i)) {
            //隐藏预留手机号
            rlReservedPhone.setVisibility(View.GONE);
            tvReservedPhoneHint.setVisibility(View.GONE);
            //显示预留地址
            rlReservedAddress.setVisibility(View.VISIBLE);
            tvReservedAddressHint.setVisibility(View.VISIBLE);
            //隐藏身高体重
            llHeight.setVisibility(View.GONE);
            llWeight.setVisibility(View.GONE);
            tvHeightWeightHint.setVisibility(View.GONE);
            tvCompleteConfirm.setVisibility(View.GONE);
        }
        if (("3").equalsIgnoreCase(i)) {
            //显示手机号
            rlReservedPhone.setVisibility(View.VISIBLE);
            tvReservedPhoneHint.setVisibility(View.VISIBLE);
            //显示地址
            rlReservedAddress.setVisibility(View.VISIBLE);
            tvReservedAddressHint.setVisibility(View.VISIBLE);
            //隐藏身高体重
            llHeight.setVisibility(View.GONE);
            llWeight.setVisibility(View.GONE);
            tvHeightWeightHint.setVisibility(View.GONE);
            tvCompleteConfirm.setVisibility(View.GONE);
        }
        if (("4").equalsIgnoreCase(i)) {
            //隐藏预留手机号
            rlReservedPhone.setVisibility(View.GONE);
            tvReservedPhoneHint.setVisibility(View.GONE);
            //隐藏预留地址
            rlReservedAddress.setVisibility(View.GONE);
            tvReservedAddressHint.setVisibility(View.GONE);
            //显示身高体重
            llHeight.setVisibility(View.VISIBLE);
            llWeight.setVisibility(View.VISIBLE);
            tvHeightWeightHint.setVisibility(View.VISIBLE);
            tvCompleteConfirm.setVisibility(View.VISIBLE);
        }
    }

    private void initViews() {
        rlReservedPhone = (RelativeLayout) findViewById(R.id.rl_reserved_phone);
        tvReservedPhone = (TextView) findViewById(R.id.tv_reserved_phone);
        llRight = (LinearLayout) findViewById(R.id.ll_right);
        tvReservedPhoneHint = (TextView) findViewById(R.id.tv_reserved_phone_hint);
        rlReservedAddress = (RelativeLayout) findViewById(R.id.rl_reserved_address);
        tvReservedAddress = (TextView) findViewById(R.id.tv_reserved_address);
        llRight2 = (LinearLayout) findViewById(R.id.ll_right2);
        tvReservedAddressHint = (TextView) findViewById(R.id.tv_reserved_address_hint);
        llHeight = (LinearLayout) findViewById(R.id.ll_height);
        etHeight = (EditText) findViewById(R.id.et_height);
        llWeight = (LinearLayout) findViewById(R.id.ll_weight);
        etWeight = (EditText) findViewById(R.id.et_weight);
        tvHeightWeightHint = (TextView) findViewById(R.id.tv_height_weight_hint);
        tvCompleteConfirm = (TextView) findViewById(R.id.tv_complete_confirm);
        rlReservedPhone.setOnClickListener(this);
        rlReservedAddress.setOnClickListener(this);
        tvCompleteConfirm.setOnClickListener(this);
    }

    @Override
    protected void onClick(int id) {
        super.onClick(id);
        switch (id) {
            case R.id.rl_reserved_phone:
                ActivityUtile.startActivity(UploadIdCardActivity.class, pat, "1");
                break;
            case R.id.rl_reserved_address:
                // Passes the card value from the last check reply along with the hospital and
                // patient ids.
                ActivityUtile.startActivityString(UpdateHisAddressDetailActivity.class, "2"
                        , "" + hosid
                        , pat.compatId
                        , result.jIUZHENKH);
                break;
            case R.id.tv_complete_confirm:
                // Only emptiness is checked; any non-empty text is sent unchanged.
                if (TextUtils.isEmpty(etHeight.getText().toString())) {
                    ToastUtile.showToast("请填写正确的身高");
                    return;
                } else {
                    height = etHeight.getText().toString();
                }
                if (TextUtils.isEmpty(etWeight.getText().toString())) {
                    ToastUtile.showToast("请填写正确的体重");
                    return;
                } else {
                    weight = etWeight.getText().toString();
                }
                // Both values are sent together in one request, using the identifiers from the
                // last check reply.
                patHisVitalSignsManager.setData(result.jIUZHENKH, result.bINGANH, "" + height, "" + weight);
                patHisVitalSignsManager.doRequest();
                break;
        }
    }

    @Override
    public void OnBack(int whatWhere, Object object, String succMsg, String failMsg) {

        switch (whatWhere) {
            case CheckPatAddressManager.CHECKPATADDRESSMANAGER_SUCC:
                dialogDismiss();
                // Keeps the reply for later clicks before the views are switched by its code.
                result = (CheckAddressOrderResult) object;
                viewShow(result.code);
                // Clearing succMsg means super.OnBack gets an empty message for this case.
                succMsg = "";
                break;
            case 91123:
                // A fresh check follows, so the visible sections move on to whatever the server
                // now reports.
                checkDoRequest();
                succMsg = "";
                break;
            case 91124:
                // succMsg is shown as a toast and also passed unchanged to super.OnBack.
                ToastUtile.showToast(succMsg);
                break;
        }
        // Every code, including ones not matched above, reaches super.OnBack.
        super.OnBack(whatWhere, object, succMsg, failMsg);
    }

}
