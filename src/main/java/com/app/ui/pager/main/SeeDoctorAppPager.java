/*
 * Builds the hospital-services tab: it inflates a grid of service tiles, points each tile at one
 * click handler, and sends taps to screens, web pages or an external app. Most tiles pass two
 * gates first. isLogin sends guests to the login screen, and isDefSyspat reads patient flags saved
 * in DataSave and shows a prompt when they are missing. Managers created in onViewCreated answer
 * through OnBack, which stores two feature switches, saves the patient flags, or opens a page from
 * a returned URL or token. onDataRefresh reloads the patient flags, and the switches decide
 * whether outpatient payment and inpatient deposit open or show a "not online" notice.
 */
package com.app.ui.pager.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.net.common.Constraint;
import com.app.net.manager.account.CompatJudgeManager;
import com.app.net.manager.dic.DictionaryManager;
import com.app.net.manager.dic.IntelligentReferralManager;
import com.app.net.manager.prescription.PrescriptionTkoenManager;
import com.app.net.manager.statistics.ReportStatVisitManager;
import com.app.net.manager.system.SystemManager;
import com.app.net.res.pat.CompatJudgeBean;
import com.app.ui.activity.account.address.CheckHisAddressActivity;
import com.app.ui.activity.account.login.LoginActivity;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.doc.DocCommomActivity;
import com.app.ui.activity.doc.DocDeptActivity;
import com.app.ui.activity.doc.DocFamousVideoActivity;
import com.app.ui.activity.doc.SearchDeptDocNumActivity;
import com.app.ui.activity.endoscopecenter.BreastCenterActivity;
import com.app.ui.activity.endoscopecenter.CheckBodyCenterActivity;
import com.app.ui.activity.endoscopecenter.EndoscopeCenterActivity;
import com.app.ui.activity.endoscopecenter.RehabilitationCenterActivity;
import com.app.ui.activity.fee.QueryFeeActivity;
import com.app.ui.activity.gastrointestinal.GastrointestinalMainActivity;
import com.app.ui.activity.health.HealthMissonMainActivity;
import com.app.ui.activity.hospital.HospitalStewardSelectActivity;
import com.app.ui.activity.illpat.CheckReportPatActivity;
import com.app.ui.activity.illpat.WaitForHosActivity;
import com.app.ui.activity.illpat.ZhiNengDaoZhenPatActivity;
import com.app.ui.activity.know.check.CheckKnowMainActivity;
import com.app.ui.activity.know.drug.DrugDescriptionMainActivity;
import com.app.ui.activity.order.PickUpOrderActivity;
import com.app.ui.activity.patient.PatCardsActivity;
import com.app.ui.activity.registered.RegisterAgreementActivity;
import com.app.ui.activity.sickroom.SickStartActivity;
import com.app.ui.activity.team.TeamListActivity;
import com.app.ui.activity.treaty.TreatyConsultUpActivity;
import com.app.ui.activity.webview.CommonWebActivity;
import com.app.ui.activity.webview.CommonWebNoTitleActivity;
import com.app.ui.activity.webview.TuJvWebActivity;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.ui.event.MsgNoReadEvent;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.view.dialog.SelectDialog;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.ToastUtile;
import com.gj.patient.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The pager is both the click listener for every tile and the listener for selectDialog's buttons,
 * so onClick, onSubmit1 and onCancel1 all run here.
 */
public class SeeDoctorAppPager extends BaseViewPager implements SelectDialog.onSubmitClickListenr, View.OnClickListener {
    /**
     * Prompt shown by isDefSyspat. Its show tag is 1 for "no patient" and 2 for "no default
     * patient", though onSubmit1 treats both tags alike.
     */
    private SelectDialog selectDialog;
    /**
     * Only the triage tile sends this request. Its success reply carries the URL that OnBack
     * opens.
     */
    private IntelligentReferralManager intelligentReferralManager;
    /**
     * 查询是否有就诊人及默认就诊人
     **/
    private CompatJudgeManager compatJudgeManager;

    /**
     * Created lazily by getPrescriptionTkoen, so it stays null until the assessment tile is first
     * tapped.
     */
    PrescriptionTkoenManager prescriptionTkoenManager;
    /**
     * 系统状态接口
     */
    private SystemManager mSystemManager;
    /**
     * Single-button notice that the payment and deposit tiles reuse whenever their server switch
     * is off.
     */
    private DialogFunctionSelect mDialogSelect;

    /**
     * Asked for the day-surgery switch. The reply comes back to OnBack as DIC_GET_SUCCESS.
     */
    private DictionaryManager mDictionaryManager;

