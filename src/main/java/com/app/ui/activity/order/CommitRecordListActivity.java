/*
 * Shows a paged list of submitted records using a swipe-to-refresh RecyclerView and opens a
 * record's detail screen when it is tapped. Both refresh and first load go through doRequest,
 * which resets the manager's pager, while load-more only advances it. Both paths end in OnBack,
 * where the paginator's first-page flag decides whether the adapter's data is replaced or
 * extended. OnBack then resets the refresh spinner, the dialog and the load-more footer, whatever
 * the outcome.
 */
package com.app.ui.activity.order;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.order.PickUpOrderManager;
import com.app.net.res.ResultObject;
import com.app.net.res.consult.BookOrderVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.order.CommitRecordListAdapter;
import com.app.utiles.other.ActivityUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class CommitRecordListActivity extends NormalActionBar implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    private BookOrderVo bookBean;
    CommitRecordListAdapter adapter;
    private View  emptyView;
    private PickUpOrderManager pickUpOrderManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commit_record_list,true);
        ButterKnife.bind(this);
        setBarBack();
        setBarColor();
        setBarTvText(1,"提交记录");
        setBarTvText(2,"去填写");
        showLine();
        // The adapter must exist before doRequest runs, because OnBack writes the response
        // straight into it.
        initview();
        doRequest();
    }
    private void initview() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeColors(0xff1a96d5);
        adapter=new CommitRecordListAdapter();
        emptyView = View.inflate(this, R.layout.empty_commit_record_list_layout, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The adapter shows this full-size view whenever its data list is empty, for example when
        // the first page comes back with no records.
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
    }
    @Override
    protected void option() {

    }
    /**
     * Both the first load and every pull-to-refresh come through here. The manager is created once
     * and then reused, so the pager state lives in it across calls.
     */
    @Override
    protected void doRequest() {
        super.doRequest();
        if(pickUpOrderManager==null){
            pickUpOrderManager=new PickUpOrderManager(this);
        }
        // Resetting the pager makes the next response count as the first page, so OnBack replaces
        // the list instead of appending to it.
        pickUpOrderManager.setPagerRest();
        pickUpOrderManager.request();
    }
    @Override
    public void onRefresh() {
        doRequest();
    }

    @Override
    public void OnBack(int what, Object obj, String msg, String other) {
        switch (what) {
            case PickUpOrderManager.PICKUP_ORDER_SUCCESS:
                ResultObject appResultSerializable = (ResultObject) obj;
                // A first-page response replaces all rows, which also clears any rows left from
                // earlier pages after a refresh. Later pages are appended in arrival order.
                if (appResultSerializable.getPaginator().isFirstPage()) {
                    adapter.setNewData(appResultSerializable.getList());
                } else {
                    adapter.addData(appResultSerializable.getList());
                }
                // Load-more stays enabled only while the paginator reports another page. The last
                // page therefore turns off further onLoadMoreRequested calls.
                adapter.setEnableLoadMore(appResultSerializable.getPaginator().isHasNextPage());
                loadingSucceed();
                break;

            case PickUpOrderManager.PICKUP_ORDER_FAIL:
               loadingFailed();
                break;
        }
        // This cleanup runs after success, after failure and for any other what code, so neither
        // the spinner nor the load-more footer stays stuck.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        dialogDismiss();
        adapter.loadMoreComplete();
        super.OnBack(what, obj, msg, other);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's item at the tapped position is cast to BookOrderVo and passed as a
        // serializable extra to the detail screen.
        ActivityUtile.startActivitySerializable(PickUpOrderDetailActivity.class,(BookOrderVo)adapter.getItem(position));
    }

    @Override
    public void onLoadMoreRequested() {
        // The manager is only null before doRequest has first run. Advancing the pager makes the
        // response take the append branch in OnBack.
        if (pickUpOrderManager != null) {
            pickUpOrderManager.setPagerAdd();
            pickUpOrderManager.request();
        }
    }
}
