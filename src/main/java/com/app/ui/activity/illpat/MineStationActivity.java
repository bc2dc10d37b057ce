/*
 * Lists the queue numbers of one patient in a pull-to-refresh list. The patient id comes from the
 * "arg0" extra and is set on a QueueNumManager, whose request answers through OnBack. A success
 * replaces the adapter's data, toggles an empty-state image and stops the refresh spinner. Swiping
 * down calls doRequest again with the same id.
 */
package com.app.ui.activity.illpat;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.pat.QueueNumManager;
import com.app.net.res.pat.QueueNumVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.pat.MineQueueNumAdapter;

import java.util.ArrayList;
import java.util.List;

public class MineStationActivity extends NormalActionBar implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.station_rv)
    RecyclerView stationRv;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.empty_iv)
    ImageView emptyIv;

    private QueueNumManager queueNumManager;
    private String compatId;
    private MineQueueNumAdapter adapter;
    private List<QueueNumVo> queueNumVoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_station, true);
        ButterKnife.bind(this);
        setBarBack();
        setBarTvText(1,"我的叫号");
        setBarColor();
        showLine();

        compatId = getStringExtra("arg0");

        // Views and the adapter are set up before the first request, so OnBack has an adapter to
        // fill.
        initview();

        queueNumManager = new QueueNumManager(this);
        queueNumManager.setReq(compatId);
        doRequest();
    }

    @Override
    protected void doRequest() {
        // Until onCreate creates the manager, a call here does nothing.
        if (queueNumManager != null) {
            queueNumManager.request();
        }
    }

    private void initview() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeColors(0xff28b28e);
        stationRv.setLayoutManager(new LinearLayoutManager(this));
        queueNumVoList = new ArrayList<>();
        // The adapter is built around queueNumVoList, and OnBack edits the adapter's data list in
        // place.
        adapter = new MineQueueNumAdapter(R.layout.mine_station_item,queueNumVoList);
        stationRv.setAdapter(adapter);
    }

    @Override
    public void OnBack(int whichRequest, Object result, String error_code, String error_msg) {
        switch (whichRequest) {
            // request failed
            case QueueNumManager.QUEUE_NUM_FAIL:
                loadingFailed();
                break;
            // queue numbers loaded
            case QueueNumManager.QUEUE_NUM_SUCCESS:
                loadingSucceed();
                if (result == null) {
                    // A null result returns before super.OnBack is called.
                    return;
                }
                List<QueueNumVo> queueNumVos = (List<QueueNumVo>) result;
                emptyIv.setVisibility(queueNumVos == null || queueNumVos.size() == 0 ? View.VISIBLE : View.GONE);
                // Clearing first makes each response replace the list instead of appending to it,
                // so a refresh does not duplicate rows.
                adapter.getData().clear();
                adapter.addData(queueNumVos);
                // Ends the pull-to-refresh animation started by a swipe; the first load in
                // onCreate does not start one.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                break;
            default:
                break;
        }
        super.OnBack(whichRequest, result, error_code, error_msg);
    }

    @Override
    public void onRefresh() {
        doRequest();
    }
}
