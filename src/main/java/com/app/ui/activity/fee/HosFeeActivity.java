/*
 * Shows a patient's inpatient records as a pull-to-refresh list and opens a daily fee screen for
 * the record that is tapped. onCreate reads the patient passed under the "bean" extra, binds
 * views, sets up the list with its empty view, then calls doRequest. doRequest hands the patient's
 * compatId to a lazily created HosFeeManager and starts the request. The result comes back through
 * OnBack, which fills the adapter or marks the load as failed; pulling down on the list runs
 * doRequest again.
 */
package com.app.ui.activity.fee;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.fee.HosFeeManager;
import com.app.net.res.fee.HosFeeBean;
import com.app.net.res.fee.HosFeeItem;
import com.app.net.res.fee.HosFeeItemVo;
import com.app.net.res.pat.SysCommonPat;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.fee.HosFeeAdapter;
import com.app.utiles.other.ActivityUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 住院记录
 **/
public class HosFeeActivity extends NormalActionBar implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    HosFeeManager manager;
    HosFeeAdapter adapter;
    private SysCommonPat sysCommonPat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hos_fee, true);
        ButterKnife.bind(this);
        setBarBack();
        setBarColor();
        setBarTvText(1, "住院记录");
        // sysCommonPat has to be read before doRequest below, because doRequest reads its
        // compatId.
        sysCommonPat = (SysCommonPat) this.getObjectExtra("bean");
        initview();
        doRequest();

    }

    private void initview() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeColors(0xff28b28e);
        adapter = new HosFeeAdapter();
        adapter.setOnItemClickListener(this);
        // The adapter shows this view whenever the list has no items; match-parent sizing lets it
        // fill the list area.
        View emtyView = View.inflate(this, R.layout.fee_empty_layout, null);
        emtyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(emtyView);
        rv.setAdapter(adapter);
    }


    @Override
    protected void doRequest() {
        super.doRequest();
        // The manager is created on the first request and reused, so every pull-to-refresh sends a
        // new request through the same instance.
        if (manager == null) {
            manager = new HosFeeManager(this);
        }
        // The patient id is set again on each call, so a refresh always asks for the same
        // patient's records.
        manager.setData(sysCommonPat.compatId);
        manager.request();
    }


    @Override
    public void OnBack(int what, Object obj, String msg, String s1) {
        switch (what) {
            // hospital record list loaded
            case HosFeeManager.HOS_FEE_SUCCESS: {
                HosFeeBean bean = (HosFeeBean) obj;
                // A null bean counts as a failed load, while a null record list becomes an empty
                // list, so setNewData always gets a list and an empty result brings up the empty
                // view.
                if (bean == null) {
                    loadingFailed();
                } else {
                    List<HosFeeItem> data = bean.zhuYuanRyxx;
                    if (data == null) {
                        data = new ArrayList<HosFeeItem>();
                    }
                    adapter.setNewData(data);
                    loadingSucceed();
                }
                break;
            }
            // request failed
            case HosFeeManager.HOS_FEE_FAIL: {
                loadingFailed();
                break;
            }
        }
        // This runs for success, failure and any other what value, so the pull-to-refresh spinner
        // never stays on after a response.
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        super.OnBack(what, obj, msg, s1);
    }

    @Override
    public void onRefresh() {
        doRequest();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // The tapped record is packed with the current patient into a HosFeeItemVo and passed
        // serialized to HosFeeDetailActivity, which reads both item and pat from it.
        HosFeeItem item = (HosFeeItem) adapter.getItem(i);
        HosFeeItemVo vo = new HosFeeItemVo();
        vo.item = item;
        vo.pat = sysCommonPat;
        ActivityUtile.startActivitySerializable(HosFeeDetailActivity.class, vo);
    }
}
