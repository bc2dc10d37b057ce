/*
 * Shows a page of service entries and routes each tap to an activity, a web page, a toast or a
 * dialog. onViewCreated inflates the layout, binds it with ButterKnife, builds the dialogs and
 * managers, starts the payment-status requests and registers with EventBus. Results reach
 * OnBack(int, ...) by request code; they set the openPayment/openOutpatient flags and the saved
 * patient flags that click and isDefSyspat read later. Most entries first pass isLogin and then
 * isDefSyspat, each of which shows its own prompt and returns false. onDataRefresh re-requests the
 * saved patient flags when a user is logged in.
 */
package com.app.ui.pager.main;

import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.common.Constraint;
import com.app.net.manager.account.CompatJudgeManager;
import com.app.net.manager.prescription.PrescriptionTkoenManager;
import com.app.net.manager.statistics.ReportStatVisitManager;
import com.app.net.manager.system.SystemManager;
import com.app.net.res.pat.CompatJudgeBean;
import com.app.ui.activity.account.address.CheckHisAddressActivity;
import com.app.ui.activity.account.login.LoginActivity;
import com.app.ui.activity.account.phone.CheckHisMobileActivity;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.doc.DocFamousVideoActivity;
import com.app.ui.activity.doc.DocSearchActivity;
import com.app.ui.activity.endoscopecenter.BreastCenterActivity;
import com.app.ui.activity.endoscopecenter.RehabilitationCenterActivity;
import com.app.ui.activity.fee.QueryFeeActivity;
import com.app.ui.activity.gastrointestinal.GastrointestinalMainActivity;
import com.app.ui.activity.health.HealthMissonMainActivity;
import com.app.ui.activity.hospital.HospitalStewardSelectActivity;
import com.app.ui.activity.hospital.OnlinePaymentActivity;
import com.app.ui.activity.illpat.CheckReportPatActivity;
import com.app.ui.activity.illpat.QueuingNumActivity;
import com.app.ui.activity.illpat.WaitForHosActivity;
import com.app.ui.activity.illpat.ZhiNengDaoZhenPatActivity;
import com.app.ui.activity.know.check.CheckKnowMainActivity;
import com.app.ui.activity.know.drug.DrugDescriptionMainActivity;
import com.app.ui.activity.order.PickUpOrderActivity;
import com.app.ui.activity.patient.PatCardsActivity;
import com.app.ui.activity.registered.RegisterAgreementActivity;
import com.app.ui.activity.sickroom.SickStartActivity;
import com.app.ui.activity.treaty.TreatyConsultUpActivity;
import com.app.ui.activity.webview.CommonWebActivity;
import com.app.ui.activity.webview.CommonWebNoTitleActivity;
import com.app.ui.activity.webview.PatientScreeningFormWebActivity;
import com.app.ui.activity.webview.TuJvWebActivity;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.ui.event.MsgNoReadEvent;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.view.dialog.SelectDialog;
import com.app.ui.view.msg.MsgNumberView;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.ToastUtile;
import com.gj.patient.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 在线就医
 */
public class SeeDoctorPager extends BaseViewPager implements SelectDialog.onSubmitClickListenr {
    /**
     * ButterKnife fills this in onViewCreated from R.id.main_msg_view. The sticky MsgNoReadEvent
     * handler writes the unread count into it.
     */
    @BindView(R.id.main_msg_view)
    MsgNumberView mainMsgView;
    /* 判断是否有绑替身的人 */
    private CompatJudgeManager compatJudgeManager;
    /**
     * A single-button notice dialog with a centred message. It is shown when a payment entry is
     * tapped while that entry's flag is still false.
     */
    private DialogFunctionSelect mDialogSelect;
    /**
     * A two-choice prompt used by isDefSyspat. This pager is its listener, so onSubmit1 and
     * onCancel1 handle its buttons.
     */
    private SelectDialog selectDialog;
    /**
     * Sends both payment-status requests. The answers come back to OnBack under code 90011, with
     * typeString telling them apart.
     */
    private SystemManager mSystemManager;

    /**
     * 充值缴费是否开通（住院预交金）
     */
    private boolean openOutpatient = false;
    /**
     * 自费缴费是否开通（门诊缴费）
     */
    private boolean openPayment = false;
    /**
     * Created lazily by getPrescriptionTkoen on the first tap of the assessment entry, then
     * reused.
     */
    PrescriptionTkoenManager prescriptionTkoenManager;

