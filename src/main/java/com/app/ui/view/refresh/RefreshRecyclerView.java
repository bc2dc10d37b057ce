/*
 * RecyclerView that turns both the pull-to-refresh of its parent SwipeRefreshLayout and an
 * adapter's load-more requests into one OnLoadingListener call, with true for a reload and false
 * for the next page. setOnLoadingAndMoreListener or setOnLoadingListener must be called once the
 * view sits inside that parent. loadComplete then stops the refresh spinner and turns load-more
 * off.
 */
package com.app.ui.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.ui.view.itemDecoration.RecycleViewDivider;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 刷新配合RecyclerView
 * Tips:
 * 1.RecyclerView 必须外面嵌套 SwipeRefreshLayout
 */
public class RefreshRecyclerView extends RecyclerView implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private OnLoadingListener loadingListener;
    private SwipeRefreshLayout swipeLayout;
    private com.app.ui.adapter.base.BaseQuickAdapter adapter;

    public RefreshRecyclerView(Context context) {
        super(context);
    }

    public RefreshRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLoadingAndMoreListener(com.app.ui.adapter.base.BaseQuickAdapter adapter, OnLoadingListener onLoadingListener) {
        this.adapter = adapter;
        // Registers this view as the adapter's load-more listener, which is how
        // onLoadMoreRequested gets called.
        adapter.setOnLoadMoreListener(this);
        setOnLoadingListener(onLoadingListener);
    }



    public void setOnLoadingListener(OnLoadingListener onLoadingListener) {
        loadingListener = onLoadingListener;
        // The parent is read at call time. If it is not a SwipeRefreshLayout, swipeLayout stays
        // unset, pulls never reach onRefresh and loadComplete skips the spinner reset.
        ViewParent parent = this.getParent();
        if (parent instanceof SwipeRefreshLayout) {
            swipeLayout = ((SwipeRefreshLayout) parent);
            swipeLayout.setColorSchemeColors(0xff1a96d5);
            swipeLayout.setOnRefreshListener(this);
        }
    }

    /**
     * 设置LayoutManager
     *
     * @param type 1. LinearLayoutManager.VERTICAL -上下 根据需求自行修改
     *             2. GridLayoutManager.VERTICAL - 网格 根据需求自行修改
     */
    public void setLayoutManager(int type) {
        // Matches the literal values 1, 2 and 3, where 2 gives a three-column grid; any other
        // value leaves the current layout manager in place.
        switch (type) {
            case 1:
                setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                break;
            case 2:
                setLayoutManager(new GridLayoutManager(getContext(), 3));
                break;
            case 3:
                setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                break;
        }
    }

    /**
     * 添加下划线
     */
    public void addUnderline() {//灰色线条
        // Each call adds one more decoration, so repeated calls stack dividers.
        addItemDecoration(new RecycleViewDivider(getContext(), 2, 0xffe5e5e5));
    }

    /**
     * 加载完毕
     */
    public void loadComplete() {
        // The isRefreshing check limits the spinner reset to a pull that is in progress. Either
        // step is skipped when its part was never set up.
        if (swipeLayout != null && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        if (adapter != null) {
            adapter.setEnableLoadMore(false);
        }
    }


    /**
     * 下拉刷新回调
     */
    @Override
    public void onRefresh() {
        if (loadingListener != null) {
            loadingListener.onLoading(true);
        }
    }

    /**
     * 上拉加载更多回调
     */
    @Override
    public void onLoadMoreRequested() {
        if (loadingListener != null) {
            loadingListener.onLoading(false);
        }
    }

    public interface OnLoadingListener {
        void onLoading(boolean isReload);
    }
}
