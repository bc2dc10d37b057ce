/*
 * Shows the outpatient service menu. Each tile's layout sends its clicks to onClick, which checks
 * login and a default patient for most tiles before it opens another screen, a web page or an
 * external alipays: link. On creation the activity requests the self-pay and recharge-pay
 * statuses. Their replies reach OnBack, which stores the self-pay status in openPayment, so the
 * payment tile shows a "not yet online" notice until a true status arrives. The intelligent triage
 * tile sends a referral request, and its success reply, also handled in OnBack, opens the returned
 * URL in a web screen.
 */
package com.app.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.app.net.common.Constraint;
import com.app.net.manager.dic.IntelligentReferralManager;
import com.app.net.manager.system.SystemManager;
import com.app.ui.activity.account.address.CheckHisAddressActivity;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.fee.QueryFeeActivity;
import com.app.ui.activity.hospital.HospitalStewardSelectActivity;
import com.app.ui.activity.illpat.CheckReportPatActivity;
import com.app.ui.activity.illpat.ZhiNengDaoZhenPatActivity;
import com.app.ui.activity.order.PickUpOrderActivity;
import com.app.ui.activity.patient.PatCardsActivity;
import com.app.ui.activity.registered.RegisterAgreementActivity;
import com.app.ui.activity.webview.CommonWebActivity;
import com.app.ui.activity.webview.CommonWebNoTitleActivity;
import com.app.ui.activity.webview.TuJvWebActivity;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.ui.view.dialog.SelectDialog;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.ToastUtile;

/**
 * 名称：门急诊服务
 */
