/*
 * Drives the app's home tab: it inflates the home layout, shows the cached home data at once, then
 * requests fresh home data, the self-pay switch and, for logged-in users, the patient-profile
 * flags. Server replies come back through OnBack, which caches the home model and redraws the
 * banner and news tabs, stores the patient flags, and sets the payment switch. Shortcut clicks
 * route through click, where many entries first require a logged-in user and a default patient
 * (isLogin, then isDefSyspat) before opening a screen, an Alipay link or the camera scanner. The
 * tabs always start with a built-in doctor-release page followed by one page per server news type.
 */
package com.app.ui.pager.main;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.account.CompatJudgeManager;
import com.app.net.manager.account.HomeInfoManager;
import com.app.net.manager.statistics.ReportStatVisitManager;
import com.app.net.manager.system.SystemManager;
import com.app.net.res.IndexModel;
import com.app.net.res.adsetting.SysAdSetting;
import com.app.net.res.news.SysInformationType;
import com.app.net.res.pat.CompatJudgeBean;
import com.app.ui.activity.FeaturedHomeActivity;
import com.app.ui.activity.HospitalizationHomeActivity;
import com.app.ui.activity.MainActivity;
import com.app.ui.activity.OutpatientHomeActivity;
import com.app.ui.activity.SpecialistHomeActivity;
import com.app.ui.activity.account.address.CheckHisAddressActivity;
import com.app.ui.activity.account.login.LoginActivity;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.doc.DocOnlineActivity;
import com.app.ui.activity.doc.DocSearch2Activity;
import com.app.ui.activity.doc.DocSubsequentVisitActivity;
import com.app.ui.activity.endoscopecenter.CheckBodyCenterActivity;
import com.app.ui.activity.hospital.HospitalStewardSelectActivity;
import com.app.ui.activity.illpat.CheckReportPatActivity;
import com.app.ui.activity.news.NewsTabActivity;
import com.app.ui.activity.order.PickUpOrderActivity;
import com.app.ui.activity.patient.PatCardsActivity;
import com.app.ui.activity.registered.RegisterAgreementActivity;
import com.app.ui.adapter.ViewPagerAdapter;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.ui.event.MsgNoReadEvent;
import com.app.ui.manager.permission.PermissionManager;
import com.app.ui.manager.permission.Permissions;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.pager.mydoc.DocMessageNewPager;
import com.app.ui.pager.mydoc.DocReleaseNewPager;
import com.app.ui.view.banner.BannerRl;
import com.app.ui.view.dialog.SelectDialog;
import com.app.ui.view.pager.ViewPagerNotSlideAutoHeight;
import com.app.ui.view.popupview.OnlineConsultationPopupView;
import com.app.utiles.other.APKInfo;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.ToastUtile;
import com.app.zxing.activity.CaptureActivity1;
import com.gj.patient.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as the SelectDialog listener, so the "add or set a default patient" dialog raised by
 * isDefSyspat reports back to onSubmit1 and onCancel1.
 */
