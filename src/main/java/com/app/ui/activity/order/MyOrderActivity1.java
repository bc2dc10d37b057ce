/*
 * Shows the user's registration orders in a paged list with pull-to-refresh and handles the
 * cancel, pay-again and book-again actions on each row. BookOrderManager loads pages and
 * CancelOrderManager cancels, and both report through OnBack. OnBack fills the adapter, switches
 * load more and the empty image, and restarts a one-second tick that keeps calling
 * adapter.updateTime. Loads start on create (through onNewIntent), on restart, on pull, on load
 * more and on matching OrderEvent posts. A cancel needs bookBean, which a row's type 1 action sets
 * before the dialog is confirmed.
 */
package com.app.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.account.BookOrderManager;
import com.app.net.manager.account.CancelOrderManager;
import com.app.net.res.consult.BookOrderVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.registered.DocBookActivity;
import com.app.ui.activity.registered.RegisterDeptActivity;
import com.app.ui.activity.registered.RegisterPayActivity;
import com.app.ui.activity.registered.TodayHaloRegisterPayActivity;
import com.app.ui.adapter.order.MyOrderAdapter1;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.ui.event.OrderEvent;
import com.app.ui.view.refresh.RefreshMoreList;
import com.app.utiles.other.ActivityUtile;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的挂号
 */
