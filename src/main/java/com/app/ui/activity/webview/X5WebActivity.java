/*
 * Shows a follow-up questionnaire for the FollowupRecordsRes passed as extra bean. onCreate sets
 * up the bar and window. initUrl then picks the questionnaire address from the current API base
 * and fills in customerId and taskId. initsView loads that address with a user agent carrying the
 * login token. Its navigation client keeps the token only while links stay on the questionnaire's
 * host.
 */
package com.app.ui.activity.webview;

import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.common.Constraint;
import com.app.net.res.endoscopecenter.FollowupRecordsRes;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;

public class X5WebActivity extends NormalActionBar {

    @BindView(R.id.wb)
    WebView tbsContent;

    FollowupRecordsRes mBean;
    private String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_x5_web);
        ButterKnife.bind(this);
        setBarColor();
        setBarBack();
        showLine();
        setBarTvText(1,"问卷调查");
        // mBean must be present, because initUrl reads its customerId and taskId right away.
        mBean = (FollowupRecordsRes) getObjectExtra("bean");
        initUrl();
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        initsView();
    }


    // 按接口地址选择随访问卷页面地址
    public void initUrl() {
        // Matching is on the exact API base string; an unknown base falls to the default, which is
        // the same address as the first case.
        switch (Constraint.getUrl()) {
            case "http://api-intranet.example/api/":
                url = "http://followup-crm.vendor-test.example:6060/followUp/index.html?customerId=" + mBean.customerId + "&taskId=" + mBean.taskId + "&actionType=app";
                break;
            case "https://api.hospital-platform.example/api/":
                url = "http://followup.hospital-platform.example/followUp/index.html?customerId=" + mBean.customerId + "&taskId=" + mBean.taskId + "&actionType=app";
                break;
            case "http://api-test.hospital-platform.example/api/":
                url = "http://followup-test.hospital-platform.example/followUp/index.html?customerId=" + mBean.customerId + "&taskId=" + mBean.taskId + "&actionType=app";
                break;
            default:
                url = "http://followup-crm.vendor-test.example:6060/followUp/index.html?customerId=" + mBean.customerId + "&taskId=" + mBean.taskId + "&actionType=app";
                break;
        }

    }

    private void initsView() {
        tbsContent.loadUrl(url);
        tbsContent.getSettings().setJavaScriptEnabled(true);
        // ua and host are captured once from the first page, so each later navigation rebuilds the
        // agent from the untouched default and compares it against the starting host.
        final String ua = tbsContent.getSettings().getUserAgentString();
        final String host = Uri.parse(url).getHost();
        tbsContent.getSettings().setUserAgentString(ua + "zhe2/pat token=" + Constraint.getTOKEN());
        tbsContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String target = Uri.parse(url).getHost();
                // Example: starting on host f, a link to f/p keeps token=T, while a link to host g
                // sends ua + zhe2/pat only; a URL without a host never matches.
                view.getSettings().setUserAgentString(host != null && host.equals(target) ? ua + "zhe2/pat token=" + Constraint.getTOKEN() : ua + "zhe2/pat");
                view.loadUrl(url);
                // Returning true after loadUrl keeps every navigation, outside links included,
                // inside this view.
                return true;
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
