/*
 * Lists the user's feedback records page by page through ComplainListManager, with pull-to-refresh
 * and load-more on a BaseQuickAdapter list. Every page request goes through doRequest. OnBack
 * replaces the list when the manager reports the first page and appends otherwise, then keeps
 * load-more on only while a next page exists. A refresh resets the manager's paging before
 * requesting, and tapping a row opens ComplainDetailActivity with that row's SysFeedback.
 */
package com.app.ui.activity.complain;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.net.manager.complain.ComplainListManager;
import com.app.net.res.complain.SysFeedback;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.complain.ComplainListAdapter;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 我的投诉列表
 *
 */

public class ComplainListActivity extends NormalActionBar implements SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView complainListRecy;

    private ComplainListManager mComplainListManager;
    private ComplainListAdapter mComplainListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_list, true);
        setDefaultBar("我的反馈");

        initCurrView();
        mComplainListManager = new ComplainListManager(this);
        doRequest();
    }

    @Override
    protected void doRequest() {
        super.doRequest();
        mComplainListManager.doRequest();
    }

    private void initCurrView() {
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setColorSchemeColors(-14110066);
        refreshLayout.setOnRefreshListener(this);
        complainListRecy = findViewById(R.id.complain_list_recy);

        mComplainListAdapter = new ComplainListAdapter();
        complainListRecy.setLayoutManager(new LinearLayoutManager(this));
        complainListRecy.setAdapter(mComplainListAdapter);
        // Reaching the end of the list calls doRequest again, which passes no page number, so the
        // manager's own paging state decides which page is fetched.
        mComplainListAdapter.setOnLoadMoreListener(new myRequestLoadMoreListener(), complainListRecy);
        mComplainListAdapter.setOnItemClickListener(new myOnItemClickListener());

    }

    @Override
    public void OnBack(int types, Object objects, String error, String exception) {
        super.OnBack(types, objects, error, exception);
        switch (types) {
            case ComplainListManager.COMPLAINLISTMANAGER_SUCC:
                List<SysFeedback> sysFeedbacks = (List<SysFeedback>) objects;
                // isFirstPage is true at start and after a refresh reset. Only then is the list
                // replaced and the empty state judged from this result.
                if (mComplainListManager.isFirstPage()) {
                    mComplainListAdapter.setNewData(sysFeedbacks);
                    loadingSucceed(EmptyUtils.isListEmpty(sysFeedbacks));
                } else {
                    mComplainListAdapter.addData(sysFeedbacks);
                }
                // Load-more stays enabled only while the manager reports a further page, which
                // stops requests after the last one.
                mComplainListAdapter.setEnableLoadMore(mComplainListManager.isHavePageNext());
                break;
            case ComplainListManager.COMPLAINLISTMANAGER_FAIL:
                loadingFailed();
                break;
        }

        // Runs after success and after failure alike, so neither the refresh spinner nor the
        // load-more footer stays active once a reply arrives.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        mComplainListAdapter.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        // Paging must be reset before the request, so the reply counts as the first page and
        // replaces the list instead of being appended.
        mComplainListManager.setPagerRest();
        doRequest();
    }

    class myRequestLoadMoreListener implements com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener {
        @Override
        public void onLoadMoreRequested() {
            doRequest();
        }
    }

    class myOnItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
            // Passes the whole row record as a serialized extra. The detail page still reloads it
            // by its id.
            ActivityUtile.startActivitySerializable(ComplainDetailActivity.class, (SysFeedback) adapter.getItem(position));
        }
    }
}
