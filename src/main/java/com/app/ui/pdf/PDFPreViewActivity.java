/*
 * Shows a PDF inside a WebView by loading a bundled asset page and passing the document address in
 * its query string. The title, the address and a fallback message arrive as the extras arg0, arg1
 * and arg2. When no address is given, the WebView is hidden and a text view shows the fallback
 * message or a fixed placeholder.
 */
package com.app.ui.pdf;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.ui.activity.action.NormalActionBar;
import com.gj.patient.R;

/**
 * pdf预览
 */
public class PDFPreViewActivity extends NormalActionBar {
    private WebView mWebView;
    private TextView emptyView;

    private String url;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mbase_activity_pdf);
        String title = getStringExtra("arg0");
        setDefaultBar(title);
        // The views and the url field have to be set before loadPDF, which reads both.
        initCurrView();
        loadPDF();
    }


    private void initCurrView() {
        mWebView = (WebView) findViewById(R.id.web_view);
        emptyView = (TextView) findViewById(R.id.empty_view);
        url = getStringExtra("arg1");
        // A null extra and an empty string both count as having no address.
        if (TextUtils.isEmpty(url)) {
            String info = getStringExtra("arg2");
            if (!TextUtils.isEmpty(info)) {
                emptyView.setText(info);
            } else {
                emptyView.setText("暂无数据");
            }
            mWebView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            setWeb();
        }
    }


    private void loadPDF() {
        // The address is appended as-is after the question mark, without encoding, and this also
        // runs when the WebView was hidden for a missing address.
        String url = "file:///android_asset/loading_pdf.html?" + this.url;
        mWebView.loadUrl(url);
    }

    /*
     * 初始化WebView
     * */
    private void setWeb() {
        // These settings are applied only on the branch with a non-empty address, before loadPDF
        // calls loadUrl.
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(true);
    }
}
