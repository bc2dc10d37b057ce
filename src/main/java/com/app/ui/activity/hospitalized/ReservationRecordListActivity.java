/*
 * Lists the user's hospital booking records in a paged RecyclerView with pull-to-refresh and
 * load-more. ButterKnife binds the RecyclerView and the SwipeRefreshLayout in onCreate before
 * initview configures them. ResevationRecordListManager holds the paging state: onRefresh resets
 * it before requesting, while load-more requests again without a reset. OnBack uses the "true"
 * prefix of errMsg to decide between replacing and appending, then enables load-more only if the
 * manager reports another page. Tapping a record opens either a web chat about it or its detail
 * screen, depending on which view was tapped.
 */
package com.app.ui.activity.hospitalized;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.common.BaseManager;
import com.app.net.common.Constraint;
import com.app.net.manager.endoscopecenter.ResevationRecordListManager;
import com.app.net.res.endoscopecenter.ResevationRecordListRes;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.webview.CommonWebNoTitleActivity;
import com.app.ui.adapter.endoscopecenter.ReservationRecordListAdapter;
import com.app.utiles.other.ActivityUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ReservationRecordListActivity extends NormalActionBar implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    private ResevationRecordListManager recordListManager;
    private ReservationRecordListAdapter recordListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservation_record_list, true);
        // Must run before initview, which dereferences the bound rv and refreshLayout fields.
        ButterKnife.bind(this);
        setBarBack();
        setBarColor();
        setBarTvText(1, "预约记录");
        showLine();
        initview();
        doRequest();
    }

    private void initview() {
        refreshLayout.setColorSchemeColors(Color.rgb(40, 178, 142));
        refreshLayout.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        recordListAdapter = new ReservationRecordListAdapter();
        View view = View.inflate(this, R.layout.view_list_refresh_empty, null);
        // Without MATCH_PARENT the empty view would only wrap its content instead of filling the
        // list area.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recordListAdapter.setEmptyView(view);
        rv.setAdapter(recordListAdapter);
        recordListAdapter.setOnItemClickListener(this);
        recordListAdapter.setOnItemChildClickListener(this);
        recordListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // No pager reset happens here, unlike onRefresh, so the request follows on from
                // the manager's current page.
                doRequest();
            }
        });
        // Created at the end of initview, which onCreate calls before its first doRequest.
        recordListManager = new ResevationRecordListManager(this);
    }

    @Override
    protected void doRequest() {
        recordListManager.request();
    }


    @Override
    public void OnBack(int what, Object object, String errType, String errMsg) {
        switch (what) {
            case BaseManager.WHAT_DEAL_SUCCEED:
                loadingSucceed();
                List<ResevationRecordListRes> list = (List<ResevationRecordListRes>) object;
                // On success errMsg carries a flag before its first "-". For example, "true-1"
                // marks a refreshed first page, so the data is replaced; any other prefix appends.
                boolean isRefresh = "true".equals(errMsg.split("-")[0]);
                if (isRefresh) {
                    recordListAdapter.setNewData(list);
                } else {
                    recordListAdapter.addData(list);
                }
                // Load-more stays enabled only while the manager reports a further page.
                recordListAdapter.setEnableLoadMore(recordListManager.isHavePageNext());
                break;
            case BaseManager.WHAT_DEAL_FAILED:
                loadingFailed();
                break;
        }
        // Stops the pull-to-refresh spinner whether the request succeeded or failed.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // Always ends the load-more state so the adapter can fire another load request.
        recordListAdapter.loadMoreComplete();
        // An empty message is passed up instead of errMsg, so the refresh flag string is not
        // handed on.
        super.OnBack(what, object, errType, "");
    }

    @Override
    public void onRefresh() {
        // The pager is reset first so that a refresh fetches from the first page, which OnBack
        // then uses to replace the list.
        recordListManager.setPagerRest();
        doRequest();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ResevationRecordListRes item = recordListAdapter.getItem(position);
        // The tapped view decides the target: the ask-doctor button opens the chat URL with the
        // record id appended, and any other view opens the record's detail screen.
        if (view.getId() == R.id.ask_doc_tv) {
            String hospitailzedChatUrl = Constraint.getHospitailzedChatUrl();
            String id = item.id;
            ActivityUtile.startActivityString(CommonWebNoTitleActivity.class, hospitailzedChatUrl + id);
        } else {
            ActivityUtile.startActivityString(HospitalizedApplyDetailActivity.class, item.id);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Child-view clicks go through onItemClick, where the view id tells the ask-doctor button
        // apart from the row.
        onItemClick(adapter, view, position);
    }
}
