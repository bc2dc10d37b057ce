/*
 * Shows the payment details screen: a titled action bar over a vertical RecyclerView bound to
 * OutPatientPayDetailsAdapter. No request is made here. The loading state is marked as succeeded
 * right after the list is set up, so the screen shows whatever the adapter holds at once.
 */
package com.app.ui.activity.hospital.outpatient;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.hospital.outpatient.OutPatientPayDetailsAdapter;

public class OutPatientPayDetailsActivity extends NormalActionBar {


    private RecyclerView detailsPayRecy;
    private OutPatientPayDetailsAdapter mOutPatientPayDetailsAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outpatient_pay_details, true);
        setDefaultBar("支付详情");

        initCurrView();

        loadingSucceed();
    }


    /**
     * 初始化当前界面
     */
    private void initCurrView() {
        detailsPayRecy = findViewById(R.id.details_pay_recy);
        detailsPayRecy.setLayoutManager(new LinearLayoutManager(this));
        mOutPatientPayDetailsAdapter = new OutPatientPayDetailsAdapter(this);
        detailsPayRecy.setAdapter(mOutPatientPayDetailsAdapter);
    }

}