    private TextView seedocSearchTv;   //预约搜索
    private TextView seedocQghTv;      //扫码取号
    private LinearLayout seedocDyfzTv;     //约诊
    private LinearLayout mzfwYyqhLl;      //取号流程
    private LinearLayout mzfwYyghLl;      //挂号
    private LinearLayout mzfwBgcxLl;      //报告查询
    private LinearLayout mzfwXgyldzLl;    //地址关联
    private LinearLayout mzfwMzjfLl;      //门诊缴费 HospitalStewardSelectActivity
    private LinearLayout mzfwJcyyLl;      //检查预约
    private LinearLayout mzfwGjyxbLl;     //国际药学部
    private LinearLayout mzfwZndzLl;      //智能导诊
    private LinearLayout mzfwYndhLl;      //院内导航
    private LinearLayout mzfwZnfzLl;      //智能分诊
    private LinearLayout mzfwFycxLl;      //费用查询
    private LinearLayout mzfwYycxLl;      //检验检查

//住院服务
    private LinearLayout zyfwRyfwLl;      //入院服务
    private LinearLayout zzfwYycxLl;      //住院查询
    private LinearLayout zyfwZyyjjLl;     //住院押金--》充住院预缴金
    private LinearLayout zyfwFycxLl;      //住院押金--》费用查询
    private LinearLayout zyfwCydyLl;      //住院押金--》餐原订餐
    private LinearLayout zzfwYndhLl;      //住院院内导航


//专科服务
    private LinearLayout zkfwFxgLl;       //泛血管
    private LinearLayout zkfwIbdLl;       //ibd
    private LinearLayout zkfwKfzxLl;      //康复中心
    private LinearLayout zkfwWczqLl;      //胃肠专区
    private LinearLayout zkfwRxzxLl;      //乳腺中心
    private LinearLayout zkfwLnbpgLl;     //lnbpg
    private LinearLayout zkfwZxwkzxLl;    //整形外科
    private LinearLayout zkfwZkhlLl;      //科室导航
    private LinearLayout zkfwPfkymzLl;    //皮肤科抑郁门诊
    /**
     * initCurrView draws this icon in grayscale, and its tile has no action in onClick.
     */
    private ImageView pfkymzIv;
    private LinearLayout zkfwZlzxLl;

    //特色服务
    private LinearLayout tsfwJpdyLl;      //胶片打印
    /**
     * Second film-printing tile. onClick gives it the same case as tsfwJpdyLl.
     */
    private LinearLayout tsfwJpdyLl2;      //胶片打印2
    private LinearLayout tsfwNjzxLl;      //内镜中心
    private LinearLayout tsfwJkxjLl;      //健康宣教
    private LinearLayout tsfwJcxzLl;      //检查须知
    private LinearLayout tsfwYpcxLl;      //药品查询
    private LinearLayout tsfwYyzxLl;      //医药资讯
    private LinearLayout tsfwMyspLl;      //名医视频
    private LinearLayout tsfwMytdLl;      //名医团队
    private LinearLayout tsfwRjssLl;      //日间手术
    private LinearLayout tsfwLcsyzmLl;    //临床试验招募
    private ImageView tsfwLcsyzmIv;
    private LinearLayout tsfwMyddcLl;     //满意度调查
    private LinearLayout tsfwTjyyLl;      //体检预约

    /**
     * Both switches start false. Until the status replies reach OnBack, the guarded tiles show the
     * notice instead of opening. openOutpatient is filled from RECHARGE_PAY_STATUS and gates the
     * inpatient deposit tile. openPayment is filled from SELF_PAY_STATUS and gates outpatient
     * payment.
     */
    private boolean openOutpatient = false;  //住院预缴金开关：true开启 false关闭
    private boolean openPayment = false;  //门诊缴费开发：true开启 false关闭

    public SeeDoctorAppPager(BaseActivity context) {
        super(context);
    }

