/*
 * Full-screen web page for one chat thread, loaded from Constraint.getHospitailzedChatUrl()
 * followed by the serviceId extra. The token is set once on the user agent for every host. Only
 * the back and login links are intercepted.
 */
package com.app.ui.activity.webview;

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

public class HositailazedChatDetailWebActivity extends MBaseWebActivity implements WebViewFly.WebViewFlyListener {

    @BindView(R.id.web_view)
    WebViewFly webView;
    private String serviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_examination_web);
        ButterKnife.bind(this);
        setWebView(webView);
        String agent = webView.getSettings().getUserAgentString();
        webView.getSettings().setUserAgentString(agent + "zhe2/pat"
                + " token=" + Constraint.getTOKEN());
        setWebViewFlyListener(this);
        hideActionBar();
        loadUrl();
    }

    private void loadUrl() {
        serviceId = getStringExtra("serviceId");
        // Plain concatenation: a missing serviceId extra appends the text "null" to the base URL.
        setLoadingUrl(Constraint.getHospitailzedChatUrl() + serviceId);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.native.back")) {
            // Finishing falls through to return false, so the web view also receives the back
            // link.
            finish();
        } else if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.native.login")) {
            ActivityUtile.closeTopActivity(MainActivity.class, "3");
            return true;
        }
        return false;
    }
}
