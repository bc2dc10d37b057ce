/*
 * Shows the extra services available for one surgery record and sends each tapped service to its
 * own screen, web page or dialog. onCreate reads the hospital id, patient and record from the
 * intent extras, then initCurrView hides or shows the state-dependent buttons by the record's
 * state code. The surgery-progress button starts a two-request chain: the record-list request
 * answers in OnBack, and its first detail feeds the state request, whose answer opens the state
 * dialog. The record must be present before initCurrView runs, because the view setup reads its
 * state code at once.
 */
package com.app.ui.activity.surgery;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.app.net.common.Constraint;
import com.app.net.manager.surgery.SurgeryRecordListManager;
import com.app.net.manager.surgery.SurgeryRecordStateManager;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.net.res.surgery.SurgeryRecordBean;
import com.app.net.res.surgery.SurgeryRecordDetail;
import com.app.net.res.surgery.SurgeryScheduleBean;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.doc.DocDeptActivity;
import com.app.ui.activity.doc.DocOnlineActivity;
import com.app.ui.activity.doc.DocSubsequentVisitActivity;
import com.app.ui.activity.hospital.steward.HospitalStewardCenterActivity;
import com.app.ui.activity.illpat.CheckReportTypeActivity;
import com.app.ui.activity.webview.CommonWebActivity;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.ui.dialog.surgery.CallPhoneDialog;
import com.app.ui.dialog.surgery.SurgeryStateDialog;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.EmptyUtils;
import com.app.utiles.other.ToastUtile;

import java.io.Serializable;
import java.util.List;

public class SurgeryFunctionMoreActivity extends NormalActionBar {

