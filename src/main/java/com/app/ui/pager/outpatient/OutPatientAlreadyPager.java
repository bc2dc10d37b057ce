/*
 * Builds one page for a BaseViewPager that shows a paid outpatient record. onViewCreated inflates
 * the layout and binds its views to the fields. Of those views, only the detail text view gets a
 * click listener, and a click on it opens the payment details screen.
 */
package com.app.ui.pager.outpatient;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.hospital.outpatient.OutPatientPayDetailsActivity;
import com.app.ui.pager.BaseViewPager;
import com.app.utiles.other.ActivityUtile;
import com.gj.patient.R;

public class OutPatientAlreadyPager extends BaseViewPager implements View.OnClickListener {
    private TextView alreadyStatusTv;
    private ImageView alreadyCodeIv;
    private TextView alreadyMedCodeTv;
    private TextView alreadyProjectNameTv;
    private TextView alreadyPriceTv;
    private TextView alreadyInvoiceTv;
    private TextView alreadyTimeTv;
    private TextView alreadyRemakeTv;
    private TextView alreadyDetaileTv;

    public OutPatientAlreadyPager(BaseActivity activity) {
        super(activity, false);
    }

    @Override
    protected View onViewCreated() {
        // The layout is inflated without a parent, so nothing is attached here; the view is
        // returned to the base pager through onViewCreated.
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.pager_outpatient_already, null, false);
        initCurrView(view);
        return view;
    }

    private void initCurrView(View view) {
        alreadyStatusTv = view.findViewById(R.id.already_status_tv);
        alreadyCodeIv = view.findViewById(R.id.already_code_iv);
        alreadyMedCodeTv = view.findViewById(R.id.already_med_code_tv);
        alreadyProjectNameTv = view.findViewById(R.id.already_project_name_tv);
        alreadyPriceTv = view.findViewById(R.id.already_price_tv);
        alreadyInvoiceTv = view.findViewById(R.id.already_invoice_tv);
        alreadyTimeTv = view.findViewById(R.id.already_time_tv);
        alreadyRemakeTv = view.findViewById(R.id.already_remake_tv);
        alreadyDetaileTv = view.findViewById(R.id.already_detaile_tv);
        // This pager is the listener for the detail view alone, so onClick only needs to match
        // that one id.
        alreadyDetaileTv.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.already_detaile_tv) {
            // The details screen is started with an empty string as its only extra.
            ActivityUtile.startActivityString(OutPatientPayDetailsActivity.class, "");
        }
    }

}