    @Override
    protected View onViewCreated() {
        // Inflated with no parent, so the returned view is unattached and its root layout params
        // are not resolved against a container.
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.pager_see_doctor_app, null);
        // Must run first: it builds mDialogSelect and looks up every tile that later clicks use.
        initCurrView(view);
        //初始化该对话框
        selectDialog = new SelectDialog(baseActivity, R.style.BindingDialog);
        selectDialog.setListenr(this);
        // Each manager gets this pager as its callback, so every reply comes back through OnBack.
        mSystemManager = new SystemManager(this);
        compatJudgeManager = new CompatJudgeManager(this);
        intelligentReferralManager = new IntelligentReferralManager(this);
        mDictionaryManager = new DictionaryManager(this);
        // Runs only after the managers exist, because doRequest calls mSystemManager directly.
        doRequest();
        // The MsgNoReadEvent handler is sticky, so registering delivers the last posted sticky
        // event of that type right away.
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * 初始化当前View
     */
    private void initCurrView(View view) {
        // The notice is set up once here, with a centered message and one confirm button. The
        // gated tiles then show it unchanged.
        mDialogSelect = new DialogFunctionSelect(baseActivity);
        mDialogSelect.setSingleBtn(true);
        mDialogSelect.setMsgGravity(Gravity.CENTER);
        mDialogSelect.setData("提示", "暂未上线", "确定");
        seedocSearchTv = (TextView) view.findViewById(R.id.seedoc_search_tv);
        seedocQghTv = (TextView) view.findViewById(R.id.seedoc_qgh_tv);
        seedocDyfzTv = (LinearLayout) view.findViewById(R.id.seedoc_dyfz_tv);
        mzfwYyqhLl = (LinearLayout) view.findViewById(R.id.mzfw_yyqh_ll);
        mzfwYyghLl = (LinearLayout) view.findViewById(R.id.mzfw_yygh_ll);
        mzfwBgcxLl = (LinearLayout) view.findViewById(R.id.mzfw_bgcx_ll);
        mzfwXgyldzLl = (LinearLayout) view.findViewById(R.id.mzfw_xgyldz_ll);
        mzfwMzjfLl = (LinearLayout) view.findViewById(R.id.mzfw_mzjf_ll);
        mzfwJcyyLl = (LinearLayout) view.findViewById(R.id.mzfw_jcyy_ll);
        mzfwGjyxbLl = (LinearLayout) view.findViewById(R.id.mzfw_gjyxb_ll);
        mzfwZndzLl = (LinearLayout) view.findViewById(R.id.mzfw_zndz_ll);
        mzfwYndhLl = (LinearLayout) view.findViewById(R.id.mzfw_yndh_ll);
        mzfwZnfzLl = (LinearLayout) view.findViewById(R.id.mzfw_znfz_ll);
        mzfwFycxLl = (LinearLayout) view.findViewById(R.id.mzfw_fycx_ll);
        mzfwYycxLl = (LinearLayout) view.findViewById(R.id.mzfw_yycx_ll);
        zyfwRyfwLl = (LinearLayout) view.findViewById(R.id.zyfw_ryfw_ll);
        zzfwYycxLl = (LinearLayout) view.findViewById(R.id.zzfw_yycx_ll);
        zyfwZyyjjLl = (LinearLayout) view.findViewById(R.id.zyfw_zyyjj_ll);
        zyfwFycxLl = (LinearLayout) view.findViewById(R.id.zyfw_fycx_ll);
        zyfwCydyLl = (LinearLayout) view.findViewById(R.id.zyfw_cydy_ll);
        zzfwYndhLl = (LinearLayout) view.findViewById(R.id.zzfw_yndh_ll);
        zkfwIbdLl = (LinearLayout) view.findViewById(R.id.zkfw_ibd_ll);
        zkfwKfzxLl = (LinearLayout) view.findViewById(R.id.zkfw_kfzx_ll);
        zkfwWczqLl = (LinearLayout) view.findViewById(R.id.zkfw_wczq_ll);
        zkfwRxzxLl = (LinearLayout) view.findViewById(R.id.zkfw_rxzx_ll);
        zkfwLnbpgLl = (LinearLayout) view.findViewById(R.id.zkfw_lnbpg_ll);
        zkfwZxwkzxLl = (LinearLayout) view.findViewById(R.id.zkfw_zxwkzx_ll);
        zkfwZkhlLl = (LinearLayout) view.findViewById(R.id.zkfw_zkhl_ll);
        zkfwPfkymzLl = (LinearLayout) view.findViewById(R.id.zkfw_pfkymz_ll);
        zkfwZlzxLl = (LinearLayout) view.findViewById(R.id.zkfw_zlzx_ll);
        tsfwJpdyLl = (LinearLayout) view.findViewById(R.id.tsfw_jpdy_ll);
        tsfwJpdyLl2 = (LinearLayout) view.findViewById(R.id.tsfw_jpdy_ll2);
        tsfwJkxjLl = (LinearLayout) view.findViewById(R.id.tsfw_jkxj_ll);
        tsfwJcxzLl = (LinearLayout) view.findViewById(R.id.tsfw_jcxz_ll);
        tsfwYpcxLl = (LinearLayout) view.findViewById(R.id.tsfw_ypcx_ll);
        tsfwYyzxLl = (LinearLayout) view.findViewById(R.id.tsfw_yyzx_ll);
        tsfwMyspLl = (LinearLayout) view.findViewById(R.id.tsfw_mysp_ll);
        tsfwMytdLl = (LinearLayout) view.findViewById(R.id.tsfw_mytd_ll);
        tsfwRjssLl = (LinearLayout) view.findViewById(R.id.tsfw_rjss_ll);
        tsfwLcsyzmLl = (LinearLayout) view.findViewById(R.id.tsfw_lcsyzm_ll);
        tsfwMyddcLl = (LinearLayout) view.findViewById(R.id.tsfw_myddc_ll);
        tsfwNjzxLl = (LinearLayout) view.findViewById(R.id.tsfw_njzx_ll);
        tsfwTjyyLl = (LinearLayout) view.findViewById(R.id.tsfw_tjyy_ll);
        tsfwLcsyzmIv = (ImageView) view.findViewById(R.id.tsfw_lcsyzm_iv);
        zkfwFxgLl = (LinearLayout) view.findViewById(R.id.zkfw_fxg_ll);
        pfkymzIv = (ImageView) view.findViewById(R.id.pfkymz_iv);
        // 获得ColorMatrix对象
        ColorMatrix cm = new ColorMatrix();
        //设置饱和度
        cm.setSaturation(0);
        // setSaturation(0) removes all color, so the skin-clinic icon is drawn in grayscale.
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
        pfkymzIv.setColorFilter(filter);

        // Every tile shares this pager as its listener, so onClick tells tiles apart by view id.
        seedocSearchTv.setOnClickListener(this);
        seedocQghTv.setOnClickListener(this);
        seedocDyfzTv.setOnClickListener(this);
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
        zyfwRyfwLl.setOnClickListener(this);  //入院服务
        zzfwYycxLl.setOnClickListener(this);  //住院查询、
        zyfwZyyjjLl.setOnClickListener(this); //住院押金--》住院预缴金
        zyfwFycxLl.setOnClickListener(this); //住院押金--》费用查询
        zyfwCydyLl.setOnClickListener(this); //住院押金--》餐原订餐
        zzfwYndhLl.setOnClickListener(this);  //住院院内导航
        zkfwFxgLl.setOnClickListener(this);  //泛血管
        zkfwIbdLl.setOnClickListener(this);  //IBD
        zkfwKfzxLl.setOnClickListener(this);  //康复中心
        zkfwWczqLl.setOnClickListener(this);  //胃肠专区
        zkfwRxzxLl.setOnClickListener(this);  //乳腺中心
        zkfwLnbpgLl.setOnClickListener(this);  //lnbpg
        zkfwZxwkzxLl.setOnClickListener(this);  //整形外科
        zkfwZkhlLl.setOnClickListener(this);  //科室导航
        zkfwPfkymzLl.setOnClickListener(this);  //皮肤科抑郁门诊
        zkfwZlzxLl.setOnClickListener(this);
        //胶片打印
        tsfwJpdyLl.setOnClickListener(this);
        tsfwJpdyLl2.setOnClickListener(this);
        tsfwJkxjLl.setOnClickListener(this);
        tsfwJcxzLl.setOnClickListener(this);
        tsfwYpcxLl.setOnClickListener(this);
        tsfwYyzxLl.setOnClickListener(this);
        tsfwMyspLl.setOnClickListener(this);
        tsfwMytdLl.setOnClickListener(this);
        tsfwRjssLl.setOnClickListener(this);
        tsfwLcsyzmLl.setOnClickListener(this);
        tsfwMyddcLl.setOnClickListener(this);
        tsfwNjzxLl.setOnClickListener(this);
        tsfwTjyyLl.setOnClickListener(this);
    }

