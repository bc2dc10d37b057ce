/*
 * Provides the shared base for one ViewPager page. It builds the page's view once and can wrap it
 * in a loading overlay. Retry taps, pull-to-refresh, list paging and text changes are routed to
 * hooks that subclasses override. The overlay fields stay null until getView() has built a loading
 * page, so loadingSucceed() and loadingFailed() do nothing when called earlier or on a page made
 * without isLoading. The progress bar's visibility doubles as the flag that blocks repeated retry
 * taps. As a RequestBack, by default it shows the response's message or code as a toast.
 */
package com.app.ui.pager;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.net.common.RequestBack;
import com.app.ui.activity.R;
import com.app.ui.activity.account.login.LoginActivity;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.view.refresh.RefreshMoreList;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.ToastUtile;

import org.greenrobot.eventbus.EventBus;

/**
 * One page of a ViewPager: the view is made by onViewCreated() on first getView(); with isLoading
 * a loading layer covers it until loadingSucceed(), and after loadingFailed() a click on the layer
 * retries doRequest().
 */
public abstract class BaseViewPager implements RequestBack {

    protected BaseActivity baseActivity;
    protected BaseApplication baseApplication;
    /**
     * Fixed at construction. When true, getView() wraps the content in the loading overlay instead
     * of returning it bare.
     */
    private boolean isLoading;
    /**
     * Cached page view: once set, getView() returns it and onViewCreated() is not called again.
     */
    private View view;
    /**
     * Stays null unless isLoading was true and getView() has run, and each loading method checks
     * it so it does nothing otherwise.
     */
    private View loadingView;
    private View loadingPb;
    private TextView loadingTv;

    public BaseViewPager(BaseActivity baseActivity) {
        // Defaults to a page without the loading overlay.
        this(baseActivity, false);
    }

    public BaseViewPager(BaseActivity baseActivity, boolean isLoading) {
        this.baseActivity = baseActivity;
        // The cast throws ClassCastException if the activity's application is not a
        // BaseApplication.
        this.baseApplication = (BaseApplication) baseActivity.getApplication();
        this.isLoading = isLoading;
    }

    protected abstract View onViewCreated();