public class OutpatientHomeActivity extends NormalActionBar implements SelectDialog.onSubmitClickListenr {
    /**
     * One layout per menu tile. Each is found by id in onCreate and registered with this activity
     * as its click listener, and its id is dispatched in onClick.
     */
    private LinearLayout mzfwYyqhLl, mzfwYyghLl, mzfwBgcxLl, mzfwXgyldzLl, mzfwMzjfLl, mzfwJcyyLl, mzfwZnfzLl, mzfwFycxLl,
            mzfwZndzLl, mzfwYycxLl, mzfwGjyxbLl, mzfwYndhLl;
    private LinearLayout tsfwJpdyLl;
    /**
     * Single-button notice dialog, set up once in initCurrView, shown when the payment tile is
     * tapped while openPayment is false.
     */
    private DialogFunctionSelect mDialogSelect;
    private IntelligentReferralManager intelligentReferralManager;
    /**
     * Starts false, so payment stays blocked until a SYSTEMMANAGER_SUCC reply tagged
     * SELF_PAY_STATUS carries a non-null true.
     */
    private boolean openPayment = false;
    private SystemManager mSystemManager;
    /**
     * Prompt that isDefSyspat shows when there is no patient or no default patient; its buttons
     * call back onSubmit1 and onCancel1.
     */
    private SelectDialog selectDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alone_outpatient_service);
        setDefaultBar("门诊服务");
        mzfwYyqhLl = findViewById(R.id.mzfw_yyqh_ll);
        mzfwYyghLl = findViewById(R.id.mzfw_yygh_ll);
        mzfwBgcxLl = findViewById(R.id.mzfw_bgcx_ll);
        mzfwXgyldzLl = findViewById(R.id.mzfw_xgyldz_ll);
        mzfwMzjfLl = findViewById(R.id.mzfw_mzjf_ll);
        mzfwJcyyLl = findViewById(R.id.mzfw_jcyy_ll);
        mzfwGjyxbLl = findViewById(R.id.mzfw_gjyxb_ll);
        mzfwZndzLl = findViewById(R.id.mzfw_zndz_ll);
        mzfwYndhLl = findViewById(R.id.mzfw_yndh_ll);
        mzfwZnfzLl = findViewById(R.id.mzfw_znfz_ll);
        mzfwFycxLl = findViewById(R.id.mzfw_fycx_ll);
        mzfwYycxLl = findViewById(R.id.mzfw_yycx_ll);
        tsfwJpdyLl = findViewById(R.id.tsfw_jpdy_ll);
        // Created before any click listener is set, because isDefSyspat shows it from onClick.
        selectDialog = new SelectDialog(this, R.style.BindingDialog);
        selectDialog.setListenr(this);
        // Builds the notice that the payment tile shows while openPayment is false.
        initCurrView();
        mzfwYyqhLl.setOnClickListener(this);
        mzfwYyghLl.setOnClickListener(this);
        mzfwBgcxLl.setOnClickListener(this);
        mzfwXgyldzLl.setOnClickListener(this);
        mzfwMzjfLl.setOnClickListener(this);
        mzfwJcyyLl.setOnClickListener(this);
        mzfwGjyxbLl.setOnClickListener(this);
        mzfwZndzLl.setOnClickListener(this);
        mzfwYndhLl.setOnClickListener(this);
        mzfwZnfzLl.setOnClickListener(this);
        mzfwFycxLl.setOnClickListener(this);
        mzfwYycxLl.setOnClickListener(this);
        tsfwJpdyLl.setOnClickListener(this);
        intelligentReferralManager = new IntelligentReferralManager(this);
        mSystemManager = new SystemManager(this);
        // Requests both pay statuses as soon as the managers exist; until the self-pay reply sets
        // openPayment, the payment tile only shows the notice.
        doRequest();
    }

    private void initCurrView() {
        mDialogSelect = new DialogFunctionSelect(this);
        mDialogSelect.setSingleBtn(true);
        mDialogSelect.setMsgGravity(Gravity.CENTER);
        mDialogSelect.setData("提示", "暂未上线", "确定");
    }

    @Override
    protected void onClick(int viewId) {
        // Most tiles call isLogin and then isDefSyspat, and return early if either fails.
        // isDefSyspat shows its own prompt. The registration, international department and both
        // alipays: tiles skip both checks, and navigation and guidance check login only.
        switch (viewId){
            case R.id.mzfw_yyqh_ll:
                if (!isLogin()) {//判断登录
                    return;
                }
                if (!isDefSyspat()) {//判断是否设置默认就诊人
                    return;
                }
                //预约取号
                ActivityUtile.startActivityCommon(PickUpOrderActivity.class);
                break;
            case R.id.mzfw_yycx_ll:
                if (!isLogin()) {//判断登录
                    return;
                }
                if (!isDefSyspat()) {//判断是否设置默认就诊人
                    return;
                }
                // Opens the same report screen as the report tile, but passes the string extra
                // "2".
                ActivityUtile.startActivityString(CheckReportPatActivity.class, "2");
                break;
            case R.id.mzfw_yndh_ll://院内导航
                if (!isLogin()) {//判断登录
                    return;
                }
                // The current user's patId becomes the openId query parameter, so this runs only
                // after the login check above.
                String patId = baseApplication.getUser_2().patId;
                String url="https://nav.example/H5/app/app.html?id=55&openId="+patId;
                ActivityUtile.startActivityString(TuJvWebActivity.class,url);
                break;
            case R.id.mzfw_jcyy_ll: //检查预约
                // Opens an external alipays: scheme. If no app on the device handles it, a toast
                // says so.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                        .parse("alipays://platformapi/startapp?appId=ALIPAY_APP_ID&page=checkAppt/choosePatient/choosePatient"));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtile.showToast("您没有安装支付宝");
                }
                break;
            case R.id.mzfw_bgcx_ll:
                if (!isLogin()) {//判断登录
                    return;
                }
                if (!isDefSyspat()) {//判断是否设置默认就诊人
                    return;
                }
                //报告查询
                ActivityUtile.startActivityCommon(CheckReportPatActivity.class);
                break;
            case R.id.mzfw_xgyldz_ll:
                if (!isLogin()) {//判断登录
                    return;
                }
                if (!isDefSyspat()) {//判断是否设置默认就诊人
                    return;
                }
                //*相关医疗地址
                ActivityUtile.startActivityCommon(CheckHisAddressActivity.class);
                break;
            case R.id.mzfw_mzjf_ll:
                if (!isLogin()) {//判断登录
                    return;
                }
                if (!isDefSyspat()) {//判断是否设置默认就诊人
                    return;
                }
                // Blocks payment with the notice until OnBack has stored a true self-pay status.
                if(!openPayment){
                    mDialogSelect.show();
                    return;
                }
                //门诊缴费
                ActivityUtile.startActivityString(HospitalStewardSelectActivity.class, "1");
                break;
            case R.id.mzfw_yygh_ll:
                // Registration opens its agreement screen without any login or patient check.
                ActivityUtile.startActivityCommon(RegisterAgreementActivity.class);
                break;
            case R.id.mzfw_gjyxb_ll:
                //*国际医学部预约
                ActivityUtile.startActivityString(CommonWebNoTitleActivity.class, Constraint.getGJYXBUrl());
                break;
            case R.id.mzfw_zndz_ll://智能导诊
                if (!isLogin()) {//判断登录
                    return;
                }
                ActivityUtile.startActivityString(ZhiNengDaoZhenPatActivity.class, "3");
                break;
            case R.id.mzfw_znfz_ll://智能分诊
                if (!isLogin()) {//判断登录
                    // Only this tile shows its own toast when the user is not logged in.
                    ToastUtile.showToast("请登录后在使用本功能");
                    return;
                }
                if (!isDefSyspat()) {//判断是否设置默认就诊人
                    return;
                }
                // Sends the triage request; its success reply is handled in OnBack, which opens
                // the returned URL.
                intelligentReferralManager.setData();
                intelligentReferralManager.request();
                break;
            case R.id.tsfw_jpdy_ll:
                // Same external launch as the check-appointment tile, with a different page in the
                // link; the toast covers devices with no handler for the scheme.
                Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri
                        .parse("alipays://platformapi/startapp?appId=ALIPAY_APP_ID&page=/filmPatch/choosePatient/choosePatient"));
                try {
                    startActivity(intent1);
                } catch (ActivityNotFoundException e) {
                    ToastUtile.showToast("您没有安装支付宝");
                }
                break;
            case R.id.mzfw_fycx_ll:
                if (!isLogin()) {//判断登录
                    return;
                }
                if (!isDefSyspat()) {//判断是否设置默认就诊人
                    return;
                }
                ActivityUtile.startActivityCommon(QueryFeeActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 判断是否设置了默认就诊人
     */
    public boolean isDefSyspat() {
        // Flags are stored as strings. Boolean.valueOf is true only for "true" in any case, so a
        // null or any other value reads as false.
        boolean hasDefSyspat = Boolean.valueOf(DataSave.stringGet(DataSave.HAVA_DEF_SYSPAT));
        if (hasDefSyspat) {
            return true;
        }
        // With no default set, the prompt depends on whether any patient exists. show(2) asks the
        // user to set a default, and show(1) asks the user to add a patient.
        if (Boolean.valueOf(DataSave.stringGet(DataSave.HAVA_SYSPAT))) {
            if (hasDefSyspat)
                return true;
            else {
                SpannableString string = new SpannableString("您还没有设置默认就诊人，请先将一个就诊人设置为默认就诊人");
                selectDialog.setData(R.drawable.bindingfail, string, "去设置", "取消", R.color.colorff, R.color.color_8c);
                selectDialog.show(2);
                return false;
            }
        } else {
            SpannableString string = new SpannableString("您还没有就诊人信息，请先添加就诊人");
            selectDialog.setData(R.drawable.bindingfail, string, "去添加", "取消", R.color.colorff, R.color.color_8c);
            selectDialog.show(1);
            return false;
        }
    }

    @Override
    public void onSubmit1(int flag) {
        // The flag passed to show is not read here, so either prompt leads to the patient-cards
        // screen.
        selectDialog.dismiss();
        ActivityUtile.startActivityCommon(PatCardsActivity.class);
    }

    @Override
    public void onCancel1() {
        selectDialog.dismiss();
    }

    @Override
    protected void doRequest() {
        // Both statuses are requested, but OnBack stores only the reply tagged SELF_PAY_STATUS.
        mSystemManager.setSelfPayStatus();
        mSystemManager.setRechargePayStatus();
    }

    @Override
    public void OnBack(int what, Object object, String url, String tag) {
        switch (what) {
            case IntelligentReferralManager.Intelligent_Referral_SUCCESS:
                // On triage success, object is the URL string for the web screen.
                ActivityUtile.startActivityString(CommonWebActivity.class, (String) object, "智能分诊", "关闭");
                break;
            case SystemManager.SYSTEMMANAGER_SUCC:
                // A null status leaves openPayment unchanged, and so does any tag other than
                // SELF_PAY_STATUS.
                Boolean status1 = (Boolean) object;
                if (status1 != null) {
                    switch (tag) {
                        case "SELF_PAY_STATUS":
                            openPayment=status1;
                            break;
                    }
                }
                // System manager replies, successful or failed, reach the base class with an empty
                // tag.
                tag = "";
                break;
            case SystemManager.SYSTEMMANAGER_FAIL:
                tag = "";
                break;
            default:
                break;
        }
        // Every reply, matched or not, is then passed to the base class.
        super.OnBack(what, object, url, tag);
    }
}
