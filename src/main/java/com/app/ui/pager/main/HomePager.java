/*
 * Builds and runs the home page shown inside MainActivity. On creation it binds the layout, shows
 * the last cached home data, creates its request managers with itself as listener and fires the
 * home and dictionary requests. Responses are handled in OnBack, which switches on the what code
 * to update the cache, banner and news tabs, the ActionView, the green-channel image and the saved
 * patient flags, then closes the loading dialog and the refresh spinner. click routes every entry
 * view and gates some behind isLogin and isDefSyspat. A sticky EventBus event updates the
 * unread-message badge.
 */
package com.app.ui.pager.main;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.common.Constraint;
import com.app.net.manager.account.CompatJudgeManager;
import com.app.net.manager.account.HomeInfoManager;
import com.app.net.manager.dic.DictionaryFreeDocManager;
import com.app.net.manager.dic.DictionaryFreeHotManager;
import com.app.net.manager.dic.DictionaryManager;
import com.app.net.manager.dic.IntelligentReferralManager;
import com.app.net.manager.news.InformationTypeManager;
import com.app.net.manager.statistics.ReportStatVisitManager;
import com.app.net.manager.system.SystemManager;
import com.app.net.res.IndexModel;
import com.app.net.res.adsetting.SysAdSetting;
import com.app.net.res.doc.DictionaryFreeDoc;
import com.app.net.res.doc.DictionaryFreeHot;
import com.app.net.res.news.SysInformationType;
import com.app.net.res.pat.CompatJudgeBean;
import com.app.ui.activity.MainActivity;
import com.app.ui.activity.account.login.LoginActivity;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.doc.DocCommomActivity;
import com.app.ui.activity.doc.DocDeptActivity;
import com.app.ui.activity.doc.DocOnlineActivity;
import com.app.ui.activity.doc.DocSearchActivity;
import com.app.ui.activity.doc.DocSubsequentVisitActivity;
import com.app.ui.activity.endoscopecenter.CheckBodyCenterActivity;
import com.app.ui.activity.endoscopecenter.EndoscopeCenterActivity;
import com.app.ui.activity.hospital.HospitalStewardSelectActivity;
import com.app.ui.activity.illpat.CheckReportPatActivity;
import com.app.ui.activity.news.NewsTabActivity;
import com.app.ui.activity.patient.PatCardsActivity;
import com.app.ui.activity.registered.RegisterAgreementActivity;
import com.app.ui.activity.team.TeamListActivity;
import com.app.ui.activity.webview.CommonServeWebActivity;
import com.app.ui.activity.webview.CommonWebActivity;
import com.app.ui.activity.webview.WebActivity;
import com.app.ui.adapter.ViewPagerAdapter;
import com.app.ui.event.MsgNoReadEvent;
import com.app.ui.manager.permission.PermissionManager;
import com.app.ui.manager.permission.Permissions;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.pager.mydoc.DocMessageNewPager;
import com.app.ui.pager.mydoc.DocReleaseNewPager;
import com.app.ui.view.action.ActionView;
import com.app.ui.view.banner.BannerRl;
import com.app.ui.view.dialog.SelectDialog;
import com.app.ui.view.msg.MsgNumberView;
import com.app.ui.view.pager.ViewPagerNotSlideAutoHeight;
import com.app.ui.view.refresh.VpSwipeRefreshLayout;
import com.app.utiles.image.ImageLoadingUtile;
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
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the pull-to-refresh listener and as the submit listener of the patient dialog that
 * isDefSyspat raises.
 */