    /**
     * Always returns the same instance after the first call. For example, with isLoading false the
     * subclass content itself is returned; with true, a FrameLayout holding the content and the
     * overlay above it is returned.
     */
    public View getView() {
        if (view != null) {
            return view;
        }
        View content = onViewCreated();
        if (!isLoading) {
            view = content;
            return view;
        }
        FrameLayout layout = new FrameLayout(baseActivity);
        // The content fills the frame, so the overlay added after it covers it fully.
        layout.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Inflated with the frame as parent only for layout params (attach is false); it is added
        // to the frame below, once its click handler is set.
        loadingView = LayoutInflater.from(baseActivity).inflate(R.layout.view_bar_loading, layout, false);
        loadingPb = loadingView.findViewById(R.id.loading_pb);
        loadingTv = loadingView.findViewById(R.id.loading_tv);
        loadingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the progress bar shows, taps are ignored so a running request is not
                // started twice. loadingFailed() and the empty state hide the bar, which is what
                // lets a tap retry.
                if (loadingPb.getVisibility() == View.VISIBLE) {
                    return;
                }
                loadingPb.setVisibility(View.VISIBLE);
                loadingTv.setText(R.string.loading_ing);
                doRequest();
            }
        });
        // Added last, so it draws over the content and receives the taps in its area.
        layout.addView(loadingView);
        view = layout;
        return view;
    }

    /**
     * Empty by default; subclasses override it to load data. Both the overlay's retry tap and a
     * pull on initRefresh's layout call it.
     */
    public void doRequest() {
    }

    /**
     * Called when the page must be reloaded from the start (login changed and the like).
     */
    public void doRestRequest() {
    }

    /**
     * The list asks for its first page (isRefresh) or the next one.
     */
    public void onLoading(boolean isRefresh) {
    }

    /**
     * Hands the list's paging requests to the page's onLoading.
     */
    public class RefreshListener implements RefreshMoreList.OnLoadingListener {
        @Override
        public void onLoading(boolean isRefresh) {
            BaseViewPager.this.onLoading(isRefresh);
        }
    }

    /**
     * Shows the tab at the index, on pages that hold tabs.
     */
    public void setViewPagerIndex(int index) {
    }

    /**
     * The user logged out: the page drops what it showed of the user.
     */
    public void userExit() {
    }

    /**
     * A pull on the refresh layout reloads the page (doRequest).
     */
    protected void initRefresh(final SwipeRefreshLayout refreshLayout) {
        // Each pull calls doRequest(). The spinner is never stopped here, so setRefreshing(false)
        // has to happen wherever the request's result is handled.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doRequest();
            }
        });
    }

    /**
     * The adapter shows the empty layout (default item_empty) while it has no rows.
     */
    protected void initAdapterEmptyView(com.chad.library.adapter.base.BaseQuickAdapter adapter) {
        initAdapterEmptyView(adapter, R.layout.item_empty);
    }

    protected void initAdapterEmptyView(com.chad.library.adapter.base.BaseQuickAdapter adapter, int layoutRes) {
        // Inflated with a null parent, so the layout_ attributes on the layout's root element are
        // not applied.
        adapter.setEmptyView(LayoutInflater.from(baseActivity).inflate(layoutRes, null));
    }

    public void loadingSucceed() {
        loadingSucceed(false);
    }

    /**
     * false hides the overlay entirely. true keeps it visible with the progress bar hidden and the
     * empty text, so a tap on it retries doRequest(). Returns early when there is no overlay.
     */
    public void loadingSucceed(boolean isEmpty) {
        if (loadingView == null) {
            return;
        }
        if (!isEmpty) {
            loadingView.setVisibility(View.GONE);
            return;
        }
        loadingView.setVisibility(View.VISIBLE);
        loadingPb.setVisibility(View.GONE);
        loadingTv.setText(R.string.loading_empty);
    }

    /**
     * As loadingSucceed(isEmpty), the empty notice showing the image (0: none) above the text.
     */
    public void loadingSucceed(boolean isEmpty, int emptyIconRes, String emptyText) {
        // Runs the plain empty or non-empty handling first, then replaces the text and icon only
        // when the result is empty.
        loadingSucceed(isEmpty);
        if (loadingView == null || !isEmpty) {
            return;
        }
        // The icon goes in the top slot, the second argument, and 0 leaves no drawable there.
        loadingTv.setCompoundDrawablesWithIntrinsicBounds(0, emptyIconRes, 0, 0);
        loadingTv.setText(emptyText);
    }

    public void loadingFailed() {
        if (loadingView == null) {
            return;
        }
        // Shows the overlay with the failure text and hides the progress bar, which arms the retry
        // tap.
        loadingView.setVisibility(View.VISIBLE);
        loadingPb.setVisibility(View.GONE);
        loadingTv.setText(R.string.loading_failed);
    }

    /**
     * Without a user: a toast and the login screen.
     */
    public boolean isLogin() {
        // Opens the login screen and returns false, so callers should stop their action when this
        // returns false.
        if (baseApplication.getUser_2() == null) {
            ToastUtile.showToast("请先登录");
            ActivityUtile.startActivityCommon(LoginActivity.class);
            return false;
        }
        return true;
    }

    /**
     * Called when the page's data must be shown again (after a login and the like).
     */
    public void onDataRefresh() {
    }

    /**
     * Hands the text changes of the fields it watches to the page's onTextChanged.
     */
    public class TextChangeListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            BaseViewPager.this.onTextChanged(s, start, before, count);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    protected void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Unregisters whatever object is passed from the default bus, which need not be this page.
     */
    public void eventBusUnregister(Object obj) {
        EventBus.getDefault().unregister(obj);
    }

    public void onDestroy() {
    }

    /**
     * Shows the answer's message, or else its code.
     */
    @Override
    public void OnBack(int what, Object obj, String msg, String code) {
        // msg takes priority over code, and nothing is shown when both are empty; what and obj are
        // not used here.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtile.showToast(msg);
        } else if (!TextUtils.isEmpty(code)) {
            ToastUtile.showToast(code);
        }
    }
}
