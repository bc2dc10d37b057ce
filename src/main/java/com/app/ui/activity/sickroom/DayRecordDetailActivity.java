/*
 * Shows a detail page by loading the URL from the "arg0" extra into a bound web view, using the
 * web base activity's bar setup.
 */
package com.app.ui.activity.sickroom;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.ui.activity.R;
import com.app.ui.activity.webview.MBaseWebActivity;
import com.app.ui.view.web.WebViewFly;

/**
 * 术前术后详情
 */
public class DayRecordDetailActivity  extends MBaseWebActivity
{
   @BindView(R.id.web_view)
    WebViewFly webView;
   String url;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_record_detail);
        ButterKnife.bind(this);
        // webView is null until ButterKnife.bind runs, so the bind must come before this call.
        setWebView(webView);
        setBarBackWeb1();
        setBarColor();
        showLine();
        url = getStringExtra("arg0");
        // The URL is handed to the base class for loading only after the web view has been
        // registered with it.
        setLoadingUrl(url);
    }

}
