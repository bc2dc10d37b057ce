/*
 * Shows the user's common patients in a paged RefreshMoreList and lets the user set a default,
 * delete one, or pick one for another screen. Network managers report back through OnBack keyed by
 * an int tag: list pages go to PatCardsAdapter and toggle the empty view, while delete and
 * set-default replies remove a row or reload the list. dialogType records which dialog was last
 * shown, so the shared left and right dialog clicks know whether to delete, open
 * IdentityCardActivity, finish, or do nothing. When started with a type extra, tapping a row posts
 * an event naming a target screen and finishes; without one the row opens PatCardModifyActivity.
 * EventBus PatCardEvents from other screens add, replace or remove rows while the activity is
 * registered between onCreate and onDestroy.
 */
package com.app.ui.activity.patient;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.account.ComPatListManager;
import com.app.net.manager.account.CompatCountJudgeManager;
import com.app.net.manager.account.CompatJudgeManager;
import com.app.net.manager.account.DeleteComPatManager;
import com.app.net.manager.account.SettingSelfComPatManager;
import com.app.net.res.Paginator;
import com.app.net.res.ResultObject;
import com.app.net.res.pat.CompatJudgeBean;
import com.app.net.res.pat.SysCommonPat;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.net.res.pat.SysPat;
import com.app.ui.activity.R;
import com.app.ui.activity.account.IdentityCardActivity;
import com.app.ui.activity.account.address.CheckHisAddressActivity;
import com.app.ui.activity.account.phone.CheckHisMobileActivity;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.endoscopecenter.HealthEducationActivity;
import com.app.ui.activity.fee.QueryFeeActivity;
import com.app.ui.activity.hospital.HospitalStewardSelectActivity;
import com.app.ui.activity.hospital.handled.HosHandledSelectActivity;
import com.app.ui.activity.hospitalized.HospitalizedApplyActivity;
import com.app.ui.activity.illpat.CheckReportPatActivity;
import com.app.ui.activity.illpat.QueuingActivity;
import com.app.ui.activity.medicine.MedQueryActivity;
import com.app.ui.activity.registered.RegisterConfirmActivity;
import com.app.ui.activity.team.UpConsult1Activity;
import com.app.ui.activity.treaty.TreatyConsultUpActivity;
import com.app.ui.adapter.pat.PatCardsAdapter;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.ui.event.CheckRportEvent;
import com.app.ui.event.ComPatSelectEvent;
import com.app.ui.event.PatCardEvent;
import com.app.ui.event.RegisterPatEvent;
import com.app.ui.view.refresh.RefreshMoreList;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.NumberUtile;
import com.app.utiles.other.ToastUtile;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 就诊人卡
 */
