/*
 * Shows a patient's surgery schedule screen, driven by a hospital id, a patient and an optional
 * surgery record passed in as intent extras. With an empty hosId it hides the patient and function
 * panels and sends only the unread message count request. Otherwise it fills the header from the
 * record and starts the process notice, article and doctor list requests. All network results
 * return through OnBack, keyed by tag, which fills adapters, opens dialogs or chains further
 * requests. Clicking a notice marks it read and then dispatches on its link type; the team title
 * either reopens a cached team drop-down or starts the dictionary request.
 */
package com.app.ui.activity.prehoswait;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.app.ui.activity.hospital.steward.HospitalStewardCenterActivity;
import com.app.ui.activity.illpat.CheckReportTypeActivity;
import com.app.ui.activity.surgery.ChaperoneWebActivity;
import com.app.ui.activity.surgery.SurgeryDayEducationActivity;
import com.app.ui.activity.surgery.SurgeryFunctionMoreActivity;
import com.app.ui.activity.webview.CommonWebActivity;
import com.app.ui.adapter.surgery.SurgeryDocListAdapter;
import com.app.ui.adapter.surgery.SurgeryNoticeAdapter;
import com.app.ui.dialog.base.BaseDialog;
import com.app.ui.dialog.surgery.CallPhoneDialog;
import com.app.ui.dialog.surgery.InsuranceDialog;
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
 * 住院日程提醒
 */
