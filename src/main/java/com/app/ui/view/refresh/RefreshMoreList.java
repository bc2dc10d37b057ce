/*
 * Loads a ListView page by page. Pulling down on the surrounding refresh layout calls the listener
 * with true. While setLoadMore(true) says another page exists, scrolling until the last row shows
 * calls it with false. Either request sets isLoading, which holds back further page requests until
 * OnRenovationComplete() clears it, so the caller must call that once each request is answered,
 * whatever its outcome. The refresh layout is built in the constructor and put around the list
 * after the first attach.
 */
package com.app.ui.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.ui.activity.R;

/**
 * A ListView (the bindings cast it to AdapterView) that asks for the next page when scrolled to
 * its end; once attached it wraps itself in a LayoutRefreshLayout for pull-to-refresh, unless its
 * layout already puts it in one.
 * onLoading(true) is a pull-to-refresh (start again), onLoading(false) the next page.
 */
public class RefreshMoreList extends ListView implements SwipeRefreshLayout.OnRefreshListener,
        AbsListView.OnScrollListener {

    private final LayoutRefreshLayout swipeLayout;
    private final View footView;
    private final TextView footTv;
    private OnLoadingListener onLoadingListener;
    /**
     * Set by setLoadMore; while it is false, scrolling to the end asks for nothing.
     */
    private boolean isLoadMore;
    /**
     * True from a request until OnRenovationComplete(); onScroll fires on every scroll step, and
     * this flag keeps it from asking for the same page again.
     */
    private boolean isLoading;

    public interface OnLoadingListener {
        void onLoading(boolean isRefresh);
    }

    public RefreshMoreList(Context context) {
        this(context, null);
    }

    public RefreshMoreList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
        swipeLayout = new LayoutRefreshLayout(context);
        swipeLayout.setViewGroup(this);
        swipeLayout.setOnRefreshListener(this);
        footView = LayoutInflater.from(context).inflate(R.layout.view_list_foot, this, false);
        footTv = footView.findViewById(R.id.list_foot_tv);
        // Added as a non-selectable row, so the loading footer is not a selectable item; it stays
        // a row of the list even while GONE.
        addFooterView(footView, null, false);
        footView.setVisibility(GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        final ViewGroup parent = (ViewGroup) getParent();
        // A list that a layout already puts in a pull-to-refresh layout stays where it is.
        if (parent == null || parent instanceof SwipeRefreshLayout) {
            return;
        }
        // Swapped in after the attach pass: the layout takes this list's place and params.
        post(new Runnable() {
            @Override
            public void run() {
                // The list may have been moved or detached before this ran; in that case the swap
                // is skipped.
                if (getParent() != parent) {
                    return;
                }
                // The index is read before removal so the layout can take the list's old place
                // among its siblings.
                int index = parent.indexOfChild(RefreshMoreList.this);
                ViewGroup.LayoutParams params = getLayoutParams();
                parent.removeView(RefreshMoreList.this);
                swipeLayout.addView(RefreshMoreList.this, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Attaching the layout attaches the list again, now with the layout as its parent.
                // onAttachedToWindow then returns at the instanceof check, so no second swap is
                // posted.
                parent.addView(swipeLayout, index, params);
            }
        });
    }

    public void setOnLoadingListener(OnLoadingListener onLoadingListener) {
        this.onLoadingListener = onLoadingListener;
    }

    public SwipeRefreshLayout getSwipeLayout() {
        return swipeLayout;
    }

    /**
     * Whether there is a next page to load.
     */
    public void setLoadMore(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;
        footView.setVisibility(isLoadMore ? VISIBLE : GONE);
        // The footer text is put back to the loading message on every call, whatever it showed
        // before.
        footTv.setText(R.string.loading_more);
    }

    /**
     * The request is answered: ends the refresh and the page loading.
     */
    public void OnRenovationComplete() {
        // Also called after page loads, when the spinner is already off.
        swipeLayout.setRefreshing(false);
        isLoading = false;
    }

    @Override
    public void onRefresh() {
        // Without a listener nothing would ever end the refresh, so the spinner is stopped at
        // once.
        if (onLoadingListener == null) {
            swipeLayout.setRefreshing(false);
            return;
        }
        // Blocks page requests from onScroll while the refresh runs.
        isLoading = true;
        onLoadingListener.onLoading(true);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // With 0 items the end test below would be true at once (0 + 0 >= 0), so empty lists ask
        // for nothing.
        if (!isLoadMore || isLoading || onLoadingListener == null || totalItemCount == 0) {
            return;
        }
        // True once the last row, the footer when it is shown, is on screen. For example, rows 10
        // to 19 visible out of 20 gives 10 + 10 >= 20.
        if (firstVisibleItem + visibleItemCount >= totalItemCount) {
            isLoading = true;
            onLoadingListener.onLoading(false);
        }
    }
}
