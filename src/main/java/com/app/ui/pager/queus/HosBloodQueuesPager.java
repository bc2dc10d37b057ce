/*
 * Shows a paged, pull-to-refresh list of blood-draw queue entries for one hospital, with a header
 * that shows when the list was last updated. onViewCreated builds the views, creates the
 * QueuesBloodManager and sends the first request. The manager reports back through OnBack, which
 * replaces the list for the first page and appends to it for later pages. Pull-to-refresh resets
 * the manager's paging before requesting again, while load-more requests from the current paging
 * state. The manager is created in initViews, so doRequest can only work after onViewCreated has
 * run.
 */
package com.app.ui.pager.queus;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.net.manager.queues.QueuesBloodManager;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.adapter.queus.QueuesBloodAdapter;
import com.app.ui.pager.BaseViewPager;
import com.app.utiles.time.DateUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gj.patient.R;

import java.util.Date;
import java.util.List;

/**
 * 采血室排队
 */
public class HosBloodQueuesPager extends BaseViewPager {

    //医院Id
    private String hosId;
    /**
     * Created in initViews with this pager as its callback target. OnBack reads isFirstPage and
     * isHavePageNext from it to decide between replacing and appending rows.
     */
    private QueuesBloodManager manager;

    private RecyclerView viewRv;
    private SwipeRefreshLayout viewSl;

    private QueuesBloodAdapter bloodAdapter;

    public HosBloodQueuesPager(BaseActivity baseActivity, String hosId) {
        super(baseActivity, true);
        this.hosId = hosId;
    }


    @Override
    protected View onViewCreated() {
        // Inflated with no parent, so the view gets no layout params from a container here.
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.mbase_view_rc_swipe, null);
        // initViews has to run before doRequest because it creates the manager that doRequest
        // uses.
        initViews(view);
        doRequest();
        return view;
    }

    @Override
    public void doRequest() {
        // The hospital id is set again on every call, so the first load, refresh and load-more all
        // send the same id.
        this.manager.setData(hosId);
        this.manager.doRequest();
    }

    /**
     * 初始化视图
     *
     * @param view
     */
    private void initViews(View view) {
        this.manager = new QueuesBloodManager(this);

        viewSl = view.findViewById(R.id.view_sl);
        viewSl.setColorSchemeColors(-14110066);
        viewRv = view.findViewById(R.id.view_rv);
        viewRv.setLayoutManager(new LinearLayoutManager(baseActivity));
        bloodAdapter = new QueuesBloodAdapter();
        bloodAdapter.addHeaderView(initHeadView());
        // The header is added before the adapter is attached. Its update-time label is rewritten
        // on every callback.
        viewRv.setAdapter(bloodAdapter);

        //下拉刷新监听
        viewSl.setOnRefreshListener(new myOnRefreshListener());
        //加载更多监听
        bloodAdapter.setOnLoadMoreListener(new myRequestLoadMoreListener(), viewRv);

    }

    private TextView updateTimeTv;

    private View initHeadView() {
        // Inflated against viewRv with attachToRoot false. It gets RecyclerView layout params but
        // is added only through the adapter as a header.
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.hos_item_bloos_queues_head, viewRv, false);
        updateTimeTv = view.findViewById(R.id.update_time_tv);
        return view;
    }

    @Override
    public void OnBack(int what, Object data, String status, String msg) {
        // Everything after the switch runs for any what value, so the spinner stops and the time
        // label changes after both success and failure.
        switch (what) {
            case QueuesBloodManager.QUEUES_BLOOD_SUCCESS:     //采血室排队
                List sList = (List) data;
                // The first page, on the initial load or after a refresh reset, replaces the list.
                // Later pages are appended: a 10-row page 1 followed by a 10-row page 2 leaves 20
                // rows.
                if (manager.isFirstPage())
                    bloodAdapter.setNewData(sList);
                else
                    bloodAdapter.addData(sList);
                baseActivity.dialogDismiss();
                // Load-more stays enabled only while the manager reports a next page, so after the
                // last page the adapter stops asking for more.
                bloodAdapter.setEnableLoadMore(manager.isHavePageNext());//自动加载更多标志
                // The header counts as an item in getItemCount, so the size of the data list is
                // checked instead.
                loadingSucceed(bloodAdapter.getData().size() == 0, 0, "暂无相关叫号");
                break;
            case QueuesBloodManager.QUEUES_BLOOD_FAIL:     //采血室排队失败
                loadingFailed();
                break;
        }
        super.OnBack(what, data, status, msg);
        // Clears the pull-to-refresh spinner whichever path started the request: first load, pull
        // or load-more.
        if (viewSl != null && viewSl.isRefreshing()) {
            viewSl.setRefreshing(false);
        }
        // Stamps the header with the current device time when the callback arrives, not a time
        // taken from the response.
        updateTimeTv.setText("更新时间：" + DateUtile.getDateFormat(new Date(), DateUtile.DATA_FORMAT_ZW_YMD_HMS));
    }

    class myRequestLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
        @Override
        public void onLoadMoreRequested() {
            // Requests the next page without resetting paging, so OnBack appends the result.
            doRequest();
        }
    }

    class myOnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            // Paging is reset before the request so that OnBack sees isFirstPage as true and
            // replaces the list instead of appending to it.
            manager.setPagerRest();
            doRequest();
        }
    }

}
