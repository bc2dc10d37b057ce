/*
 * Shows the patient's queue numbers in a pull-to-refresh list with an empty-state image.
 * onViewCreated binds the views with ButterKnife, sets up the list, then creates the
 * QueueNumManager with compatId and sends the first request. Each refresh reuses that manager and
 * its request. On success OnBack replaces the whole list with the response, so there is no paging.
 */
package com.app.ui.pager.queus;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.pat.QueueNumManager;
import com.app.net.res.pat.QueueNumVo;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.adapter.pat.MineQueueNumAdapter;
import com.app.ui.pager.BaseViewPager;
import com.gj.patient.R;

import java.util.ArrayList;
import java.util.List;

public class HosMineQueuesPager extends BaseViewPager implements SwipeRefreshLayout.OnRefreshListener{

    private String hosId;
    private QueueNumManager queueNumManager;
    @BindView(R.id.station_rv)
    RecyclerView stationRv;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.empty_iv)
    ImageView emptyIv;
    private MineQueueNumAdapter adapter;
    private List<QueueNumVo> queueNumVoList;
    /**
     * Passed to the manager once in onViewCreated through setReq. Refreshes do not set it again.
     */
    private String compatId;

    public HosMineQueuesPager(BaseActivity baseActivity, String hosId, String compatId) {
        super(baseActivity, true);
        this.hosId = hosId;
        this.compatId = compatId;
    }


    @Override
    protected View onViewCreated() {
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.activity_mine_station, null);
        // Binding must happen before initview, which uses the bound fields.
        ButterKnife.bind(this, view);
        initview();
        // Created only after the views are built. doRequest checks for null, so an earlier call
        // runs only super.doRequest.
        queueNumManager = new QueueNumManager(this);
        this.queueNumManager.setReq(compatId);
        doRequest();
        return view;
    }

    @Override
    public void doRequest() {
        super.doRequest();
        if (queueNumManager != null) {
            this.queueNumManager.request();
        }
    }

    private void initview() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeColors(-14110066);
        stationRv.setLayoutManager(new LinearLayoutManager(baseActivity));
        // The adapter starts with an empty list that OnBack fills later.
        queueNumVoList = new ArrayList<>();
        adapter = new MineQueueNumAdapter(R.layout.mine_station_item, queueNumVoList);
        stationRv.setAdapter(adapter);
    }

    @Override
    public void OnBack(int what, Object data, String status, String msg) {
        switch (what) {
            case QueueNumManager.QUEUE_NUM_SUCCESS:     //排队列表
                loadingSucceed();
                // A null response leaves both the list and the empty image as they were.
                if (data != null) {
                    List<QueueNumVo> stationVo = (List<QueueNumVo>) data;
                    // The empty image is shown for an empty list and hidden otherwise.
                    emptyIv.setVisibility(stationVo == null || stationVo.size() == 0 ? View.VISIBLE : View.GONE);
                    // Clearing before adding replaces the old entries: 3 old rows and a 2-row
                    // response leave 2 rows.
                    adapter.getData().clear();
                    adapter.addData(stationVo);
                }
                break;
            case QueueNumManager.QUEUE_NUM_FAIL:     //排队列表失败
                loadingFailed();
                break;
        }
        super.OnBack(what, data, status, msg);
        // Stops the spinner after success or failure once a pull has started it.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // A refresh resends the same request, with no paging state to reset.
        doRequest();
    }
}
