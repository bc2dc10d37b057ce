/*
 * Shows a web page full-screen in a WebViewFly with its own back row and title text instead of the
 * action bar, loading the URL from extra "arg0". It turns off the WebView cache for that page. Its
 * link handler closes the screen on the native-back marker and hands "tel:" links to the phone
 * dialer before loading the starting page again.
 */
package com.app.ui.activity.webview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.ui.activity.R;
import com.app.ui.view.web.WebViewFly;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;

public class CIPWebActivity extends MBaseWebActivity implements WebViewFly.WebViewFlyListener {

    private WebViewFly webView;
    private String url;
    private LinearLayout backLl;
    private TextView titleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cip_webview);
        hideActionBar();
        webView = (WebViewFly) findViewById(R.id.web_view);
        setWebView(webView);
        // LOAD_NO_CACHE makes every load come from the network instead of the WebView cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        url = getStringExtra("arg0");

        backLl = (LinearLayout) findViewById(R.id.back_ll);
        backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleTv = (TextView) findViewById(R.id.title_tv);
        // The title is replaced only when "arg1" was supplied; otherwise the layout's own text
        // stays.
        if (getStringExtra("arg1") != null) {
            titleTv.setText(getStringExtra("arg1"));
        }
        DLog.e("——————url——————", url);
        setLoadingUrl(url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        DLog.e("+++++url+++++", url);
        if (TextUtils.isEmpty(url)) return false;
        if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.native.back")) {
            finish();
            return true;
        }
        if (!TextUtils.isEmpty(url) && url.contains("tel:")) {
            // For "tel:12345", split(":")[1] gives "12345". this.url is the field read from
            // "arg0", not the parameter, so the starting page is what gets loaded again.
            ActivityUtile.callPhone(url.split(":")[1]);
            setLoadingUrl(this.url);
        }
        return false;
    }
}
