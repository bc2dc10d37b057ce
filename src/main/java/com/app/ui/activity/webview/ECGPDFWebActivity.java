/*
 * Shows a titled web page, with the URL taken from arg0 and the title from arg1. The page can
 * close the screen, return to login, or hand a link to an outside app. The marker and login token
 * are written straight into the settings once, after setWebView, so every host the page visits
 * receives the token.
 */
package com.app.ui.activity.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.common.Constraint;
import com.app.ui.activity.MainActivity;
import com.app.ui.activity.R;
import com.app.ui.view.web.WebViewFly;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;

import java.net.URLDecoder;

public class ECGPDFWebActivity extends MBaseWebActivity implements WebViewFly.WebViewFlyListener {

    @BindView(R.id.web_view)
    WebViewFly webView;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecg_pdf_web);
        ButterKnife.bind(this);
        setWebView(webView);
        String agent = webView.getSettings().getUserAgentString();
        // setWebView already stored the agent before this change, so a later setUserAgent call
        // would rebuild from the unmarked string.
        webView.getSettings().setUserAgentString(agent + "zhe2/pat"
                + " token=" + Constraint.getTOKEN());
        setWebViewFlyListener(this);
        setBarTvText(1, getStringExtra("arg1"));
        setBarBack();
        setBarColor(); // 颜色
        showLine(); // 底线
        url = getStringExtra("arg0");
        loadUrl();
    }

    private void loadUrl() {
        setLoadingUrl(url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.native.back")) {
            // Finishing here still returns false, so the web view also handles the link.
            finish();
        } else if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.native.login")) {
            ActivityUtile.closeTopActivity(MainActivity.class, "3");
            return true;
        } else if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.open.out.browser?url=")) {
            // 用外部浏览器打开
            url = url.replace("tynet://smarthos.open.out.browser?url=", "");
            // The target is the percent-encoded text after the prefix; decoding turns "%3A%2F%2F"
            // into "://" before it is parsed.
            url= URLDecoder.decode(url);
            Uri uri = Uri.parse(url);
            // ACTION_VIEW lets the system choose an app for the URI; startActivity throws
            // ActivityNotFoundException when none can handle it.
            Intent webIntent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(webIntent);
            DLog.e("url", url);
            return true;
        }
        return false;
    }
}
