/*
 * Works like the queue-number web screen, but loads the URL passed in the "arg0" extra and also
 * turns tel: links into phone calls. Navigation interception checks the tynet links first, then
 * tel:, then reloads every other link in place with a refreshed user agent.
 */
package com.app.ui.activity.illpat;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.doc.SysDoc;
import com.app.net.res.team.TeamInfoVo;
import com.app.ui.activity.R;
import com.app.ui.activity.doc.DocCardActivity;
import com.app.ui.activity.endoscopecenter.HealthEducationActivity;
import com.app.ui.activity.team.TeamCardActivity;
import com.app.ui.activity.webview.MBaseWebActivity;
import com.app.ui.view.web.WebViewFly;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;

public class WaitForHosActivity extends MBaseWebActivity {
    @BindView(R.id.web_view)
    WebViewFly webView;
    String url;
    String orderId;
    String starUrl;
    private boolean isClose = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the queue-number layout, which supplies the web_view bound above.
        setContentView(R.layout.activity_queuing_num);
        ButterKnife.bind(this);
        setWebView(webView);
        hideActionBar();
        webView.setWebViewClient(new webViewClient());
        // The page URL comes only from the launching intent's extra.
        url = getStringExtra("arg0");

        setUserAgent(url);
        setLoadingUrl(url);

  }

    class webViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            DLog.e("onPageFinished", url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            DLog.e("shouldOverrideUrlLoading", url);
            // 拍片记录
            if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.native.report")) {
                // Login-gated links are consumed whether or not isLogin passes, so the WebView
                // never follows them.
                if (!isLogin()) return true;
                ActivityUtile.startActivityString(HealthEducationActivity.class, "105");
                return true;
            }
            //医生卡片
            if (!TextUtils.isEmpty(url) && url.contains("tynet://nethos.doc.card?id=")) {
                if (!isLogin()) return true;
                SysDoc doc = new SysDoc();
                doc.docId = url.replace("tynet://nethos.doc.card?id=", "");
                ActivityUtile.startActivitySerializable(DocCardActivity.class, "2", doc);
                return true;
            }
            //团队卡片
            if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.team.info.card?id=")) {
                if (!isLogin()) return true;
                TeamInfoVo vo = new TeamInfoVo();
                vo.id = url.replace("tynet://smarthos.team.info.card?id=", "");
                ActivityUtile.startActivitySerializable(TeamCardActivity.class, vo);
                return true;
            }
            // 关闭当前界面
            if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.native.back")) {
                finish();
                return true;
            }
            // Checked before the generic branch so tel: links dial instead of loading. The number
            // is the second piece of a split on colons: "tel:12345" gives "12345".
            if (!TextUtils.isEmpty(url) && url.contains("tel:")) {
                ActivityUtile.callPhone(url.split(":")[1]);
                return true;
            }
            // Only links without "tel:" reach this branch; links that still contain "tel"
            // somewhere else are neither loaded nor dialled.
            if (!url.contains("tel")) {
                setUserAgent(url);
                view.loadUrl(url);
            }


          // Returns true on Android O and later, so the WebView leaves the load to the loadUrl
          // call above. Earlier versions get false, and the WebView also loads the URL.
          return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
        }
    }
}
