/*
 * Renders the HTML string from extra arg0 in a WebView with no action bar and lets the Alipay SDK
 * take over payment links in it. Every navigation goes to webViewClient. It drops non-http links,
 * offers http links to PayTask.payInterceptorWithUrl and loads the rest itself. A pay result posts
 * a PayResultEvent for RegisterPayActivity and closes the activity.
 */
package com.app.ui.activity.webview;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.registered.RegisterPayActivity;
import com.app.ui.event.PayResultEvent;

import org.greenrobot.eventbus.EventBus;

public class WebHtmlActivity extends NormalActionBar {


    @BindView(R.id.web_view)
    WebView webView;

    String content;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_html);
        ButterKnife.bind(this);
        barViewGone();
        content = getStringExtra("arg0");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//设置支持Js
        webSettings.setBlockNetworkImage(false);//设置图片资源可用
        webSettings.setDomStorageEnabled(true);//设置可以使用localStorage
        webView.setWebViewClient(new webViewClient());
        // With a null base URL the content loads under about:blank, so relative links in it have
        // no origin to resolve against.
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }


    /**
     * 在该方法中添加拦截逻辑
     */
    class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            super.shouldOverrideUrlLoading(view, url);
            // Any scheme that does not begin with http (https included) is swallowed by returning
            // true, so such links do nothing.
            if (!url.startsWith("http") && !url.startsWith("https")) {
                return true;
            }
            final String requestUrl = url;
            final WebView targetView = view;
            final PayTask task = new PayTask(WebHtmlActivity.this);
            // If the SDK does not claim the URL it is loaded here; either way true is returned, so
            // the WebView never loads it on its own.
            if (!task.payInterceptorWithUrl(requestUrl, true, new H5PayCallback() {

                @Override
                public void onPayResult(H5PayResultModel result) {
                    final String url = result.getReturnUrl();
                    String resultCode = result.getResultCode();
                    if (!TextUtils.isEmpty(url)) {
                        // WebView calls must run on the UI thread, so the return page load is
                        // posted there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                targetView.loadUrl(url);
                            }
                        });
                    }
                    // The event carries the raw result code, tagged for RegisterPayActivity, and
                    // is posted whether or not a return URL was given.
                    PayResultEvent payResultEvent = new PayResultEvent();
                    payResultEvent.resultCode = resultCode;
                    payResultEvent.cls = RegisterPayActivity.class;
                    EventBus.getDefault().post(payResultEvent);
                    finish();

                }
            })) {
                targetView.loadUrl(requestUrl);
            }
            return true;
        }

    }


}
