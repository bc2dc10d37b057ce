/*
 * Shows a paged list of booked pick-up orders with pull-to-refresh, load-more, cancelling and
 * paying. onCreate binds the views, sets up the adapter, requests the list and registers for
 * EventBus events. Both list responses and cancel responses come back through OnBack by result
 * code: a first page replaces the rows, a later page is appended, and each successful load
 * restarts a one-second countdown that runs until the adapter reports nothing left to update. A
 * cancel starts in onType, which shows a confirm dialog and keeps the chosen order in bookBean for
 * onDialogRightClick to send.
 */
package com.app.ui.activity.order;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.account.CancelOrderManager;
import com.app.net.manager.order.PickUpOrderManager;
import com.app.net.res.ResultObject;
import com.app.net.res.consult.BookOrderVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.registered.RegisterPayActivity;
import com.app.ui.activity.registered.TodayHaloRegisterPayActivity;
import com.app.ui.adapter.order.PickUpOrderAdapter;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.ui.event.OrderEvent;
import com.app.utiles.other.ActivityUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 预约取号列表
 */
public class PickUpOrderActivity extends NormalActionBar implements SwipeRefreshLayout.OnRefreshListener, PickUpOrderAdapter.OnTypeClick, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    PickUpOrderAdapter adapter;
    private View emptyView;
    private PickUpOrderManager pickUpOrderManager;
    /**
     * Built with the no-argument Handler constructor, so its messages run on the thread that
     * creates the activity; it only uses message code 1.
     */
    private RefreshTimeHandler refreshTimeHandler = new RefreshTimeHandler();
    /**
     * Set in onType case 1 and read by onDialogRightClick; it stays null until a cancel is first
     * chosen.
     */
    private BookOrderVo bookBean;//预约对象
    private CancelOrderManager cancelManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_up_order, true);
        // This must run before initview, which dereferences rv and refreshLayout.
        ButterKnife.bind(this);
        setBarBack();
        setBarColor();
        setBarTvText(1, "预约取号");
        showLine();
        initview();
        cancelManager = new CancelOrderManager(this);
        doRequest();
        // This is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    private void initview() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeColors(0xff1a96d5);
        adapter = new PickUpOrderAdapter();
        adapter.setOnTypeClick(this);
        emptyView = View.inflate(this, R.layout.empty_iv_layout, null);
        // MATCH_PARENT lets the empty view fill the list area when the adapter has no rows.
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this);

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);

    }


    @Override
    protected void doRequest() {
        super.doRequest();
        // The manager is created once and reused by later refreshes and by onLoadMoreRequested,
        // which calls setPagerAdd where this path calls setPagerRest.
        if (pickUpOrderManager == null) {
            pickUpOrderManager = new PickUpOrderManager(this);
        }
        pickUpOrderManager.setPagerRest();
        pickUpOrderManager.request();

    }

    @Override
    public void onRefresh() {
        doRequest();
    }

    @Override
    public void OnBack(int what, Object object, String msg, String state) {
        switch (what) {
            case PickUpOrderManager.PICKUP_ORDER_SUCCESS: {
                //订单列表加载成功
                ResultObject resultObject = (ResultObject) object;
                // If page one has 10 rows and page two has 10, the list ends with 20 rows; a
                // refresh that returns page one resets it to that page's rows.
                if (resultObject.getPaginator().isFirstPage()) {
                    adapter.setNewData(resultObject.getList());
                } else {
                    adapter.addData(resultObject.getList());
                }
                refreshTimeHandler.refresh();
                // When there is no next page, load-more is switched off, so onLoadMoreRequested
                // stops firing until a later response turns it back on.
                adapter.setEnableLoadMore(resultObject.getPaginator().isHasNextPage());
                loadingSucceed();
                break;
            }
            case PickUpOrderManager.PICKUP_ORDER_FAIL:
                //订单列表加载失败
                loadingFailed();
                break;
            // For cancel results, state is cleared and msg is overwritten before they reach
            // super.OnBack, so the base class sees the replacement text.
            case 3020:
                //取消订单成功
                adapter.updateCancel(state);
                state = "";
                msg = "取消成功";
                break;
            case 3021:
                //取消订单失败
                state = "";
                break;
        }
        // This cleanup runs for every result code, so the spinner, the progress dialog and the
        // load-more footer reset after both success and failure.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        dialogDismiss();
        adapter.loadMoreComplete();
        super.OnBack(what, object, msg, state);
    }

    @Override
    protected void onDialogRightClick() {
        super.onDialogRightClick();
        // This relies on bookBean having been set by onType; it throws if no order was chosen.
        cancelManager.setDate(bookBean.orderId);
        cancelManager.request();
        dialogShow();
    }

    @Override
    public void onType(int type, BookOrderVo bookOrderVo) {
        switch (type) {
            case 1:
                // The dialog is built once and reused. bookBean is reassigned on every click, so
                // the cancel targets the row tapped last.
                if (dialogFunctionSelect == null) {
                    dialogFunctionSelect = new DialogFunctionSelect(this);
                    dialogFunctionSelect.setOnDialogClick(new BaseActivity.DialogSelect());
                    dialogFunctionSelect.setMsgGravity(Gravity.LEFT);
                    dialogFunctionSelect.setData("提示", "频繁退号可能被加入黑名单，导致无法使用预约挂号功能。规则详见预约挂号须知", "取消", "确认");
                }
                dialogFunctionSelect.show();
                bookBean = bookOrderVo;
                break;
            case 2:
                // haloSwitchHos is checked for null before unboxing. When it is true, only the
                // orderId is passed on; otherwise the whole order object is passed.
                if (bookOrderVo.haloSwitchHos != null && bookOrderVo.haloSwitchHos) {
                    ActivityUtile.startActivityString(TodayHaloRegisterPayActivity.class, bookOrderVo.orderId);
                } else {
                    ActivityUtile.startActivitySerializable(RegisterPayActivity.class, bookOrderVo);
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BookOrderVo bookOrderVo = (BookOrderVo) adapter.getItem(position);
        ActivityUtile.startActivitySerializable(PickUpOrderDetailActivity.class, bookOrderVo);
    }

    @Override
    public void onLoadMoreRequested() {
        if (pickUpOrderManager != null) {
            pickUpOrderManager.setPagerAdd();
            pickUpOrderManager.request();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (refreshTimeHandler != null) {
            // Removing the pending tick stops the handler from touching the adapter after the
            // activity is gone.
            refreshTimeHandler.removeMessages(1);
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(OrderEvent orderEvent) {
        // Events whose getClsName check fails for this class are ignored.
        if (!orderEvent.getClsName(getClass().getName())) return;
        switch (orderEvent.type) {
            case 1:
                //预约取号取消
                adapter.updateCancel(orderEvent.orderId);
                break;
            case 2:
                //支付成功
                adapter.updatePaySucceed(orderEvent.orderId);
                break;
        }

    }

    /**
     * 刷新列表中的倒计时，在adapter里
     */
    class RefreshTimeHandler extends Handler {
        public void refresh() {
            // Clearing first keeps a single pending tick when refresh is called repeatedly,
            // instead of stacking several per second.
            removeMessages(1);
            sendEmptyMessageDelayed(1, 1000);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The loop stops once updateTime returns 0; any other value schedules the next tick
            // one second later.
            if (adapter.updateTime() == 0) return;
            sendEmptyMessageDelayed(1, 1000);
        }
    }
}
