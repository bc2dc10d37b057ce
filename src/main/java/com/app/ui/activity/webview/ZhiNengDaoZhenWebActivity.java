package com.app.ui.activity.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.ui.activity.MainActivity;
import com.app.ui.activity.R;
import com.app.ui.activity.registered.DocOptionActivity;
import com.app.ui.view.web.WebViewFly;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;

import java.net.URLDecoder;

public class ZhiNengDaoZhenWebActivity extends MBaseWebActivity implements WebViewFly.WebViewFlyListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecg_pdf_web);
        ButterKnife.bind(this);
        // The web view must be registered with the base class, and this activity set as its
        // listener, before loading; otherwise the link checks in shouldOverrideUrlLoading would
        // never run.
        setWebView(webView);
        setWebViewFlyListener(this);
        setBarTvText(1, "智能导诊");
        setBarBack();
        setBarColor();
        showLine();
        // The page address arrives as the "arg0" string extra.
        url = getStringExtra("arg0");
        DLog.e("------url-----", url);
        loadUrl();
    }

    @BindView(R.id.web_view)
    WebViewFly webView;

    private String url;

    private void loadUrl() {
        setLoadingUrl(url);
    }

    /**
     * The checks run in order and each uses contains, so the first marker found anywhere in the
     * URL wins. Returning true stops the web view from loading the link; false lets it load.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.native.back")){
            // Closes this screen and returns false, leaving the load to the web view.
            finish();
            return false;
        }

        if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.native.login")){
            // Brings MainActivity back to the top with the argument "3" instead of loading a page.
            ActivityUtile.closeTopActivity(MainActivity.class, "3");
            return true;
        }

        if (!TextUtils.isEmpty(url) && url.contains("tynet://nethos.book.expert.doc.list?")){
            Uri uri = Uri.parse(url);
            String bookDeptId = uri.getQueryParameter("bookDeptId");
            String deptName = uri.getQueryParameter("deptName");
            String platHosId = uri.getQueryParameter("platHosId");
            // Only a bookSort of exactly "halo" becomes "true"; a missing or different value
            // becomes "false". An empty string fills the third argument.
            String bookSort = "halo".equals(uri.getQueryParameter("bookSort")) ? "true" : "false";
            ActivityUtile.startActivityString(DocOptionActivity.class, bookDeptId,deptName,"",platHosId,bookSort);
            return true;
        }
        if(!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.open.out.browser?url=")){
            String resultUrl = URLDecoder.decode(url.replace("tynet://smarthos.open.out.browser?url=",""));
            Uri uri = Uri.parse(resultUrl);
            String scheme = uri.getScheme();
            // A target with any scheme other than http or https is consumed without opening
            // anything.
            if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                return true;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // The browsable category limits the intent to activities that accept links from a
            // browser.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            startActivity(intent);
            DLog.e("url", resultUrl);
            return true;
        }
        // Navigation pages are handed to TuJvWebActivity with the full URL instead of being loaded
        // here.
        if(!TextUtils.isEmpty(url) && url.contains("https://his.ipalmap.com/navigation/dist/index.html")){
            ActivityUtile.startActivityString(TuJvWebActivity.class,url);
            return true;
        }
        return false;
    }
}