    public SeeDoctorPager(BaseActivity mContext) {
        super(mContext);
    }

    /**
     * The order matters. Views are bound before anything reads mainMsgView, and the dialogs and
     * managers exist before doRequest uses mSystemManager. EventBus registration comes last
     * because a sticky MsgNoReadEvent is delivered during register and writes to mainMsgView.
     */
    @Override
    protected View onViewCreated() {
        // Inflated with no parent, so any layout params on the root element are not applied here.
        View mView=LayoutInflater.from(baseActivity).inflate(R.layout.pager_see_doctor, null);
        ButterKnife.bind(this, mView);
        initCurrView(mView);
        // Uses a custom dialog style; setListenr routes the dialog's buttons back to
        // onSubmit1/onCancel1.
        selectDialog=new SelectDialog(baseActivity, R.style.BindingDialog);
        selectDialog.setListenr(this);
        mSystemManager=new SystemManager(this);
        compatJudgeManager=new CompatJudgeManager(this);
        doRequest();
        // The matching unregistration is eventBusUnregister, which passes this same object.
        EventBus.getDefault().register(this);
        return mView;
    }
    /**
     * The view argument is not used. The method only prepares the notice dialog: one button,
     * centred message, a "not yet online" text.
     */
    private void initCurrView(View v) {
        mDialogSelect=new DialogFunctionSelect(baseActivity);
        mDialogSelect.setSingleBtn(true);
        mDialogSelect.setMsgGravity(Gravity.CENTER);
        mDialogSelect.setData("提示","暂未上线","确定");
    }

    /**
     * Both flags stay false until their answers arrive. A payment entry tapped before then shows
     * the notice dialog instead of opening the payment screen.
     */
    @Override
    public void doRequest() {
        super.doRequest();
        mSystemManager.setSelfPayStatus();
        mSystemManager.setRechargePayStatus();
    }

    /**
     * Every branch falls through to super.OnBack, so the base class sees each result after this
     * pager has handled it. Codes without a case go straight to super.
     */
    @Override
    public void OnBack(int requestCode, Object data, String error, String typeString) {
        switch (requestCode) {
            case 33702:
                // Stores both flags as strings in DataSave. isDefSyspat reads them back later with
                // Boolean.valueOf, so only the text "true" (ignoring case) counts as true. A null
                // bean leaves the previously saved values in place.
                CompatJudgeBean compatJudgeBean=(CompatJudgeBean) data;
                if (compatJudgeBean != null) {
                    /* 判断是否有绑定替身 */
                    DataSave.stringSave(DataSave.HAVA_DEF_SYSPAT, compatJudgeBean.haveDefaultSysCommonPatVo);
                    DataSave.stringSave(DataSave.HAVA_SYSPAT, compatJudgeBean.haveSysCommonPatVo);
                }
                break;
            case 90011:
                // A null status changes neither flag. A non-null status goes to the flag named by
                // typeString; any other type value is ignored.
                Boolean status=(Boolean) data;
                if (status != null) {
                    switch (typeString) {
                        case "SELF_PAY_STATUS":
                            openPayment=status;
                            break;
                        case "RECHARGE_PAY_STATUS":
                            openOutpatient=status;
                            break;
                    }
                }
                // Cleared so that super.OnBack receives an empty type string for this code rather
                // than the status name.
                typeString="";
                break;
            // No state changes for this code; only the type string passed to super is cleared.
            case 90012:
                typeString="";
                break;
            case 54414:
                // The token is appended unencoded as the query parameter of a fixed assessment
                // URL, which then opens in the common web activity with an assessment title.
                String token=(String) data;
                //跳转老年病评估页面
                String url = "https://online.assessment.example:9107/api/token/member/getUrl.htm?token="+token;
                ActivityUtile.startActivityString(CommonWebActivity.class, url, "老年病评估");
                break;
        }
        super.OnBack(requestCode, data, error, typeString);
    }

