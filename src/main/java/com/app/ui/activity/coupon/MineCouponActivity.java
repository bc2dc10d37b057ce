/*
 * Shows the user's current coupons in a paged list and links to the history list, the coupon
 * instructions and the invite records. onCreate binds views, builds the adapter, creates the state
 * manager and requests the first page with list type 0. When a page arrives, OnBack fills the
 * adapter and then asks the state manager to check activity 2. The result of that check decides
 * whether the invite row is shown, and it is also where loading is reported as finished.
 */
package com.app.ui.activity.coupon;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.coupon.ActivtiyStateManager;
import com.app.net.manager.coupon.CouponListManager;
import com.app.net.res.ResultObject;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.coupon.MineCouponAdapter;
import com.app.utiles.other.ActivityUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class MineCouponActivity extends NormalActionBar implements BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.coupon_rv)
    RecyclerView couponRv;
    @BindView(R.id.mine_recommod_code_rt)
    RelativeLayout mineRecommodCodeRt;
    private CouponListManager couponListManager;
    private MineCouponAdapter adapter;
    /**
     * Created in onCreate, and called by OnBack after each successful list page.
     */
    ActivtiyStateManager stateManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_coupon, true);
        ButterKnife.bind(this);
        setBarBack();
        setBarTvText(1, "我的礼券");
        showLine();
        setBarColor();
        // stateManager must exist before doRequest, because a successful list response calls
        // checkActivity on it.
        initview();
        stateManager = new ActivtiyStateManager(this);
        doRequest();
    }

    @Override
    protected void doRequest() {
        if (couponListManager == null) {
            couponListManager = new CouponListManager(this);
        }
        couponListManager.setCouponListType(0);
        couponListManager.request();
    }

    private void initview() {
        couponRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MineCouponAdapter(R.layout.coupon_item, 1);
        View emptyView = View.inflate(this, R.layout.coupon_empty_view, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(emptyView);
        adapter.setOnLoadMoreListener(this);
        couponRv.setAdapter(adapter);
    }

    @Override
    @OnClick({R.id.history_coupon_tv, R.id.coupon_instrcution_tv, R.id.mine_recommod_code_rt})
    public void onClick(View view) {
        // The base class sees every click before it is routed by id below.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.history_coupon_tv:
                ActivityUtile.startActivityCommon(HistoryActivity.class);
                break;
            case R.id.coupon_instrcution_tv:
                // Passing "2" makes ActivityDetailsActivity take its non-"1" branch and show the
                // coupon description.
                ActivityUtile.startActivityString(ActivityDetailsActivity.class,"2");
                break;
            case R.id.mine_recommod_code_rt:
                ActivityUtile.startActivityCommon(UserInviteRecordActivity.class);
                break;
        }
    }



    @Override
    public void OnBack(int what, Object obj, String tag, String message) {
        switch (what) {
            case ActivtiyStateManager.CHECK_SUCCESS:
                boolean isShow = (boolean) obj;
                // obj carries a boolean from the state check: true shows the invite row, and false
                // removes it from the layout.
                mineRecommodCodeRt.setVisibility(isShow ? View.VISIBLE : View.GONE);
                loadingSucceed();
                break;
            case ActivtiyStateManager.CHECK_FAIL:
                loadingFailed();
                break;
            case CouponListManager.COUPON_LIST_FAIL:
                loadingFailed();
                break;
            case CouponListManager.COUPON_LIST_SUCCESS:
                ResultObject resultObject = (ResultObject) obj;
                // Unlike the history screen, first-page and next-page state are read from the
                // manager rather than from the response's paginator.
                if (couponListManager.isFirstPage()) {
                    adapter.setNewData(resultObject.getList());
                } else {
                    adapter.addData(resultObject.getList());
                }
                adapter.setEnableLoadMore(couponListManager.isHavePageNext());
                // loadingSucceed waits for the state check, so a list page alone does not end
                // loading, and a failed check reports failure even after the list has loaded.
                stateManager.checkActivity(2);
                break;
        }
        // Runs on every callback, including the state-check ones.
        adapter.loadMoreComplete();
        super.OnBack(what, obj, tag, message);
    }

    @Override
    public void onLoadMoreRequested() {
        couponListManager.setPagerAdd();
        doRequest();
    }
}