public class PatCardsActivity extends NormalActionBar {
    /**
     * Which dialog was last shown: 1 is the delete confirmation and 3 the error notice from tag
     * 534704. Any other value, including the initial 0 and the 2 set after each list page, takes
     * the else branches of both dialog click handlers.
     */
    private int dialogType;
    /**
     * The arg0 string extra; null or empty means a row tap opens the edit screen, otherwise it
     * picks which event the tap posts, and it is forwarded to CommomPatAddActivity.
     */
    private String type;
    /**
     * Requested on every resume; its reply with tag 33702 is saved into DataSave as two flags.
     */
    private CompatJudgeManager compatJudgeManager;
    /**
     * Requested only from option().
     */
    private CompatCountJudgeManager countJudgeManager;
    /**
     * setPagerRest is called before every refresh and full reload, setPagerAdd only after a page
     * that reports a next page.
     */
    private ComPatListManager comPatListManager = new ComPatListManager(this);
    private DeleteComPatManager deleteComPatManager = new DeleteComPatManager(this);
    private SettingSelfComPatManager settingSelfComPatManager = new SettingSelfComPatManager(this);
    @BindView(R.id.lv)
    RefreshMoreList lv;
    private PatCardsAdapter adapterCards;
    @BindView(R.id.empty_lt)
    LinearLayout emptyLt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pat_cards, true);
        setBarColor();
        setBarTvText(1, "常用就诊人");
        setBarTvText(2, "添加");
        setBarBack();
        showLine();
        // Must run after setContentView so lv and emptyLt are bound before the adapter and loading
        // listener are attached to them below.
        ButterKnife.bind(this);
        type = getStringExtra("arg0");
        adapterCards = new PatCardsAdapter(this);
        lv.setAdapter(adapterCards);
        lv.setDivider(null);
        lv.setOnLoadingListener(new LoadingListener());
        // Balanced by unregister in onDestroy; the two @Subscribe methods only receive events
        // between these calls.
        EventBus.getDefault().register(this);
        baseApplication.getUser_2();
        compatJudgeManager = new CompatJudgeManager(this);
        countJudgeManager = new CompatCountJudgeManager(this);
    }

    /**
     * A refresh (isRefresh true) rewinds paging first; otherwise the request continues from
     * whatever page setPagerAdd last advanced to in OnBack.
     */
    class LoadingListener implements RefreshMoreList.OnLoadingListener {
        @Override
        public void onLoading(boolean isRefresh) {
            if (isRefresh) {
                comPatListManager.setPagerRest();
            }
            comPatListManager.request();
        }
    }


    /**
     * Does not open the add screen itself; OnBack opens CommomPatAddActivity when a reply arrives
     * with tag 533702.
     */
    @Override
    protected void option() {
        countJudgeManager.request();
    }

    /**
     * Reloads the list from the first page on every resume, so rows changed on screens opened from
     * here are fetched again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        doRequest();
        if(compatJudgeManager!=null){
            compatJudgeManager.request();
        }
    }

    @Override
    protected void doRequest() {
        comPatListManager.setPagerRest();
        comPatListManager.request();
    }

    /****
     * 接口回调
     */
    @Override
    public void OnBack(int tag, Object bean, String error, String other) {
        // Runs for every reply, whichever manager sent it, so the list's refresh or load-more
        // state always ends.
        lv.OnRenovationComplete();
        switch (tag) {
            // A list page: the first page replaces the adapter's data and alone decides whether
            // the empty view shows; later pages append.
            case 75475:
                ResultObject rb = (ResultObject) bean;
                Paginator pagin = rb.getPaginator();
                if (pagin.isFirstPage()) {
                    adapterCards.setData(rb.getList());
                    if (rb.getList() == null || rb.getList().size() == 0) {
                        emptyLt.setVisibility(View.VISIBLE);
                    } else {
                        emptyLt.setVisibility(View.GONE);
                    }
                } else {
                    adapterCards.setAddData(rb.getList());
                }
                // Example: if page 1 reports a next page, load-more is enabled and the pager
                // advances, so the next onLoading(false) fetches page 2; a last page disables
                // load-more and leaves the pager where it is.
                boolean loadMore = pagin.isHasNextPage();
                lv.setLoadMore(loadMore);
                if (loadMore) {
                    comPatListManager.setPagerAdd();
                }
                examIdCard();
                dialogType = 2;
                loadingSucceed();
                break;
            case 700://删除常用就医人
                deleteComPatManager.setDialogDismiss();
                // For a delete reply, other carries the row index handed to request(); it is
                // turned back into an int to remove that row.
                int position = NumberUtile.getStringToInt(other);
                adapterCards.removePat(position);
                break;
            case 701:
                deleteComPatManager.setDialogDismiss();
                break;
            // The returned SysCommonPatVo becomes the cached user's sysCommonPatVo, then the whole
            // list reloads from page 1 so each row's default mark is fetched again.
            case SettingSelfComPatManager.SETTING_SELF_SUCCED://设置默认就医人
                SysCommonPatVo sysCommonPat = (SysCommonPatVo) bean;
                SysPat pat = baseApplication.getUser_2();
                pat.sysCommonPatVo = sysCommonPat;
                baseApplication.setUser(pat);
                settingSelfComPatManager.setDialogDismiss();
                doRequest();
                break;
            case SettingSelfComPatManager.SETTING_SELF_FAILED:
                settingSelfComPatManager.setDialogDismiss();
                break;
            case 33702:
                CompatJudgeBean compatJudgeBean = (CompatJudgeBean) bean;
                // A null bean leaves the saved flags unchanged.
                if (compatJudgeBean != null) {
                    DataSave.stringSave(DataSave.HAVA_DEF_SYSPAT, compatJudgeBean.haveDefaultSysCommonPatVo);
                    DataSave.stringSave(DataSave.HAVA_SYSPAT, compatJudgeBean.haveSysCommonPatVo);
                }
                break;
            case 533702:
                // type is forwarded as the string extra.
                ActivityUtile.startActivityString(CommomPatAddActivity.class,type);
                break;
            // These tags are deliberately ignored here but still reach super.OnBack below.
            case 34703:
            case 534703:
                break;
            // The dialog is built once and shared with the delete confirmation; only its text and
            // buttons change per use. error is cleared after showing it so super.OnBack receives
            // an empty error for this tag.
            case 534704:
                if (dialogFunctionSelect == null) {
                    dialogFunctionSelect = new DialogFunctionSelect(this);
                    dialogFunctionSelect.setOnDialogClick(new BaseActivity.DialogSelect());
                    dialogFunctionSelect.setMsgGravity(Gravity.CENTER);
                }
                dialogFunctionSelect.setData("提示", error, "确认");
                dialogFunctionSelect.show();
                dialogType = 3;
                error = "";
                break;
            // Any tag not matched above is treated as a failed load of the list.
            default:
                loadingFailed();
                comPatListManager.error();
                break;
        }
        // other is always passed as "" because cases 700 and 701 have already used it as a row
        // index.
        super.OnBack(tag, bean, error, "");
    }

    /**
     * For the delete confirmation, deletes the adapter's chosen row and passes its index to
     * request so the delete reply can remove that row; for dialogType 3 nothing more happens;
     * otherwise IdentityCardActivity opens.
     */
    @Override
    protected void onDialogRightClick() {
        super.onDialogRightClick();
        if (dialogType == 1) {
            SysCommonPat calPat = adapterCards.getOptionPat();
            deleteComPatManager.setData(calPat.compatId);
            deleteComPatManager.setDialogShow(this);
            deleteComPatManager.request(adapterCards.getOptionIndex());
        } else if(dialogType==3){

        }else{
            ActivityUtile.startActivityCommon(IdentityCardActivity.class);
        }
    }

    /**
     * Finishes the activity unless the last dialog was the delete confirmation or the error
     * notice, where nothing beyond super runs.
     */
    @Override
    protected void onDialogLeftClick() {
        super.onDialogLeftClick();
        if(dialogType==3||dialogType==1){

        }else{
            finish();
        }
    }

    /****
     * 点击事件
     */
    public void onItemClick(int id) {
        switch (id) {
            case R.id.check_iv:
            case R.id.check_syspat_tv:
                SysCommonPat calPat = adapterCards.getOptionPat();
                // Already the default: only a toast is shown and no request is sent.
                if (calPat.selfCompat) {
                    ToastUtile.showToast("已设置该就诊人为默认就诊人");
                } else {
                    settingSelfComPatManager.setData(calPat.compatId);
                    settingSelfComPatManager.setDialogShow(this);
                    settingSelfComPatManager.request(adapterCards.getOptionIndex());
                }
                break;
            case R.id.pat_delete_rl:
                // This only asks; the delete itself runs from onDialogRightClick because
                // dialogType becomes 1.
                if (dialogFunctionSelect == null) {
                    dialogFunctionSelect = new DialogFunctionSelect(this);
                    dialogFunctionSelect.setOnDialogClick(new BaseActivity.DialogSelect());
                    dialogFunctionSelect.setMsgGravity(Gravity.CENTER);
                }
                dialogFunctionSelect.setData("提示", "您确定删除就诊人吗？", "取消", "确定");
                dialogFunctionSelect.show();
                dialogType = 1;
                break;
            case R.id.pat_content_ll:
                SysCommonPatVo calPats = adapterCards.getOptionPat();
                baseApplication.getUser_2();
                // Without a type the edit screen opens and this list stays. With a type, at most
                // one check below matches, each posting an event that carries the row and a target
                // class, and the activity finishes even if none matched.
                if (TextUtils.isEmpty(type)) {
                    ActivityUtile.startActivitySerializable(PatCardModifyActivity.class, calPats);
                } else {
                    if ("100".equals(type)) {
                        RegisterPatEvent registPatEvent = new RegisterPatEvent();
                        registPatEvent.cls = RegisterConfirmActivity.class;
                        registPatEvent.sysCommonPat = calPats;
                        EventBus.getDefault().post(registPatEvent);
                    }
                    if ("101".equals(type)) {//点击就诊人跳转到card详情页
                        PatCardEvent event = new PatCardEvent();
                        event.cls = PatCardShowActivity.class;
                        event.pat = calPats;
                        event.type = 3;
                        EventBus.getDefault().post(event);
                    }
                    if ("102".equals(type)) {//就诊排队
                        ComPatSelectEvent com = new ComPatSelectEvent();
                        com.pat = calPats;
                        com.cls = QueuingActivity.class;
                        EventBus.getDefault().post(com);
                    }
                    if ("106".equals(type)) {//报告查询
                        CheckRportEvent eventre = new CheckRportEvent();
                        eventre.pat = calPats;
                        eventre.cls = CheckReportPatActivity.class;
                        // Report lookup lists three more classes on the event besides cls.
                        eventre.setClsName(CheckReportPatActivity.class,
                                HealthEducationActivity.class,
                                QueryFeeActivity.class,
                                MedQueryActivity.class);
                        EventBus.getDefault().post(eventre);
                    }
                    if ("107".equals(type)) {
                        CheckRportEvent eventre = new CheckRportEvent();
                        eventre.pat = calPats;
                        eventre.cls = CheckHisMobileActivity.class;
                        EventBus.getDefault().post(eventre);
                    }
                    if ("108".equals(type)) {
                        CheckRportEvent eventre = new CheckRportEvent();
                        eventre.pat = calPats;
                        eventre.cls = HospitalStewardSelectActivity.class;
                        EventBus.getDefault().post(eventre);
                    }
                    if ("109".equals(type)) {
                        CheckRportEvent eventre = new CheckRportEvent();
                        eventre.pat = calPats;
                        eventre.cls = CheckHisAddressActivity.class;
                        EventBus.getDefault().post(eventre);
                    }
                    if("110".equals(type)){
                        ComPatSelectEvent com = new ComPatSelectEvent();
                        com.pat = calPats;
                        com.cls = HosHandledSelectActivity.class;
                        EventBus.getDefault().post(com);
                    }
                    if("112".equals(type)){
                        ComPatSelectEvent com = new ComPatSelectEvent();
                        com.pat = calPats;
                        com.cls = TreatyConsultUpActivity.class;
                        EventBus.getDefault().post(com);
                    }
                    if("113".equals(type)){
                        ComPatSelectEvent com = new ComPatSelectEvent();
                        com.pat = calPats;
                        com.cls = HospitalizedApplyActivity.class;
                        EventBus.getDefault().post(com);
                    }
                    if("114".equals(type)){
                        ComPatSelectEvent com = new ComPatSelectEvent();
                        com.pat = calPats;
                        com.cls = UpConsult1Activity.class;
                        EventBus.getDefault().post(com);
                    }
                    finish();
                }
                break;
        }
    }

    /**
     * Ignores events not addressed to this class name. Type 1 appends the patient, 2 replaces it,
     * 5 removes it; any other type changes nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBack(PatCardEvent event) {
        if (!event.getClsName(getClass().getName())) {
            return;
        }
        int type = event.type;
        switch (type) {
            case 1:
                adapterCards.setAddData(event.pat);
                break;
            case 2:
                adapterCards.changeData(event.pat);
                break;
            case 5:
                adapterCards.removePat(event.pat);
                break;
        }
    }

    /**
     * Receives the same PatCardEvent posts as onBack, so type 2 both replaces the row there and is
     * passed to isChangePat here, while type 6 is handled only here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnBindmedDataChange(PatCardEvent event) {
        if (!event.getClsName(getClass().getName())) {
            return;
        }
        if (event.type == 6||event.type==2) {
            adapterCards.isChangePat(event.pat);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the destroyed activity would stay registered and keep receiving
        // PatCardEvents.
        EventBus.getDefault().unregister(this);
    }

}
