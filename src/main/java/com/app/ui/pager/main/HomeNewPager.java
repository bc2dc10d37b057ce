/*
 * Builds and drives the home tab. It inflates the home layout, shows cached home data at once,
 * then asks HomeInfoManager and SystemManager for fresh data, and their results come back through
 * OnBack. Home data carries the banner, article marquee, two doctor lists and news categories.
 * Each successful response is saved to DataSave and re-rendered, and the unread-message badge is
 * read back from DataSave. Pull-to-refresh repeats the same requests and every callback stops the
 * refresh spinner, while taps route through onClick, which opens some screens directly and sends
 * the rest through a login check.
 */
package com.app.ui.pager.main;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.account.HomeInfoManager;
import com.app.net.manager.system.SystemManager;
import com.app.net.res.IndexModel;
import com.app.net.res.adsetting.SysAdSetting;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.news.SysInformationType;
import com.app.ui.activity.account.MsgCenterActivity;
import com.app.ui.activity.account.login.LoginActivity;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.doc.DocCardActivity;
import com.app.ui.activity.doc.DocDeptActivity;
import com.app.ui.activity.doc.DocFamousVideoActivity;
import com.app.ui.activity.doc.DocNewArtActivity;
import com.app.ui.activity.doc.DocOnlineActivity;
import com.app.ui.activity.doc.DocSearchActivity;
import com.app.ui.activity.doc.DocSubsequentVisitActivity;
import com.app.ui.activity.endoscopecenter.CheckBodyCenterActivity;
import com.app.ui.activity.fee.QueryFeeActivity;
import com.app.ui.activity.hospital.OnlinePaymentActivity;
import com.app.ui.activity.illpat.CheckReportPatActivity;
import com.app.ui.activity.illpat.QueuingNumActivity;
import com.app.ui.activity.more.MoreActivity;
import com.app.ui.activity.order.PickUpOrderActivity;
import com.app.ui.activity.registered.RegisterAgreementActivity;
import com.app.ui.adapter.ViewPagerStringIconAdapter;
import com.app.ui.adapter.home.HomeDocAdapter;
import com.app.ui.manager.permission.PermissionManager;
import com.app.ui.manager.permission.Permissions;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.pager.news.NewsPager;
import com.app.ui.view.MarqueeView.UPMarqueeView;
import com.app.ui.view.action.ActionView;
import com.app.ui.view.banner.BannerRl;
import com.app.ui.view.refresh.VpSwipeRefreshLayout;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;
import com.app.zxing.activity.CaptureActivity1;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gj.patient.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeNewPager extends BaseViewPager implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.head_new_msg_tv)
    TextView headNewMsgTv;
    @BindView(R.id.ad_iv)
    BannerRl adIv;
    @BindView(R.id.home_art_content_uv)
    UPMarqueeView homeArtContentUv;
    @BindView(R.id.hot_doc_rv)
    RecyclerView hotDocRv;
    @BindView(R.id.famous_doc_rv)
    RecyclerView famousDocRv;
    @BindView(R.id.info_view_pager_indicator)
    TabLayout infoViewPagerIndicator;
    @BindView(R.id.info_view_pager)
    ViewPager infoViewPager;
    @BindView(R.id.refresh_layout)
    VpSwipeRefreshLayout refreshLayout;
    /**
     * Rebuilt on every setupViewPager call, so each response with news categories replaces all the
     * tab pages.
     */
    private ViewPagerStringIconAdapter adapter;
    /**
     * Created in initView. hotAdapter is built with 2 and famousAdapter with 1, the same values
     * ItemClickListener uses to pick which adapter to read from.
     */
    HomeDocAdapter hotAdapter;
    HomeDocAdapter famousAdapter;
    @BindView(R.id.hos_notice_ic)
    View hosNoticeIc;
    @BindView(R.id.action_view)
    ActionView actionView;
    @BindView(R.id.questionnaire_view)
    ActionView questionnaireView;

    public HomeNewPager(BaseActivity baseActivity) {
        super(baseActivity);
    }

    /**
     * Created on the first doActionRequest and reused afterwards.
     */
    private SystemManager mSystemManager;

    @Override
    protected View onViewCreated() {
        View view = View.inflate(baseActivity, R.layout.pager_home_layout, null);
        // Must run before any view field is touched, because the fields below are filled by the
        // binding.
        ButterKnife.bind(this, view);
        adIv.setSwipeRefreshLayout(refreshLayout);
        // The order below matters: initView creates the adapters that setDataSave fills, and
        // homeInfoManager must exist before doRequest uses it.
        initView();
        // Passing null renders whatever home data an earlier response cached, so the page is
        // filled before the network answers. With no cache it does nothing.
        setDataSave(null);
        homeInfoManager = new HomeInfoManager(this);
        doRequest();
        return view;
    }

    private HomeInfoManager homeInfoManager;

    @Override
    public void doRequest() {

        // Both requests answer through OnBack. The same method also serves as the pull-to-refresh
        // action.
        homeInfoManager.request();
        doActionRequest();
    }


    private void doActionRequest() {
        // setCharityClinics is applied only when the manager is first created, so it configures
        // the one instance that every later request reuses.
        if (mSystemManager == null) {
            mSystemManager = new SystemManager(this);
            mSystemManager.setCharityClinics();
        }
        mSystemManager.doRequest();
    }

    @Override
    public void userExit() {
        // Logging out stores a badge count of 0 and hides the badge.
        setNoReadMsg(0);
    }

    private void initView() {
        refreshLayout.setOnRefreshListener(this);
        // Opaque ARGB colour for the refresh spinner.
        refreshLayout.setColorSchemeColors(0xff1a96d5);
        hotAdapter = new HomeDocAdapter(R.layout.home_doc_item, new ArrayList<>(), 2);
        famousAdapter = new HomeDocAdapter(R.layout.home_doc_item, new ArrayList<>(), 1);

        hotDocRv.setAdapter(hotAdapter);
        famousDocRv.setAdapter(famousAdapter);
        hotAdapter.setOnItemClickListener(new ItemClickListener(2));
        famousAdapter.setOnItemClickListener(new ItemClickListener(1));
        actionView.setDiagnosis();
        // The action view stays hidden until a SystemManager success callback reports true.
        showActionView(false);

        questionnaireView.setQuestionnaire();
    }

    public void setNoReadMsg(int badgeCount) {
        // The count is stored before the null check, so it is kept even when views are not yet
        // bound. OnBack later reads it back under the same key. For example, 3 shows the badge
        // with text 3, while 0 hides it, although its text still becomes 0.
        DataSave.stringSave(DataSave.BADGE_COUNT, badgeCount);
        if (headNewMsgTv == null)
            return;
        headNewMsgTv.setVisibility(badgeCount == 0 ? View.GONE : View.VISIBLE);
        headNewMsgTv.setText(String.valueOf(badgeCount));
    }

    private void setDataSave(IndexModel indexModel) {
        // A non-null model is saved first, then rendered. A null model falls back to the last
        // saved one, and if none was saved the method stops without touching any view.
        if (indexModel != null) {
            DataSave.objectSave(indexModel, DataSave.HOME_DATA);
        }
        if (indexModel == null)
            indexModel = (IndexModel) DataSave.objectGet(DataSave.HOME_DATA);
        if (indexModel == null)
            return;

        List<SysAdSetting> sysAdSettingList = indexModel.sysAdSettingList;
        adIv.setBaseApplication(baseApplication);
        adIv.setData(sysAdSettingList, R.drawable.home_banner_default);
        // A missing or empty article list hides hosNoticeIc; otherwise it is shown and the marquee
        // gets the articles.
        if (indexModel.docArticleVoList == null || indexModel.docArticleVoList.size() == 0) {
            hosNoticeIc.setVisibility(View.GONE);
        } else {
            hosNoticeIc.setVisibility(View.VISIBLE);
            homeArtContentUv.setData(indexModel.docArticleVoList);

        }


        // Null lists are skipped, so the adapters and tabs keep what they showed before instead of
        // being emptied.
        if (indexModel.picDocList != null)
            hotAdapter.setNewData(indexModel.picDocList);
        if (indexModel.videoDocList != null)
            famousAdapter.setNewData(indexModel.videoDocList);
        if (indexModel.sysInformationTypeVoList != null)
            setupViewPager(indexModel.sysInformationTypeVoList);
    }

    public void setupViewPager(List<SysInformationType> list) {
        // Each call builds a fresh adapter. Category i becomes page i, a NewsPager given the
        // category id, its index and its items, titled with typeName; the last argument is always
        // 0.
        adapter = new ViewPagerStringIconAdapter();
        for (int i = 0; i < list.size(); i++) {
            SysInformationType typeBean = list.get(i);
            adapter.addItem(new NewsPager(baseActivity, typeBean.id, i, typeBean.sysInformationList), typeBean.typeName, 0);
        }
        infoViewPager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's pages, so tabs and pages stay in
        // step.
        infoViewPagerIndicator.setupWithViewPager(infoViewPager);
        // Within this class, loading is marked finished only here, so a response without news
        // categories never reaches this call.
        loadingSucceed();
    }

    @OnClick({R.id.search_doc_iv, R.id.head_new_msg_rl, R.id.scan_iv, R.id.pat_register_tv, R.id.doc_online_tv,
            R.id.pat_inform_tv, R.id.doc_digital_tv, R.id.home_more_function_tv, R.id.body_check_rl,
            R.id.zheer_doc_rl, R.id.remind_medical_rl
            , R.id.medical_room_rl, R.id.pickup_order_tv, R.id.check_fee_tv, R.id.pat_line_tv, R.id.hot_more_tv,
            R.id.famous_more_tv, R.id.home_art_content_uv, R.id.home_art_content_tv})
    public void onClick(View v) {
        // Ids handled in this switch open their screens without a login check, except
        // doc_digital_tv, which checks inline. Every other bound id falls to default and goes
        // through OnLoginClick.
        switch (v.getId()) {
            case R.id.search_doc_iv:
                ActivityUtile.startActivityCommon(DocSearchActivity.class);
                break;
            case R.id.pat_register_tv:
                ActivityUtile.startActivityCommon(RegisterAgreementActivity.class);
                break;
            case R.id.doc_online_tv:
                ActivityUtile.startActivityString(DocOnlineActivity.class, "0");
                break;
            case R.id.doc_digital_tv:
            {
                // With no logged-in user, the login screen opens instead of the report screen.
                if(baseApplication.getUser_2() == null)
                    ActivityUtile.startActivityCommon(LoginActivity.class);
                else
                    ActivityUtile.startActivityString(CheckReportPatActivity.class,"1");
            }
                break;
            case R.id.home_more_function_tv:
                ActivityUtile.startActivityCommon(MoreActivity.class);
                break;
            case R.id.zheer_doc_rl:
                ActivityUtile.startActivityCommon(DocDeptActivity.class);
                break;
            case R.id.remind_medical_rl:
                ActivityUtile.startActivityString(DocSubsequentVisitActivity.class);
                break;
            case R.id.home_art_content_tv:
            case R.id.home_art_content_uv:
                ActivityUtile.startActivityCommon(DocNewArtActivity.class);
                break;
            case R.id.hot_more_tv:
                // Same target and argument as doc_online_tv, so both entries open the same screen.
                ActivityUtile.startActivityString(DocOnlineActivity.class, "0");
                break;
            case R.id.famous_more_tv:
                ActivityUtile.startActivityCommon(DocFamousVideoActivity.class);
                break;
            default: {
                // 其余入口需要登录
                OnLoginClick(v.getId());
            }
            break;
        }
    }

    @Override
    public void onRefresh() {
        doRequest();
    }

    @Override
    public void OnBack(int what, Object obj, String url, String json) {
        switch (what) {
            // A successful home response is saved and rendered. The badge is then shown from
            // whatever count setNoReadMsg last stored.
            case HomeInfoManager.DELETE_SUCCED:
                setDataSave((IndexModel) obj);
                String badgeCount = DataSave.stringGet(DataSave.BADGE_COUNT);
                // A missing or empty stored value counts as 0. For example, a stored "5" shows the
                // badge with 5, and an empty value hides it.
                int mBadgeCount = TextUtils.isEmpty(badgeCount) ? 0 : Integer.valueOf(badgeCount);
                headNewMsgTv.setVisibility(mBadgeCount == 0 ? View.GONE : View.VISIBLE);
                headNewMsgTv.setText(mBadgeCount + "");
                break;
            case SystemManager.SYSTEMMANAGER_SUCC:
                // obj is unboxed as a Boolean, so this case expects a non-null Boolean from
                // SystemManager.
                showActionView((Boolean) obj);
                break;

            case SystemManager.SYSTEMMANAGER_FAIL:
                showActionView(false);
                break;

        }
        // Runs for every callback, matched or not, so any response ends the pull-to-refresh
        // spinner.
        if (refreshLayout.isRefreshing())
            refreshLayout.setRefreshing(false);
        // The base handling runs last, after this pager has updated its views.
        super.OnBack(what, obj, url, json);
    }

    private void showActionView(boolean isActionView) {
        // GONE rather than INVISIBLE, so the hidden view takes no layout space.
        actionView.setVisibility(isActionView ? View.VISIBLE : View.GONE);
    }

    private void OnLoginClick(int id) {
        // Login is checked before the id, so a logged-out user reaches the login screen from any
        // id routed here, even one without a case below.
        if(baseApplication.getUser_2() == null){
            ActivityUtile.startActivityCommon(LoginActivity.class);
            return;
        }
        // Once logged in, ids with no case here do nothing.
        switch (id) {
            case R.id.body_check_rl:
            {
                ActivityUtile.startActivityCommon(CheckBodyCenterActivity.class);
            }
                break;
            case R.id.scan_iv:
                // The scanner opens only after the camera permission check.
                requestCameraPermission();
                break;
            case R.id.pat_inform_tv: {
                ActivityUtile.startActivityCommon(CheckReportPatActivity.class);
            }
            break;
            case R.id.medical_room_rl: {
                ActivityUtile.startActivityCommon(OnlinePaymentActivity.class);
            }
            break;
            case R.id.pickup_order_tv: {
                ActivityUtile.startActivityCommon(PickUpOrderActivity.class);
            }
            break;
            case R.id.head_new_msg_rl: {
                ActivityUtile.startActivityCommon(MsgCenterActivity.class);
            }
            break;
            case R.id.pat_line_tv: {
                ActivityUtile.startActivityCommon(QueuingNumActivity.class);
            }
            break;
            case R.id.check_fee_tv: {
                ActivityUtile.startActivityCommon(QueryFeeActivity.class);
            }
            break;
        }
    }

    /**
     * 申请相机权限，通过后打开扫码
     */
    private void requestCameraPermission() {
        PermissionManager.getInstance().onCheckPermissionState(baseActivity, new PermissionManager.OnRequestPermissionsListener() {
            @Override
            public void onRequestPermissions(int i, int i1) {
                // A result code of 0 is treated as granted and opens the scanner. Any other code
                // shows a hint toast and stops there.
                if (i != 0)
                    PermissionManager.getInstance().toastHint("请开启相机权限!");
                else {
                    ActivityUtile.startActivityCommon(CaptureActivity1.class);
                }

            }

            @Override
            public void onDielogClick(boolean b) {

            }
        }, Permissions.REQ_DEFAULT_CODE, new String[]{"android.permission.CAMERA"});
    }

    /**
     * Opens a doctor's card screen from a tap in one of the two doctor lists. type 2 reads
     * hotAdapter and type 1 reads famousAdapter, matching the values set in initView.
     */
    class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {

        private int type;

        public ItemClickListener(int type) {
            this.type = type;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The adapter argument is not used; the item comes from the adapter chosen by type.
            // Any other type leaves sysDoc null and the tap is ignored, and a null item is ignored
            // the same way.
            SysDoc sysDoc = null;
            if (type == 2)
                sysDoc = ((SysDoc) hotAdapter.getItem(position));
            if (type == 1)
                sysDoc = ((SysDoc) famousAdapter.getItem(position));
            if (sysDoc == null)
                return;
            // The selected doctor goes to DocCardActivity as a Serializable extra, together with
            // the string "2".
            ActivityUtile.startActivitySerializable(DocCardActivity.class, "2", sysDoc);
        }
    }

}