    @Override
    public void doRequest() {
        // The parent request runs first, then the two switch queries. Each switch reply reaches
        // OnBack as case 90011, with the switch name in code.
        super.doRequest();
        mSystemManager.setSelfPayStatus(); //门诊缴费开关
        mSystemManager.setRechargePayStatus(); //住院预缴金开关
    }

    @Override
    public void OnBack(int what, Object data, String url, String code) {
        Boolean status;
        // Runs for every reply. It closes the loading dialog opened by the day-surgery tile and
        // has no effect when none is showing.
        baseActivity.dialogDismiss();
        switch (what) {
            case DictionaryManager.DIC_GET_SUCCESS:
                String isUp = (String) data;
                // Only the exact string "1" counts as enabled. For example, "1" opens the steward
                // screen with "3", while "0" or null shows the not-opened toast.
                if ("1".equals(isUp)) {
                    ActivityUtile.startActivityString(HospitalStewardSelectActivity.class, "3");
                } else {
                    ToastUtile.showToast("暂未开通");
                }
                break;
            // code names the switch that the Boolean belongs to. For example, code
            // "SELF_PAY_STATUS" with true sets openPayment and unlocks the outpatient payment
            // tile. A null Boolean or an unknown code leaves both switches unchanged.
            case 90011:
                status = (Boolean) data;
                if (null != status) {
                    switch (code) {
                        //门诊缴费
                        case "SELF_PAY_STATUS":
                            openPayment = status;
                            break;
                        //充住院预缴金
                        case "RECHARGE_PAY_STATUS":
                            openOutpatient = status;
                            break;
                    }
                }
                // code is emptied before super.OnBack at the end, so the base handler gets an
                // empty code for switch replies.
                code = "";
                break;
            // This reply changes no switch. It only empties code before the base handler runs.
            case 90012:
                code = "";
                break;
            case CompatJudgeManager.COMPAT_JUDGE_SUCCED: //是否有就诊人及默认就诊人
                CompatJudgeBean judgeBean = (CompatJudgeBean) data;
                // The flags are saved as strings, and isDefSyspat reads them back with
                // Boolean.valueOf. A null bean keeps the previously saved values.
                if (null != judgeBean) {
                    DataSave.stringSave(DataSave.HAVA_DEF_SYSPAT, judgeBean.haveDefaultSysCommonPatVo);
                    DataSave.stringSave(DataSave.HAVA_SYSPAT, judgeBean.haveSysCommonPatVo);
                }
                break;
            case IntelligentReferralManager.Intelligent_Referral_SUCCESS:
                // The reply data is the triage page URL. It opens with a title and a close label.
                String url1 = (String) data;
                ActivityUtile.startActivityString(CommonWebActivity.class, url1, "智能分诊", "关闭");

                break;
            case PrescriptionTkoenManager.TOKEN_SUCCESS:
                String token = (String) data;
                // The token is appended as-is to a fixed address. An empty token still opens the
                // page.
                String eblUrl = "https://online.hospital.example:9107/api/token/member/getUrl.htm?token=" + token;
                ActivityUtile.startActivityString(CommonWebActivity.class, eblUrl, "老年病评估");
                break;
        }
        // Runs for every what value, including ones not matched above.
        super.OnBack(what, data, url, code);
    }

