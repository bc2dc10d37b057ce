/*
 * Loads the health check detail page into a WebViewFly. The address is built from the check-order
 * detail URL, the user's token and the "id" extra.
 */
package com.app.ui.activity.endoscopecenter;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.common.Constraint;
import com.app.ui.activity.R;
import com.app.ui.activity.webview.MBaseWebActivity;
import com.app.ui.view.web.WebViewFly;

/**
 * 团队体检预约详情（推送 "id"、"compatId"）
 */
public class HealthExaminationWebActivity extends MBaseWebActivity {
    @BindView(R.id.web_view)
    WebViewFly webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_examination_web);
        ButterKnife.bind(this);
        setWebView(webView);
        setBarBackWeb1();
        setBarColor();
        showLine();
        setBarTvText(1, "体检详情");
        String id = getStringExtra("id");
        // The parts are joined in a fixed order: the token, then the comefrom parameter, then a
        // '#' fragment whose path holds the id. For example, id 42 ends the URL with
        // #/my/medical/42/detail.
        setLoadingUrl(Constraint.getCheckOrderDetailUrl() + Constraint.getTOKEN() + "&comefrom=android#/my/medical/" + id + "/detail");
    }
}
