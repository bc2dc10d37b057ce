/*
 * Lists the current user's registration orders for one campus in a paged list with
 * pull-to-refresh, and lets the user cancel an order. onCreate binds the views, gives a
 * BookOrderManager the current user's patId and sends the first request. Refresh, load-more and
 * restart all go through doRequest. Replies arrive in OnBack, which fills or extends the adapter
 * and then ends the refresh and progress indicators on every code. To cancel, the user taps an
 * item's button, confirms in a dialog, and CancelOrderManager sends the request; its reply resets
 * paging and reloads the list.
 */
package com.app.ui.activity.order;

import android.os.Bundle;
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
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.app.ui.adapter.order.SchoolOrderAdapter;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.ui.view.refresh.RefreshMoreList;
import com.app.utiles.other.ActivityUtile;

import java.util.List;

/**
 * 我的预约挂号
 */

public class SchoolOrderActivity extends NormalActionBar implements SwipeRefreshLayout.OnRefreshListener
{
    /**
     * Holds the loaded orders; its count after each reply decides whether the empty image is
     * shown.
     */
    private SchoolOrderAdapter mSchoolOrderAdapter;
    @BindView(R.id.lv)
    RefreshMoreList lv;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.empty_iv)
    ImageView emptyIv;

    private BookOrderManager manager;
    private CancelOrderManager mCancelOrderManager;
    private DialogFunctionSelect hintDialog;
    /**
     * Order id from the last tapped item button; the shared confirmation dialog cancels this id,
     * so it is set before the dialog is shown.
     */
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order1, true);
        ButterKnife.bind(this);
        setDefaultBar("示例院区挂号记录");
        bindView();
        manager = new BookOrderManager(this);
        // The manager must have the patient id before the first doRequest below.
        manager.setSchoolList(baseApplication.getUser_2().patId);
        mCancelOrderManager = new CancelOrderManager(this);
        doRequest();
    }

    @Override
    protected void doRequest()
    {
        manager.request();
    }

    private void bindView()
    {
        mSchoolOrderAdapter = new SchoolOrderAdapter();
        mSchoolOrderAdapter.setOnItemPartClick(new onItemPartClickListener());
        lv.setAdapter(mSchoolOrderAdapter);
        lv.setOnLoadingListener(new OnLoading());
        lv.setOnItemClickListener(new onItemClickListener());
        swipeRefresh.setOnRefreshListener(this);
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
        // Reloads each time the activity returns to the foreground, without resetting paging
        // first.
        doRequest();
    }

    @Override
    public void OnBack(int what, Object object, String data, String data2)
    {
        switch (what)
        {
            // For code 3020, paging is reset and the list is reloaded from the first page; data is
            // replaced by a fixed message and data2 is cleared before both reach super.OnBack.
            case 3020:
                data = "您已成功取消预约挂号";
                manager.setPagerRest();
                doRequest();
                data2 = "";
                break;
            case 90901:
                List<BookOrderVo> list = (List<BookOrderVo>) object;
                // data2 carries "<first page>-<has more>" flags
                String str[] = data2.split("-");
                // Example: data2 "true-false" replaces the adapter contents with list and turns
                // load-more off, while "false-true" appends list and leaves load-more on.
                if ("true".equals(str[0]))
                {
                    mSchoolOrderAdapter.setData(list);
                }
                else
                {
                    mSchoolOrderAdapter.setAddData(list);
                }
                lv.setLoadMore("true".equals(str[1]));
                // Checked after the merge, so the empty image appears only when no order is loaded
                // at all, not when a later page comes back empty.
                int visibility = mSchoolOrderAdapter.getCount() == 0 ? View.VISIBLE : View.GONE;
                emptyIv.setVisibility(visibility);
                loadingSucceed();
                data = "";
                data2 = "";
                break;
            // Any other code, including failed requests, ends in the failed-loading state.
            default:
                loadingFailed();
                break;
        }
        // Runs for every code, so the refresh spinner, the list's loading state and the progress
        // dialog opened for a cancel are all closed even when loading fails.
        if (swipeRefresh.isRefreshing())
        {
            swipeRefresh.setRefreshing(false);
        }
        lv.OnRenovationComplete();
        dialogDismiss();
        super.OnBack(what, object, data, data2);
    }

    @Override
    public void onRefresh()
    {
        // Pull-to-refresh always starts again from the first page.
        manager.setPagerRest();
        doRequest();
    }

    class onItemClickListener implements AdapterView.OnItemClickListener
    {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            ActivityUtile.startActivitySerializable(SchoolOrderDetialActivity.class, (BookOrderVo) mSchoolOrderAdapter.getItem(position));
        }
    }

    class OnLoading implements RefreshMoreList.OnLoadingListener
    {
        @Override
        public void onLoading(boolean isRest)
        {
            // The list passes isRest; true asks for page one, false keeps the manager's current
            // paging.
            if (isRest)
            {
                manager.setPagerRest();
            }
            doRequest();
        }
    }

    class onItemPartClickListener implements AbstractBaseAdapter.OnItemPartClickListener
    {
        @Override
        public void onItemPartClick(int position, int type)
        {
            // The dialog is built once and reused; only orderId changes between taps.
            if (hintDialog == null)
            {
                hintDialog = new DialogFunctionSelect(SchoolOrderActivity.this);
                hintDialog.setData("提示", "频繁退号可能被加入黑名单，导致无法使用预约挂号功能。规则详见预约挂号须知", "确定", "取消");
                hintDialog.setOnDialogClick(new OnDialogClick());
                hintDialog.setLeftColor();
            }
            orderId = ((BookOrderVo) mSchoolOrderAdapter.getItem(position)).orderId;
            hintDialog.show();
        }
    }

    class OnDialogClick implements DialogFunctionSelect.OnDialogClick
    {
        @Override
        public void onDialogLeftClick()
        {
            hintDialog.dismiss();
            // Cancels the id from the last tap; the progress dialog shown next is closed in OnBack
            // when the reply arrives.
            mCancelOrderManager.setSchoolCancel(orderId);
            mCancelOrderManager.request();
            dialogShow();
        }

        @Override
        public void onDialogRightClick()
        {
            hintDialog.dismiss();
        }
    }
}