    /**
     * Builds the token manager on the first call and reuses it afterwards. Each call sets both
     * fields and sends a fresh request, whose reply reaches OnBack as TOKEN_SUCCESS.
     */
    public void getPrescriptionTkoen(String idCard,String phone){
        if (prescriptionTkoenManager == null) {
            prescriptionTkoenManager = new PrescriptionTkoenManager(this);
        }
        prescriptionTkoenManager.setData(idCard, phone);
        prescriptionTkoenManager.request();
    }

    /**
     * Runs on the main thread. It checks whether the event names this class and returns in either
     * case, so no state changes here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void OnBack(MsgNoReadEvent event) {
        if (!event.getClsName(getClass().getName())) {
            return;
        }
    }

    @Override
    public void eventBusUnregister(Object curr) {
        // Hands this pager, not curr, to the parent, matching the register call in onViewCreated.
        super.eventBusUnregister(this);
    }

    @Override
    public void onDataRefresh() {
        // isLogin has side effects: for a guest it shows a toast and opens the login screen, so a
        // refresh while logged out leads there. The null check covers a refresh before
        // onViewCreated has built the manager.
        if(isLogin()){
           if (compatJudgeManager!=null){
               compatJudgeManager.request();
           }
        }

    }

    /**
     * 判断是否登录
     *
     * @return
     */
    public boolean isLogin() {
        // "Logged in" means getUser_2 is non-null. The false branch also prompts and redirects, so
        // callers only need to return.
        if (baseApplication.getUser_2() == null) {
            ToastUtile.showToast("请先登录");
            ActivityUtile.startActivityCommon(LoginActivity.class);
            return false;
        } else {
            return true;
        }
    }

