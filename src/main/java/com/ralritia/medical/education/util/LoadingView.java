/*
 * Overlay that inflates loading_view into itself and toggles the visibility of its rl_progress_bar
 * child. showLoading shows that child, and showContentView hides it with GONE.
 */
package com.ralritia.medical.education.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ralritia.medical.R;

/**
 * 加载数据提示view
 */

public class LoadingView extends RelativeLayout {
    private RelativeLayout mRelativeLayoutLoading;

    /**
     * Every constructor calls initView, so mRelativeLayoutLoading is set however the view is
     * created.
     */
    public LoadingView(Context context) {
        super(context);
        initView(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化view
     */
    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The cast needs rl_progress_bar to be a RelativeLayout in loading_view; otherwise
        // construction throws a ClassCastException.
        mRelativeLayoutLoading = (RelativeLayout) inflater.inflate(R.layout.loading_view, this).findViewById(R.id.rl_progress_bar);
    }

    /**
     * 显示加载页面
     */
    public void showLoading() {
        mRelativeLayoutLoading.setVisibility(View.VISIBLE);
    }

    /**
     * 显示内容页面
     */
    public void showContentView() {
        mRelativeLayoutLoading.setVisibility(View.GONE);
    }


}
