/*
 * Shows one billed item group passed in as the "bean" extra. The action bar takes its xmmc name,
 * and the header shows the department from the first xiangmu entry and the total zongfeiyong. The
 * list shows every xiangmu entry. All data comes from the intent, and no request is made.
 */
package com.app.ui.activity.hospital.outpatient;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.outpatient.KaidankeshiBean;
import com.app.net.res.outpatient.XiangmuBean;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.hospital.outpatient.OutPatientProjectDetailsAdapter;

public class OutPatientProjectDetailsActivity extends NormalActionBar {


    private TextView projectDetailsDepTv;
    private TextView projectDetailsDocTv;
    private TextView projectDetailsPriceTv;
    private RecyclerView projectDetailsRecy;
    private OutPatientProjectDetailsAdapter mOutPatientProjectDetailsAdapter;
    private KaidankeshiBean mKaidankeshiBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outpatient_project_details, true);
        // The extra must be present and be a KaidankeshiBean, since its fields are read right
        // away.
        mKaidankeshiBean = (KaidankeshiBean) getObjectExtra("bean");
        setDefaultBar(mKaidankeshiBean.xmmc);

        // initCurrView must run before initData, which writes into the views and adapter that
        // initCurrView creates.
        initCurrView();
        initData();
        loadingSucceed();
    }

    private void initData() {
        // The department comes from the first entry, so the xiangmu list needs at least one item.
        // The doctor field always shows a placeholder.
        XiangmuBean xiangmuBean = mKaidankeshiBean.xiangmu.get(0);
        projectDetailsDepTv.setText(xiangmuBean.kAIDANKSMC);
        projectDetailsDocTv.setText("- -");
        // The price is the yuan sign followed by the total as text; a total of 12.5 shows as
        // "￥12.5".
        projectDetailsPriceTv.setText("￥" + mKaidankeshiBean.zongfeiyong);
        mOutPatientProjectDetailsAdapter.addData(mKaidankeshiBean.xiangmu);
    }

    /**
     * 初始化当前界面
     */
    private void initCurrView() {
        projectDetailsDepTv = findViewById(R.id.project_details_dep_tv);
        projectDetailsDocTv = findViewById(R.id.project_details_doc_tv);
        projectDetailsPriceTv = findViewById(R.id.project_details_price_tv);
        projectDetailsRecy = findViewById(R.id.project_details_recy);
        projectDetailsRecy.setLayoutManager(new LinearLayoutManager(this));
        mOutPatientProjectDetailsAdapter = new OutPatientProjectDetailsAdapter(this);
        projectDetailsRecy.setAdapter(mOutPatientProjectDetailsAdapter);
    }


}
