/*
 * Shows the treatment record of one consultation. Patient name, mobile and ID card number come
 * from the ConsultInfo passed in as "bean". The medical record fields come from a request keyed by
 * its consultId. setData runs twice: once in onCreate with only the consult info, and again from
 * OnBack when the ConsultMedicalRecord arrives, which fills the fields and extends the patient
 * header.
 */
package com.app.ui.activity.consult;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.app.net.manager.consult.ConsultRecordInfoManager;
import com.app.net.res.consult.ConsultInfo;
import com.app.net.res.consult.ConsultMedicalRecord;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.utiles.other.IdCardUtils;

public class RecordConWriteActivity extends NormalActionBar {
    private TextView recordPatInfoTv;
    private TextView recordPatMobileTv;
    private TextView recordPatIdcardTv;
    private TextView recordZhushuTv;
    private EditText recordZhushuEt;
    private TextView recordGuomingTv;
    private EditText recordGuomingEt;
    private TextView recordZdTv;
    private TextView recordZdEt;
    private TextView recordYjTv;
    private EditText recordYjEt;
    /**
     * Required "bean" extra. Its consultId drives the request, and its fields fill the header.
     */
    private ConsultInfo mConsultInfo;
    private ConsultRecordInfoManager mConsultRecordInfoManager;
    /**
     * Null until the request succeeds; setData fills the record fields only once it is set.
     */
    private ConsultMedicalRecord mConsultMedicalRecord;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_records_con_write, true);
        setDefaultBar("诊疗记录");
        mConsultInfo = (ConsultInfo) getObjectExtra("bean");
        initCurrView();
        // Runs before the request so the patient details show while the record is still loading.
        setData();
        mConsultRecordInfoManager = new ConsultRecordInfoManager(this);
        doRequest();
    }

    @Override
    protected void doRequest() {
        super.doRequest();
        // The consult id is set on each doRequest call, so every retry asks for the same
        // consultation.
        mConsultRecordInfoManager.setConsultId(mConsultInfo.consultId);
        mConsultRecordInfoManager.doRequest();
    }

    private void setData() {
        recordPatInfoTv.setText(mConsultInfo.getPatInfo());
        recordPatMobileTv.setText("手机号　：" + mConsultInfo.consulterMobile);
        // The ID card number is shown through IdCardUtils.getStringIdCard rather than as stored.
        recordPatIdcardTv.setText("身份证号：" + IdCardUtils.getStringIdCard(mConsultInfo.consulterIdcard));

        if (mConsultMedicalRecord != null) {
            // Replaces the header with the consult info plus the record's own patient text, which
            // is built using the consulter's gender.
            recordPatInfoTv.setText(mConsultInfo.getPatInfo() + "  " + mConsultMedicalRecord.getPatInfo(mConsultInfo.getConsulterGender()));
            recordZhushuEt.setText(mConsultMedicalRecord.complained);
            // Puts the cursor at the end of the complaint text.
            recordZhushuEt.setSelection(recordZhushuEt.length());
            // Null or empty allergy, diagnosis and opinion values show "无". The complaint gets no
            // such default.
            recordGuomingEt.setText(TextUtils.isEmpty(mConsultMedicalRecord.allergyHistory)?"无":mConsultMedicalRecord.allergyHistory);
            recordZdEt.setText(TextUtils.isEmpty(mConsultMedicalRecord.diagnosis)?"无":mConsultMedicalRecord.diagnosis);
            recordYjEt.setText(TextUtils.isEmpty(mConsultMedicalRecord.medicalOpinion)?"无":mConsultMedicalRecord.medicalOpinion);
        }
    }

    private void initCurrView() {
        recordPatInfoTv = findViewById(R.id.record_pat_info_tv);
        recordPatMobileTv = findViewById(R.id.record_pat_mobile_tv);
        recordPatIdcardTv = findViewById(R.id.record_pat_idcard_tv);
        recordZhushuTv = findViewById(R.id.record_zhushu_tv);
        recordZhushuEt = findViewById(R.id.record_zhushu_et);
        recordGuomingTv = findViewById(R.id.record_guoming_tv);
        recordGuomingEt = findViewById(R.id.record_guoming_et);
        recordZdTv = findViewById(R.id.record_zd_tv);
        recordZdEt = findViewById(R.id.record_zd_et);
        recordYjTv = findViewById(R.id.record_yj_tv);
        recordYjEt = findViewById(R.id.record_yj_et);
    }

    @Override
    public void OnBack(int id, Object obj, String msg, String exception) {
        // The switch runs before super.OnBack. Success stores the record and refills the page, and
        // failure shows the failed state. Both close the dialog, while other ids only reach super.
        switch (id) {
            case ConsultRecordInfoManager.CONSULTRECORDINFOMANAGER_SUCC:
                mConsultMedicalRecord = (ConsultMedicalRecord) obj;
                setData();
                loadingSucceed();
                dialogDismiss();
                break;
            case ConsultRecordInfoManager.CONSULTRECORDINFOMANAGER_FAIL:
                loadingFailed();
                dialogDismiss();
                break;
        }
        super.OnBack(id, obj, msg, exception);
    }
}
