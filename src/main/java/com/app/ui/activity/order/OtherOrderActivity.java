/*
 * Lists one patient's orders from another platform in a paged list with pull-to-refresh, and lets
 * the user cancel one. The patient arrives as extra "bean", and its compatId scopes both the list
 * request and the cancel request. A click on part of a row stores that row's qUHAOMM and yUYUEID
 * and opens a confirm dialog. The dialog's left button sends CancelOtherOrderManager with those
 * values, and a 13020 result resets paging and reloads.
 */
package com.app.ui.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.account.BookOrderManager;
import com.app.net.manager.account.CancelOtherOrderManager;
import com.app.net.res.consult.BookOrderVo;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.app.ui.adapter.order.OtherOrderAdapter;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.ui.view.refresh.RefreshMoreList;
import com.app.utiles.other.ToastUtile;

import java.util.List;

public class OtherOrderActivity extends NormalActionBar implements SwipeRefreshLayout.OnRefreshListener {

    private BookOrderManager manager;

    @BindView(R.id.lv)
    RefreshMoreList lv;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.empty_iv)
    ImageView emptyIv;

    private OtherOrderAdapter mOtherOrderAdapter;
    private CancelOtherOrderManager cancelOtherOrderManager;
    private DialogFunctionSelect hintDialog;
    private SysCommonPatVo pat;
    /**
     * Set from the last row clicked and read when the cancel is sent.
     */
    public String qhmm;
    public String yuyueId;
    public String compatId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order1, true);
        ButterKnife.bind(this);

        setDefaultBar("其他平台挂号");
        // bindView and setOrtherList both read pat, so it is needed before either runs.
        pat = (SysCommonPatVo) getObjectExtra("bean");
        bindView();
        manager = new BookOrderManager(this);
        // Limits the list request to this patient's compatId.
        manager.setOrtherList(pat.compatId);
        cancelOtherOrderManager = new CancelOtherOrderManager(this);
        doRequest();
    }

    @Override
    protected void doRequest() {
        manager.request();
    }

    private void bindView() {
        mOtherOrderAdapter = new OtherOrderAdapter(pat);
        lv.setAdapter(mOtherOrderAdapter);
        lv.setOnLoadingListener(new OnLoading());
        swipeRefresh.setOnRefreshListener(this);

        mOtherOrderAdapter.setOnItemPartClick(new AbstractBaseAdapter.OnItemPartClickListener() {
            @Override
            public void onItemPartClick(int position, int part) {
                if (hintDialog == null) {
                    hintDialog = new DialogFunctionSelect(OtherOrderActivity.this);
                    // Here the left button is "确定" and the right one is "取消", so OnDialogClick
                    // sends the cancel on the left click.
                    hintDialog.setData("提示", "频繁退号可能被加入黑名单，导致无法使用预约挂号功能。规则详见预约挂号须知", "确定", "取消");
                    hintDialog.setOnDialogClick(new OnDialogClick());
                    hintDialog.setLeftColor();
                }
                // Each click overwrites the stored values, so the confirm uses the row clicked
                // last.
                qhmm = ((BookOrderVo) mOtherOrderAdapter.getItem(position)).qUHAOMM;
                yuyueId = ((BookOrderVo) mOtherOrderAdapter.getItem(position)).yUYUEID;
                hintDialog.show();
            }
        });
    }


    @Override
    public void OnBack(int what, Object obj, String msg, String other) {
        // Runs for every result, so the progress dialog shown for a cancel closes whatever the
        // code.
        dialogDismiss();
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        switch (what) {
            case 90901:
                List<BookOrderVo> list = (List<BookOrderVo>) obj;
                // other holds "first-more" flags, e.g. "false-true" appends the page and keeps load
                // more on.
                String[] flags = other.split("-");
                if ("true".equals(flags[0])) {
                    mOtherOrderAdapter.setData(list);
                } else {
                    mOtherOrderAdapter.setAddData(list);
                }
                lv.setLoadMore("true".equals(flags[1]));
                msg = "";
                other = "";
                int emptyFlag=View.GONE;
                if(mOtherOrderAdapter.getCount()==0){
                    emptyFlag=View.VISIBLE;
                }
                emptyIv.setVisibility(emptyFlag);
                loadingSucceed();
                break;
            case 13020:
                // The toast is shown here directly, and msg still reaches the base OnBack
                // unchanged.
                ToastUtile.showToast("取消成功");
                // Reloads from the first page so the list reflects the cancel.
                manager.setPagerRest();
                doRequest();
                other = "";
                break;
            case 13021:
                dialogDismiss();
                other = "";
                break;
            default:
                // Any other code, including a failed list load, is marked as a loading failure.
                loadingFailed();
                break;
        }

        lv.OnRenovationComplete();
        super.OnBack(what, obj, msg, other);
    }

    @Override
    public void onRefresh() {
        // Refresh resets paging so the list reloads from page one.
        manager.setPagerRest();
        doRequest();
    }

    class OnLoading implements RefreshMoreList.OnLoadingListener {

        @Override
        public void onLoading(boolean isEvent) {
            // An event-triggered load resets paging and fetches the first page; otherwise the
            // manager's current paging is used.
            if (isEvent) {
                manager.setPagerRest();
            }
            doRequest();
        }

    }

    class OnDialogClick implements DialogFunctionSelect.OnDialogClick{

        @Override
        public void onDialogLeftClick() {
            hintDialog.dismiss();

            // Both setters must run before request; the order number comes from the patient and
            // the other values from the last row clicked.
            cancelOtherOrderManager.setDate(pat.compatId, qhmm);
            cancelOtherOrderManager.setYUYUEID(yuyueId);
            cancelOtherOrderManager.request();
            // Stays up until OnBack dismisses it for the cancel result.
            dialogShow();
        }

        @Override
        public void onDialogRightClick() {
            hintDialog.dismiss();
        }
    }
}
