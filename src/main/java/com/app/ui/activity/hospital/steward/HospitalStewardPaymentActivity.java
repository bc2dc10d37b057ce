/*
 * Shows the deposit payment records of a stay: the advance total with a yuan sign at the top and
 * the entries of the "bean2" extra in a list.
 */
package com.app.ui.activity.hospital.steward;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.fee.HosJyTotalBean;
import com.app.ui.activity.R;
import com.app.ui.activity.hospital.base.HospitalStewardBaseActivity;
import com.app.ui.adapter.hospital.HospitalStewardPaymentAdapter;
import com.app.utiles.other.EmptyUtils;

public class HospitalStewardPaymentActivity extends HospitalStewardBaseActivity {


    private TextView paymentTherapyPriceRv;
    private RecyclerView paymentListRv;
    private HospitalStewardPaymentAdapter mHospitalStewardPaymentAdapter;
    private View paymentLineView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_steward_payment);
        setTitle("缴费记录");
        initCurrrView();
    }

    private void initCurrrView() {
        paymentTherapyPriceRv = findViewById(R.id.payment_therapy_price_rv);
        paymentListRv = findViewById(R.id.payment_list_rv);
        paymentLineView = findViewById(R.id.payment_line_view);

        mHospitalStewardPaymentAdapter = new HospitalStewardPaymentAdapter();
        paymentListRv.setLayoutManager(new LinearLayoutManager(this));
        paymentListRv.setAdapter(mHospitalStewardPaymentAdapter);


        // A missing extra is replaced by an empty bean, so the total and the list are still
        // filled, and the divider line is hidden; otherwise it stays visible.
        bean = (HosJyTotalBean) getObjectExtra("bean2");
        paymentLineView.setVisibility(View.VISIBLE);
        if (bean == null) {
            bean = new HosJyTotalBean();
            paymentLineView.setVisibility(View.GONE);
        }

        paymentTherapyPriceRv.setText("￥" + EmptyUtils.getEmptyNum(bean.advanceTotal));

        // The list of an empty bean is handed to the adapter as it is.
        mHospitalStewardPaymentAdapter.setData(bean.list);
    }

    /**
     * Assigned only in initCurrrView, which onCreate calls before anything reads it.
     */
    private HosJyTotalBean bean;


}