public class AdmissionScheduleActivity extends NormalActionBar implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Anchor view below which the team drop-down is shown.
     */
    private LinearLayout surgeryBarLl;
    private TextView patNameTv;
    private TextView patBahTv;
    private TextView patSsNameTv;
    private TextView patPhoneTv;
    private LinearLayout surgeryDocLl;
    private TextView centerTitleTv;
    private LinearLayout patInfoLl;
    /**
     * Hidden while the team drop-down is open and when there is no hosId; the dismiss listener
     * makes it visible again only when hosId is not empty.
     */
    private LinearLayout surgeryHaveFuncLl;
    private MsgNumberView mainMsgView;
    private SurgeryStateView centerStateView;
    private RecyclerView surgeryNoticeRv;
    private RecyclerView surgeryDocListRv;
    private ImageView centerBackTv;
    private ImageView rysqIv;
    private TextView surgeryYyghTv;
    private TextView surgeryBgcxTv;
    private SurgeryStateDialog mSurgeryStateDialog;
    private SurgeryTeamDialog mSurgeryTeamDialog;
    /**
     * An empty value means no admission record: setData is skipped and doRequest stops after the
     * unread count request.
     */
    private String hosId;
    private SysCommonPatVo pat;
    private SurgeryNoticeAdapter mSurgeryNoticeAdapter;
    private SurgeryDocListAdapter mSurgeryDocListAdapter;
    private SurgeryProcessDetailManager mSurgeryProcessDetailManager;
    private SurgeryProcessDetail1Manager mSurgeryProcessDetailArticleManager;
    private TeamCardManager mTeamCardManager;
    private DocListManager mDocListManager;
    private SurgeryRecordListManager mSurgeryRecordListManager;
    private SurgeryRecordStateManager mSurgeryRecordStateManager;
    /**
     * Cached team card; once it is set, title clicks reopen the drop-down without another network
     * request.
     */
    private TeamInfoVo mTeamInfoVo;
    private DictionaryManager mDictionaryManager;
    /**
     * Read by setData, doRequest, the click handlers and the notice listener whenever hosId is not
     * empty, so callers passing a hosId also pass the "bean1" extra.
     */
    private SurgeryRecordBean recordBean;
    private InsuranceDialog mInsuranceDialog;
    private ConsultNotReadMsgNumManager mConsultNotReadMsgNumManager;
    private SurgeryCheckDialog mSurgeryCheckDialog;
    private CallPhoneDialog mCallPhoneDialog;
    private SurgeryImageDialog mSurgeryImageDialog;
    private SurgeryCheckOutDialog mSurgeryCheckOutDialog;
    private SurgeryExplainDialog mSurgeryExplainDialog;
    /**
     * Built from the first article result in OnBack and stays null until that result arrives;
     * surgical_procedure_detail_tv passes whatever it holds at click time.
     */
    private String surgicalProcedureDetailUrl;
    private SurgeryRecordDetail mSurgeryRecordDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admission_schedule, true);
        barViewGone();
        hosId = getStringExtra("arg0");
        pat = (SysCommonPatVo) getObjectExtra("bean");
        // Cast only when the extra exists; otherwise recordBean stays null.
        if (getObjectExtra("bean1") != null) {
            recordBean = (SurgeryRecordBean) getObjectExtra("bean1");
        }
        // Views and adapters must exist before setData, which writes into mSurgeryNoticeAdapter
        // and the header text views.
        initCurrView();
        mSurgeryRecordListManager = new SurgeryRecordListManager(this);
        mSurgeryProcessDetailManager = new SurgeryProcessDetailManager(this);
        mSurgeryProcessDetailArticleManager = new SurgeryProcessDetail1Manager(this);
        mTeamCardManager = new TeamCardManager(this);
        mDocListManager = new DocListManager(this);
        mSurgeryRecordStateManager = new SurgeryRecordStateManager(this);
        mDictionaryManager = new DictionaryManager(this);
        // The dictionary request is configured here but sent only from a title click while no team
        // card is cached.
        mDictionaryManager.setData("DAY_SURGER_TEAM_ID", "");
        mConsultNotReadMsgNumManager = new ConsultNotReadMsgNumManager(this);
        // Limits the unread count to the "DAY_SURGERY" type; the result sets the badge on
        // mainMsgView.
        mConsultNotReadMsgNumManager.setType("DAY_SURGERY");
        // Without a hosId nothing is loading, so the loading state is closed at once and both
        // panels are hidden.
        if (TextUtils.isEmpty(hosId)) {
            loadingSucceed();
            setHaveData(false);
        } else {
            setData();
            doRequest();
        }
    }

    private void setData() {
        // Passes the record's getSsrq value to the notice adapter before the notice list arrives
        // from the server.
        mSurgeryNoticeAdapter.setData(recordBean.getSsrq());
        patNameTv.setText(pat.compatName);
        patBahTv.setText("病案号: " + recordBean.compatMedicalRecord);
        setSurgeryState(recordBean.getStateCode());
        setHaveData(true);
    }

    /**
     * The false branch still writes the patient name even though its panel is hidden.
     */
    private void setHaveData(boolean haveData) {
        if (haveData) {
            patInfoLl.setVisibility(View.VISIBLE);
            surgeryHaveFuncLl.setVisibility(View.VISIBLE);
        } else {
            patInfoLl.setVisibility(View.GONE);
            patNameTv.setText(pat.compatName);
            surgeryHaveFuncLl.setVisibility(View.GONE);
        }
    }


    @Override
    protected void doRequest() {
        // The unread count is requested on every call, including the onRestart refresh, even when
        // hosId is empty.
        super.doRequest();
        mConsultNotReadMsgNumManager.doRequest();
        if (TextUtils.isEmpty(hosId)) {
            return;
        }
        // Both process managers receive the same three record fields; their SUCC and FAIL tags
        // reach OnBack in any order, and each one calls loadingSucceed or loadingFailed on its
        // own.
        mSurgeryProcessDetailManager.setData(recordBean.sszt, recordBean.operationid, recordBean.yqmc);
        mSurgeryProcessDetailManager.doRequest();
        mSurgeryProcessDetailArticleManager.setData(recordBean.sszt, recordBean.operationid, recordBean.yqmc);
        mSurgeryProcessDetailArticleManager.doRequest();
        // The doctor list is keyed by the record's zdysgh, and its result comes back under
        // BaseManager.WHAT_DEAL_SUCCEED.
        mDocListManager.setSurgeryDoc(recordBean.zdysgh);
        mDocListManager.request();
    }


    private void initCurrView() {
        surgeryBarLl = (LinearLayout) findViewById(R.id.surgery_bar_ll);
        patNameTv = (TextView) findViewById(R.id.pat_name_tv);
        patBahTv = (TextView) findViewById(R.id.pat_bah_tv);
        patSsNameTv = (TextView) findViewById(R.id.pat_ss_name_tv);
        patPhoneTv = (TextView) findViewById(R.id.pat_phone_tv);
        surgeryDocLl = (LinearLayout) findViewById(R.id.surgery_doc_ll);
        centerTitleTv = (TextView) findViewById(R.id.center_title_tv);
        patInfoLl = (LinearLayout) findViewById(R.id.pat_info_ll);
        surgeryHaveFuncLl = (LinearLayout) findViewById(R.id.surgery_have_func_ll);
        mainMsgView = (MsgNumberView) findViewById(R.id.main_msg_view);
        centerStateView = (SurgeryStateView) findViewById(R.id.center_state_view);
        centerBackTv = (ImageView) findViewById(R.id.center_back_tv);
        surgeryNoticeRv = (RecyclerView) findViewById(R.id.surgery_notice_rv);
        surgeryDocListRv = (RecyclerView) findViewById(R.id.surgery_doc_list_rv);
        rysqIv = (ImageView) findViewById(R.id.rysq_iv);
        rysqIv.setOnClickListener(this);
        surgeryYyghTv = (TextView) findViewById(R.id.surgery_yygh_tv);
        surgeryBgcxTv = (TextView) findViewById(R.id.surgery_bgcx_tv);
        centerTitleTv.setOnClickListener(this);
        centerBackTv.setOnClickListener(this);
        mSurgeryNoticeAdapter = new SurgeryNoticeAdapter();
        surgeryNoticeRv.setLayoutManager(new LinearLayoutManager(this));
        surgeryNoticeRv.setAdapter(mSurgeryNoticeAdapter);
        mSurgeryDocListAdapter = new SurgeryDocListAdapter();
        surgeryDocListRv.setLayoutManager(new LinearLayoutManager(this));
        surgeryDocListRv.setAdapter(mSurgeryDocListAdapter);
        mainMsgView.setImageWhiteColor();
        mainMsgView.setSurgeryMsg();
        mInsuranceDialog = new InsuranceDialog(this);
        // On result code 2 the listener opens the same insurance page as the surgery_bxzx_tv
        // click.
        mInsuranceDialog.setBaseDialogListener(new InsuranceDialogListener());
        mSurgeryTeamDialog = new SurgeryTeamDialog(this, baseApplication);
        // Restores the down arrow and the function panel when the team drop-down closes.
        mSurgeryTeamDialog.setOnDismissListener(new TeamOnDismissListener());
        // Notices react to child-view clicks, not whole-row clicks.
        mSurgeryNoticeAdapter.setOnItemChildClickListener(new NoticeOnItemClickListener());
        mSurgeryDocListAdapter.setOnItemClickListener(new DocOnItemClickListener());
    }

    public void setSurgeryState(int value) {
        centerStateView.setState(value);
    }

    @Override
    public void OnBack(int tag, Object object, String msg, String num) {
        // Each case may change local state or msg/num, and every tag, handled or not, is then
        // passed to super.OnBack.
        switch (tag) {
            // A String delivered under this tag becomes the team card request data; the card
            // returns under TEAM_CARD_SUCCESS.
            case 74545:
                String info = (String) object;
                mTeamCardManager.setData(info);
                mTeamCardManager.request();
                break;
            case TeamCardManager.TEAM_CARD_SUCCESS:
                // Caches the card, then opens the drop-down the same way a title click with a
                // cached card does: up arrow, anchored under surgeryBarLl, function panel hidden.
                mTeamInfoVo = (TeamInfoVo) object;
                TextViewManager.setText(centerTitleTv, R.mipmap.arrow_white_up, "示例医疗中心", 2);
                mSurgeryTeamDialog.setData(mTeamInfoVo);
                mSurgeryTeamDialog.showAsDropDown(surgeryBarLl);
                surgeryHaveFuncLl.setVisibility(View.GONE);
                break;
            // A failure from either process manager marks the whole page as failed.
            case SurgeryProcessDetailManager.SURGERYPROCESSDETAILMANAGER_FAIL:
                loadingFailed();
                break;
            case SurgeryProcessDetailManager.SURGERYPROCESSDETAILMANAGER_SUCC:
                // Replaces the notice rows with the server list.
                mSurgeryNoticeAdapter.setNewData((List<SysProcessDetail>) object);
                loadingSucceed();
                break;
            case ConsultNotReadMsgNumManager.CONSULTNOTREADMSGNUMMANAGER_SUCC:
                mainMsgView.setNumCount((Integer) object);
                break;
            case SurgeryProcessDetail1Manager.SURGERYPROCESSDETAILMANAGER_ARTICLE_FAIL:
                loadingFailed();
                break;
            // Only the first record's sSSQDH is used for the state request; an empty list ends the
            // chain silently with no dialog.
            case SurgeryRecordListManager.SURGERYRECORDLISTMANAGER_SUCC:
                List<SurgeryRecordDetail> datList = (List<SurgeryRecordDetail>) object;
                if (!EmptyUtils.isListEmpty(datList)) {
                    mSurgeryRecordStateManager.setData(recordBean.compatMedicalRecord, datList.get(0).sSSQDH, hosId);
                    mSurgeryRecordStateManager.doRequest();
                }
                break;
            case SurgeryRecordStateManager.SURGERYRECORDSTATEMANAGER_SUCC:
                // Show scheduled state
                SurgeryScheduleBean bean = (SurgeryScheduleBean) object;
                // The dialog is created lazily and reused; it is shown before its state and time
                // are set.
                if (mSurgeryStateDialog == null) {
                    mSurgeryStateDialog = new SurgeryStateDialog(this);
                }
                mSurgeryStateDialog.show();
                mSurgeryStateDialog.setState(bean.getState());
                mSurgeryStateDialog.setTime(bean);

                break;
            // This generic BaseManager tag is treated as the doctor list result; an empty list
            // hides the whole doctor section.
            case BaseManager.WHAT_DEAL_SUCCEED:
                List<SysDoc> docs = (List<SysDoc>) object;
                if (!EmptyUtils.isListEmpty(docs)) {
                    surgeryDocLl.setVisibility(View.VISIBLE);
                    mSurgeryDocListAdapter.setNewData(docs);
                } else {
                    surgeryDocLl.setVisibility(View.GONE);
                }
                num = "";
                break;
            case TeamCardManager.TEAM_CARD_FALL:
                msg = "";
                break;
            case SurgeryProcessDetail1Manager.SURGERYPROCESSDETAILMANAGER_ARTICLE_SUCC:
                List<SysProcessDetail> processList = (List<SysProcessDetail>) object;
                if (!EmptyUtils.isListEmpty(processList)) {
                    SysProcessDetail detail = processList.get(0);
                    // Joined by plain concatenation, so linkAddress must already carry a query
                    // string; for example "p?id=5" with title "T" and zdysgh "007" gives
                    // "p?id=5&title=T&jobNumber=007".
                    surgicalProcedureDetailUrl = detail.linkAddress + "&title=" + detail.informationTitle + "&jobNumber=" + recordBean.zdysgh;
                }
                loadingSucceed();
                break;
        }
        super.OnBack(tag, object, msg, num);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes the count, notices, article and doctors each time the user returns to this
        // screen.
        doRequest();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.center_title_tv:
                // Reuses the cached team card if present; otherwise the dictionary request starts
                // the chain through tag 74545 and TEAM_CARD_SUCCESS.
                if (mTeamInfoVo != null) {
                    TextViewManager.setText(centerTitleTv, R.mipmap.arrow_white_up, "示例医疗中心", 2);
                    mSurgeryTeamDialog.setData(mTeamInfoVo);
                    mSurgeryTeamDialog.showAsDropDown(surgeryBarLl);
                    surgeryHaveFuncLl.setVisibility(View.GONE);
                } else {
                    mDictionaryManager.request();
                }
                break;
            case R.id.center_back_tv:
                onBackPressed();
                break;
            case R.id.surgery_bgcx_tv:
                ActivityUtile.startActivitySerializable(CheckReportTypeActivity.class, pat);
                break;
            case R.id.surgery_more_tv:
                ActivityUtile.startActivity(SurgeryFunctionMoreActivity.class, new String[]{hosId}, new Serializable[]{pat, recordBean});
                break;
            case R.id.surgery_bxzx_tv:
                // The insurance URL template from Constraint is filled with hosId, the patient id,
                // "1" and the token, in that order.
                ActivityUtile.startActivityString(CommonWebActivity.class, String.format(Constraint.getInsuranceUrl(),
                        hosId, pat.compatId, "1",
                        Constraint.getTOKEN()), "",
                        "关闭");
                break;
            case R.id.surgery_phsq_tv:
                ActivityUtile.startActivityString(ChaperoneWebActivity.class, "1", pat.compatId);
                break;
            case R.id.surgery_zyqd_tv:
                ActivityUtile.startActivity(HospitalStewardCenterActivity.class, new String[]{pat.compatId}, new Serializable[]{pat});
                break;
            case R.id.surgery_ssxj_tv:
                // surgery_ssxj_tv and surgery_rjxj_tv open the same screen with the same two
                // record fields.
                ActivityUtile.startActivityString(SurgeryDayEducationActivity.class, recordBean.zdysgh, recordBean.sszt);
                break;
            case R.id.surgery_rjxj_tv:
                ActivityUtile.startActivityString(SurgeryDayEducationActivity.class, recordBean.zdysgh, recordBean.sszt);
                break;
            case R.id.surgery_do_ll:
                showCheck();
                break;
            case R.id.surgery_help_ll:
                showKf();
                break;
            case R.id.surgery_what_ll:
                showExplain();
                break;
            case R.id.surgery_dydh_tv:
                // Shows a fixed toast and opens nothing.
                ToastUtile.showToast("暂未开放");
                break;
            case R.id.surgical_procedure_detail_tv:
                ActivityUtile.startActivityString(CommonWebActivity.class, surgicalProcedureDetailUrl, "", "关闭");
                break;
        }
    }

    /**
     * Created once and reused; the dialog's own request() loads its content, unlike showKf, which
     * only shows its dialog.
     */
    private void showCheck() {
        if (mSurgeryCheckDialog == null) {
            mSurgeryCheckDialog = new SurgeryCheckDialog(this);
        }
        mSurgeryCheckDialog.request();
    }

    private void showExplain() {
        if (mSurgeryExplainDialog == null) {
            mSurgeryExplainDialog = new SurgeryExplainDialog(this);
        }
        mSurgeryExplainDialog.request();
    }

    private void showKf() {
        if (mCallPhoneDialog == null) {
            mCallPhoneDialog = new CallPhoneDialog(this);
        }
        mCallPhoneDialog.show();
    }


    class InsuranceDialogListener implements BaseDialog.BaseDialogListener {
        @Override
        public void onDialogEvent(int mResult, Object... obj) {
            // Any other result code is ignored.
            if (mResult == 2) {
                ActivityUtile.startActivityString(CommonWebActivity.class, String.format(Constraint.getInsuranceUrl(),
                        hosId, pat.compatId, "1",
                        Constraint.getTOKEN()), "",
                        "关闭");
            }
        }
    }

    class NoticeOnItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // The read mark is sent through the shared SurgeryProcessReadManager instance without
            // waiting for its result, and the row is flagged read locally right away so the redraw
            // below shows it at once.
            SysProcessDetail detail = mSurgeryNoticeAdapter.getItem(position);
            // Mark the notice as read
            SurgeryProcessReadManager.getInstance().setData(detail.id, recordBean.operationid).doRequest();
            mSurgeryNoticeAdapter.getItem(position).isRead = true;
            mSurgeryNoticeAdapter.notifyItemChanged(position);
            // Unlinked notices only get marked read; linked ones dispatch on linkType, and unknown
            // types do nothing.
            if (detail.isLink) {
                switch (detail.linkType) {
                    case "NORMAL_URL":
                        ActivityUtile.startActivityString(CommonWebActivity.class, detail.linkAddress, "",
                                "关闭");
                        break;
                    case "LOCAL_URL":
                        // Query the surgery progress
                        if ("SURGREY_CXSSJD".equals(detail.linkAddress)) {
                            mSurgeryRecordListManager.setData(recordBean.compatMedicalRecord, recordBean.getSsrq(), recordBean.getSsrqEnd(), hosId);
                            mSurgeryRecordListManager.doRequest();
                        }
                        if ("SURGREY_CKAP".equals(detail.linkAddress)) {
                            showCheckOutDialog();
                        }
                        break;
                    case "IMAGE_URL":
                        showImage(detail.linkImg);
                        break;
                    case "ARTICLE_URL":
                        // Same URL shape as the article result in OnBack, but built from the
                        // clicked notice, so it does not depend on that result having arrived.
                        String surgicalProcedureDetailUrl1 = detail.linkAddress + "&title=" + detail.informationTitle + "&jobNumber=" + recordBean.zdysgh;
                        ActivityUtile.startActivityString(CommonWebActivity.class, surgicalProcedureDetailUrl1, "", "关闭");

                        break;
                }
            }
        }
    }

    /**
     * The dialog captures compatMedicalRecord and zYH when it is first created; later calls reuse
     * it with those same values.
     */
    private void showCheckOutDialog() {
        if (mSurgeryCheckOutDialog == null) {
            mSurgeryCheckOutDialog = new SurgeryCheckOutDialog(this, recordBean.compatMedicalRecord, recordBean.zYH);
        }
        mSurgeryCheckOutDialog.show();
    }

    private void showImage(String url) {
        if (mSurgeryImageDialog == null) {
            mSurgeryImageDialog = new SurgeryImageDialog(this);
        }
        // The dialog is shown before the image load starts.
        mSurgeryImageDialog.show();
        mSurgeryImageDialog.loadImage(url);
    }

    class DocOnItemClickListener implements BaseQuickAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Opens the doctor card for the clicked row, with "2" as the first argument.
            ActivityUtile.startActivitySerializable(DocCardActivity.class, "2", mSurgeryDocListAdapter.getItem(position));
        }
    }

    class TeamOnDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // Flips the title arrow back to down; the function panel returns only when a hosId
            // exists, matching setHaveData.
            TextViewManager.setText(centerTitleTv, R.mipmap.arrow_white_down, "示例医疗中心", 2);
            if (!TextUtils.isEmpty(hosId)) {
                surgeryHaveFuncLl.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
