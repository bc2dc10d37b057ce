/*
 * Shows a paged list of consumption records. onCreate sets up the layout and bar, binds the views
 * and calls init. init wires the adapter and the pull/load listener to the list, creates the
 * manager and makes the first request. Each OnBack ends the list's refresh state. On success it
 * reads the "more" string as two dash-separated flags: the first chooses between replacing and
 * appending data, the second enables load-more.
 */
package com.app.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.common.BaseManager;
import com.app.net.manager.account.ConsumptionRecordManager;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.record.ConsumptionRecordAdapter;
import com.app.ui.view.refresh.RefreshMoreList;

import java.util.List;

public class ConsumptionRecordActivity extends NormalActionBar {
    @BindView(R.id.lv)
    RefreshMoreList lv;
    @BindView(R.id.empty_iv)
    ImageView emptyIv;
    private ConsumptionRecordAdapter adapter;
    private ConsumptionRecordManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_list_refresh, true);
        setBarColor();
        setBarTvText(1, "消费记录");
        setBarBack();
        showLine();
        // Binding must come before init, because init uses lv straight away.
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        adapter = new ConsumptionRecordAdapter();
        lv.setAdapter(adapter);
        lv.setOnLoadingListener(new LoadingListener());
        manager = new ConsumptionRecordManager(this);
        doRequest();
    }

    @Override
    protected void doRequest() {
        manager.request();
    }

    @Override
    public void OnBack(int id, Object data, String error, String more) {
        lv.OnRenovationComplete();
        switch (id) {
            case BaseManager.WHAT_DEAL_SUCCEED:
                List recodeList = (List) data;
                // For example, more "false-true" splits into ["false", "true"]. The records are
                // appended and load-more stays on, while "true-false" replaces the list and turns
                // load-more off.
                String[] mores = more.split("-");
                if ("true".equals(mores[0]))
                    adapter.setData(recodeList);
                else
                    adapter.setAddData(recodeList);
                lv.setLoadMore("true".equals(mores[1]) ? true : false);
                loadingSucceed();
                // The empty image follows the adapter's total count after the update, not the size
                // of the latest page.
                emptyIv.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
                break;
            default:
                loadingFailed();
        }
        // The base callback runs last and gets an empty more string, not the page flags.
        super.OnBack(id, data, error, "");
    }

    class LoadingListener implements RefreshMoreList.OnLoadingListener {

        @Override
        public void onLoading(boolean isRefresh) {
            // A pull-to-refresh resets the manager's paging first, so the request fetches the
            // first page again. A load-more request keeps the current paging.
            if (isRefresh)
                manager.setPagerRest();
            doRequest();
        }
    }
}