public class MyOrderActivity1 extends NormalActionBar implements
        AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.lv)
    RefreshMoreList lv;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.empty_iv)
    ImageView emptyIv;

    CancelOrderManager cancelManager;
    BookOrderManager manager;
    private MyOrderAdapter1 adapter;
    /**
     * The row whose cancel action opened the dialog, read by onDialogRightClick; it stays null
     * until a type 1 action fires.
     */
    private BookOrderVo bookBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order1, true);
        // Must follow setContentView, since the required views are looked up in that layout and
        // bindView uses them at once.
        ButterKnife.bind(this);
        setBarBack();
        setBarColor();
        showLine();
        setBarTvText(1, "我的挂号");
        manager = new BookOrderManager(this);
        cancelManager = new CancelOrderManager(this);
        bindView();
        // Routes the first load through onNewIntent, so both launch and any later intent delivered
        // here call doRequest.
        onNewIntent(getIntent());
        // Registered after the first request is sent, and unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        doRequest();
    }

    @Override
    protected void doRequest() {
        manager.request();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Unlike onRefresh, this does not reset paging before requesting.
        doRequest();
    }

    private void bindView() {
        adapter = new MyOrderAdapter1();
        adapter.setOnTypeClick(new TypeClick());
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        lv.setOnLoadingListener(new OnLoading());
        swipeRefresh.setOnRefreshListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped row's BookOrderVo goes to the detail screen as a Serializable extra.
        ActivityUtile.startActivitySerializable(MyOrderDetialActivity1.class, (BookOrderVo) adapter.getItem(position));
    }

    /**
     * Dispatches manager callbacks by result code: 90901 list loaded, 90902 list failed, 3020
     * cancel succeeded, 3021 cancel failed.
     */
    @Override
    public void OnBack(int what, Object obj, String msg, String other) {
        switch (what) {
            case 90901:
                loadingSucceed();
                List<BookOrderVo> list = (List<BookOrderVo>) obj;
                // other carries two flags as "first-more", e.g. "true-false" means replace the list
                // and disable load more. A message without a '-' makes flags[1] throw.
                String[] flags = other.split("-");
                if ("true".equals(flags[0])) {
                    adapter.setData(list);
                } else {
                    adapter.setAddData(list);
                }
                lv.setLoadMore("true".equals(flags[1]));
                // Each successful load cancels any pending tick and schedules a new one a second
                // later.
                refreshTimeHandler.refresh();
                // Clearing msg and other keeps the base OnBack from showing anything for a
                // successful load.
                msg = "";
                other = "";
                int emptyFlag= View.GONE;
                // The image depends on the adapter's total count, so an empty appended page keeps
                // earlier rows visible and the image hidden.
                if(adapter.getCount()==0){
                    emptyFlag=View.VISIBLE;
                }
                emptyIv.setVisibility(emptyFlag);
                break;
            case 90902:
                // Failure still goes through the spinner reset and OnRenovationComplete below.
                loadingFailed();
                break;
            case 3020:
                dialogDismiss();
                // Reloads the list after a cancel so the cancelled order's new state is shown;
                // msg becomes the toast text.
                doRequest();
                msg = "取消成功";
                other = "";
                break;
            case 3021:
                // msg is passed on to the base OnBack as received; only other is cleared.
                dialogDismiss();
                other = "";
                break;
            default:
                loadingFailed();
                break;
        }
        // Runs for every result code, so neither the pull spinner nor the list's loading state is
        // left on.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        lv.OnRenovationComplete();
        super.OnBack(what, obj, msg, other);
    }

    @Override
    public void onRefresh() {
        // Resetting paging first makes a pull fetch from the first page again.
        manager.setPagerRest();
        doRequest();
    }

    @Override
    protected void onDialogRightClick() {
        super.onDialogRightClick();
        // orderType "1" goes through setWithdrawalDate and any other type through setDate, both
        // with the same orderId.
        if("1".equals(bookBean.orderType)){//退号
            cancelManager.setWithdrawalDate(bookBean.orderId);
        }else{
            cancelManager.setDate(bookBean.orderId);
        }

        cancelManager.request();
        // The progress dialog shown here is dismissed by the 3020 or 3021 branch of OnBack.
        dialogShow();
    }

    class OnLoading implements RefreshMoreList.OnLoadingListener {

        @Override
        public void onLoading(boolean isEvent) {
            // isEvent is ignored here, so every load-more request uses the manager's current
            // paging.
            doRequest();
        }

    }

    class TypeClick implements MyOrderAdapter1.OnTypeClick {

        @Override
        public void onType(int type, BookOrderVo bean) {
            switch (type) {
                case 1://退号
                    // The dialog is built and configured once, then reused on later cancels;
                    // dialogFunctionSelect is inherited.
                    if (dialogFunctionSelect == null) {
                        dialogFunctionSelect = new DialogFunctionSelect(MyOrderActivity1.this);
                        dialogFunctionSelect.setOnDialogClick(new DialogSelect());
                        dialogFunctionSelect.setMsgGravity(Gravity.LEFT);
                        dialogFunctionSelect.setData("提示", "频繁退号可能被加入黑名单", "取消", "确认");
                    }
                    dialogFunctionSelect.show();
                    // Stored on every click, so the confirm acts on the most recently tapped row.
                    bookBean = bean;
                    break;
                case 2://重新支付
                    // The null check guards unboxing the Boolean. true sends only orderId to
                    // TodayHaloRegisterPayActivity, and null or false sends the whole bean to
                    // RegisterPayActivity.
                    if(bean.haloSwitchHos != null && bean.haloSwitchHos){
                        ActivityUtile.startActivityString(TodayHaloRegisterPayActivity.class,bean.orderId);
                    }else{
                        ActivityUtile.startActivitySerializable(RegisterPayActivity.class, bean);
                    }
                    break;
                case 3://再次预约
                    // A row with a docId opens DocBookActivity, otherwise RegisterDeptActivity;
                    // both receive "2" and the bean.
                    if(!TextUtils.isEmpty(bean.docId)) {
                        ActivityUtile.startActivitySerializable(DocBookActivity.class, "2", bean);
                    } else {
                        ActivityUtile.startActivitySerializable(RegisterDeptActivity.class,"2",bean);
                    }
                    break;
            }

        }
    }

    private RefreshTimeHandler refreshTimeHandler=new RefreshTimeHandler();
    class RefreshTimeHandler extends Handler {
        public void refresh(){
            // Removing before sending keeps at most one pending tick, so repeated loads never
            // stack timers.
            removeMessages(1);
            sendEmptyMessageDelayed(1,1000L);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The tick chain stops once updateTime returns 0, and any other value schedules the
            // next tick a second later. For example, ticks run at 1 s, 2 s and 3 s and stop when
            // the third returns 0.
            if(adapter.updateTime()==0){
                return;
            }
            sendEmptyMessageDelayed(1,1000L);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(refreshTimeHandler!=null){
            // Drops any pending tick so handleMessage cannot touch the adapter after destruction.
            refreshTimeHandler.removeMessages(1);
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(OrderEvent event){
        // Events for which getClsName with this class's name returns false are ignored.
        if(!event.getClsName(getClass().getName())){
            return;
        }
        // Type 0 reloads, 1 passes orderId to updateCancel and 2 passes it to updatePaySucceed;
        // other types do nothing.
        switch (event.type){
            case 0:
                doRequest();
                break;
            case 1:
                adapter.updateCancel(event.orderId);
                break;
            case 2:
                adapter.updatePaySucceed(event.orderId);
                break;
        }
    }

}
