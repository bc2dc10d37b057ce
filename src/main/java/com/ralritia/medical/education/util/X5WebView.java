/*
 * Web view used for the room's document and whiteboard pages, with one method that applies the
 * page settings.
 */
package com.ralritia.medical.education.util;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * The web view that shows the room's documents and whiteboard.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Configures the view passed in, which need not be this one. JavaScript must be on for the
     * tool bar's javascript: calls; wide viewport with overview mode fits the page to the view
     * width.
     */
    public void setWebViewSettings(X5WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient());
    }
}
