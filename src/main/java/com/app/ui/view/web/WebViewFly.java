/*
 * Extends WebView with an optional header view that collapses and expands as the user drags, by
 * changing its top padding, and an optional ProgressView that tracks page loading. The inner
 * WebViewClient and WebChromeClient keep the isLoading flag and push progress to the bar. Past
 * half progress and again when a page finishes, they call onHeadViewShow, which hides the header
 * while back history exists. A long-press listener reports image URLs, and a file-chooser request
 * keeps its callback so that setWebData can later return the picked file. Callers register the
 * header, the bar and the listeners through setters after construction.
 */
package com.app.ui.view.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewFly extends WebView {
    /**
     * Holds the page's pending file-chooser callback from onShowFileChooser until setWebData
     * answers it. It is a raw type because it receives a Uri array on newer platforms and a single
     * Uri on older ones.
     */
    private ValueCallback callback;
    private OnWebClient onClient;
    private View webViewHead;
    private ProgressView progressView;
    /**
     * True when the caller, not onHeadViewShow, hid the header; while it is set, onHeadViewShow
     * leaves the header alone.
     */
    private boolean isWebHeadHide;
    /**
     * Set by onHeadViewShow to whether back history exists, so that loadUrl can tell an automatic
     * hide from a caller's hide.
     */
    private boolean isWebHeadAutoHide;
    private boolean isLoading;
    private String firstUrl;
    private UiHandler uiHandler;
    /**
     * Full header height in pixels, read lazily because it is 0 before layout. The header's top
     * padding ranges from -webHeadHeight (collapsed) to 0 (expanded).
     */
    private int webHeadHeight;
    /**
     * Last raw pointer Y, shared by the header's touch listener and onTouchEvent; each move event
     * takes its difference as a delta and then overwrites it.
     */
    private int startY = 0;

    public interface OnWebClient {

        boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                  WebChromeClient.FileChooserParams fileChooserParams);

        void onWebImage(String url);

        void onTitle(String title);
    }

    public WebViewFly(Context context) {
        // The caller's context is passed to the WebView so dialogs and popups have a window.
        super(context);
        // A Handler built with no looper binds to the constructing thread, so header updates
        // posted from onProgressChanged run on that thread.
        uiHandler = new UiHandler();
        init(context);
    }

    public WebViewFly(Context context, AttributeSet attrs) {
        super(context, attrs);
        uiHandler = new UiHandler();
        init(context);
    }

    public WebViewFly(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        uiHandler = new UiHandler();
        init(context);
    }

    public void init(Context context) {
        setWebViewClient(new TXWebClient());
        setWebChromeClient(new TXWebChromeClient());
        setOnLongClickListener(new LongClick());
    }

    public void setProgressView(ProgressView progressView) {
        this.progressView = progressView;
    }

    public void setWebViewHead(View webViewHead) {
        if (webViewHead == null) {
            return;
        }
        this.webViewHead = webViewHead;
        // A header that starts out GONE counts as hidden by the caller, so onHeadViewShow will not
        // show it.
        isWebHeadHide = this.webViewHead.getVisibility() == GONE;
        this.webViewHead.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (webHeadHeight == 0) {
                    webHeadHeight = WebViewFly.this.webViewHead.getHeight();
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float rawY = event.getRawY();
                        // Drag delta since the previous event; a positive value (moving down)
                        // expands the header in moveHead.
                        int oy = (int) (rawY - startY);
                        startY = (int) rawY;
                        moveHead(oy);
                        break;
                }
                // Consuming every event keeps the header receiving the rest of the gesture.
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 在触摸事件中处理 下拉和上拉
        if (isWebViewScroll()) {
            return super.onTouchEvent(event);
        }
        // Top padding is 0 when the header is fully shown and -webHeadHeight when it is fully
        // collapsed.
        int paddingVal = webViewHead.getPaddingTop();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float rawY = event.getRawY();
                int oy = (int) (rawY - startY);
                startY = (int) rawY;
                int scrollY = getScrollY();
                // At the top of the page with the header fully collapsed, an upward drag has
                // nothing left to collapse, so the page handles it instead.
                if (scrollY == 0 && -paddingVal == webHeadHeight && oy < 0) {
                    return super.onTouchEvent(event);
                }
                // Once the page is scrolled down, drags scroll the content; the header moves only
                // when scrollY is 0.
                if (scrollY > 0) {
                    return super.onTouchEvent(event);
                }
                moveHead(oy);
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Returns true when the header cannot be dragged because it is absent, GONE, or not yet laid
     * out (height still 0); touches then go straight to the WebView.
     */
    private boolean isWebViewScroll() {
        if (webViewHead == null || webViewHead.getVisibility() == GONE) {
            return true;
        }
        if (webHeadHeight == 0) {
            webHeadHeight = webViewHead.getHeight();
        }
        return webHeadHeight == 0;
    }

    private void moveHead(int y) {
        // Clamps the new padding to the range -webHeadHeight to 0. For example, with a height of
        // 120 and padding of -100, a 30 pixel upward drag gives -130, which is clamped to -120
        // (fully collapsed).
        int paddingVal = webViewHead.getPaddingTop() + y;
        if (paddingVal < -webHeadHeight) {
            paddingVal = -webHeadHeight;
        }
        if (paddingVal > 0) {
            paddingVal = 0;
        }
        webViewHead.setPadding(0, paddingVal, 0, 0);
    }

    class TXWebChromeClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // The callback is stored before delegating so that setWebData can answer it; without a
            // listener, returning true still claims the request.
            callback = filePathCallback;
            if (onClient != null) {
                return onClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
            return true;
        }

        @Override
        public View getVideoLoadingProgressView() {
            return super.getVideoLoadingProgressView();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            logMessage("onProgressChanged", "进度" + newProgress + " url:" + view.getUrl());
            super.onProgressChanged(view, newProgress);
            // Once progress passes half, the handler message runs onHeadViewShow early, before
            // onPageFinished.
            if (newProgress >= 50) {
                uiHandler.sendEmptyMessage(1);
            }
            if (progressView == null) {
                return;
            }
            // isLoading = true 不触发 100 从 OnPageFinished
            if (isLoading && newProgress == 100) {
                return;
            }
            // Skipping an unchanged value avoids redundant visibility changes and redraws.
            if (progressView.getProgress() == newProgress) {
                return;
            }
            progressView.setProgress(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (onClient != null) {
                onClient.onTitle(title);
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }
    }

    public WebViewFlyListener mWebViewFlyListener;

    public interface WebViewFlyListener {
        boolean shouldOverrideUrlLoading(WebView view, String url);
    }

    public void setWebViewFlyListener(WebViewFlyListener listener) {
        mWebViewFlyListener = listener;
    }

    class TXWebClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // isLoading stays true until onPageFinished, so onProgressChanged ignores 100 and only
            // onPageFinished completes and hides the bar.
            isLoading = true;
            logMessage("-----开始---------", "url：" + view.getUrl() + " s:" + url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            logMessage("-----重定向---------", "url：" + getUrl() + " url:" + url);
            if (mWebViewFlyListener != null) {
                // When the listener returns true, the WebView does not load the URL itself; with
                // no listener, returning false lets it load normally.
                return mWebViewFlyListener.shouldOverrideUrlLoading(view, url);
            }
            return false;
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            logMessage("onReceivedError", "url：" + getUrl() + " err1:" + description + " err2:" + failingUrl);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            logMessage("-----结束---------", "url：" + webView.getUrl() + " s:" + s);
            isLoading = false;
            if (progressView != null) {
                // Progress 100 hides the bar.
                progressView.setProgress(100);
            }
            // Only the first finished page's URL is kept; later pages never overwrite it.
            if (TextUtils.isEmpty(firstUrl)) {
                firstUrl = s;
            }
            logMessage("onPageFinished", "-----------------");
            onHeadViewShow();
        }
    }

    /**
     * 长按效果
     */
    class LongClick implements OnLongClickListener {

        @Override
        public boolean onLongClick(View v) {
            if (onClient == null) {
                return false;
            }
            HitTestResult hitTestResult = getHitTestResult();
            int ty = hitTestResult.getType();
            // Only images and linked images are reported, and the hit-test extra carries the image
            // URL. Returning false lets the default long-press handling continue.
            if (ty == HitTestResult.IMAGE_TYPE || ty == HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                String url = hitTestResult.getExtra();
                onClient.onWebImage(url);
            }

            return false;
        }
    }

    /**
     * 加载网页
     *
     * @param url 链接
     */
    @Override
    public void loadUrl(String url) {
        if (webViewHead != null) {
            // Recomputes whether the caller hid the header. A header that is GONE because
            // onHeadViewShow hid it for back history does not count, so it can reappear.
            isWebHeadHide = webViewHead.getVisibility() == GONE && !isWebHeadAutoHide;
        }
        super.loadUrl(url);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        if (webViewHead != null) {
            isWebHeadHide = webViewHead.getVisibility() == GONE && !isWebHeadAutoHide;
        }
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    /**
     * 返回键
     */
    @Override
    public void goBack() {
        if (isLoading) {
            stopLoading();
        }
        // Setting progress to 1 keeps the bar visible and nearly empty while the previous page
        // loads.
        if (isLoading && progressView != null) {
            progressView.setProgress(1);
        }
        super.goBack();
    }

    /**
     * 把文件选择结果回传给网页
     *
     * @param data 选择结果
     */
    public void setWebData(Intent data) {
        if (callback == null) {
            return;
        }
        if (data == null) {
            // A null result tells the page the chooser was cancelled, and clearing the callback
            // keeps it from being answered twice.
            callback.onReceiveValue(null);
            callback = null;
            return;
        }
        Uri result = data.getData();
        // Newer platforms expect a Uri array and older ones a single Uri; the raw callback type
        // accepts both.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            callback.onReceiveValue(new Uri[]{result});
        } else {
            callback.onReceiveValue(result);
        }
    }

    class UiHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            logMessage("UiHandler", "-----------------");
            onHeadViewShow();
        }
    }

    /**
     * Hides the header whenever the WebView has back history and shows it on the first page,
     * unless the caller hid it, and records that choice in isWebHeadAutoHide.
     */
    private void onHeadViewShow() {
        if (isWebHeadHide) {
            return;
        }
        boolean canBack = canGoBack();
        WebBackForwardList historyItems = copyBackForwardList();
        historyItems.getSize();
        if (webViewHead == null) {
            return;
        }
        isWebHeadAutoHide = canBack;
        if (canBack) {
            webViewHead.setVisibility(GONE);
        }
        if (!canBack) {
            webViewHead.setVisibility(VISIBLE);
        }
    }

    public void setOnWebClient(OnWebClient onClient) {
        this.onClient = onClient;
    }

    private void logMessage(String tag, String message) {

    }

}
