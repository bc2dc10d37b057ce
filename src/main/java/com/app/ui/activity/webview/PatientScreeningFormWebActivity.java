/*
 * Shows a patient screening form in a full-screen web view, loading a URL built by filling the
 * session token into a template from Constraint. onCreate sets up the view, installs the inner
 * client and then passes the URL to the base class loader. The client handles two custom links
 * from the page itself: the back link closes this screen and the login link goes through
 * ActivityUtile to MainActivity. Every other URL is left to the web view to load.
 */
package com.app.ui.activity.webview;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.net.common.Constraint;
import com.app.ui.activity.MainActivity;
import com.app.ui.activity.R;
import com.app.ui.view.web.WebViewFly;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;

public class PatientScreeningFormWebActivity extends MBaseWebActivity{

    private WebViewFly webView;

    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_screening_form_webview);
        hideActionBar();
        webView = findViewById(R.id.web_view);
        setWebView(webView);
        webView.setWebViewClient(new webViewClient());
        // String.format puts the token into the template's format specifier; if the template has
        // no specifier, the token is dropped.
        url = String.format(Constraint.getPatientScreeningFormUrl(), Constraint.getTOKEN());
        // log the URL template only, the formatted URL carries the token
        DLog.e("——————url——————", Constraint.getPatientScreeningFormUrl());
        setLoadingUrl(url);
    }

    class webViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            DLog.e("onPageFinished",url);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            DLog.e("shouldOverrideUrlLoading",url);
            //分诊互联网医院(左上角返回)
            if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.native.back")) {
               PatientScreeningFormWebActivity.this.finish();
                return true;
            }else if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.native.login")) {
                // Passes MainActivity and the extra "3" to ActivityUtile.closeTopActivity, then
                // returns true so the web view does not try to open the login link.
                ActivityUtile.closeTopActivity(MainActivity.class, "3");
                return true;
            }
            // Both branches return false, so at every SDK level the web view loads all other URLs
            // itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return false;
            } else {
                return false;
            }
        }
    }
}
