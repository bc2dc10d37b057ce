/*
 * Shows the detail of one outpatient settlement, with header fields taken from intent extras and
 * line items loaded over the network. onCreate reads the item ("bean"), hospital id ("arg0") and
 * patient ("bean1"), and closes the screen when jiesuanId is empty or the patient is missing.
 * Otherwise it sets up the list and calls doRequest, whose manager reports back through OnBack
 * with FEE_SUCCESS or FEE_FAIL. On success refreshUi fills the header from item, sysCommonPat and
 * the response, and hands the sub-list to the adapter, so it relies on the fields onCreate set.
 */
package com.app.ui.activity.fee;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.fee.OutPatFeeDetailManager;
import com.app.net.res.fee.OueryOutpatItem;
import com.app.net.res.fee.QueryOutpatDetailBean;
import com.app.net.res.pat.SysCommonPat;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.fee.OutPatFeeDetailAdapter;

public class OutPatFeeDetailActivity extends NormalActionBar{
    @BindView(R.id.compat_name_tv)
    TextView compatNameTv;
    @BindView(R.id.compat_id_tv)
    TextView compatIdTv;
    @BindView(R.id.pat_date_tv)
    TextView patDateTv;
    @BindView(R.id.compat_dept_tv)
    TextView compatDeptTv;
    @BindView(R.id.amont_count_tv)
    TextView amontCountTv;
    @BindView(R.id.rv)
    RecyclerView rv;

    SysCommonPat sysCommonPat;
    OueryOutpatItem item;
    OutPatFeeDetailAdapter adapter;
    OutPatFeeDetailManager manager;
    String hosId, jiesuanId, shoufeiId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_pat_fee_detail, true);
        // Binding must come before initview, because rv is only assigned by the binder.
        ButterKnife.bind(this);
        setBarBack();
        setBarTvText(1, "费用详情");
        setBarColor();
        showLine();
        item = (OueryOutpatItem) getObjectExtra("bean");
        jiesuanId = item.jIESUANID;
        shoufeiId = item.sHOUFEIID;
        hosId = getStringExtra("arg0");
        sysCommonPat = (SysCommonPat) getObjectExtra("bean1");

        // Both the settlement id and the patient are needed by the request and by refreshUi, so
        // without them the screen closes instead of loading.
        if (TextUtils.isEmpty(jiesuanId) || sysCommonPat == null) {
            finish();
            return;
        }
        // The adapter must exist before the request starts, since a success response is pushed
        // straight into it.
        initview();
        doRequest();
    }

    private void initview() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OutPatFeeDetailAdapter();
        rv.setAdapter(adapter);
    }


    @Override
    protected void doRequest() {
        // The manager is created once and reused if doRequest runs again.
        if(manager == null){
            manager = new OutPatFeeDetailManager(this);
        }
        // The ids are set on the manager before request so every call sends the current
        // settlement, hospital and charge ids.
        manager.setData(jiesuanId);
        manager.setAddId(hosId, shoufeiId);
        manager.request();
    }

    @Override
    public void OnBack(int requestCode, Object data, String message, String url) {
        switch (requestCode) {
            case OutPatFeeDetailManager.FEE_SUCCESS://门诊费用明细返回
                QueryOutpatDetailBean bean = (QueryOutpatDetailBean) data;
                // A success code with no data closes the screen rather than showing an empty page.
                if(bean == null){
                    finish();
                }else {
                    refreshUi(bean);
                    loadingSucceed();
                }
                break;
            case OutPatFeeDetailManager.FEE_FAIL://失败
                loadingFailed();
                break;
        }
        // The base handler runs for every code, after the local handling.
        super.OnBack(requestCode, data, message, url);
    }

    private void refreshUi(QueryOutpatDetailBean bean) {
        compatNameTv.setText(sysCommonPat.compatName);
        // An empty record number gives empty text instead of a bare label.
        compatIdTv.setText(TextUtils.isEmpty(sysCommonPat.compatMedicalRecord) ? "" : "病案号：" + sysCommonPat.compatMedicalRecord);
        patDateTv.setText("日期：" + item.jIESUANRQ);
        // With no department name the row is removed from layout instead of showing a label with
        // nothing after it.
        if(TextUtils.isEmpty(bean.getDeptName())){
            compatDeptTv.setVisibility(View.GONE);
        }else {
            compatDeptTv.setText("科室：" + bean.getDeptName());
        }
        // The total comes from the list item passed in, not from the detail response.
        amontCountTv.setText("总费用：￥" + item.jIESUANJE);
        adapter.setNewData(bean.getSubLists());
    }
}
