/*
 * Shows one information record in a WebView and offers a contact dialog. The title comes from the
 * intent's "arg5" value. onCreate reads the record id, builds the manager and calls doRequest. The
 * manager answers through OnBack, which passes a successful result to initData for rendering.
 */
package com.app.ui.activity.hospitalized;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.net.common.BaseManager;
import com.app.net.manager.news.NewsDetailManager;
import com.app.net.res.Infor.SysInformation;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.dialog.DialogCallNewPhone;

import java.net.URLDecoder;

public class CenterIntroducedActivity extends NormalActionBar {
    private WebView webView;
    private TextView contactUsTv;
    String newId;
    String type;
    DialogCallNewPhone dialogCallPhone;
    NewsDetailManager manager;
    SysInformation sysInformation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_introduced, true);
        setBarBack();
        setBarColor();
        setBarTvText(1, "中心介绍");
        showLine();
        newId = getStringExtra("arg0");
        type = getStringExtra("arg5");
        // "1" and "2" pick between two titles; any other value, including null, keeps the title
        // already set just above.
        if ("1".equals(type)) {
            setBarTvText(1, "中心介绍");
        } else if ("2".equals(type)) {
            setBarTvText(1, "智慧病区");
        }
        initview();
        manager = new NewsDetailManager(this);
        doRequest();
    }

    @Override
    protected void doRequest() {
        manager.setData(newId);
        manager.request();
    }

    private void initview() {
        webView = (WebView) findViewById(R.id.webView);

        contactUsTv = (TextView) findViewById(R.id.contact_us_tv);
        contactUsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogCallPhone == null) {
                    dialogCallPhone = new DialogCallNewPhone(CenterIntroducedActivity.this);
                    // The dialog is built only on the first tap, with the four values "arg1" to
                    // "arg4" from the launching intent; later taps show the same instance.
                    dialogCallPhone.setCallData(getStringExtra("arg1"),getStringExtra("arg2"),getStringExtra("arg3"),getStringExtra("arg4"));
                }
                dialogCallPhone.show();
            }
        });
    }

    @Override
    public void OnBack(int what, Object obj, String status, String msg) {
        switch (what) {
            case BaseManager.WHAT_DEAL_SUCCEED:
                sysInformation = (SysInformation) obj;
                initData(sysInformation);
                loadingSucceed();
                break;
            // A non-success result also calls loadingSucceed, ending loading the same way as
            // success but leaving the WebView empty.
            default:
                loadingSucceed();
                break;
        }
        super.OnBack(what, obj, status, msg);
    }

    private void initData(SysInformation sysInformation) {
        String str = null;
        try {
            // The content arrives URL-encoded; if decoding throws, the raw content is used
            // unchanged.
            str = URLDecoder.decode(sysInformation.content, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            str = sysInformation.content;
        }

        // Content of type "NEWS" is HTML rendered inline with a style that stretches images to
        // full width. Any other type is treated as a URL and loaded directly.
        if ("NEWS".equals(sysInformation.newsType)) {//内部
            webView.loadDataWithBaseURL(null, "<style>img{border:0;width:100%;}</style>" + str, "text/html", "utf-8", null);
        } else {//外部
            webView.loadUrl(str);
        }
    }


}
