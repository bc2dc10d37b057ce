/*
 * Shows a patient's body examination reports in a pull-to-refresh list, fetched for a one-year or
 * three-year window chosen by the type passed in. Building the view binds the widgets, sets up the
 * adapter and the manager, sends a statistics request and then the list request. The manager's
 * reply arrives through OnBack, which fills the adapter. Tapping a row attaches the patient to the
 * report and opens the detail screen with a window flag. The manager is created in initsView, so
 * doRequest cannot run before the view is built.
 */
package com.app.ui.pager.report;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.report.BodyReportListManager;
import com.app.net.manager.statistics.ReportStatManager;
import com.app.net.res.pat.SysCommonPat;
import com.app.net.res.report.BodyReportListRes;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.report.BodyReportDetialActivity;
import com.app.ui.adapter.report.BodyExaminationReportAdapter;
import com.app.ui.pager.BaseViewPager;
import com.app.utiles.other.ActivityUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gj.patient.R;

import java.util.List;

public class BodyInspectReportPager extends BaseViewPager implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv)
    RecyclerView rv;
    BodyExaminationReportAdapter adapter;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    BodyReportListManager listManager;
    private SysCommonPat sysCommonPat;
    int type=0;
    /**
     * These are the window codes the caller passes as type. For any other type, request() is sent
     * without first calling getOneYearData or getThreeYearData.
     */
    private final int ONE_YEAR=1012;
    private final int THREE_YEAR=1013;
    public BodyInspectReportPager(BaseActivity baseActivity,int type,SysCommonPat sysCommonPat) {
        super(baseActivity, true);
        this.type=type;
        this.sysCommonPat=sysCommonPat;
    }

    @Override
    protected View onViewCreated() {
        View view = View.inflate(baseActivity, R.layout.body_report_layout, null);
        // Binding must come before initRefresh and initsView, because both use the bound refresh
        // and rv fields.
        ButterKnife.bind(this,view);
        initRefresh(refresh);
        initsView();
        // Sends a statistics request with code 3 each time this view is built. It is separate from
        // the report list request.
        ReportStatManager.getInstance().setType(3).doRequest();
        doRequest();
        return view;
    }

    private void initsView() {
        adapter=new  BodyExaminationReportAdapter();
        rv.setLayoutManager(new LinearLayoutManager(baseActivity));
        rv.setAdapter(adapter);
        initAdapterEmptyView(adapter, R.layout.item_empty);
        adapter.setOnItemClickListener(this);

        listManager=new BodyReportListManager(this);
    }

    @Override
    public void doRequest() {

        if(type==ONE_YEAR)
        listManager.getOneYearData(sysCommonPat.compatId);
        else if(type==THREE_YEAR)
            listManager.getThreeYearData(sysCommonPat.compatId);
        listManager.request();

    }

    @Override
    public void OnBack(int what, Object data, String message, String error) {
       // The refresh spinner is stopped first, whichever reply arrives.
       if (refresh.isRefreshing())
            refresh.setRefreshing(false);
        switch (what) {
            case BodyReportListManager.REPORT_LIST_SUCCESS: {
                List<BodyReportListRes> list = (List<BodyReportListRes>) data;
                adapter.setNewData(list);
                loadingSucceed();
            }
            break;
            // A failure also ends loading through loadingSucceed, and the adapter's current rows
            // stay unchanged.
            case BodyReportListManager.REPORT_LIST_FAIL: {
                loadingSucceed();

            }
            break;

        }
        // Every reply is passed on to the base class after the local handling.
        super.OnBack(what, data, message, error);
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BodyReportListRes bean= (BodyReportListRes) adapter.getItem(position);
        // The patient is attached to the clicked item so the detail screen receives it together
        // with the report.
        bean.sysCommonPat=sysCommonPat;
        // The detail screen gets a window flag: the one-year code gives "1", and the three-year
        // code or any other type gives "0".
        String _type="0";//一年1;三年0
        if(type==ONE_YEAR) {
            _type = "1";
        }else if(type==THREE_YEAR)
        {
            _type="0";
        }
        ActivityUtile.startActivitySerializable(BodyReportDetialActivity.class,_type,bean);
    }
}