    /**
     * 是否添加了默认就诊人
     *
     * @return
     */
    public boolean isDefSyspat() {
        // Boolean.valueOf is true only for "true" in any case, so a missing or other saved value
        // reads as false. Before the first judge reply, every gated tile therefore shows the
        // add-patient prompt.
        Boolean haveDef = Boolean.valueOf(DataSave.stringGet(DataSave.HAVA_DEF_SYSPAT));
        if (haveDef) {
            return true;
        } else {
            // For example, HAVA_DEF_SYSPAT "false" with HAVA_SYSPAT "true" shows the set-default
            // prompt with tag 2. Both "false" shows the add-patient prompt with tag 1.
            Boolean haveSys = Boolean.valueOf(DataSave.stringGet(DataSave.HAVA_SYSPAT));
            //有就诊人
            if (haveSys) {
                if (haveDef) {
                    return true;
                } else {
                    SpannableString spannableString = new SpannableString("您还没有设置默认就诊人，请先将一个就诊人设置为默认就诊人");
                    selectDialog.setData(R.drawable.bindingfail, spannableString, "去设置", "取消", R.color.colorff, R.color.color_8c);
                    // Returns false after showing the dialog, so the tapped tile stops before
                    // launching anything.
                    selectDialog.show(2);
                    return false;
                }
            } else {
                SpannableString spannableString = new SpannableString("您还没有就诊人信息，请先添加就诊人");
                selectDialog.setData(R.drawable.bindingfail, spannableString, "去添加", "取消", R.color.colorff, R.color.color_8c);
                // Tag 1 marks the add-patient case. Like the tag 2 case, it returns false to stop
                // the caller.
                selectDialog.show(1);
                return false;
            }
        }

    }

    @Override
    public void onSubmit1(int tag) {
        // The dialog is closed before navigating. Both tags open the patient card screen, where a
        // patient can be added or made default.
        selectDialog.dismiss();
//        tag 1：提示添加就诊人   2：提示去设置默认  跳转都是到跳转就诊人管理界面,
        ActivityUtile.startActivityCommon(PatCardsActivity.class);
    }