    /**
     * A single handler serves every listed id. Where a case applies, isLogin runs before
     * isDefSyspat because the saved patient flags are only refreshed for a logged-in user. Either
     * check returning false has already shown its own prompt, so the case just returns.
     */
    @OnClick({R.id.seedoc_search_tv, R.id.seedoc_qgh_tv, R.id.seedoc_dyfz_tv, R.id.seedoc_yyqh_tv, R.id.seedoc_pdjh_tv, R.id.seedoc_zxjf_tv,
            R.id.seedoc_bgcx_tv, R.id.seedoc_mzjf_tv, R.id.seedoc_ypcx_tv, R.id.seedoc_yycx_tv, R.id.seedoc_fycx_tv,
            R.id.seedoc_blkd_tv, R.id.seedoc_xgylsjh_tv, R.id.seedoc_xgdaxx_tv, R.id.seedoc_myddc_tv, R.id.seedoc_rybl_tv,
            R.id.seedoc_zsbf_tv, R.id.seedoc_zyyjj_tv, R.id.seedoc_dhry_tv, R.id.seedoc_jkxj_tv, R.id.seedoc_jcxz_tv,
            R.id.seedoc_ibd_tv, R.id.seedoc_wczq_tv, R.id.seedoc_hzscb_tv, R.id.seedoc_kfzx_tv, R.id.seedoc_rxzx_tv,
            R.id.seedoc_ibdzzzx_tv, R.id.seedoc_jjcy_tv, R.id.seedoc_yysp_tv, R.id.seedoc_lnbpg_tv, R.id.seedoc_gjyxb_tv, R.id.seedoc_yndh_tv
    , R.id.seedoc_zxwk_tv, R.id.seedoc_zndz_tv})
    public void click(View v) {
        // Tapped ids that have no case below fall out of the switch without any effect.
        switch (v.getId()) {
            case R.id.seedoc_search_tv:
                // 搜索
                ActivityUtile.startActivityCommon(DocSearchActivity.class);
                break;
            case R.id.seedoc_qgh_tv:
                //去挂号
                ActivityUtile.startActivityCommon(RegisterAgreementActivity.class);
                break;
            case R.id.seedoc_dyfz_tv:
                //预约出诊
                if (!isLogin()) return;
                if (!isDefSyspat()) return;
                ActivityUtile.startActivityCommon(TreatyConsultUpActivity.class);
                break;
            case R.id.seedoc_yyqh_tv:
                //预约取号
                if (!isLogin()) return;
                if (!isDefSyspat()) return;
                ActivityUtile.startActivityCommon(PickUpOrderActivity.class);
                break;
            case R.id.seedoc_pdjh_tv:
                //排队叫号
                if (!isLogin()) return;
                if (!isDefSyspat()) return;
                ActivityUtile.startActivityCommon(QueuingNumActivity.class);
                break;
            case R.id.seedoc_zxjf_tv:
                //在线缴费
                if (!isLogin()) return;
                if (!isDefSyspat()) return;
                ActivityUtile.startActivityCommon(OnlinePaymentActivity.class);
                break;
            case R.id.seedoc_bgcx_tv:
                //报告查询
                if (!isLogin()) return;
                if (!isDefSyspat()) return;
                ActivityUtile.startActivityCommon(CheckReportPatActivity.class);
                break;
            case R.id.seedoc_mzjf_tv:
                //门诊缴费
                if (!isLogin()) return;
                if (!isDefSyspat()) return;
                // If the flag is still false (unopened or not yet answered), the notice dialog
                // appears. If it is true, the shared selection activity opens with "1"; the entry
                // at the deposit case opens the same activity with "0".
                if (!openPayment) {
                    mDialogSelect.show();
                    return;
                }
                ActivityUtile.startActivityString(HospitalStewardSelectActivity.class, "1");
                break;
            case R.id.seedoc_ypcx_tv:
                //药品查询
                ActivityUtile.startActivityCommon(DrugDescriptionMainActivity.class);
                break;
            case R.id.seedoc_yycx_tv:
                //预约查询
                if (!isLogin()) return;
                if (!isDefSyspat()) return;
                ActivityUtile.startActivityString(CheckReportPatActivity.class, "2");
                break;
            case R.id.seedoc_fycx_tv:
                //费用查询
                if (!isLogin()) return;
                if (!isDefSyspat()) return;
                ActivityUtile.startActivityCommon(QueryFeeActivity.class);
                break;
            case R.id.seedoc_blkd_tv:
                //病历快递
                if (!isLogin()) return;
                if (!isDefSyspat()) return;
                ToastUtile.showToast("升级中，暂停服务，您可以使用“康宁健康服务”微信服务号菜单栏“病历快递”小程序服务，敬请谅解，谢谢！");
                break;
            case R.id.seedoc_xgylsjh_tv:
                //修改预留手机号
                if (!isLogin()) return;
                if (!isDefSyspat()) return;
                ActivityUtile.startActivityCommon(CheckHisMobileActivity.class);
                break;
            case R.id.seedoc_xgdaxx_tv:
                //修改档案信息
                if (!isLogin()) return;
                if (!isDefSyspat()) return;
                ActivityUtile.startActivityCommon(CheckHisAddressActivity.class);
                break;
            case R.id.seedoc_myddc_tv:
                //满意度调查
                String pops="1";
                if (!isLogin()) return;
                if (!isDefSyspat()) return;
                ActivityUtile.startActivityString(CommonWebActivity.class, String.format(Constraint.getQuestionnaireUrl(), pops,Constraint.getTOKEN()), "问卷调查", "关闭");
                break;
            case R.id.seedoc_rybl_tv:
                //入院办理
                if (!isLogin()) return;
                if (!isDefSyspat()) return;
                // The admission screen receives its URL as a string extra taken from Constraint.
                ActivityUtile.startActivityString(WaitForHosActivity.class, Constraint.getDhryUrl());
                break;
            case R.id.seedoc_zsbf_tv:
                //住院病房信息查询
                if (!isLogin()) return;
                if (!isDefSyspat()) return;
                ActivityUtile.startActivityCommon(SickStartActivity.class);
                break;
            case R.id.seedoc_zyyjj_tv:
                //住院押金缴纳
                if (!isLogin()) return;
                if (!isDefSyspat()) return;
                if (!openOutpatient) {
                    mDialogSelect.show();
                    return;
                }
                ActivityUtile.startActivityString(HospitalStewardSelectActivity.class, "0");
                break;
            case R.id.seedoc_jkxj_tv:
                //健康任务
                ActivityUtile.startActivityCommon(HealthMissonMainActivity.class);
                break;
            case R.id.seedoc_jcxz_tv:
                //检查须知
                ActivityUtile.startActivityCommon(CheckKnowMainActivity.class);
                break;
            case R.id.seedoc_ibd_tv:
                //IBD自转变
                ToastUtile.showToast("暂未开通");
                break;
            case R.id.seedoc_wczq_tv:
                //特色科室肠镜之窗页面
                ActivityUtile.startActivityCommon(GastrointestinalMainActivity.class);
                break;
            case R.id.seedoc_hzscb_tv:
                //患者筛查表
                if (!isLogin()) return;
                if (!isDefSyspat()) return;
                ActivityUtile.startActivityCommon(PatientScreeningFormWebActivity.class);
                break;
            case R.id.seedoc_kfzx_tv:
                //康复中心
                if (!isLogin()) return;
                if (!isDefSyspat()) return;
                // The visit report is sent before navigation, and nothing waits for its result;
                // the entry at the IBD case does the same with its own type.
                ReportStatVisitManager.getInstance().setType("REHABILITATION_CENTER", "").doRequest();
                ActivityUtile.startActivityCommon(RehabilitationCenterActivity.class);
                break;
            case R.id.seedoc_rxzx_tv:
                //乳腺中心
                if (!isLogin()) return;
                if (!isDefSyspat()) return;
                ActivityUtile.startActivityCommon(BreastCenterActivity.class);
                break;
            case R.id.seedoc_ibdzzzx_tv:
                //IBD诊治中心
                if (!isLogin()) return;
                if (!isDefSyspat()) return;
                ReportStatVisitManager.getInstance().setType("IBD_CENTER", "").doRequest();
                ActivityUtile.startActivityString(CommonWebNoTitleActivity.class,Constraint.getIBDTreatmentUrl());
                break;
            case R.id.seedoc_jjcy_tv:
                //舒缓情绪居家操
                if (!isLogin()) return;
                if (!isDefSyspat()) return;
                ActivityUtile.startActivityString(CommonWebNoTitleActivity.class, Constraint.getCheckOnlineUrl());
                break;
            case R.id.seedoc_yysp_tv:
                //视频讲堂
                ActivityUtile.startActivityCommon(DocFamousVideoActivity.class);
                break;
            case R.id.seedoc_lnbpg_tv:
                //老年病评估
                if (!isLogin()) return;
                // Only login is checked here, not the default patient. getUser_2() is non-null
                // because isLogin returned true. Navigation happens later, when the token arrives
                // in OnBack under code 54414.
                getPrescriptionTkoen(baseApplication.getUser_2().patId,"");
                break;
            case R.id.seedoc_gjyxb_tv:
                //国健医学部
                ActivityUtile.startActivityString(CommonWebNoTitleActivity.class, Constraint.getGJYXBUrl());
                break;
            case R.id.seedoc_yndh_tv:
                if (!isLogin()) return;
                // The patient id is appended unencoded as openId on a fixed map-page URL opened in
                // the web activity.
                String patId=baseApplication.getUser_2().patId;
                String url =  "https://map.navigation.example/H5/hospapp/app.html?id=55&openId="+patId;
                ActivityUtile.startActivityString(TuJvWebActivity.class, url);
                break;
            case R.id.seedoc_zxwk_tv:
                //整形外科中心
                if (!isLogin()) return;
                if (!isDefSyspat()) return;
                ActivityUtile.startActivityString(CommonWebActivity.class,Constraint.getZhengXingWaiKeUrl(),"整形外科中心");
                break;
            case R.id.seedoc_zndz_tv:
                //智能导诊
                if (!isLogin()) return;
                // Needs only login; the smart-guidance screen is opened with mode string "3".
                ActivityUtile.startActivityString(ZhiNengDaoZhenPatActivity.class, "3");
                break;
        }
    }