public class HomePager extends BaseViewPager implements SwipeRefreshLayout.OnRefreshListener, SelectDialog.onSubmitClickListenr {
    @BindView(R.id.main_msg_view)
    MsgNumberView mainMsgView;
    @BindView(R.id.refresh_layout)
    VpSwipeRefreshLayout refreshLayout;
    @BindView(R.id.main_qr_scan_tv)
    ImageView mainQrScanTv;
    @BindView(R.id.ad_iv)
    BannerRl adIv;
    @BindView(R.id.main_tab_layout)
    TabLayout mainTabLayout;
    @BindView(R.id.main_tab_pager)
    ViewPagerNotSlideAutoHeight mainTabPager;
    @BindView(R.id.main_tab_more_tv)
    TextView mainTabMoreTv;
    @BindView(R.id.action_view)
    ActionView actionView;
    @BindView(R.id.main_head_iv)
    ImageView mainHeadIv;
    @BindView(R.id.home_appbar_al)
    AppBarLayout homeAppbarAl;
    @BindView(R.id.green_road_iv)
    ImageView greenRoadIv;
    @BindView(R.id.main_tjyy_iv)
    ImageView mainTjyyIv;
    /**
     * Shared by both prompts in isDefSyspat. It is created in onViewCreated, so isDefSyspat must
     * not run before that.
     */
    private SelectDialog selectDialog;
    /**
     * Created lazily on the first main_xsxf_ll click and reused after.
     */
    private SystemManager mSystemManager;
    private ViewPagerAdapter tabAdapter;
    /**
     * The same list object passed to setupViewPager, including the synthetic first entry, so its
     * indexes match tab positions.
     */
    private List<SysInformationType> sysInfoList;
    private MainActivity mMainActivity;
    /**
     * These managers are all created in onViewCreated with this pager as listener. doRequest and
     * click use them, so neither may run before onViewCreated.
     */
    private HomeInfoManager homeInfoManager;
    private InformationTypeManager informationTypeManager;
    private DictionaryManager mDictionaryManager;
    private CompatJudgeManager compatJudgeManager;
    private DictionaryFreeDocManager freeDocManager;
    private DictionaryFreeHotManager hotManager;
    private IntelligentReferralManager intelligentReferralManager;
    /**
     * Last parsed FREE_ACTIVITY_SETTING value. It stays null until a non-empty 274545 response
     * arrives.
     */
    private DictionaryFreeDoc dictionaryFreeDoc;
    /**
     * Last parsed 276545 value. The green_road_iv click reads its url and title.
     */
    private DictionaryFreeHot dictionaryFreeHot;

    public void setAppbarIsExpanded() {
        homeAppbarAl.setExpanded(true);
    }

    /**
     * The activity must be a MainActivity, or the cast throws ClassCastException. mMainActivity is
     * later used for the GIF, the header icon and switching pagers.
     */
    public HomePager(BaseActivity act) {
        super(act);
        mMainActivity = (MainActivity) act;
    }