    private TextView surgeryPhsqTv;
    private TextView surgeryWdphzTv;
    private TextView surgeryZyqdTv;
    public String hosid;
    private TextView surgeryBxzxTv;
    private SysCommonPatVo pat;
    private SurgeryRecordBean recordBean;
    private SurgeryRecordListManager mSurgeryRecordListManager;
    private SurgeryRecordStateManager mSurgeryRecordStateManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surgery_function_more);
        setDefaultBar("样例医院");

        // The hospital id is later put into the insurance URL and into both surgery progress
        // requests.
        hosid = getStringExtra("arg0");
        pat = (SysCommonPatVo) getObjectExtra("bean");
        recordBean = (SurgeryRecordBean) getObjectExtra("bean1");

        // This runs before the managers are built; it only touches views and the record, not the
        // network.
        initCurrView();
        // Both managers are given this activity and report back through OnBack with their own
        // success codes.
        mSurgeryRecordListManager = new SurgeryRecordListManager(this);
        mSurgeryRecordStateManager = new SurgeryRecordStateManager(this);
    }

    @Override
    protected void doRequest() {
        super.doRequest();
    }

    private void initCurrView() {
        surgeryPhsqTv = findViewById(R.id.surgery_phsq_tv);
        surgeryWdphzTv = findViewById(R.id.surgery_wdphz_tv);
        surgeryZyqdTv = findViewById(R.id.surgery_zyqd_tv);
        surgeryBxzxTv = findViewById(R.id.surgery_bxzx_tv);
        // The insurance button is hidden here for every record state, and setSurgeryState never
        // shows it again.
        surgeryBxzxTv.setVisibility(View.GONE);
        setSurgeryState(recordBean.getStateCode());
    }

    @OnClick({R.id.surgery_xxdj_tv, R.id.surgery_dydh_tv, R.id.surgery_ssxj_tv, R.id.surgery_bxzx_tv,
            R.id.surgery_ssjd_tv, R.id.surgery_shxj_tv, R.id.surgery_jksf_tv, R.id.surgery_bgcx_tv,
            R.id.surgery_zxys_tv, R.id.surgery_xsxf_tv, R.id.surgery_hlfw_tv, R.id.surgery_lxkf_tv,
            R.id.surgery_phsq_tv, R.id.surgery_wdphz_tv, R.id.surgery_zyqd_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.surgery_xxdj_tv://信息登记
                // The confirm dialog is built once with its listener and centred text, then reused
                // on later taps; only its texts are reset on each tap.
                if (dialogFunctionSelect == null) {
                    dialogFunctionSelect = new DialogFunctionSelect(this);
                    dialogFunctionSelect.setOnDialogClick(new DialogSelect());
                    dialogFunctionSelect.setMsgGravity(Gravity.CENTER);
                }
                dialogFunctionSelect.setData("", "如您已在线下评估，无需再次填写", "取消", "去填写");
                dialogFunctionSelect.show();
                break;
            case R.id.surgery_dydh_tv:
                ToastUtile.showToast("暂未开放");
                break;
            case R.id.surgery_ssxj_tv://术前宣教
                // The education screen gets two fields of the record as string extras, in this
                // order.
                ActivityUtile.startActivityString(SurgeryDayEducationActivity.class, recordBean.zdysgh, recordBean.sszt);
                break;
            case R.id.surgery_bxzx_tv://保险咨询
                // The insurance URL template is filled positionally with the hospital id, patient
                // id, the fixed "1" and the current token, so the template's placeholders must
                // keep that order.
                ActivityUtile.startActivityString(CommonWebActivity.class,
                        String.format(Constraint.getInsuranceUrl(), hosid, pat.compatId, "1", Constraint.getTOKEN()),
                        "", "关闭");
                break;
            case R.id.surgery_ssjd_tv://手术进度
                // This is the first request of the progress chain; it sends the medical record
                // number and the surgery date range, and its result arrives in OnBack.
                mSurgeryRecordListManager.setData(recordBean.compatMedicalRecord,
                        recordBean.getSsrq(), recordBean.getSsrqEnd(), hosid);
                mSurgeryRecordListManager.doRequest();
                break;
            case R.id.surgery_shxj_tv://术后宣教
                ActivityUtile.startActivityString(CommonWebActivity.class, Constraint.JKXJ_URL, "", "关闭");
                break;
            case R.id.surgery_jksf_tv:
                ActivityUtile.startActivityString(CommonWebActivity.class, Constraint.SSSF_URL, "", "关闭");
                break;
            case R.id.surgery_bgcx_tv://报告查询
                ActivityUtile.startActivitySerializable(CheckReportTypeActivity.class, pat);
                break;
            case R.id.surgery_zxys_tv://在线医生
                ActivityUtile.startActivityString(DocOnlineActivity.class, "0");
                break;
            case R.id.surgery_xsxf_tv://线上复诊
                ActivityUtile.startActivityString(DocSubsequentVisitActivity.class);
                break;
            case R.id.surgery_hlfw_tv://护理服务
                ActivityUtile.startActivityCommon(DocDeptActivity.class);
                break;
            case R.id.surgery_lxkf_tv://联系客服
                showKf();
                break;
            case R.id.surgery_phsq_tv://陪护申请
                // The same web screen serves both chaperone buttons, and the first string ("1"
                // apply, "2" my pass) selects the page.
                ActivityUtile.startActivityString(ChaperoneWebActivity.class, "1", pat.compatId);
                break;
            case R.id.surgery_wdphz_tv://我的陪护证
                ActivityUtile.startActivityString(ChaperoneWebActivity.class, "2", pat.compatId);
                break;
            case R.id.surgery_zyqd_tv://住院清单
                // The patient id travels as a string extra and the whole patient object as a
                // serializable extra.
                ActivityUtile.startActivity(HospitalStewardCenterActivity.class,
                        new String[]{pat.compatId}, new Serializable[]{pat});
                break;
        }
    }

    @Override
    protected void onDialogRightClick() {
        super.onDialogRightClick();
        // The dialog's right button opens the admission education page after the base handling has
        // run.
        ActivityUtile.startActivityString(CommonWebActivity.class, Constraint.RYXJ_URL, "", "关闭");
    }

    @Override
    protected void onDialogLeftClick() {
        super.onDialogLeftClick();
    }

    private void showKf() {
        // The contact dialog is created on first use and the same instance is reused after that.
        if (mCallPhoneDialog == null) {
            mCallPhoneDialog = new CallPhoneDialog(this);
        }
        mCallPhoneDialog.show();
    }

    private CallPhoneDialog mCallPhoneDialog;


    @Override
    public void OnBack(int action, Object obj, String msg, String type) {
        // The base class handles the callback first; the cases below only add the surgery-progress
        // steps.
        super.OnBack(action, obj, msg, type);
        switch (action) {
            case SurgeryRecordStateManager.SURGERYRECORDSTATEMANAGER_SUCC:
                // This is the last step of the chain: the schedule result drives the dialog's
                // state text and times.
                SurgeryScheduleBean bean = (SurgeryScheduleBean) obj;
                // The state dialog is reused in the same way as the contact dialog.
                if (mSurgeryStateDialog == null) {
                    mSurgeryStateDialog = new SurgeryStateDialog(this);
                }
                mSurgeryStateDialog.show();
                mSurgeryStateDialog.setState(bean.getState());
                mSurgeryStateDialog.setTime(bean);
                break;
            case SurgeryRecordListManager.SURGERYRECORDLISTMANAGER_SUCC:
                // Only the first detail's form number is used for the state request; an empty list
                // ends the chain silently and no dialog appears.
                List<SurgeryRecordDetail> list = (List<SurgeryRecordDetail>) obj;
                if (!EmptyUtils.isListEmpty(list)) {
                    mSurgeryRecordStateManager.setData(recordBean.compatMedicalRecord,
                            list.get(0).sSSQDH, hosid);
                    mSurgeryRecordStateManager.doRequest();
                }
                break;
        }
    }

    private SurgeryStateDialog mSurgeryStateDialog;

    /**
     * 设置配套服务
     */
    public void setSurgeryState(int state) {
        // States 0 to 3 give the same result: both chaperone buttons are gone and the
        // hospital-list button is invisible but still keeps its space. State 4 shows the
        // hospital-list button. Any other value leaves the views as the layout set them; for
        // example state 7 changes nothing.
        switch (state) {
            case 0:
                surgeryPhsqTv.setVisibility(View.GONE);
                surgeryWdphzTv.setVisibility(View.GONE);
                surgeryZyqdTv.setVisibility(View.INVISIBLE);
                break;
            case 1:
                surgeryPhsqTv.setVisibility(View.GONE);
                surgeryWdphzTv.setVisibility(View.GONE);
                surgeryZyqdTv.setVisibility(View.INVISIBLE);
                break;
            case 2:
                surgeryPhsqTv.setVisibility(View.GONE);
                surgeryWdphzTv.setVisibility(View.GONE);
                surgeryZyqdTv.setVisibility(View.INVISIBLE);
                break;
            case 3:
                surgeryPhsqTv.setVisibility(View.GONE);
                surgeryWdphzTv.setVisibility(View.GONE);
                surgeryZyqdTv.setVisibility(View.INVISIBLE);
                break;
            case 4:
                surgeryPhsqTv.setVisibility(View.GONE);
                surgeryWdphzTv.setVisibility(View.GONE);
                surgeryZyqdTv.setVisibility(View.VISIBLE);
                break;
        }
    }

}
