/*
 * Opens a report page whose URL comes in the "arg0" extra, in a titled web view whose user agent
 * carries the session token. The activity binds its view with ButterKnife, adds the token to the
 * user agent and registers itself as the WebViewFly listener before any URL is loaded. It then
 * handles custom links in its own shouldOverrideUrlLoading: back, login, and a link that hands a
 * decoded URL to an outside browser.
 */
package com.app.ui.activity.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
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

public class TJPDFWebActivity extends MBaseWebActivity implements WebViewFly.WebViewFlyListener {

    @BindView(R.id.web_view)
    WebViewFly webView;

    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecg_pdf_web);
        ButterKnife.bind(this);

        setWebView(webView);
        //基本配置
        WebSettings webSettings = webView.getSettings();
        // The suffix is added straight onto the existing agent string with no separator, giving
        // for example "...Safari/537.36zhe2/pat token=<token>", so every request this view makes
        // carries the token.
        String usAg = webSettings.getUserAgentString() + "zhe2/pat " + "token=" + Constraint.getTOKEN();
        webView.getSettings().setUserAgentString(usAg);
        setWebViewFlyListener(this);

        setBarTvText(1, "体检PDF报告详情");
        setBarBack();
        setBarColor();
        showLine();

        // The URL comes only from "arg0", and loadUrl passes it to setLoadingUrl unchanged.
        url = getStringExtra("arg0");

        loadUrl();
    }

    private void loadUrl() {
        setLoadingUrl(url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        //分诊互联网医院(左上角返回)
        if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.native.back")) {
            finish();
            // The back link finishes the screen, but returning false leaves the link itself to the
            // web view's normal handling.
            return false;
        } else if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.native.login")) {
            ActivityUtile.closeTopActivity(MainActivity.class, "3");
            return true;
        } else if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.open.out.browser?url=")) {
            url = url.replace("tynet://smarthos.open.out.browser?url=", "");
            url = URLDecoder.decode(url);
            //加载外部浏览器
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            DLog.e("url", url);
            return true;
        } else {
            return false;
        }
    }


}