    @Override
    protected View onViewCreated() {
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.pager_main_home, null);
        // Binding must come before initCurrView and setDataSave, which use the bound fields.
        ButterKnife.bind(this, view);
        initCurrView(view);
        selectDialog = new SelectDialog(baseActivity, R.style.BindingDialog);
        selectDialog.setListenr(this);
        //判断本地是否有上次缓存的数据，有用之前的数据显示
        setDataSave(null);
        //注册管理器，绑定监听
        homeInfoManager = new HomeInfoManager(this);
        informationTypeManager = new InformationTypeManager(this);
        mDictionaryManager = new DictionaryManager(this);
        freeDocManager=new DictionaryFreeDocManager(this);
        hotManager=new DictionaryFreeHotManager(this);
        intelligentReferralManager=new IntelligentReferralManager(this);
        // doRequest below needs homeInfoManager, freeDocManager and hotManager, so all managers
        // are built first.
        compatJudgeManager = new CompatJudgeManager(this);
        //请求对应的数据
        doRequest();
        // Registered last, after mainMsgView is bound. The subscriber is sticky, so a
        // MsgNoReadEvent posted earlier is delivered as soon as this registers.
        EventBus.getDefault().register(this);
        return view;
    }

    private void initCurrView(View view) {
        mainMsgView.setImageWhiteColor();
        adIv.setSwipeRefreshLayout(refreshLayout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeColors(0xFF2F83FF);
        // Resizes the header image and switches MainActivity's icon as the bar collapses; see
        // AppBarStateChangeListener.
        AppBarStateChangeListener listener = new AppBarStateChangeListener();
        homeAppbarAl.addOnOffsetChangedListener(listener);
        ImageLoadingUtile.loadGifImg(mMainActivity, R.mipmap.main_home_tjyy_gif, mainTjyyIv);
    }

    // 展示：ActionView
    private void showActionView(boolean isShow) {
        // dictionaryFreeDoc is passed even when hiding the view. It may still be null when 257774
        // arrives before any settings were parsed.
        int visibility = (isShow) ? View.VISIBLE : View.GONE;
        actionView.setDiagnosis(dictionaryFreeDoc);
        actionView.setVisibility(visibility);
    }

    @Override
    public void doRequest() {
        // Runs on creation and on each pull-to-refresh. The spinner is stopped by the shared tail
        // of OnBack.
        homeInfoManager.request();
        doActionRequest();
    }

    private void doActionRequest() {
        // Each manager is given its dictionary key before request. The FREE_ACTIVITY_SETTING
        // string is parsed in OnBack case 274545.
        freeDocManager.setData("FREE_ACTIVITY_SETTING",null);
        freeDocManager.request();
        hotManager.setData("FREE_CLINIC_FREE_SWITCH_STATUS",null);
        hotManager.request();
    }

    @Override
    public void userExit() {
        // Resets the saved badge count when the user leaves, so a later read of BADGE_COUNT sees
        // 0.
        setNoReadMsg(0);
    }

    //首页下拉刷新
    @Override
    public void onRefresh() {
        doRequest();
    }

    //保存未读消息数
    public void setNoReadMsg(int badgecount) {
        // Persists the count under BADGE_COUNT. Case 706 of OnBack reads it back as a string.
        DataSave.stringSave(DataSave.BADGE_COUNT, badgecount);
    }


    //存并且取
    private void setDataSave(IndexModel tempInfo) {
        // There are three outcomes. A fresh model is cached and shown; null loads the model cached
        // by the last success; with no cache, the views keep their inflated state.
        if (tempInfo != null) {
            DataSave.objectSave(tempInfo, DataSave.HOME_DATA);
        }
        if (tempInfo == null) {
            tempInfo = (IndexModel) DataSave.objectGet(DataSave.HOME_DATA);
        }
        if (tempInfo == null) {
            return;
        }
        List<SysAdSetting> sysAdSettingList = tempInfo.sysAdSettingList;
        // The banner gets the ad list with home_banner_default as its default image. The news tabs
        // are then rebuilt from the same model.
        adIv.setBaseApplication(baseApplication);
        adIv.setData(sysAdSettingList, R.drawable.home_banner_default);
        setupViewPager(tempInfo.sysInformationTypeVoList);
    }

    @Override
    public void OnBack(int what, Object object, String code, String msg) {
        // Dispatches on the what code. Cases that break rather than return reach the shared tail,
        // which closes the dialog, stops the refresh spinner and calls super.OnBack.
        switch (what) {
            case 706:
                // Fresh home data replaces the cache and redraws the banner and tabs.
                setDataSave((IndexModel) object);
                String msgcount = DataSave.stringGet(DataSave.BADGE_COUNT);
                if (!TextUtils.isEmpty(msgcount)) {
                    int countnum = Integer.valueOf(msgcount);
                }
                break;
            case 257774:
                showActionView(false); // 隐藏(免费问诊)
                break;
            case 274545:
                // 相关于数据字典：FREE_ACTIVITY_SETTING
                String value = (String) object;
                // Returning here skips the shared tail, so the dialog, the refresh spinner and
                // super.OnBack are left untouched for this response.
                if (TextUtils.isEmpty(value)) {
                    showActionView(false); // 隐藏(免费问诊)
                    return;
                }
                // 初始
                dictionaryFreeDoc = new DictionaryFreeDoc();
                try {
                    // Each of the four keys must be present: a missing key throws JSONException
                    // and hides the view. Only showState "1" shows it; for example,
                    // {"showState":"0",...} parses fully and still hides it.
                    JSONObject json = new JSONObject(value);
                    dictionaryFreeDoc.showState = (String) json.get("showState");
                    dictionaryFreeDoc.indexIconUrl = (String) json.get("indexIconUrl");
                    dictionaryFreeDoc.activityName = (String) json.get("activityName");
                    dictionaryFreeDoc.activityLink = (String) json.get("activityLink");
                    showActionView("1".equals(dictionaryFreeDoc.showState));
                } catch (JSONException e) {
                    showActionView(false); // 隐藏(免费问诊)
                    e.printStackTrace();
                }
                break;
            case 276545:
                String hot = (String) object;
                // As in 274545, an empty value returns before the shared tail, and the
                // green-channel image keeps its current visibility.
                if (TextUtils.isEmpty(hot)) {
                    return;
                }
                //需要绿色通道
                dictionaryFreeHot = new DictionaryFreeHot();
                try {
                    JSONObject json = new JSONObject(hot);
                    dictionaryFreeHot.state = (String) json.get("state");
                    dictionaryFreeHot.imgUrl = (String) json.get("imgUrl");
                    dictionaryFreeHot.url = (String) json.get("url");
                    dictionaryFreeHot.title = (String) json.get("title");
                } catch (JSONException e) {
                    // On a parse error, the fields read before the failing key stay set and the
                    // rest keep their initial values. The check below then decides visibility.
                    e.printStackTrace();
                }
                // Shown only when state is "1" and both imgUrl and url are non-empty. For example,
                // state "1" with an empty url hides it, so whenever this branch shows the image,
                // click has a url to open.
                if ("1".equals(dictionaryFreeHot.state)
                        && !TextUtils.isEmpty(dictionaryFreeHot.imgUrl)
                        && !TextUtils.isEmpty(dictionaryFreeHot.url)) {
                    greenRoadIv.setVisibility(View.VISIBLE);
                    ImageLoadingUtile.loading(baseActivity, dictionaryFreeHot.imgUrl, greenRoadIv);
                } else {
                    greenRoadIv.setVisibility(View.GONE);
                }
                break;
            case 300:
                List<SysInformationType> sysInforTypeList = (List<SysInformationType>) object;
                break;
            case 33702://是否有默认就诊人
                // These are the flags isDefSyspat reads. It treats each as true only when the
                // saved string is "true", ignoring case.
                CompatJudgeBean compatJudgeBean = (CompatJudgeBean) object;
                if (compatJudgeBean != null) {
                    DataSave.stringSave(DataSave.HAVA_DEF_SYSPAT, compatJudgeBean.haveDefaultSysCommonPatVo);
                    DataSave.stringSave(DataSave.HAVA_SYSPAT, compatJudgeBean.haveSysCommonPatVo);
                }
                break;
            case 74545:
                String value0407=(String) object;
                // Only "1" opens the steward screen, with "3" as its string argument. Any other
                // value, including null, shows a toast instead.
                if ("1".equals(value0407)){
                    ActivityUtile.startActivityString(HospitalStewardSelectActivity.class,"3");
                }else {
                    ToastUtile.showToast("暂未开通");
                }
                break;
            case 474545://智能分诊
                String wxvalue= (String) object;
                // The returned string is passed straight to CommonWebActivity with a fixed title
                // and close label.
                ActivityUtile.startActivityString(CommonWebActivity.class,wxvalue,"智能分诊","关闭");
                break;
            case 90011://复诊时是否开通
                // msg "1" is treated as a successful lookup. In that case this branch closes the
                // loading dialog shown in click and then returns.
                if ("1".equals(msg)){
                    Boolean value0111= (Boolean) object;
                    if (value0111){
                        ActivityUtile.startActivityString(DocSubsequentVisitActivity.class);
                    }else {
                        ToastUtile.showToast("系统升级中，将于1月27日前上线，敬请期待");
                    }
                    baseActivity.dialogDismiss();
                    return;
                }
                break;
            default:
                break;
        }
        // Shared tail: closes any loading dialog shown from click, stops the pull-to-refresh
        // spinner if it is running, then lets BaseViewPager handle the response.
        baseActivity.dialogDismiss();
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        super.OnBack(what, object, code, msg);
    }

    public void setupViewPager(List<SysInformationType> sysInforTypeList) {
        // Keeps the caller's list, which this method changes in place, so sysInfoList and the tabs
        // line up.
        sysInfoList = sysInforTypeList;
        ArrayList<BaseViewPager> childList = new ArrayList<>();
        for (int position = 0; position < sysInforTypeList.size(); position++) {
            SysInformationType sysInformationType = sysInforTypeList.get(position);
            // Inserting at index 0 while looping grows the list by one, so every original type
            // still gets one pager. For [A, B], position 0 inserts the doctor entry D to give [D,
            // A, B] and adds DocReleaseNewPager; positions 1 and 2 then read A and B and add their
            // DocMessageNewPagers. An empty list adds no pager and no D.
            if (position == 0) {
                SysInformationType indextabdoc = getDocSysInformation();
                sysInforTypeList.add(0, indextabdoc); //加入开头
                childList.add(new DocReleaseNewPager(baseActivity));
            } else {
                DocMessageNewPager docMessagePager = new DocMessageNewPager(baseActivity, sysInformationType.id);
                childList.add(docMessagePager);
            }
        }
        tabAdapter = new ViewPagerAdapter(childList);
        //缓存相邻的页面
        mainTabPager.setOffscreenPageLimit(3);
        mainTabPager.setAdapter(tabAdapter);
        //tablayout和viewpager联系
        mainTabLayout.setupWithViewPager(mainTabPager);
        for (int i = 0; i < sysInforTypeList.size(); ++i) {
            SysInformationType sysInformationType = sysInforTypeList.get(i);
            mainTabLayout.newTab();
            TabLayout.Tab tabAt = mainTabLayout.getTabAt(i);
            View customView = LayoutInflater.from(baseActivity).inflate(R.layout.view_main_tablayout, null);
            TextView tab_title_tv = (TextView) customView.findViewById(R.id.tab_title_tv);
            tab_title_tv.setText(sysInformationType.typeName);
            // Titles are shown as a 16sp bold custom view in place of the default tab text.
            tab_title_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tab_title_tv.setTypeface(tab_title_tv.getTypeface(), Typeface.BOLD);
            tabAt.setCustomView(tab_title_tv);
        }
        mainTabPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Requests a new layout pass on each page change, so the pager is measured again
                // with the new page current.
                mainTabPager.requestLayout();
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    /**
     * Synthetic first tab with only typeName set. Its id is never read, because position 0 gets a
     * DocReleaseNewPager instead of a DocMessageNewPager.
     */
    private SysInformationType getDocSysInformation() {
        SysInformationType sysInformationType = new SysInformationType();
        sysInformationType.typeName = "医生发布";
        return sysInformationType;
    }


    @OnClick({R.id.main_tab_more_tv, R.id.main_zndz_tv, R.id.main_tjyy_tv, R.id.main_bgcx_tv,
            R.id.main_mytd_tv, R.id.main_zkhl_tv, R.id.main_njzx_tv, R.id.main_yyzx_tv, R.id.main_rjss_tv,
            R.id.main_search_tv, R.id.main_qr_scan_tv, R.id.main_qkysfw_tv, R.id.main_more_tv,
            R.id.green_road_iv, R.id.main_tjyy_ll, R.id.main_yygh_ll, R.id.main_wys_ll, R.id.main_xsxf_ll})
    public void click(View v) {
        // One handler for every view wired in the ViewBinder; each branch opens a screen or starts
        // a request. Branches that need a patient call isLogin, then isDefSyspat, and return
        // early, because each check shows its own toast, login screen or dialog.
        switch (v.getId()) {
            case R.id.main_search_tv://搜索
                ActivityUtile.startActivityCommon(DocSearchActivity.class);
                break;
            case R.id.main_tab_more_tv://信息获取当前tab对应的name，全局获取
                // This relies on sysInfoList lining up with the tab positions, which
                // setupViewPager ensures. If no data has loaded yet, sysInfoList is null; an empty
                // list leaves no tab selected.
                if (sysInfoList == null || mainTabLayout.getSelectedTabPosition() < 0) {
                    break;
                }
                ActivityUtile.startActivityString(NewsTabActivity.class, sysInfoList.get(mainTabLayout.getSelectedTabPosition()).typeName);
                break;
            case R.id.main_wys_ll://吾医百科
                ActivityUtile.startActivityString(DocOnlineActivity.class, "0");
                break;
            case R.id.main_yygh_ll://跳转到挂号协议
                ActivityUtile.startActivityCommon(RegisterAgreementActivity.class);
                break;
            case R.id.main_bgcx_tv://报告查询
                if (!isLogin()) {
                    return;
                }
                if (!isDefSyspat()) {
                    return;
                }
                ActivityUtile.startActivityCommon(CheckReportPatActivity.class);
                break;
            case R.id.green_road_iv://绿色通道
                // Reads dictionaryFreeHot, which case 276545 of OnBack fills.
                ActivityUtile.startActivityString(WebActivity.class, dictionaryFreeHot.url, dictionaryFreeHot.title);
                break;
            case R.id.main_zkhl_tv://专科护理
                ActivityUtile.startActivityCommon(DocDeptActivity.class);
                break;
            case R.id.main_njzx_tv://内镜中心
                ReportStatVisitManager.getInstance().setType("ENDOSCOPE_CENTER", "").doRequest();
                ActivityUtile.startActivityCommon(EndoscopeCenterActivity.class);
                break;
            case R.id.main_qkysfw_tv://全科医生服务
                String servePreUrl = Constraint.getServePreUrl();
                // The service URL is the configured prefix plus a fixed path and query.
                String serveDirectUrl = servePreUrl + "/gnsq?action=index";
                ActivityUtile.startActivityString(CommonServeWebActivity.class, serveDirectUrl, "全科医生服务", "");
                break;
            case R.id.main_yyzx_tv: //展示:预约指南
                ActivityUtile.startActivityString(DocCommomActivity.class, "2");
                break;
            case R.id.main_rjss_tv://日间手术
                if (!isLogin()) {
                    return;
                }
                if (!isDefSyspat()) {
                    return;
                }
                // Logs the visit, asks the dictionary for DAY_SURGERY_SWITCH and shows a loading
                // dialog that a later OnBack call dismisses.
                ReportStatVisitManager.getInstance().setType("DAY_SURGERY", "").doRequest();
                mDictionaryManager.setData("DAY_SURGERY_SWITCH", null);
                mDictionaryManager.request();
                baseActivity.dialogShow();
                break;
            case R.id.main_mytd_tv:
                ActivityUtile.startActivityCommon(TeamListActivity.class);
                break;
            case R.id.main_xsxf_ll://现场叙访线程
                if (mSystemManager == null) {
                    mSystemManager = new SystemManager(this);
                }
                mSystemManager.setCharitonLine();
                mSystemManager.doRequest("1");
                break;
            case R.id.main_zndz_tv: //展示:智能问诊
                if (!isLogin()) {
                    // isLogin has already shown its own toast and opened the login screen; this
                    // adds a second message.
                    ToastUtile.showToast("请登录后在使用本功能");
                    return;
                }
                if (!isDefSyspat()) {
                    return;
                }
                intelligentReferralManager.setData();
                intelligentReferralManager.request();
                break;
            case R.id.main_tjyy_tv:
            case R.id.main_tjyy_ll:
                if (!isLogin()) {
                    return;
                }
                if (!isDefSyspat()) {
                    return;
                }
                ReportStatVisitManager.getInstance().setType("HEALTHCHECK_ORDER", "").doRequest();
                ActivityUtile.startActivityCommon(CheckBodyCenterActivity.class);
                break;
            case R.id.main_qr_scan_tv: //扫一扫
                if (!isLogin()) {
                    return;
                }
                if (!isDefSyspat()) {
                    return;
                }
                requestCameraPermission();
                break;
            case R.id.main_more_tv: //跳转到随访
                // Switches MainActivity to its pager at index 1 instead of opening a new activity.
                mMainActivity.setSelectPager(1, true);
                break;
            default:
                break;
        }
    }

    private void requestCameraPermission() {
        PermissionManager.getInstance().onCheckPermissionState(baseActivity, new PermissionManager.OnRequestPermissionsListener() {
            @Override
            public void onDielogClick(boolean isOk) {
            }

            @Override
            public void onRequestPermissions(int requestCode, int index) {
                // Only requestCode 0 opens the scanner. Any other code leaves the user on this
                // page with a hint.
                if (requestCode == 0) {//权限组返回规则
                    //用扫一扫
                    ActivityUtile.startActivityCommon(CaptureActivity1.class);
                } else {
                    PermissionManager.getInstance().toastHint("请开启相机权限!");
                }
            }
        }, Permissions.REQ_DEFAULT_CODE, new String[]{"android.permission.CAMERA"});
    }

    //是否已登录
    public boolean isLogin() {
        // On failure this has side effects: it shows a toast and opens LoginActivity, so callers
        // only need to return.
        if (baseApplication.getUser_2() == null) {
            ToastUtile.showToast("请先登录");
            ActivityUtile.startActivityCommon(LoginActivity.class);
            return false;
        }
        return true;
    }

    //有无默认就诊人
    public boolean isDefSyspat() {
        // Boolean.valueOf gives true only for "true", ignoring case; null or any other text gives
        // false. For example, HAVA_DEF_SYSPAT "true" passes at once. "false" with HAVA_SYSPAT
        // "true" shows dialog 2, which asks the user to set a default. If neither is "true",
        // dialog 1 asks the user to add a patient.
        Boolean hava_def_syspat = Boolean.valueOf(DataSave.stringGet(DataSave.HAVA_DEF_SYSPAT));
        if (hava_def_syspat) {
            return true;
        }
        Boolean hava_syspat = Boolean.valueOf(DataSave.stringGet(DataSave.HAVA_SYSPAT));
        if (hava_syspat) {//有就诊人
            if (hava_def_syspat) {
                return true;
            }
            String content_msg = "您还没有设置默认就诊人，请先将一个就诊人设置为默认就诊人";
            //有创建就诊人，但没有默认就诊人的情况
            SpannableString styledText = new SpannableString(content_msg);
            // The dialog's submit and cancel buttons call back into onSubmit1 and onCancel1.
            selectDialog.setData(R.drawable.bindingfail, styledText, "去设置", "取消",
                    R.color.colorff, R.color.color_8c);
            selectDialog.show(2);
            return false;
        }
        String content_msg = "您还没有就诊人信息，请先添加就诊人";
        SpannableString styledText = new SpannableString(content_msg);
        selectDialog.setData(R.drawable.bindingfail, styledText, "去添加", "取消",
                R.color.colorff, R.color.color_8c);
        selectDialog.show(1);
        return false;
    }

    @Override
    public void onSubmit1(int flag) {
        // The flag from show(1) or show(2) is not consulted; both prompts open the patient cards
        // screen.
        selectDialog.dismiss();
        //跳转就诊人主页
        ActivityUtile.startActivityCommon(PatCardsActivity.class);
    }

    @Override
    public void onCancel1() {
        selectDialog.dismiss();
    }

    // 就诊人选择的事件信息
    @Override
    public void onDataRefresh() {
        // compatJudgeManager is null until onViewCreated has run, so an early call does nothing.
        // isLogin here can also open the login screen.
        if (!isLogin() || compatJudgeManager == null) {
            return;
        }
        // Refreshes the patient flags; the CompatJudgeBean case of OnBack saves them.
        compatJudgeManager.request();
    }

    //消息个数改变
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void OnBack(MsgNoReadEvent event) {
        // Ignores any event for which getClsName returns false when given this class's name.
        if (!event.getClsName(this.getClass().getName())) {
            return;
        }
        // Runs on the main thread, so the badge view can be updated directly.
        mainMsgView.setNumCount(event.msgNum);
    }

    /**
     * AppBarLayout reports offsets of 0 when fully expanded, growing negative as the bar
     * collapses, down to minus getTotalScrollRange() in pixels.
     */
    class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            DLog.e("Linfo", i);
            //设置背景图大小

            if (Math.abs(i) > 215) {
                // Past 215 px of collapse, the header image gets the height APKInfo.getDIPTOPX(55)
                // returns; at 215 px or less, it is set back to wrap_content.
                mainHeadIv.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                        , (int) APKInfo.getInstance().getDIPTOPX(55)));
            } else if (Math.abs(i) > 1530) {
                mainHeadIv.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                        , ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                mainHeadIv.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                        , ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            //设置主页图标
            if (i == 0) {
                mMainActivity.setMainIcon(true);
            } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                // Fully collapsed: the header is reset to wrap_content, overriding the height set
                // above. With a range of 600, i = -600 ends at wrap_content with the icon off, i =
                // -300 keeps the getDIPTOPX(55) height with the icon off, and only i = 0 turns the
                // icon on.
                mMainActivity.setMainIcon(false);
                mainHeadIv.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                        , ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                mMainActivity.setMainIcon(false);
            }
        }
    }

    private void ShowOnLine(boolean showOnLine) {
        // Changes visibility only, without passing dictionaryFreeDoc as showActionView does.
        actionView.setVisibility(showOnLine ? View.VISIBLE : View.GONE);
    }
}