    /**
     * 老年病评估token获取
     */
    public void getPrescriptionTkoen(String pid,String hospNo){
        // setData replaces the parameters from any earlier tap before each request, so one manager
        // serves repeated taps.
        if (prescriptionTkoenManager == null) prescriptionTkoenManager = new PrescriptionTkoenManager(this);
        prescriptionTkoenManager.setData(pid,hospNo);
        prescriptionTkoenManager.request();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void OnBack(MsgNoReadEvent event) {
        // Sticky events reach every subscriber, so the event's getClsName check against this
        // class's name decides whether this pager should react. Runs on the main thread because it
        // updates a view.
        if (!event.getClsName(getClass().getName())) return;
        mainMsgView.setNumCount(event.msgNum);
    }


    @Override
    public void eventBusUnregister(Object obj) {
        // Passes this pager to the base class whatever obj is, matching the object registered in
        // onViewCreated.
        super.eventBusUnregister(this);
    }

    /**
     * 判断登录
     */
    public boolean isLogin() {
        if (baseApplication.getUser_2() == null) {
            ToastUtile.showToast("请先登录");
            ActivityUtile.startActivityCommon(LoginActivity.class);
            return false;
        } else return true;
    }

    /**
     * There are three outcomes. If HAVA_DEF_SYSPAT is "true", it returns true. Otherwise, if
     * HAVA_SYSPAT is "true", it shows the set-default prompt in mode 2. Otherwise it shows the
     * add-patient prompt in mode 1. Before the 33702 answer has been saved, both values read
     * false, so the add prompt appears.
     */
    public boolean isDefSyspat() {
        boolean defHava=Boolean.valueOf(DataSave.stringGet(DataSave.HAVA_DEF_SYSPAT));
        if (defHava) return true;
        if (Boolean.valueOf(DataSave.stringGet(DataSave.HAVA_SYSPAT))) {
            if (defHava) return true;
            SpannableString spannableString;
            spannableString=new SpannableString("您还没有设置默认就诊人，请先将一个就诊人设置为默认就诊人");
            selectDialog.setData(R.drawable.bindingfail, spannableString, "去设置", "取消", R.color.colorff, R.color.color_8c);
            // Both prompt modes lead to onSubmit1, which opens the same patient-card screen
            // whichever mode was shown.
            selectDialog.show(2);
            return false;
        } else {
            SpannableString spannableString;
            spannableString=new SpannableString("您还没有就诊人信息，请先添加就诊人");
            selectDialog.setData(R.drawable.bindingfail, spannableString, "去添加", "取消", R.color.colorff, R.color.color_8c);
            selectDialog.show(1);
            return false;
        }

    }

    /**
     * position is ignored. The dialog is dismissed first, then the patient-card screen opens,
     * where a patient can be added or set as default.
     */
    @Override
    public void onSubmit1(int position) {
        selectDialog.dismiss();
        ActivityUtile.startActivityCommon(PatCardsActivity.class);
    }

    @Override
    public void onCancel1() {
        selectDialog.dismiss();
    }

    @Override
    public void onDataRefresh() {
        if (isLogin()) {
            if (compatJudgeManager != null) compatJudgeManager.request();
        }
    }

}
