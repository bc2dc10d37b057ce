package com.app.ui.pager;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.net.common.RequestBack;
import com.app.ui.activity.R;
import com.app.ui.activity.account.login.LoginActivity;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.base.BaseApplication;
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
    private boolean isLoading;
    private View view;
    private View loadingView;
    private View loadingPb;
    private TextView loadingTv;

    public BaseViewPager(BaseActivity baseActivity) {
        this(baseActivity, false);
    }

    public BaseViewPager(BaseActivity baseActivity, boolean isLoading) {
        this.baseActivity = baseActivity;
        this.baseApplication = (BaseApplication) baseActivity.getApplication();
        this.isLoading = isLoading;
    }

    protected abstract View onViewCreated();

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
        layout.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        loadingView = LayoutInflater.from(baseActivity).inflate(R.layout.view_bar_loading, layout, false);
        loadingPb = loadingView.findViewById(R.id.loading_pb);
        loadingTv = loadingView.findViewById(R.id.loading_tv);
        loadingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingPb.getVisibility() == View.VISIBLE) {
                    return;
                }
                loadingPb.setVisibility(View.VISIBLE);
                loadingTv.setText(R.string.loading_ing);
                doRequest();
            }
        });
        layout.addView(loadingView);
        view = layout;
        return view;
    }

    public void doRequest() {
    }

    /**
     * Called when the page must be reloaded from the start (login changed and the like).
     */
    public void doRestRequest() {
    }

    public void loadingSucceed() {
        loadingSucceed(false);
    }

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

    public void loadingFailed() {
        if (loadingView == null) {
            return;
        }
        loadingView.setVisibility(View.VISIBLE);
        loadingPb.setVisibility(View.GONE);
        loadingTv.setText(R.string.loading_failed);
    }

    /**
     * Without a user: a toast and the login screen.
     */
    public boolean isLogin() {
        if (baseApplication.getUser_2() == null) {
            ToastUtile.showToast("请先登录");
            ActivityUtile.startActivityCommon(LoginActivity.class);
            return false;
        }
        return true;
    }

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
        if (!TextUtils.isEmpty(msg)) {
            ToastUtile.showToast(msg);
        } else if (!TextUtils.isEmpty(code)) {
            ToastUtile.showToast(code);
        }
    }
}
