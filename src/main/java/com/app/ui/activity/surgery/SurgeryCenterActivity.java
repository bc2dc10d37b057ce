/*
 * Runs a day-surgery patient center screen. It reads a hospital id, a patient and a surgery record
 * from the launching intent, fills a patient header and a surgery state, then loads process
 * notices, a procedure article, the responsible doctors, an unread message count and a
 * prescription token through manager objects. Each manager reports back through OnBack, where the
 * tag picks the view to update. Some results start further requests, such as record list, then
 * record state, then a state dialog. An empty hospital id switches the screen to its no-data
 * layout and skips the record-based requests, and clicks open web pages, other activities or
 * lazily created dialogs.
 */
package com.app.ui.activity.surgery;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.common.BaseManager;
import com.app.net.common.Constraint;
import com.app.net.manager.consult.ConsultNotReadMsgNumManager;
import com.app.net.manager.dic.DictionaryManager;
import com.app.net.manager.doc.DocListManager;
import com.app.net.manager.prescription.PrescriptionTkoenManager;
import com.app.net.manager.surgery.SurgeryProcessDetail1Manager;
import com.app.net.manager.surgery.SurgeryProcessDetailManager;
import com.app.net.manager.surgery.SurgeryProcessReadManager;
import com.app.net.manager.surgery.SurgeryRecordListManager;
import com.app.net.manager.surgery.SurgeryRecordStateManager;
import com.app.net.manager.team.TeamCardManager;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.net.res.surgery.SurgeryRecordBean;
import com.app.net.res.surgery.SurgeryRecordDetail;
import com.app.net.res.surgery.SurgeryScheduleBean;
import com.app.net.res.surgery.SysProcessDetail;
import com.app.net.res.team.TeamInfoVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.doc.DocCardActivity;
import com.app.ui.activity.doc.DocDeptActivity;
import com.app.ui.activity.hospital.steward.HospitalStewardCenterActivity;
import com.app.ui.activity.illpat.CheckReportTypeActivity;
import com.app.ui.activity.webview.CommonWebActivity;
import com.app.ui.activity.webview.CommonWebNoTitleActivity;
import com.app.ui.adapter.surgery.SurgeryDocListAdapter;
import com.app.ui.adapter.surgery.SurgeryNoticeAdapter;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.ui.dialog.base.BaseDialog;
import com.app.ui.dialog.surgery.CallPhoneDialog;
import com.app.ui.dialog.surgery.SurgeryCheckDialog;
import com.app.ui.dialog.surgery.SurgeryCheckOutDialog;
import com.app.ui.dialog.surgery.SurgeryExplainDialog;
import com.app.ui.dialog.surgery.SurgeryImageDialog;
import com.app.ui.dialog.surgery.SurgeryStateDialog;
import com.app.ui.dialog.surgery.SurgeryTeamDialog;
import com.app.ui.manager.TextViewManager;
import com.app.ui.view.consult.SurgeryStateView;
import com.app.ui.view.msg.MsgNumberView;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.EmptyUtils;
import com.app.utiles.other.ToastUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * 手术中心
 */
