/*
 * Shows a paged, pull-to-refresh list of examination queue entries for one hospital and one
 * patient, with a header showing the last update time. onViewCreated sets up the views and the
 * QueuesCheckManager, then sends the first request. Each request carries the hospital id and the
 * patient's compatMedicalRecord value. OnBack replaces the list for the first page and appends for
 * later ones, switches load-more on or off, and always stops the refresh spinner and restamps the
 * header. A refresh resets the manager's paging first, while load-more continues from the current
 * page.
 */
package com.app.ui.pager.queus;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.net.manager.queues.QueuesCheckManager;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.adapter.queus.QueuesCheckAdapter;
import com.app.ui.pager.BaseViewPager;
import com.app.utiles.time.DateUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gj.patient.R;

import java.util.Date;
import java.util.List;

/**
 * 检查排队
 */
public class HosCheckQueuesPager extends BaseViewPager {

    private String hosId;
    /**
     * Only its compatMedicalRecord is read, on every doRequest call, so the patient passed to the
     * constructor must not be null.
     */
    private SysCommonPatVo pat;

    private QueuesCheckManager checkManager;

    private QueuesCheckAdapter checkAdapter;

    private RecyclerView viewRv;
    private SwipeRefreshLayout viewSl;

    public HosCheckQueuesPager(BaseActivity baseActivity, String hosId, SysCommonPatVo patVo) {
        super(baseActivity, true);
        this.hosId = hosId;
        this.pat = patVo;
    }

    @Override
    protected View onViewCreated() {
        // Inflated with no parent. initViews must come before doRequest because it creates
        // checkManager.
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.mbase_view_rc_swipe, null);
        initViews(view);
        doRequest();
        return view;
    }

    @Override
    public void doRequest() {
        // super.doRequest runs first. Then the hospital id and the patient's record value are set
        // on the manager before it sends the request.
        super.doRequest();
        this.checkManager.setData(hosId, pat.compatMedicalRecord);
        this.checkManager.doRequest();
    }

    /**
     * 初始化视图
     *
     * @param view
     */
    private void initViews(View view) {
        this.checkManager = new QueuesCheckManager(this);

        viewSl = view.findViewById(R.id.view_sl);
        viewSl.setColorSchemeColors(-14110066);
        viewRv = view.findViewById(R.id.view_rv);
        viewRv.setLayoutManager(new LinearLayoutManager(baseActivity));
        checkAdapter = new QueuesCheckAdapter();
        // The header is added before the adapter is attached to the list. updateTimeTv is assigned
        // while it is built.
        checkAdapter.addHeaderView(initHeadView());
        viewRv.setAdapter(checkAdapter);

        //下拉刷新监听
        viewSl.setOnRefreshListener(new myOnRefreshListener());
        //加载更多监听
        checkAdapter.setOnLoadMoreListener(new myRequestLoadMoreListener(), viewRv);
    }

    private TextView updateTimeTv;

    private View initHeadView() {
        // attachToRoot is false, so the adapter, not viewRv, adds this view as its header.
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.hos_item_check_queues_head, viewRv, false);
        updateTimeTv = view.findViewById(R.id.update_time_tv);
        return view;
    }

    @Override
    public void OnBack(int what, Object data, String status, String msg) {
        // The code after the switch runs for every callback, whether it reports success or
        // failure.
        switch (what) {
            case QueuesCheckManager.QUEUES_CHECK_SUCCESS:            //检查排队
                List sList = (List) data;
                // For the first page the data is replaced; otherwise it is appended. For example,
                // pages of 15 and 5 rows leave 20 rows.
                if (checkManager.isFirstPage())
                    checkAdapter.setNewData(sList);
                else
                    checkAdapter.addData(sList);
                baseActivity.dialogDismiss();
                // Load-more is disabled once the manager reports no further page, which stops
                // onLoadMoreRequested from firing again.
                checkAdapter.setEnableLoadMore(checkManager.isHavePageNext());//自动加载更多标志
                // The header is counted in getItemCount, so this check reads the data list to see
                // an empty list of results.
                loadingSucceed(checkAdapter.getData().size() == 0, 0, "暂无相关叫号");
                break;
            case QueuesCheckManager.QUEUES_CHECK_FAIL:     //检查排队失败
                loadingFailed();
                break;
        }
        super.OnBack(what, data, status, msg);
        // Stops the spinner no matter which path started the request.
        if (viewSl != null && viewSl.isRefreshing()) {
            viewSl.setRefreshing(false);
        }
        // Uses the device time when the callback arrives.
        updateTimeTv.setText("更新时间：" + DateUtile.getDateFormat(new Date(), DateUtile.DATA_FORMAT_ZW_YMD_HMS));
    }

    class myRequestLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
        @Override
        public void onLoadMoreRequested() {
            // Continues from the current paging state, so the result is appended.
            doRequest();
        }
    }

    class myOnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            // The reset must come before doRequest so the response is treated as the first page
            // and replaces the old list.
            checkManager.setPagerRest();
            doRequest();
        }
    }

}