    @Override
    public void onCancel1() {
        selectDialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        // Tiles fall into three groups: open at once, need login, or need login plus a default
        // patient. The gates return early, so nothing launches after a prompt.
        switch (view.getId()) {
            case R.id.seedoc_search_tv:  //预约搜索
                                ActivityUtile.startActivityString(SearchDeptDocNumActivity.class,"1");
                break;
            case R.id.seedoc_qgh_tv:     //扫码取号
                ActivityUtile.startActivityCommon(RegisterAgreementActivity.class);
                break;
            case R.id.seedoc_dyfz_tv:     //约诊
                if (!isLogin()) {
                    return;
                }
                // Runs only after isLogin passes, so a guest sees the login redirect rather than
                // the patient prompt.
                if (!isDefSyspat()) {
                    return;
                }
                ActivityUtile.startActivityCommon(TreatyConsultUpActivity.class);
                break;
            case R.id.mzfw_yyqh_ll:      //取号流程
                if (!isLogin()) return;
                if (!isDefSyspat()) {
                    return;
                }
                ActivityUtile.startActivityCommon(PickUpOrderActivity.class);
                break;
            case R.id.mzfw_yygh_ll:      //挂号
                // Opens the same agreement screen as the scan tile, with no login gate.
                ActivityUtile.startActivityCommon(RegisterAgreementActivity.class);
                break;
            case R.id.mzfw_bgcx_ll:      //报告查询
                if (!isLogin()) return;
                if (!isDefSyspat()) {
                    return;
                }
                ActivityUtile.startActivityCommon(CheckReportPatActivity.class);
                break;
            case R.id.mzfw_xgyldz_ll:    //地址关联
                if (!isLogin()) return;
                if (!isDefSyspat()) {
                    return;
                }
                ActivityUtile.startActivityCommon(CheckHisAddressActivity.class);
                break;
            case R.id.mzfw_mzjf_ll:      //门诊缴费
                if (!isLogin()) return;
                if (!isDefSyspat()) {
                    return;
                }
                // Checked after the patient gates. With openPayment off, the notice appears
                // instead of the steward screen.
                if (!openPayment) {
                    mDialogSelect.show();
                    return;
                }
                ActivityUtile.startActivityString(HospitalStewardSelectActivity.class, "1");
                break;
            case R.id.mzfw_jcyy_ll:      //检查预约
                // Opens the external app through the alipays: scheme. When no app handles it, a
                // toast says so.
                Intent alipayIntent2=new Intent(Intent.ACTION_VIEW,
                        Uri.parse("alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=checkAppt/choosePatient/choosePatient"));
                try {
                    baseActivity.startActivity(alipayIntent2);
                } catch (ActivityNotFoundException e) {
                    ToastUtile.showToast("您没有安装支付宝");
                }
                break;
            case R.id.mzfw_gjyxb_ll:     //国际药学部
                // No login gate. The page address comes from Constraint.
                ActivityUtile.startActivityString(CommonWebNoTitleActivity.class, Constraint.getGJYXBUrl());
                break;
            case R.id.mzfw_zndz_ll:      //智能导诊
                if (!isLogin()) return;
                ActivityUtile.startActivityString(ZhiNengDaoZhenPatActivity.class, "3");
                break;
            case R.id.mzfw_yndh_ll:      //院内导航
                if (!isLogin()) return;
                // getUser_2 is non-null here because isLogin just passed. The patient id is sent
                // as openId to the map page.
                String patId = baseApplication.getUser_2().patId;
                ActivityUtile.startActivityString(TuJvWebActivity.class, "https://his.ipalmap.com/H5/zrapp/app.html?id=55&openId=" + patId);
                break;
            case R.id.mzfw_znfz_ll:      //智能分诊
                // isLogin has already shown its own toast and opened the login screen, so a guest
                // sees two toasts here.
                if (!isLogin()) {
                    ToastUtile.showToast("请登录后在使用本功能");
                    return;
                }
                if (!isDefSyspat()) {
                    return;
                }
                // No screen opens here. The page opens later from the URL in the triage success
                // reply to OnBack.
                intelligentReferralManager.setData();
                intelligentReferralManager.request();
                break;
            case R.id.mzfw_fycx_ll:              //费用查询
                if (!isLogin()) return;
                if (!isDefSyspat()) {
                    return;
                }
                ActivityUtile.startActivityCommon(QueryFeeActivity.class);
                break;
            case R.id.mzfw_yycx_ll:              //检验检查
               if (!isLogin()) return;
                if (!isDefSyspat()) {
                    return;
                }
                // Opens the same screen and extra as the inpatient query tile.
                ActivityUtile.startActivityString(CheckReportPatActivity.class,"2");
                break;
// 住院服务
            case R.id.zyfw_ryfw_ll: //入院服务
                if (!isLogin()) return;
                if (!isDefSyspat()) {
                    return;
                }
                // The target screen receives an address from Constraint, not a plain code string.
                ActivityUtile.startActivityString(WaitForHosActivity.class, Constraint.getDhryUrl());
                break;
            case R.id.zzfw_yycx_ll: //住院查询
                if (!isLogin()) return;
                if (!isDefSyspat()) {
                    return;
                }
                ActivityUtile.startActivityString(CheckReportPatActivity.class,"2");
                break;
            case R.id.zyfw_fycx_ll: //住院押金--》费用查询
                if (!isLogin()) return;
                if (!isDefSyspat()) {
                    return;
                }
                ActivityUtile.startActivityCommon(QueryFeeActivity.class);
                break;
            case R.id.zyfw_zyyjj_ll: //住院押金--》住院预缴金
                if (!isLogin()) return;
                if (!isDefSyspat()) {
                    return;
                }
                // Inpatient deposit is gated by openOutpatient, the switch filled from
                // RECHARGE_PAY_STATUS. The payment tile is gated by openPayment.
                if (!openOutpatient) {
                    mDialogSelect.show();
                    return;
                }
                ActivityUtile.startActivityString(HospitalStewardSelectActivity.class, "0");
                break;
            case R.id.zzfw_yndh_ll: //住院院内导航
                if (!isLogin()) return;
                String patId1 = baseApplication.getUser_2().patId;
                ActivityUtile.startActivityString(TuJvWebActivity.class, "https://his.ipalmap.com/H5/zrapp/app.html?id=55&openId=" + patId1);
                break;
//专科服务
            case R.id.zkfw_ibd_ll: //专科服务--》IBD
                if (!isLogin()) return;
                if (!isDefSyspat()) {
                    return;
                }
                //上报科室id
                ReportStatVisitManager.getInstance().setType("IBD_CENTER","").doRequest();
                ActivityUtile.startActivityString(CommonWebNoTitleActivity.class, Constraint.getIBDTreatmentUrl());
                break;
            case R.id.zkfw_kfzx_ll: //专科服务--》康复中心
                if (!isLogin()) return;
                if (!isDefSyspat()) {
                    return;
                }
                //上报科室id
                ReportStatVisitManager.getInstance().setType("REHABILITATION_CENTER","").doRequest();
                ActivityUtile.startActivityCommon(RehabilitationCenterActivity.class);
                break;
            case R.id.zkfw_wczq_ll: //专科服务--》胃肠专区
                // No login or patient gate for this tile.
                ActivityUtile.startActivityCommon(GastrointestinalMainActivity.class);
                break;
            case R.id.zkfw_rxzx_ll: //专科服务--》乳腺中心
                if (!isLogin()) return;
                if (!isDefSyspat()) {
                    return;
                }
                ActivityUtile.startActivityCommon(BreastCenterActivity.class);
                break;
            case R.id.zkfw_lnbpg_ll: //专科服务--》老年病评估
                if (!isLogin()) return;
                // Checks login only, not the default patient. The patient id goes in as idCard
                // with an empty phone, and the page opens later on TOKEN_SUCCESS.
                getPrescriptionTkoen(baseApplication.getUser_2().patId,"");
                break;
            case R.id.zkfw_zxwkzx_ll: //专科服务--》整形外科中心
                if (!isLogin()) return;
                if (!isDefSyspat()) {
                    return;
                }
                ActivityUtile.startActivityString(CommonWebActivity.class,Constraint.getZhengXingWaiKeUrl(),"整形外科中心");
                break;
            case R.id.zkfw_zkhl_ll: //专科服务--》科室导航
                ActivityUtile.startActivityCommon(DocDeptActivity.class);
                break;
            case R.id.zkfw_pfkymz_ll: //专科服务--》皮肤科抑郁门诊
                // Tapping the skin-clinic tile does nothing, and its icon is grayed out in
                // initCurrView.
                break;
            case R.id.zkfw_fxg_ll: //专科服务--》泛血管
                if (!isLogin()) return;
                if (!isDefSyspat()) {
                    return;
                }
                ActivityUtile.startActivityString(CommonWebActivity.class, Constraint.getFanXueGuanJianKanUrl(), "泛血管健康管理");
                break;
            case R.id.zkfw_zlzx_ll:  //专科服务--》重症
                if (!isLogin()) return;
                if (!isDefSyspat()) {
                    return;
                }
                ActivityUtile.startActivityCommon(SickStartActivity.class);
                break;
//特色服务
            case R.id.tsfw_jpdy_ll:     //胶片打印
            // Both film-printing tiles share one case, open the same external page, and have no
            // login gate.
            case R.id.tsfw_jpdy_ll2:
                Intent alipayIntent=new Intent(Intent.ACTION_VIEW,
                        Uri.parse("alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=/filmPatch/choosePatient/choosePatient"));
                try {
                    baseActivity.startActivity(alipayIntent);
                } catch (ActivityNotFoundException e) {
                    ToastUtile.showToast("您没有安装支付宝");
                }
                break;
            case R.id.tsfw_jkxj_ll:     //健康宣教
                ActivityUtile.startActivityCommon(HealthMissonMainActivity.class);
                break;
            case R.id.tsfw_jcxz_ll:     //检查须知
               ActivityUtile.startActivityCommon(CheckKnowMainActivity.class);
                break;
            case R.id.tsfw_ypcx_ll:     //药品查询
                ActivityUtile.startActivityCommon(DrugDescriptionMainActivity.class);
                break;
            case R.id.tsfw_yyzx_ll:     //医药资讯
                ActivityUtile.startActivityString(DocCommomActivity.class,"2");
                break;
            case R.id.tsfw_mysp_ll:     //名医视频
                ActivityUtile.startActivityCommon(DocFamousVideoActivity.class);
                break;
            case R.id.tsfw_mytd_ll:     //名医团队
               ActivityUtile.startActivityCommon(TeamListActivity.class);
                break;
            case R.id.tsfw_rjss_ll:     //日间手术
                if (!isLogin()) return;
                if (!isDefSyspat()) {
                    return;
                }
                //上报科室id
                ReportStatVisitManager.getInstance().setType("DAY_SURGERY","").doRequest();
               // The switch key is sent with null as its second value. OnBack opens the steward
               // screen only when the reply is "1".
               mDictionaryManager.setData("DAY_SURGERY_SWITCH",null);
                mDictionaryManager.request();
                // This loading dialog is closed by dialogDismiss at the top of OnBack when the
                // reply arrives.
                baseActivity.dialogShow();
                break;
            case R.id.tsfw_lcsyzm_ll:     //临床试验招慕
                break;
            case R.id.tsfw_myddc_ll:     //满意度调查
                if (!isLogin()) return;
                if (!isDefSyspat()) {
                    return;
                }
                // The format string receives "1" and then the current token. The page opens with a
                // title and a close label.
                ActivityUtile.startActivityString(CommonWebActivity.class, String.format(Constraint.getQuestionnaireUrl(), 1 + "", Constraint.getTOKEN()), "问卷调查", "关闭");
                break;
            case R.id.tsfw_njzx_ll:     //内镜中心
                //上报科室id
                ReportStatVisitManager.getInstance().setType("ENDOSCOPE_CENTER","").doRequest();
                ActivityUtile.startActivityCommon(EndoscopeCenterActivity.class);
                break;
            case R.id.tsfw_tjyy_ll:     //体检预约
                if (!isLogin()) return;
                if (!isDefSyspat()) {
                    return;
                }
                //上报科室id
                ReportStatVisitManager.getInstance().setType("HEALTHCHECK_ORDER","").doRequest();
                ActivityUtile.startActivityCommon(CheckBodyCenterActivity.class);
                break;
        }
    }
}