public class SurgeryCenterActivity extends NormalActionBar implements BaseQuickAdapter.OnItemClickListener {
    private TextView noticeSmsTv;
    private TextView surgeryDydhTv;
    private TextView surgeryBgcxTv;
    private TextView surgeryHlfwTv;
    private TextView surgeryRjxjTv;
    private TextView surgeryZyqdTv;
    private TextView surgerySsxjTv;
    private TextView surgeryPhsqTv;
    /**
     * Set up once in onCreate with the key DAY_SURGER_TEAM_ID and an empty value. It is requested
     * only when the title is tapped before any team info has been cached.
     */
    private DictionaryManager mDictionaryManager;
    /**
     * Hospital id from extra arg0. When it is empty, the screen stays in its no-data layout,
     * doRequest stops after the unread count, and dismissing the team drop-down does not bring the
     * function area back.
     */
    private String hosId;
    private SysCommonPatVo pat;
    private RecyclerView surgeryNoticeRv;
    private ImageView centerBackTv;
    private RecyclerView surgeryDocListRv;
    private SurgeryNoticeAdapter mSurgeryNoticeAdapter;
    private SurgeryDocListAdapter mSurgeryDocListAdapter;
    private TextView surgeryWhatLl;
    private TextView surgeryDoLl;
    private LinearLayout surgeryBarLl;
    private LinearLayout patInfoLl;
    private LinearLayout patNotLl;
    private LinearLayout surgeryHaveFuncLl;
    private LinearLayout surgeryNotFuncLl;
    private LinearLayout surgeryDocLl;
    private LinearLayout surgeryHelpLl;
    private MsgNumberView mainMsgView;
    private TextView patNameTv;
    private TextView patBahTv;
    private TextView patSsNameTv;
    private TextView patSsYqTv;
    private SurgeryTeamDialog mSurgeryTeamDialog;
    private SurgeryCheckDialog mSurgeryCheckDialog;
    private TextView centerTitleTv;
    private TextView surgicalProcedureTv;
    private TextView surgicalProcedureDetailTv;
    private FrameLayout surgicalProcedureFl;
    /**
     * Built in OnBack from the first procedure article and opened by surgicalProcedureDetailTv.
     */
    private String surgicalProcedureDetailUrl;
    private SurgeryStateView centerStateView;
    private SurgeryExplainDialog mSurgeryExplainDialog;
    private CallPhoneDialog mCallPhoneDialog;
    private SurgeryCheckOutDialog mSurgeryCheckOutDialog;
    private SurgeryImageDialog mSurgeryImageDialog;
    /**
     * Surgery record from extra bean1, left null when that extra is absent. setData, doRequest and
     * most click handlers read it on the paths where hosId is not empty.
     */
    private SurgeryRecordBean recordBean;
    private SurgeryRecordListManager mSurgeryRecordListManager;
    private SurgeryProcessDetailManager mSurgeryProcessDetailManager;
    private SurgeryProcessDetail1Manager mSurgeryProcessDetailArticleManager;
    private TeamCardManager mTeamCardManager;
    private DocListManager mDocListManager;
    private SurgeryRecordStateManager mSurgeryRecordStateManager;
    private ConsultNotReadMsgNumManager mConsultNotReadMsgNumManager;
    private SurgeryStateDialog mSurgeryStateDialog;
    private SurgeryRecordDetail mSurgeryRecordDetail;
    /**
     * Cached team info. Once it is set, tapping the title reopens the team drop-down without a new
     * request.
     */
    private TeamInfoVo mTeamInfoVo;
    /**
     * Written only by the TOKEN_SUCCESS branch of OnBack and spliced into notice links that carry
     * a token placeholder.
     */
    private String prescriptionTkoen;
    PrescriptionTkoenManager prescriptionTkoenManager;
    /**
     * Link of the last tapped admission-assessment notice, kept until the confirmation dialog's
     * right button opens it.
     */
    private String assessmentUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initCurrView, because every findViewById there reads from
        // it.
        setContentView(R.layout.activity_surgery_center, true);
        barViewGone();
        hosId = getStringExtra("arg0");
        pat = (SysCommonPatVo) getObjectExtra("bean");
        if (getObjectExtra("bean1") != null) {
            recordBean = (SurgeryRecordBean) getObjectExtra("bean1");
        }
        // Views are bound before the branch below, because both setData and setHaveData write to
        // them.
        initCurrView();
        mSurgeryRecordListManager = new SurgeryRecordListManager(this);
        mSurgeryProcessDetailManager = new SurgeryProcessDetailManager(this);
        mSurgeryProcessDetailArticleManager = new SurgeryProcessDetail1Manager(this);
        mTeamCardManager = new TeamCardManager(this);
        mDocListManager = new DocListManager(this);
        mSurgeryRecordStateManager = new SurgeryRecordStateManager(this);
        mDictionaryManager = new DictionaryManager(this);
        mDictionaryManager.setData("DAY_SURGER_TEAM_ID", "");
        mConsultNotReadMsgNumManager = new ConsultNotReadMsgNumManager(this);
        // Limits the unread count to the DAY_SURGERY message type.
        mConsultNotReadMsgNumManager.setType("DAY_SURGERY");
        // With no hospital id, the loading state is closed at once and the no-data layout is
        // shown. Otherwise the header is filled first, the record-based requests start, and the
        // token is fetched with the patient's patId and compatId.
        if (TextUtils.isEmpty(hosId)) {
            loadingSucceed();
            setHaveData(false);
        } else {
            setData();
            doRequest();
            getPrescriptionTkoen(pat.patId, pat.compatId);
        }

    }

    /**
     * Creates the token manager on first use and reuses it afterwards. Its answer comes back to
     * OnBack as TOKEN_SUCCESS.
     */
    public void getPrescriptionTkoen(String userPatCompatIds, String userID) {
        if (prescriptionTkoenManager == null) {
            prescriptionTkoenManager = new PrescriptionTkoenManager(this);
        }
        prescriptionTkoenManager.setData(userPatCompatIds, userID);
        prescriptionTkoenManager.request();
    }

    /**
     * Fills the header from pat and recordBean, gives the notice adapter the date from getSsrq,
     * and passes getStateCode to setSurgeryState before switching to the with-data layout.
     */
    private void setData() {
        mSurgeryNoticeAdapter.setData(recordBean.getSsrq());
        patNameTv.setText(pat.compatName);
        patBahTv.setText("病案号: " + recordBean.compatMedicalRecord);
        patSsYqTv.setText("手术院区: " + recordBean.yqmc);
        setSurgeryState(recordBean.getStateCode());
        setHaveData(true);
    }

    /**
     * Swaps two pairs of views: patient info against the no-patient block, and the function area
     * against the no-function block. The no-data branch still writes the patient name.
     */
    private void setHaveData(boolean isHave) {
        if (isHave) {
            patInfoLl.setVisibility(View.VISIBLE);
            patNotLl.setVisibility(View.GONE);
            surgeryHaveFuncLl.setVisibility(View.VISIBLE);
            surgeryNotFuncLl.setVisibility(View.GONE);
        } else {
            patInfoLl.setVisibility(View.GONE);
            patNotLl.setVisibility(View.VISIBLE);
            patNameTv.setText(pat.compatName);
            surgeryHaveFuncLl.setVisibility(View.GONE);
            surgeryNotFuncLl.setVisibility(View.VISIBLE);

        }
    }

    @Override
    protected void doRequest() {
        super.doRequest();
        // The unread count is fetched on every call, even without a hospital id.
        mConsultNotReadMsgNumManager.doRequest();
        if (TextUtils.isEmpty(hosId)) {
            return;
        }
        // Both process managers get the same status, operation id and campus name. Their answers
        // arrive in OnBack as the notice list and the procedure article, and either success closes
        // the loading state.
        mSurgeryProcessDetailManager.setData(recordBean.sszt, recordBean.operationid, recordBean.yqmc);
        mSurgeryProcessDetailManager.doRequest();
        mSurgeryProcessDetailArticleManager.setData(recordBean.sszt, recordBean.operationid, recordBean.yqmc);
        mSurgeryProcessDetailArticleManager.doRequest();
        // Doctors are requested by the record's zdysgh value. The list returns to OnBack under
        // WHAT_DEAL_SUCCEED.
        mDocListManager.setSurgeryDoc(recordBean.zdysgh);
        mDocListManager.request();
    }


    /**
     * Binds the views and registers this activity as the click listener for every function entry.
     * It also sets up the notice and doctor lists as vertical lists and creates the team
     * drop-down. Notice rows report child-view clicks, while doctor rows report whole-row clicks.
     */
    private void initCurrView() {
        surgicalProcedureFl = (FrameLayout) findViewById(R.id.surgical_procedure_fl);
        surgicalProcedureTv = (TextView) findViewById(R.id.surgical_procedure_tv);
        surgicalProcedureDetailTv = (TextView) findViewById(R.id.surgical_procedure_detail_tv);
        surgicalProcedureDetailTv.setOnClickListener(this);
        surgeryBarLl = (LinearLayout) findViewById(R.id.surgery_bar_ll);
        patNameTv = (TextView) findViewById(R.id.pat_name_tv);
        patBahTv = (TextView) findViewById(R.id.pat_bah_tv);
        patSsNameTv = (TextView) findViewById(R.id.pat_ss_name_tv);
        patSsYqTv = (TextView) findViewById(R.id.pat_ss_yq_tv);
        surgeryDocLl = (LinearLayout) findViewById(R.id.surgery_doc_ll);
        centerTitleTv = (TextView) findViewById(R.id.center_title_tv);
        patInfoLl = (LinearLayout) findViewById(R.id.pat_info_ll);
        patNotLl = (LinearLayout) findViewById(R.id.pat_not_ll);
        surgeryHaveFuncLl = (LinearLayout) findViewById(R.id.surgery_have_func_ll);
        surgeryNotFuncLl = (LinearLayout) findViewById(R.id.surgery_not_func_ll);
        mainMsgView = (MsgNumberView) findViewById(R.id.main_msg_view);
        centerStateView = (SurgeryStateView) findViewById(R.id.center_state_view);
        centerBackTv = (ImageView) findViewById(R.id.center_back_tv);
        surgeryNoticeRv = (RecyclerView) findViewById(R.id.surgery_notice_rv);
        surgeryDocListRv = (RecyclerView) findViewById(R.id.surgery_doc_list_rv);
        surgeryWhatLl = (TextView) findViewById(R.id.surgery_what_ll);
        surgeryDoLl = (TextView) findViewById(R.id.surgery_do_ll);
        surgeryHelpLl = (LinearLayout) findViewById(R.id.surgery_help_ll);
        surgeryRjxjTv = (TextView) findViewById(R.id.surgery_rjxj_tv);
        surgeryDydhTv = (TextView) findViewById(R.id.surgery_dydh_tv);
        surgeryZyqdTv = (TextView) findViewById(R.id.surgery_zyqd_tv);
        surgerySsxjTv = (TextView) findViewById(R.id.surgery_ssxj_tv);
        surgeryBgcxTv = (TextView) findViewById(R.id.surgery_bgcx_tv);
        surgeryHlfwTv = (TextView) findViewById(R.id.surgery_hlfw_tv);
        surgeryPhsqTv = (TextView) findViewById(R.id.surgery_phsq_tv);
        noticeSmsTv = (TextView) findViewById(R.id.notice_sms_tv);
        // The banner has no field; onClick matches it by its id.
        findViewById(R.id.banner_bx_iv).setOnClickListener(this);
        surgeryPhsqTv.setOnClickListener(this);
        centerTitleTv.setOnClickListener(this);
        surgeryWhatLl.setOnClickListener(this);
        surgeryDoLl.setOnClickListener(this);
        surgeryHelpLl.setOnClickListener(this);
        centerBackTv.setOnClickListener(this);
        surgeryRjxjTv.setOnClickListener(this);
        surgeryDydhTv.setOnClickListener(this);
        surgeryZyqdTv.setOnClickListener(this);
        surgerySsxjTv.setOnClickListener(this);
        surgeryBgcxTv.setOnClickListener(this);
        surgeryHlfwTv.setOnClickListener(this);
        findViewById(R.id.surgery_more_tv).setOnClickListener(this);
        mSurgeryNoticeAdapter = new SurgeryNoticeAdapter();
        surgeryNoticeRv.setLayoutManager(new LinearLayoutManager(this));
        surgeryNoticeRv.setAdapter(mSurgeryNoticeAdapter);
        mSurgeryDocListAdapter = new SurgeryDocListAdapter();
        surgeryDocListRv.setLayoutManager(new LinearLayoutManager(this));
        surgeryDocListRv.setAdapter(mSurgeryDocListAdapter);
        mainMsgView.setImageWhiteColor();
        mainMsgView.setSurgeryMsg();

        // Created once here, so OnBack and onClick can show it without a null check. The dismiss
        // listener undoes the arrow and the hidden function area.
        mSurgeryTeamDialog = new SurgeryTeamDialog(this, baseApplication);
        mSurgeryTeamDialog.setOnDismissListener(new TeamOnDismissListener());
        mSurgeryNoticeAdapter.setOnItemChildClickListener(new NoticeOnItemClickListener());
        mSurgeryDocListAdapter.setOnItemClickListener(new DocOnItemClickListener());

    }

    /**
     * 设置手术状态
     *
     * @param surgeryState 手术状态
     */
    public void setSurgeryState(int surgeryState) {
        // The state view always gets the raw code. surgeryDydhTv is hidden before the switch, so
        // every path, including unknown codes, leaves it gone.
        this.centerStateView.setState(surgeryState);
        surgeryDydhTv.setVisibility(View.GONE);
        // Only state 4 shows surgeryZyqdTv. States 0 and 1 hide the same four views, and 2 and 3
        // hide the same three. Any other code leaves the visibility of phsq, zyqd and the notice
        // text unchanged. For example, code 4 hides phsq and the notice text and shows zyqd.
        switch (surgeryState) {
            case 0:
                surgeryPhsqTv.setVisibility(View.GONE);
                surgeryDydhTv.setVisibility(View.GONE);
                surgeryZyqdTv.setVisibility(View.GONE);
                noticeSmsTv.setVisibility(View.GONE);
                break;
            case 1:
                surgeryPhsqTv.setVisibility(View.GONE);
                surgeryDydhTv.setVisibility(View.GONE);
                surgeryZyqdTv.setVisibility(View.GONE);
                noticeSmsTv.setVisibility(View.GONE);
                break;
            case 2:
                surgeryPhsqTv.setVisibility(View.GONE);
                surgeryZyqdTv.setVisibility(View.GONE);
                noticeSmsTv.setVisibility(View.GONE);
                break;
            case 3:
                surgeryPhsqTv.setVisibility(View.GONE);
                surgeryZyqdTv.setVisibility(View.GONE);
                noticeSmsTv.setVisibility(View.GONE);
                break;
            case 4:
                surgeryPhsqTv.setVisibility(View.GONE);
                surgeryZyqdTv.setVisibility(View.VISIBLE);
                noticeSmsTv.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void OnBack(int tag, Object object, String msg, String stateCode) {
        // After the switch, every tag, handled here or not, is passed on to super.OnBack with msg
        // and stateCode as they stand after any blanking below.
        switch (tag) {
            case TeamCardManager.TEAM_CARD_SUCCESS:
                // Caches the team, turns the title arrow up, shows the drop-down under the bar and
                // hides the function area until TeamOnDismissListener restores it.
                mTeamInfoVo = (TeamInfoVo) object;
                TextViewManager.setText(centerTitleTv, R.mipmap.arrow_white_up, "示例医疗中心", 2);
                mSurgeryTeamDialog.setData(mTeamInfoVo);
                mSurgeryTeamDialog.showAsDropDown(surgeryBarLl);
                surgeryHaveFuncLl.setVisibility(View.GONE);
                break;
            // Tag 74545 carries a team code string that starts the team card request. The answer
            // returns here as TEAM_CARD_SUCCESS or TEAM_CARD_FALL.
            case 74545:
                String teamCode = (String) object;
                mTeamCardManager.setData(teamCode);
                mTeamCardManager.request();
                break;
            case TeamCardManager.TEAM_CARD_FALL:
                // The failure message is blanked before super.OnBack receives it.
                msg = "";
                break;

            case SurgeryProcessDetailManager.SURGERYPROCESSDETAILMANAGER_SUCC:
                List<SysProcessDetail> mSysProcessDetails = (List<SysProcessDetail>) object;
                // Replaces the whole notice list and ends the loading state.
                mSurgeryNoticeAdapter.setNewData(mSysProcessDetails);
                loadingSucceed();
                break;
            case SurgeryProcessDetailManager.SURGERYPROCESSDETAILMANAGER_FAIL:
                loadingFailed();
                break;
            case BaseManager.WHAT_DEAL_SUCCEED:
                List<SysDoc> docList = (List<SysDoc>) object;
                // A null or empty list hides the whole doctor section instead of showing an empty
                // list.
                if (!EmptyUtils.isListEmpty(docList)) {
                    surgeryDocLl.setVisibility(View.VISIBLE);
                    mSurgeryDocListAdapter.setNewData(docList);
                } else {
                    surgeryDocLl.setVisibility(View.GONE);
                }
                // stateCode is blanked before super.OnBack receives it.
                stateCode = "";
                break;
            case SurgeryRecordListManager.SURGERYRECORDLISTMANAGER_SUCC:
                List<SurgeryRecordDetail> records = (List<SurgeryRecordDetail>) object;
                // Only the first record's sSSQDH is used, together with the record's medical
                // record number and hosId. An empty list ends the chain without any message.
                if (!EmptyUtils.isListEmpty(records)) {
                    mSurgeryRecordStateManager.setData(recordBean.compatMedicalRecord, records.get(0).sSSQDH, hosId);
                    mSurgeryRecordStateManager.doRequest();
                }
                break;
            case SurgeryRecordStateManager.SURGERYRECORDSTATEMANAGER_SUCC:
                SurgeryScheduleBean scheduleBean = (SurgeryScheduleBean) object;
                // The dialog is created on the first result and reused. It is shown before its
                // state and times are set.
                if (mSurgeryStateDialog == null) {
                    mSurgeryStateDialog = new SurgeryStateDialog(this);
                }
                mSurgeryStateDialog.show();
                mSurgeryStateDialog.setState(scheduleBean.getState());
                mSurgeryStateDialog.setTime(scheduleBean);
                break;
            case SurgeryProcessDetail1Manager.SURGERYPROCESSDETAILMANAGER_ARTICLE_SUCC:
                List<SysProcessDetail> list = (List<SysProcessDetail>) object;
                // An empty list hides the procedure block. Otherwise only the first article is
                // used. For example, linkAddress a?id=1, title T and zdysgh 9 give
                // a?id=1&title=T&jobNumber=9.
                if (EmptyUtils.isListEmpty(list)) {
                    surgicalProcedureFl.setVisibility(View.GONE);
                } else {
                    SysProcessDetail sysProcessDetail = list.get(0);
                    surgicalProcedureTv.setText(sysProcessDetail.processDetailContent);
                    surgicalProcedureFl.setVisibility(View.VISIBLE);
                    surgicalProcedureDetailUrl = sysProcessDetail.linkAddress
                            + "&title="
                            + sysProcessDetail.informationTitle
                            + "&jobNumber="
                            + recordBean.zdysgh;
                }
                // Runs for both branches, so the article result alone can also end the loading
                // state.
                loadingSucceed();
                break;
            case SurgeryProcessDetail1Manager.SURGERYPROCESSDETAILMANAGER_ARTICLE_FAIL:
                loadingFailed();
                break;
            case ConsultNotReadMsgNumManager.CONSULTNOTREADMSGNUMMANAGER_SUCC:
                Integer num = (Integer) object;
                // Puts the unread count on the message badge.
                mainMsgView.setNumCount(num);
                break;
            case PrescriptionTkoenManager.TOKEN_SUCCESS:
                prescriptionTkoen = (String) object;
                break;
            default:
                break;
        }
        super.OnBack(tag, object, msg, stateCode);
    }

    /**
     * Turns the title arrow back down. The function area returns only when a hospital id exists,
     * because the no-data layout keeps it hidden.
     */
    class TeamOnDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            TextViewManager.setText(centerTitleTv, R.mipmap.arrow_white_down, "示例医疗中心", 2);
            if (!TextUtils.isEmpty(hosId)) {
                surgeryHaveFuncLl.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the unread count each time the user comes back. With a hospital id, it also
        // reloads the notices, the article and the doctors.
        doRequest();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.center_title_tv:
                // The first tap sends the dictionary request. Later taps reuse the cached team
                // info and show the drop-down directly.
                if (mTeamInfoVo == null) {
                    mDictionaryManager.request();
                } else {
                    TextViewManager.setText(centerTitleTv, R.mipmap.arrow_white_up, "示例医疗中心", 2);
                    mSurgeryTeamDialog.setData(mTeamInfoVo);
                    mSurgeryTeamDialog.showAsDropDown(surgeryBarLl);
                    surgeryHaveFuncLl.setVisibility(View.GONE);
                }
                break;
            case R.id.surgery_what_ll:
                showExplain();
                break;
            case R.id.surgery_do_ll:
                showCheck();
                break;
            case R.id.surgery_help_ll:
                showKf();
                break;
            case R.id.banner_bx_iv://保险
                // The insurance URL template is filled with hosId, compatId, the literal 1 and the
                // current token, in that order. InsuranceDialogListener builds the same address.
                ActivityUtile.startActivityString(CommonWebActivity.class
                        , String.format(Constraint.getInsuranceUrl(),
                                hosId, pat.compatId, "1", Constraint.getTOKEN()),
                        "", "关闭");
                break;
            case R.id.center_back_tv:
                onBackPressed();
                break;
            case R.id.surgery_phsq_tv:
                ActivityUtile.startActivityString(ChaperoneWebActivity.class,
                        "1", pat.compatId);
                break;
            case R.id.surgery_rjxj_tv:
                // The rjxj and ssxj entries both open the education screen with the doctor number
                // and surgery status.
                ActivityUtile.startActivityString(SurgeryDayEducationActivity.class,
                        recordBean.zdysgh, recordBean.sszt);
                break;
            case R.id.surgery_dydh_tv:
                ToastUtile.showToast("暂未开放");
                break;
            case R.id.surgery_zyqd_tv:
                // Passes compatId as a string extra and the whole patient as a serializable extra.
                ActivityUtile.startActivity(HospitalStewardCenterActivity.class,
                        new String[]{pat.compatId}, new Serializable[]{pat});
                break;
            case R.id.surgery_ssxj_tv:
                ActivityUtile.startActivityString(SurgeryDayEducationActivity.class,
                        recordBean.zdysgh, recordBean.sszt);
                break;
            case R.id.surgery_bgcx_tv:
                ActivityUtile.startActivitySerializable(CheckReportTypeActivity.class, pat);
                break;
            case R.id.surgery_hlfw_tv:
                ActivityUtile.startActivityCommon(DocDeptActivity.class);
                break;
            case R.id.surgery_more_tv:
                // The more-functions screen receives hosId plus the patient and the record.
                ActivityUtile.startActivity(SurgeryFunctionMoreActivity.class,
                        new String[]{hosId},
                        new Serializable[]{pat, recordBean});
                break;
            case R.id.surgical_procedure_detail_tv:
                // Uses the address that the procedure-article result built in OnBack.
                ActivityUtile.startActivityString(CommonWebActivity.class, surgicalProcedureDetailUrl,
                        "", "关闭");
                break;
            default:
                break;
        }
    }

    /**
     * Creates the dialog once and calls request() on it instead of show().
     */
    private void showCheck() {
        if (mSurgeryCheckDialog == null) {
            mSurgeryCheckDialog = new SurgeryCheckDialog(this);
        }
        mSurgeryCheckDialog.request();
    }

    /**
     * Same lazy pattern as showCheck: one instance, and request() on every tap.
     */
    private void showExplain() {
        if (mSurgeryExplainDialog == null) {
            mSurgeryExplainDialog = new SurgeryExplainDialog(this);
        }
        mSurgeryExplainDialog.request();
    }

    /**
     * Unlike the other two helpers, this dialog is shown directly, with no request.
     */
    private void showKf() {
        if (mCallPhoneDialog == null) {
            mCallPhoneDialog = new CallPhoneDialog(this);
        }
        mCallPhoneDialog.show();
    }

    @Override
    protected void onDialogRightClick() {
        super.onDialogRightClick();
        ActivityUtile.startActivityString(CommonWebActivity.class,
                assessmentUrl, "", "关闭");
    }

    @Override
    protected void onDialogLeftClick() {
        // The left button only runs the base behaviour and opens nothing.
        super.onDialogLeftClick();
    }

    /**
     * 医保选择
     */
    class InsuranceDialogListener implements BaseDialog.BaseDialogListener {
        @Override
        public void onDialogEvent(int tag, Object... obj) {
            switch (tag) {
                case 2:
                    ActivityUtile.startActivityString(CommonWebActivity.class
                            , String.format(Constraint.getInsuranceUrl(),
                                    hosId, pat.compatId, "1", Constraint.getTOKEN()),
                            "", "关闭");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }


    class DocOnItemClickListener implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Opens the doctor card with the string 2 and the tapped doctor as extras.
            ActivityUtile.startActivitySerializable(DocCardActivity.class, "2",
                    mSurgeryDocListAdapter.getItem(position));
        }
    }

    class NoticeOnItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // The notice is marked read on the server and locally before any link handling. Any
            // child click therefore marks it, even for notices without a link.
            SysProcessDetail item = mSurgeryNoticeAdapter.getItem(position);
            SurgeryProcessReadManager.getInstance()
                    .setData(item.id, recordBean.operationid)
                    .doRequest();
            mSurgeryNoticeAdapter.getItem(position).isRead = true;
            mSurgeryNoticeAdapter.notifyItemChanged(position);
            if (item.isLink) {
                switch (item.linkType) {
                    case "NORMAL_URL"://内部跳转
                        // Notices whose content mentions the admission assessment form ask for
                        // confirmation first. The dialog is built once and its right button leads
                        // to onDialogRightClick.
                        if (item.processDetailContent.contains("入院评估单")) {
                            if (dialogFunctionSelect == null) {
                                dialogFunctionSelect = new DialogFunctionSelect(SurgeryCenterActivity.this);
                                dialogFunctionSelect.setOnDialogClick(new DialogSelect());
                                dialogFunctionSelect.setMsgGravity(Gravity.CENTER);
                            }
                            assessmentUrl = item.linkAddress;
                            dialogFunctionSelect.setData("", "如您已在线下评估，无需再次填写",
                                    "取消", "去填写");
                            dialogFunctionSelect.show();
                        } else {
                            //保留 "token="，用处方令牌替换其后的占位内容
                            if(item.linkAddress.contains("token={{")){
                                // i points at the t of token=, and i+6 keeps text up to the equals
                                // sign. For page?a=1&token={{x}}&b=2, i is 9 and substring(0,15)
                                // gives page?a=1&token=, then the token is appended, so &b=2 is
                                // dropped. The rewrite is stored on the item, so later taps skip
                                // this branch and reuse the first token.
                                int i = item.linkAddress.indexOf("token={{");
                                String startStr = item.linkAddress.substring(0,i+6);
                                item.linkAddress = startStr+prescriptionTkoen;
                            }
                            ActivityUtile.startActivityString(CommonWebActivity.class,
                                    item.linkAddress, "", "关闭");
                        }
                        break;
                    case "ARTICLE_URL"://文章跳转
                        // Builds the same address form as the procedure article: link, then title,
                        // then the jobNumber set to zdysgh.
                        String linkAddress = item.linkAddress;
                        String informationTitle = item.informationTitle;
                        String zdysgh = recordBean.zdysgh;
                        ActivityUtile.startActivityString(CommonWebActivity.class,
                                linkAddress + "&title=" + informationTitle + "&jobNumber=" + zdysgh,
                                "", "关闭");
                        break;
                    case "IMAGE_URL": //图片跳转
                        showImage(item.linkImg);
                        break;
                    case "LOCAL_URL"://本地跳转
                        // Each code is checked by its own if against linkAddress. The progress
                        // query starts the chain from record list to record state to the state
                        // dialog in OnBack.
                        if ("SURGREY_CXSSJD".equals(item.linkAddress)) {//查询手术进度
                            mSurgeryRecordListManager.setData(recordBean.compatMedicalRecord,
                                    recordBean.getSsrq(), recordBean.getSsrqEnd(), hosId);
                            mSurgeryRecordListManager.doRequest();
                        }
                        if ("SURGREY_CKAP".equals(item.linkAddress)) //查看安排
                        {
                            showCheckOutDialog();
                        }
                        if ("CK_XJNR".equals(item.linkAddress)) //查看宣教内容
                        {
                            ActivityUtile.startActivityString(SurgeryDayEducationActivity.class
                                    , recordBean.zdysgh, recordBean.sszt);
                        }
                        if ("JCJYHZD".equals(item.linkAddress)) //检查检验和诊断
                        {
                            // Opens a page without a title bar, using a URL template filled with
                            // the medical record number and zYH.
                            ActivityUtile.startActivityString(CommonWebNoTitleActivity.class,
                                    String.format(Constraint.getRJSSDZDUrl(),
                                            recordBean.compatMedicalRecord,
                                            recordBean.zYH));
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * The dialog is built once from recordBean's values at the first call. Later calls reshow that
     * same instance.
     */
    private void showCheckOutDialog() {
        if (mSurgeryCheckOutDialog == null) {
            mSurgeryCheckOutDialog = new SurgeryCheckOutDialog(this, recordBean.compatMedicalRecord, recordBean.zYH);
        }
        mSurgeryCheckOutDialog.show();
    }

    /**
     * The dialog is reused across taps. It is shown first and then given the image address to
     * load.
     */
    private void showImage(String url) {
        if (mSurgeryImageDialog == null) {
            mSurgeryImageDialog = new SurgeryImageDialog(this);
        }
        mSurgeryImageDialog.show();
        mSurgeryImageDialog.loadImage(url);
    }

}
