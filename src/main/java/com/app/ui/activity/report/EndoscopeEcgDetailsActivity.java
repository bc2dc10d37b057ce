/*
 * Loads one ECG report and fills a detail screen with it. onCreate reads the patient ("bean") and
 * report id ("arg0") from the intent and gives the patient's medical record and the id to the
 * manager. It then starts the request. The manager answers through OnBack: on success the report
 * is kept in bean and shown, and on failure the failed-loading state is shown. Tapping the record
 * link saves bean under "reportImages" and opens EndoscopeEcgImgActivity, which reads it from that
 * same key.
 */
package com.app.ui.activity.report;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.net.manager.report.EndoscopeEcgDetailsManager;
import com.app.net.res.pat.SysCommonPat;
import com.app.net.res.report.EcgItemDetailVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;

public class EndoscopeEcgDetailsActivity extends NormalActionBar {

    private SysCommonPat pat;
    private String reportID;
    private TextView lookRecordTv;
    //类型
    private TextView ecgTypeTv;
    //Id
    private TextView ecgIdTv;
    //名称
    private TextView ecgNameTv;
    //性别
    private TextView ecgSexTv;
    //年龄
    private TextView ecgAgeTv;
    //科室
    private TextView ecgDeptTv;
    //病案号
    private TextView ecgBahTv;
    //心电图类型
    private TextView ecgTypeNameTv;
    //检测时间
    private TextView ecgTestTimeTv;
    //发送时间
    private TextView ecgSendTimeTv;

    private EndoscopeEcgDetailsManager mEndoscopeEcgDetailsManager;

    private EcgItemDetailVo bean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_endoscope_ecg_details,true);
        pat = (SysCommonPat) getObjectExtra("bean");
        reportID = getStringExtra("arg0");
        setDefaultBar("心电报告");
        initCurrView();
        mEndoscopeEcgDetailsManager = new EndoscopeEcgDetailsManager(this);
        // pat must be present in the extras; its medical record and reportID together pick the
        // report to fetch.
        mEndoscopeEcgDetailsManager.setData(pat.getMedicalRecord(), reportID);

        doRequest();
    }

    /**
     * Overridden so that a repeated doRequest re-sends the same detail request; the base handling
     * runs first.
     */
    @Override
    protected void doRequest() {
        super.doRequest();
        mEndoscopeEcgDetailsManager.request();
    }

    private void initCurrView() {
        lookRecordTv = (TextView) findViewById(R.id.look_record_tv);
        ecgTypeTv = (TextView) findViewById(R.id.ecg_type_tv);
        ecgIdTv = (TextView) findViewById(R.id.ecg_id_tv);
        ecgNameTv = (TextView) findViewById(R.id.ecg_name_tv);
        ecgSexTv = (TextView) findViewById(R.id.ecg_sex_tv);
        ecgAgeTv = (TextView) findViewById(R.id.ecg_age_tv);
        ecgDeptTv = (TextView) findViewById(R.id.ecg_dept_tv);
        ecgBahTv = (TextView) findViewById(R.id.ecg_bah_tv);
        ecgTypeNameTv = (TextView) findViewById(R.id.ecg_type_name_tv);
        ecgTestTimeTv = (TextView) findViewById(R.id.ecg_test_time_tv);
        ecgSendTimeTv = (TextView) findViewById(R.id.ecg_send_time_tv);

        // The activity is the listener, so taps arrive in onClick below.
        lookRecordTv.setOnClickListener(this);
    }

    /**
     * The manager reports results by what code; on success, object is an EcgItemDetailVo.
     */
    @Override
    public void OnBack(int what, Object object, String msg, String other) {
        super.OnBack(what, object, msg, other);
        switch (what) {
            // 详情获取成功
            case EndoscopeEcgDetailsManager.ENDOSCOPEECGDETAILSMANAGER_SUCC:
                bean =   (EcgItemDetailVo)object;
                setData(bean);
                break;
            // 详情获取失败
            case EndoscopeEcgDetailsManager.ENDOSCOPEECGDETAILSMANAGER_FAIL:
                loadingFailed();
                break;
        }
    }

    /**
     * A null result counts as a failure. The record-number field shows the patient's medical
     * record, not a value from the report. reportType fills both the type and the type-name
     * fields.
     */
    private void setData(EcgItemDetailVo object) {
        if (object == null) {
            loadingFailed();
            return;
        }

        ecgTypeTv.setText(object.reportType);
        ecgIdTv.setText(object.reportID);
        ecgNameTv.setText(object.patName);
        ecgSexTv.setText(object.patSex);
        ecgAgeTv.setText(object.patAge);
        ecgDeptTv.setText(object.applyClinic);
        ecgBahTv.setText(pat.getMedicalRecord());
        ecgTypeNameTv.setText(object.reportType);
        ecgTestTimeTv.setText(object.createDate);
        ecgSendTimeTv.setText(object.confirmDate);

        loadingSucceed();

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Saves whatever bean holds at tap time; before a successful load that is null, and
            // the image screen then shows an empty list.
            case R.id.look_record_tv:
                DataSave.objectSave(bean, "reportImages");
                ActivityUtile.startActivityCommon(EndoscopeEcgImgActivity.class);
                break;
        }
    }
}
