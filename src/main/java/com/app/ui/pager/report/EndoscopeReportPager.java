/*
 * Shows a patient's endoscopy reports in a pull-to-refresh list and opens a report's detail screen
 * on tap. Building the view binds the widgets, sets up the adapter and the manager, sends a
 * statistics request and then the report request. OnBack stops the spinner, then either fills the
 * adapter or marks the load as failed. The request is keyed by the patient's compatId, and
 * initsView must run before doRequest because it creates the manager.
 */
package com.app.ui.pager.report;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.endoscopecenter.EndoscopeReportManager;
import com.app.net.manager.statistics.ReportStatManager;
import com.app.net.res.endoscopecenter.EndoscopeReportDetail;
import com.app.net.res.pat.SysCommonPat;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.endoscopecenter.EndscopeReportDetailActivity;
import com.app.ui.adapter.report.EndoscopoeAdapter;
import com.app.ui.pager.BaseViewPager;
import com.app.utiles.other.ActivityUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gj.patient.R;

import java.util.List;

public class EndoscopeReportPager extends BaseViewPager implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv)
    RecyclerView rv;
    EndoscopoeAdapter adapter;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    EndoscopeReportManager listManager;
    private SysCommonPat sysCommonPat;
    int type=0;
    /**
     * Both window codes lead to the same setReportReq call with compatId. Any other type sends
     * request() without that call.
     */
    private final int ONE_YEAR=1012;
    private final int THREE_YEAR=1013;
    public EndoscopeReportPager(BaseActivity baseActivity,int type,SysCommonPat sysCommonPat) {
        super(baseActivity, true);
        this.type=type;
        this.sysCommonPat=sysCommonPat;
    }

    @Override
    protected View onViewCreated() {
        View view = View.inflate(baseActivity, R.layout.body_report_layout, null);
        ButterKnife.bind(this,view);
        initRefresh(refresh);
        initsView();
        // Sends a statistics request with code 4 on every view build, before the report request.
        ReportStatManager.getInstance().setType(4).doRequest();
        doRequest();
        return view;
    }

    private void initsView() {
        adapter=new EndoscopoeAdapter();
        rv.setLayoutManager(new LinearLayoutManager(baseActivity));
        rv.setAdapter(adapter);
        initAdapterEmptyView(adapter, R.layout.item_empty);
        adapter.setOnItemClickListener(this);

        listManager=new EndoscopeReportManager(this);
    }

    @Override
    public void doRequest() {

        if(type==ONE_YEAR)
        listManager.setReportReq(sysCommonPat.compatId);
        else if(type==THREE_YEAR)
        listManager.setReportReq(sysCommonPat.compatId);
        listManager.request();

    }

    @Override
    public void OnBack(int what, Object data, String message, String error) {
       // The spinner is stopped before the reply is handled.
       if (refresh.isRefreshing())
            refresh.setRefreshing(false);
        switch (what) {
            case EndoscopeReportManager.ENDOSCOPEREPORT_SUCCESS: {
                   List<EndoscopeReportDetail> list = (List<EndoscopeReportDetail>) data;
                   adapter.setNewData(list);
                   loadingSucceed();
            }
            break;
            case EndoscopeReportManager.ENDOSCOPEREPORT_FAIL: {
                // On failure the adapter keeps its previous rows.
                loadingFailed();
            }
            break;

        }
        // Every reply still reaches the base class.
        super.OnBack(what, data, message, error);
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        EndoscopeReportDetail bean= (EndoscopeReportDetail) adapter.getItem(position);
        // The patient is attached to the report before the report is handed, as a Serializable, to
        // the detail activity.
        bean.sysCommonPat=sysCommonPat;
        ActivityUtile.startActivitySerializable(EndscopeReportDetailActivity.class,bean);
    }
}
