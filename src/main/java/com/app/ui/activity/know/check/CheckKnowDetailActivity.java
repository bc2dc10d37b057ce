/*
 * Shows one health-information article in a WebView. The SysInformation passed as the bean extra
 * supplies the title and newId, and doRequest fetches the full record by that id. On success,
 * OnBack swaps in the fetched record and renders its content either as inline HTML or as a URL,
 * depending on newsType. A failed fetch only switches to the failed loading state.
 */
package com.app.ui.activity.know.check;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.net.common.BaseManager;
import com.app.net.manager.news.NewsDetailManager;
import com.app.net.res.Infor.SysInformation;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;

import java.net.URLDecoder;

public class CheckKnowDetailActivity extends NormalActionBar {
    private WebView healthNewsWeb;
    private NewsDetailManager manager;
    private SysInformation sysInformation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_know_check_detail, true);
        // This extra is required: its title is read on the next line, so a missing bean extra
        // fails at once.
        sysInformation = (SysInformation) getObjectExtra("bean");
        setDefaultBar(sysInformation.title);
        initCurrView();
        manager = new NewsDetailManager(this);
        doRequest();
    }


    private void initCurrView() {
        healthNewsWeb = (WebView) findViewById(R.id.health_news_web);
        WebSettings webSettings = healthNewsWeb.getSettings();
        webSettings.setJavaScriptEnabled(true);// 设置WebView属性，运行执行js脚本
        webSettings.setBlockNetworkImage(false);

        webSettings.setDomStorageEnabled(true); // 开启本地DOM存储
        // Links opened inside the page stay in this WebView because of the client class below.
        healthNewsWeb.setWebViewClient(new webViewClient());

    }

    @Override
    protected void doRequest() {
        manager.setData(sysInformation.newId);
        manager.request();
    }

    @Override
    public void OnBack(int what, Object object, String message, String url) {
        switch (what) {
            case BaseManager.WHAT_DEAL_SUCCEED:
                // The fetched record replaces the one from the intent, so later reads use the
                // server's data.
                sysInformation = (SysInformation) object;
                initData(sysInformation);
                loadingSucceed();
                break;
            case BaseManager.WHAT_DEAL_FAILED:
                loadingFailed();
                break;
        }
        super.OnBack(what, object, message, url);
    }

    private void initData(SysInformation sysInformation) {
        String htmlTest;
        try {
            // Content arrives URL-encoded: decoding turns %3Cp%3E into <p> and also turns every +
            // into a space. If decoding throws, the raw string is used instead.
            htmlTest = URLDecoder.decode(sysInformation.content, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            htmlTest = sysInformation.content;
        }

        // Only NEWS content is rendered as HTML. Any other type, including a null newsType, is
        // treated as an address and loaded directly.
        if ("NEWS".equals(sysInformation.newsType)) {
            //限制图片宽度
            String cssData = "<style>img{border:0;width:100%;}</style>";
            //webview加载html文本,type,不然看到的是文本
            healthNewsWeb.loadDataWithBaseURL(null, cssData + htmlTest, "text/html", "utf-8", null);
        } else {
            healthNewsWeb.loadUrl(htmlTest);
        }
    }

    class webViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL in the same view and returning true keeps navigation inside this
            // screen rather than handing it to another app.
            view.loadUrl(url);//强制覆盖原Url
            return true;
        }
    }
}
