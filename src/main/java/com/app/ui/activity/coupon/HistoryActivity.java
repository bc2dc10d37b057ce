/*
 * Lists the user's past coupons in a paged RecyclerView. onCreate binds views and configures the
 * adapter with an empty view and a load-more listener, then doRequest fetches a page with list
 * type 1. OnBack replaces rows on the first page and appends them on later ones.
 * onLoadMoreRequested advances the shared CouponListManager's page before requesting again, so
 * paging state lives in that manager.
 */
package com.app.ui.activity.coupon;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.coupon.CouponListManager;
import com.app.net.res.ResultObject;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.coupon.MineCouponAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class HistoryActivity extends NormalActionBar implements BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.coupon_rv)
    RecyclerView couponRv;
    private CouponListManager couponListManager;
    private MineCouponAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history, true);
        ButterKnife.bind(this);
        setBarColor();
        setBarBack();
        setBarTvText(1, "历史礼券");
        showLine();
        // initview must come before doRequest, because OnBack uses the adapter that it creates.
        initview();
        doRequest();
    }

    @Override
    protected void doRequest() {
        // The manager is created once and then reused, so its page counter survives between
        // load-more requests.
        if (couponListManager == null) {
            couponListManager = new CouponListManager(this);
        }
        couponListManager.setCouponListType(1);
        couponListManager.request();
    }

    private void initview() {
        couponRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MineCouponAdapter(R.layout.coupon_histroy_item, 1);
        View emptyView = View.inflate(this, R.layout.coupon_empty_view, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView textView = emptyView.findViewById(R.id.empty_text_tv);
        textView.setText("您暂时没有历史礼券");
        adapter.setEmptyView(emptyView);
        adapter.setOnLoadMoreListener(this);
        couponRv.setAdapter(adapter);
    }

    @Override
    public void OnBack(int what, Object obj, String tag, String message) {
        switch (what) {
            case CouponListManager.COUPON_LIST_SUCCESS:
                ResultObject resultObject = (ResultObject) obj;
                // The response's paginator decides whether to replace or append: page one clears
                // old rows, and later pages extend them.
                if (resultObject.getPaginator().isFirstPage()) {
                    adapter.setNewData(resultObject.getList());
                } else {
                    adapter.addData(resultObject.getList());
                }
                // Load-more stays enabled only while the server reports another page.
                adapter.setEnableLoadMore(resultObject.getPaginator().isHasNextPage());
                loadingSucceed();
                break;
            case CouponListManager.COUPON_LIST_FAIL:
                loadingFailed();
                break;
        }
        // Runs after success and failure alike, so the adapter leaves its loading-more state even
        // when a page request fails.
        adapter.loadMoreComplete();
        super.OnBack(what, obj, tag, message);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is incremented first, and doRequest then sets type 1 again and requests that
        // next page.
        couponListManager.setPagerAdd();
        doRequest();
    }
}