public class HomeAppPager extends BaseViewPager
        implements SelectDialog.onSubmitClickListenr {
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.main_head_iv)
    ImageView mainHeadIv;
    @BindView(R.id.search_top_ll)
    LinearLayout serachTopLl;
    @BindView(R.id.main_qr_scan_tv)
    ImageView mainQrScanTv;
    @BindView(R.id.yygh_top_iv)
    ImageView yyghTopIv;
    @BindView(R.id.bgcx_top_iv)
    ImageView bgcxTopIv;
    @BindView(R.id.xswz_top_iv)
    ImageView xswzTopIv;
    @BindView(R.id.zzzx_mid_iv)
    ImageView zzzxMidIv;
    @BindView(R.id.main_app_mzfw_iv)
    ImageView mainAppMzfwIv;
    @BindView(R.id.main_app_zkfw_iv)
    ImageView mainAppZkfwIv;
    @BindView(R.id.main_app_tsfw_iv)
    ImageView mainAppTsfwIv;
    @BindView(R.id.main_app_zyfw_iv)
    ImageView mainAppZyfwIv;

    @BindView(R.id.ad_iv)
    BannerRl adIv;
    @BindView(R.id.yyqh_bot_ll)
    LinearLayout yyghBotLl;
    @BindView(R.id.mzjf_bot_ll)
    LinearLayout mzjfBotLl;
    @BindView(R.id.zxkd_bot_ll)
    LinearLayout zxkdBotLl;
    @BindView(R.id.bgcx_bot_ll)
    LinearLayout bgcxBotLl;
    @BindView(R.id.jpbd_bot_ll)
    LinearLayout jpbdBotLl;
    @BindView(R.id.xgynxx_bot_ll)
    LinearLayout xgynxxBotLl;
    @BindView(R.id.tjyy_bot_ll)
    LinearLayout tjyyBotLl;
    @BindView(R.id.gd_bot_ll)
    LinearLayout gdBotLl;
    @BindView(R.id.main_tab_layout)
    TabLayout mainTabLayout;
    @BindView(R.id.main_tab_pager)
    ViewPagerNotSlideAutoHeight mainTabPager;
    @BindView(R.id.main_tab_more_tv)
    TextView mainTabMoreTv;
    @BindView(R.id.home_appbar_al)
    AppBarLayout homeAppbarAl;

    /**
     * Shared prompt raised by isDefSyspat; it is created in onViewCreated before any click can
     * reach it.
     */
    private SelectDialog selectDialog;
    private SystemManager mSystemManager;
    private HomeInfoManager homeInfoManager;
    private CompatJudgeManager compatJudgeManager;
    private ViewPagerAdapter tabAdapter;
    /**
     * Tab titles in tab order, including the inserted doctor-release entry at index 0, so a tab
     * position indexes this list directly.
     */
    private List<SysInformationType> sysInfoList;
    private OnlineConsultationPopupView onlinePopupView;
    private DialogFunctionSelect mDialogSelect;
    /**
     * Stays false until a SELF_PAY_STATUS reply arrives, so outpatient payment shows the "not
     * online" dialog until then.
     */
    private boolean openPayment = false;
    private MainActivity mMainActivity;

    /**
     * The cast means this pager can only be hosted by MainActivity; any other BaseActivity throws
     * ClassCastException here.
     */
    public HomeAppPager(BaseActivity baseActivity) {
        super(baseActivity);
        mMainActivity = (MainActivity) baseActivity;
    }

    /**
     * The order matters: views are bound before setDataSave draws the cached banner and tabs, and
     * the managers exist before doRequest uses them. The pager registers on EventBus last, after
     * its views are ready.
     */
    @Override
    protected View onViewCreated() {
        View view = LayoutInflater.from(baseActivity)
                .inflate(R.layout.pager_main_app_home, null);
        ButterKnife.bind(this, view);
        initCurrView(view);
        selectDialog = new SelectDialog(baseActivity, R.style.BindingDialog);
        selectDialog.setListenr(this);
        setDataSave(null);
        homeInfoManager = new HomeInfoManager(this);
        compatJudgeManager = new CompatJudgeManager(this);
        mSystemManager = new SystemManager(this);
        doRequest();
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * Prepares the single-button "not online yet" notice that the payment shortcut shows while
     * openPayment is false.
     */
    private void initCurrView(View view) {
        mDialogSelect = new DialogFunctionSelect(baseActivity);
        mDialogSelect.setSingleBtn(true);
        mDialogSelect.setMsgGravity(Gravity.CENTER);
        mDialogSelect.setData("提示", "暂未上线", "确定");
    }

    /**
     * Home data and the self-pay status are always requested. The patient-profile check only runs
     * when a user is logged in, because its flags describe that user's patients.
     */
    @Override
    public void doRequest() {
        homeInfoManager.request();
        mSystemManager.setSelfPayStatus();
        if (baseApplication.getUser_2() != null) {
            if (compatJudgeManager != null) {
                compatJudgeManager.request();
            }
        }
    }

    /**
     * On logout the stored unread badge count is reset to zero.
     */
    @Override
    public void userExit() {
        setNoReadMsg(0);
    }

    public void setNoReadMsg(int nread) {
        DataSave.stringSave(DataSave.BADGE_COUNT, nread);
    }


    /**
     * A non-null model is cached first and then drawn. A null model means "use the cache", and if
     * nothing was cached the banner and tabs are left as they are.
     */
    private void setDataSave(IndexModel model) {
        if (model != null) {
            DataSave.objectSave(model, DataSave.HOME_DATA);
        }
        if (model == null) {
            model = (IndexModel) DataSave.objectGet(DataSave.HOME_DATA);
        }
        if (model == null) {
            return;
        }
        List<SysAdSetting> sysAdSettingList = model.sysAdSettingList;
        // The banner is given the application before its data, and it shows the
        // home_banner_default drawable as its fallback image.
        adIv.setBaseApplication(baseApplication);
        adIv.setData(sysAdSettingList, R.drawable.home_banner_default);
        setupViewPager(model.sysInformationTypeVoList);
    }

    /**
     * Dispatches manager replies by code. Except for the early return in code 90011, every path
     * ends by dismissing the loading dialog and passing on to the base class.
     */
    @Override
    public void OnBack(int code, Object data, String st, String id) {
        switch (code) {
            case HomeInfoManager.DELETE_SUCCED:
                setDataSave((IndexModel) data);
                String bng = DataSave.stringGet(DataSave.BADGE_COUNT);
                if (!TextUtils.isEmpty(bng)) {
                    Integer.valueOf(bng);
                }
                break;
            // Both flags are stored as strings and read back later by isDefSyspat with
            // Boolean.valueOf, so only a value of "true" (any case) counts as yes.
            case CompatJudgeManager.COMPAT_JUDGE_SUCCED:
                CompatJudgeBean bean = (CompatJudgeBean) data;
                if (bean != null) {
                    DataSave.stringSave(DataSave.HAVA_DEF_SYSPAT, bean
                            .haveDefaultSysCommonPatVo);
                    DataSave.stringSave(DataSave.HAVA_SYSPAT,
                            bean.haveSysCommonPatVo);
                }
                break;
            // The reply data is a string flag. Only "1" opens the steward selection screen, with
            // argument "3"; anything else shows a "not yet available" toast.
            case 74545:
                String flag = (String) data;
                if ("1".equals(flag)) {
                    //打开就去医管家
                    ActivityUtile.startActivityString(HospitalStewardSelectActivity.class, "3");
                } else {
                    ToastUtile.showToast("暂未开通");
                }
                break;
            case 90011:
                // This branch returns before dialogDismiss and super.OnBack, so neither runs for
                // an id of "1".
                if ("1".equals(id)) {
                    Boolean onLine = (Boolean) data;
                    if (onLine) {
                        ActivityUtile.startActivityString(DocSubsequentVisitActivity.class);
                    } else {
                        ToastUtile.showToast("系统升级中，将于1月27日前上线，敬请期待");
                    }
                    return;
                } else if ("SELF_PAY_STATUS".equals(id)) {
                    Boolean onLine = (Boolean) data;
                    if (onLine != null) {
                        openPayment = onLine;
                    }
                }
                // The id is cleared before it reaches the base class, for both the SELF_PAY_STATUS
                // reply and any other id under this code.
                id = "";
                break;
            default:
                break;
        }
        baseActivity.dialogDismiss();
        super.OnBack(code, data, st, id);
    }

    /**
     * Builds one page per tab. When i is 0, a doctor-release entry is inserted at the front of the
     * caller's list, which moves every server type up one place and grows the list. For example, 3
     * server types become 4 tabs: doctor release, then DocMessageNewPager pages for types 0, 1 and
     * 2 with their ids. An empty list adds no doctor-release tab.
     */
    public void setupViewPager(List<SysInformationType> sysInfoList) {
        this.sysInfoList = sysInfoList;
        ArrayList<BaseViewPager> list = new ArrayList<>();
        for (int i = 0; i < sysInfoList.size(); i++) {
            SysInformationType model = sysInfoList.get(i);
            if (i == 0) {
                sysInfoList.add(0, getDocSysInformation());
                list.add(new DocReleaseNewPager(baseActivity));
            } else {
                list.add(new DocMessageNewPager(baseActivity, model.id));
            }
        }
        tabAdapter = new ViewPagerAdapter(list);
        // With a limit of 3, up to three pages on each side of the current one stay alive.
        mainTabPager.setOffscreenPageLimit(3);
        mainTabPager.setAdapter(tabAdapter);
        // setupWithViewPager creates the tabs from the adapter. The loop below then replaces each
        // tab's view with a bold 15sp title taken from sysInfoList at the same index.
        mainTabLayout.setupWithViewPager(mainTabPager);
        for (int i = 0; i < sysInfoList.size(); i++) {
            SysInformationType model = sysInfoList.get(i);
            mainTabLayout.newTab();
            TabLayout.Tab tab = mainTabLayout.getTabAt(i);
            View v = LayoutInflater.from(baseActivity).inflate(R.layout.view_main_app_tablayout, null);
            TextView tv = (TextView) v.findViewById(R.id.tab_title_tv);
            tv.setText(model.typeName);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
            tab.setCustomView(tv);
        }
        mainTabPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // The pager adjusts its height to its content, so each newly selected page asks
                // for a new layout to fit its own height.
                mainTabPager.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    //假的
    private SysInformationType getDocSysInformation() {
        SysInformationType model = new SysInformationType();
        model.typeName = "医生发布";
        return model;
    }


    /**
     * Reacts to the app bar scrolling. Past 215 px of scroll, the head image is fixed at 55dp
     * high; otherwise it wraps its content. The main activity's icon state is set to true only
     * when the bar is fully expanded (offset 0). When the bar is fully collapsed, the head image
     * goes back to wrapping its content.
     */
    class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            DLog.e("Linfo", verticalOffset);
            if (Math.abs(verticalOffset) > 215) {
                mainHeadIv.setLayoutParams(new RelativeLayout.
                        LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) APKInfo.getInstance().getDIPTOPX(55)));
            } else if (Math.abs(verticalOffset) > 1530) {
                mainHeadIv.setLayoutParams(new RelativeLayout.
                        LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            } else {
                mainHeadIv.setLayoutParams(new RelativeLayout.
                        LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            }
            if (verticalOffset == 0) {
                //展开
                mMainActivity.setMainIcon(true);
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                //折叠
                mMainActivity.setMainIcon(false);
                mainHeadIv.setLayoutParams(new RelativeLayout.
                        LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            } else {
                //中间状态
                mMainActivity.setMainIcon(false);
            }
        }
    }

    @OnClick({R.id.main_search_tv, R.id.main_qr_scan_tv, R.id.yygh_top_iv, R.id.bgcx_top_iv,
            R.id.xswz_top_iv, R.id.zzzx_mid_iv, R.id.main_app_mzfw_iv, R.id.main_app_zyfw_iv,
            R.id.main_app_zkfw_iv, R.id.main_app_tsfw_iv, R.id.yyqh_bot_ll, R.id.mzjf_bot_ll,
            R.id.zxkd_bot_ll, R.id.bgcx_bot_ll, R.id.jpbd_bot_ll, R.id.xgynxx_bot_ll,
            R.id.tjyy_bot_ll, R.id.gd_bot_ll, R.id.main_tab_more_tv})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.gd_bot_ll:
                // Switches the main activity to pager index 1 instead of opening a new screen.
                mMainActivity.setSelectPager(1, true);
                break;
            case R.id.bgcx_bot_ll:
            case R.id.bgcx_top_iv:
                if (!isLogin()) {
                    return;
                }
                if (!isDefSyspat()) {
                    return;
                }
                ActivityUtile.startActivityCommon(CheckReportPatActivity.class);
                break;
            case R.id.main_qr_scan_tv://扫一扫
                if (!isLogin()) {
                    return;
                }
                if (!isDefSyspat()) {
                    return;
                }
                // The scanner opens only after the camera permission check succeeds.
                requestCameraPermission();
                break;
            case R.id.yygh_top_iv://预约挂号
                ActivityUtile.startActivityCommon(RegisterAgreementActivity.class);
                break;
            case R.id.zzzx_mid_iv://在线诊疗
                ActivityUtile.startActivityString(DocOnlineActivity.class, "0");
                break;
            case R.id.main_app_mzfw_iv://门诊服务
                ActivityUtile.startActivityCommon(OutpatientHomeActivity.class);
                break;
            case R.id.main_app_zkfw_iv:
                //专科服务
                ActivityUtile.startActivityCommon(SpecialistHomeActivity.class);
                break;
            case R.id.main_app_zyfw_iv://住院服务
                ActivityUtile.startActivityCommon(HospitalizationHomeActivity.class);
                break;
            case R.id.main_app_tsfw_iv:
                //特殊便民
                ActivityUtile.startActivityCommon(FeaturedHomeActivity.class);
                break;
            case R.id.main_search_tv:
                //搜索
                ActivityUtile.startActivityCommon(DocSearch2Activity.class);
                break;
            case R.id.yyqh_bot_ll:
                //预约取号
                if (!isLogin()) {
                    return;
                }
                if (!isDefSyspat()) {
                    return;
                }
                ActivityUtile.startActivityCommon(PickUpOrderActivity.class);
                break;
            case R.id.mzjf_bot_ll:
                //门诊缴费
                if (!isLogin()) {
                    return;
                }
                if (!isDefSyspat()) {
                    return;
                }
                // The user must pass the login and patient checks before the payment switch is
                // looked at. When the switch is off, the notice from initCurrView is shown
                // instead.
                if(!openPayment){
                    mDialogSelect.show();
                    return;
                }
                ActivityUtile.startActivityString(HospitalStewardSelectActivity.class, "1");
                break;
            case R.id.zxkd_bot_ll: {
                //在线开单
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp?appId=ALIPAY_MINI_APP_ID&page=/consulting/selectBillProject/selectBillProject"));
                startAlipay(intent);
                break;
            }
            case R.id.jpbd_bot_ll: {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp?appId=ALIPAY_MINI_APP_ID&page=/filmPatch/choosePatient/choosePatient"));
                startAlipay(intent);
                break;
            }
            case R.id.xgynxx_bot_ll:
                if (!isLogin()) {
                    return;
                }
                if (!isDefSyspat()) {
                    return;
                }
                ActivityUtile.startActivityCommon(CheckHisAddressActivity.class);
                break;
            case R.id.tjyy_bot_ll:
                if (!isLogin()) {
                    return;
                }
                if (!isDefSyspat()) {
                    return;
                }
                //统计一下算了
                ReportStatVisitManager.getInstance().setType("HEALTHCHECK_ORDER", "").doRequest();
                //体检预约
                ActivityUtile.startActivityCommon(CheckBodyCenterActivity.class);
                break;
            case R.id.main_tab_more_tv:
                //更多
                int selectedPos = mainTabLayout.getSelectedTabPosition();
                if (sysInfoList == null || selectedPos < 0 || selectedPos >= sysInfoList.size()) {
                    break;
                }
                ActivityUtile.startActivityString(NewsTabActivity.class, sysInfoList.get(selectedPos).typeName);
                break;
            case R.id.xswz_top_iv:
                // A new popup is made on each click. Types 1 to 3 map to three Alipay consultation
                // pages, and dismissing the popup resets the window background alpha to 1.
                onlinePopupView = new OnlineConsultationPopupView(mMainActivity);
                onlinePopupView.setSelectListener(new OnlineConsultationPopupView.OnSelectListener() {
                    @Override
                    public void setType(int type) {
                        switch (type) {
                            case 1:
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp?appId=ALIPAY_MINI_APP_ID&page=/consulting/doctorList/doctorList"));
                                startAlipay(intent);
                                break;
                            case 2:
                                Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp?appId=ALIPAY_MINI_APP_ID&page=/consulting/choosePatient/choosePatient"));
                                startAlipay(intent1);
                                break;
                            case 3:
                                Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp?appId=ALIPAY_MINI_APP_ID&page=/consulting/selectBillProject/selectBillProject"));
                                startAlipay(intent2);
                                break;
                            default:
                                break;
                        }
                    }
                });
                onlinePopupView.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        onlinePopupView.backgroundAlpha(mMainActivity, 1f);
                    }
                });
                onlinePopupView.showAtLocation(rl, Gravity.BOTTOM, 0, 0);
                break;
            default:
                break;
        }
    }

    /**
     * This check has side effects: when no user is logged in it shows a toast and opens
     * LoginActivity before returning false.
     */
    public boolean isLogin() {
        if (baseApplication.getUser_2() == null) {
            ToastUtile.showToast("请先登录");
            ActivityUtile.startActivityCommon(LoginActivity.class);
            return false;
        }
        return true;
    }

    /**
     * Reads the two flags stored by the COMPAT_JUDGE_SUCCED reply. A missing value parses as
     * false. With a default patient it passes. With patients but no default, it asks the user to
     * set one (dialog type 2). With no patients at all, it asks the user to add one (dialog type
     * 1).
     */
    public boolean isDefSyspat() {
        Boolean defp = Boolean.valueOf(DataSave
                .stringGet(DataSave.HAVA_DEF_SYSPAT));// 是否有默认就诊人
        if (defp) {// 有主就诊人
            return true;
        } else { //再判断看有没有普通就诊人吧
            Boolean hava_syspat = Boolean.valueOf(DataSave.stringGet(DataSave.HAVA_SYSPAT));
            if (hava_syspat) {
                if (defp) {
                    return true;
                }
                SpannableString ss = new SpannableString(
                        "您还没有设置默认就诊人，请先将一个就诊人设置为默认就诊人");
                selectDialog.setData(R.drawable.bindingfail, ss, "去设置", "取消",
                        R.color.colorff, R.color.color_8c);
                selectDialog.show(2);
                return false;
            } else {
                SpannableString ss = new SpannableString(
                        "您还没有就诊人信息，请先添加就诊人");
                selectDialog.setData(R.drawable.bindingfail, ss, "去添加", "取消",
                        R.color.colorff, R.color.color_8c);
                selectDialog.show(1);
                return false;
            }
        }
    }

    /**
     * The dialog type is ignored: both "set default" and "add patient" lead to the patient card
     * list.
     */
    @Override
    public void onSubmit1(int type) {
        selectDialog.dismiss();
        ActivityUtile.startActivityCommon(PatCardsActivity.class);
    }

    @Override
    public void onCancel1() {
        selectDialog.dismiss();
    }

    /**
     * Refreshes the patient flags only for a logged-in user. When the user is logged out, isLogin
     * also opens the login screen.
     */
    @Override
    public void onDataRefresh() {
        if (isLogin()) {
            if (compatJudgeManager != null) {
                compatJudgeManager.request();
            }
        }
    }

    /**
     * Sticky subscription on the main thread, so an event posted before registration in
     * onViewCreated is still delivered. Events meant for another class are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void OnBack(MsgNoReadEvent event) {
        if (!event.getClsName(this.getClass().getName()))
            return;
    }

    public void setAppbarIsExpanded() {
        homeAppbarAl.setExpanded(true);
    }

    /**
     * The permission manager calls back with type 0 when the scanner may open; any other type only
     * shows a hint asking for the camera permission.
     */
    private void requestCameraPermission() {
        PermissionManager.getInstance().onCheckPermissionState(baseActivity, new PermissionManager.OnRequestPermissionsListener() {
            @Override
            public void onRequestPermissions(int type, int reultCode) {
                if (type != 0) {
                    PermissionManager.getInstance().toastHint("请开启相机权限!");
                    return;
                }
                ActivityUtile.startActivityCommon(CaptureActivity1.class);
            }

            @Override
            public void onDielogClick(boolean flag) {

            }
        }, Permissions.REQ_DEFAULT_CODE, new String[]{Manifest.permission.CAMERA});
    }

    /** Opens an Alipay mini-app link; without Alipay a toast says so. */
    private void startAlipay(Intent intent) {
        try {
            mMainActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtile.showToast("您没有安装支付宝");
        }
    }
}
