/*
 * Lists the admission records in the "bean1" extra under the patient's name and medical record
 * number. Tapping an entry calls ActivityUtile.closeTopActivity for HospitalStewardCenterActivity,
 * passing that entry with the patient and the two id extras.
 */
package com.app.ui.activity.hospital.steward;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.fee.HosFeeBean;
import com.app.net.res.fee.HosFeeItem;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.hospital.HospitalStewardRecordAdapter;
import com.app.utiles.other.ActivityUtile;

import java.io.Serializable;

public class HospitalStewardRecordActivity extends NormalActionBar implements HospitalStewardRecordAdapter.HospitalStewardRecordAdapterListener {

    private TextView recordPatNameTv, recordPatMedTv;
    private RecyclerView recordRecy;

    private HospitalStewardRecordAdapter mHospitalStewardRecordAdapter;
    private HosFeeBean hosFeeBean;

    protected SysCommonPatVo pat;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_steward_record);
        setDefaultBar("住院记录");
        initCurrView();
    }

    private void initCurrView() {

        recordPatNameTv = findViewById(R.id.record_pat_name_tv);
        recordPatMedTv = findViewById(R.id.record_pat_med_tv);
        recordRecy = findViewById(R.id.record_recy);

        mHospitalStewardRecordAdapter = new HospitalStewardRecordAdapter();
        recordRecy.setLayoutManager(new LinearLayoutManager(this));
        recordRecy.setAdapter(mHospitalStewardRecordAdapter);
        mHospitalStewardRecordAdapter.setHospitalStewardRecordAdapterListener(this);
        // The "bean" extra is read without a null check and dereferenced at once, so the activity
        // needs it to start.
        pat = (SysCommonPatVo) getObjectExtra("bean");
        recordPatNameTv.setText(pat.compatName);
        recordPatMedTv.setText("病案号: " + pat.getMedicalRecord());
        hosFeeBean = (HosFeeBean) getObjectExtra("bean1");
        // A missing "bean1" becomes an empty bean, and its zhuYuanRyxx is handed to the adapter as
        // it is.
        if (hosFeeBean == null) {
            hosFeeBean = new HosFeeBean();
        }

        mHospitalStewardRecordAdapter.setData(hosFeeBean.zhuYuanRyxx);


    }

    /**
     * arg0 and arg1 are forwarded unchanged and in the same order, followed by the patient and the
     * tapped record.
     */
    @Override
    public void OnViewClick(View view, HosFeeItem item) {

        ActivityUtile.closeTopActivity(HospitalStewardCenterActivity.class,
                new String[]{getStringExtra("arg0"), getStringExtra("arg1")},
                new Serializable[]{pat, item});

    }
}
