package com.app.ui.view.refresh;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.ui.activity.R;

/**
 * A ListView under pull-to-refresh that asks for the next page when scrolled to its end.
 * onLoading(true) is a pull-to-refresh (start again), onLoading(false) the next page.
 */
public class RefreshMoreList extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener,
        AbsListView.OnScrollListener {

    private final ListView listView;
    private final View footView;
    private final TextView footTv;
    private OnLoadingListener onLoadingListener;
    private boolean isLoadMore;
    private boolean isLoading;

    public interface OnLoadingListener {
        void onLoading(boolean isRefresh);
    }

    public RefreshMoreList(Context context) {
        this(context, null);
    }

    public RefreshMoreList(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        listView.setOnScrollListener(this);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        footView = LayoutInflater.from(context).inflate(R.layout.view_list_foot, listView, false);
        footTv = footView.findViewById(R.id.list_foot_tv);
        listView.addFooterView(footView, null, false);
        footView.setVisibility(GONE);
        setOnRefreshListener(this);
    }

    public void setOnLoadingListener(OnLoadingListener onLoadingListener) {
        this.onLoadingListener = onLoadingListener;
    }

    public SwipeRefreshLayout getSwipeLayout() {
        return this;
    }

    public ListView getListView() {
        return listView;
    }

    public void setAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    public void setDivider(Drawable divider) {
        listView.setDivider(divider);
    }

    public void addHeaderView(View view) {
        listView.addHeaderView(view);
    }

    public void addFooterView(View view) {
        listView.addFooterView(view);
    }

    public int getHeaderViewsCount() {
        return listView.getHeaderViewsCount();
    }

    /**
     * Whether there is a next page to load.
     */
    public void setLoadMore(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;
        footView.setVisibility(isLoadMore ? VISIBLE : GONE);
        footTv.setText(R.string.loading_more);
    }

    /**
     * The request is answered: ends the refresh and the page loading.
     */
    public void OnRenovationComplete() {
        setRefreshing(false);
        isLoading = false;
    }

    @Override
    public void onRefresh() {
        if (onLoadingListener == null) {
            setRefreshing(false);
            return;
        }
        isLoading = true;
        onLoadingListener.onLoading(true);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!isLoadMore || isLoading || onLoadingListener == null || totalItemCount == 0) {
            return;
        }
        if (firstVisibleItem + visibleItemCount >= totalItemCount) {
            isLoading = true;
            onLoadingListener.onLoading(false);
        }
    }
}
