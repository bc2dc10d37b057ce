/*
 * Shows a health-check web page in a WebView and links it to native payment and navigation.
 * onCreate builds the main page URL from the token, wires the Alipay listener and a custom
 * WebViewClient, then hands the launch intent to onNewIntent, which loads the order list, a
 * check-detail page or the main page. The WebViewClient catches custom-scheme links: a pay link
 * only stores its order id, while the others open native screens, close the page or dial a number.
 * OnBack gets the pay manager's result and either starts Alipay or reloads url, and a successful
 * Alipay payment opens CheckKnowActivity with the stored orderId.
 */
package com.app.ui.activity.endoscopecenter;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.db.notify.NotifyDBManager;
import com.app.net.common.Constraint;
import com.app.net.manager.endoscopecenter.HealthCheckPayManager;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.team.TeamInfoVo;
import com.app.ui.activity.R;
import com.app.ui.activity.doc.DocCardActivity;
import com.app.ui.activity.team.TeamCardActivity;
import com.app.ui.activity.webview.MBaseWebActivity;
import com.app.ui.view.web.WebViewFly;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;
import com.app.utiles.zfb.AlipayManager;

/**
 * @describe 体检
 */
public class CheckBodyCenterActivity extends MBaseWebActivity {

    HealthCheckPayManager healthCheckPayManager;
    private AlipayManager alipayManager;
    /**
     * url is the page OnBack reloads after payment, starUrl is the detail page, and orderId is set
     * by a pay link and read by onPaySucceed.
     */
    String url, starUrl, orderId;
    @BindView(R.id.web_view)
    WebViewFly webView;
    private boolean isClose = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_body_center);
        ButterKnife.bind(this);
        setWebView(webView);
        setBarColor();
        setBarBackWebNoShare();
        healthCheckPayManager = new HealthCheckPayManager(this);
        alipayManager = new AlipayManager(this);
        alipayManager.setOnPayListener(new PayOnListener());
        webView.setWebViewClient(new webViewClient());
        // The main-page URL is a format string that takes the token as its only argument.
        url = String.format(Constraint.getMainBodyCenterUrl(), Constraint.getTOKEN());
        setUserAgent(url);
        // Sends the first launch through the same routing as later intents, so every entry path
        // picks its page in one place.
        onNewIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        //跳转我的订单
        if ("MYORDER".equals(intent.getStringExtra("arg0"))) {
            url = String.format(Constraint.getBodyCenterOrderUrl(), Constraint.getTOKEN());
            setLoadingUrl(url);
            return;
        }

        // consultId falls back to arg0, so arg0 "123" loads a page ending
        // "#/my/medical/123/detail".
        String consultId = intent.getStringExtra("consultId");
        if (TextUtils.isEmpty(consultId)) {
            consultId = intent.getStringExtra("arg0");
        }
        if (TextUtils.isEmpty(consultId)) {
            //检测组合菜单
            setLoadingUrl(url);
        } else {
            //查看检测详情
            NotifyDBManager.deleteNotify(getApplicationContext(), consultId);
            starUrl = Constraint.getCheckOrderDetailUrl() + Constraint.getTOKEN() + "&comefrom=android#/my/medical/" + consultId + "/detail";
            setLoadingUrl(starUrl);
            isClose = true;

        }
    }

    //支付状态回调
    @Override
    public void OnBack(int action, Object value1, String value2, String value3) {
        switch (action) {
            case HealthCheckPayManager.HEALTH_CHECK_SUCCESS://一网检测支付
                String result = (String) value1;
                // An empty result or "SUCCESS" reloads url, and any other string is passed to
                // Alipay as the payment order.
                if (!TextUtils.isEmpty(result) && !result.equals("SUCCESS")) {
                    alipayManager.pay(result);
                } else {
                    setLoadingUrl(url);
                }
                break;
        }
        // super still runs for every action, including the one handled here.
        super.OnBack(action, value1, value2, value3);
    }

    @Override
    public void onBackPressed() {
        // Closes the screen at once instead of stepping back through web history.
        finish();
    }

    class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            DLog.e("shouldOverrideUrlLoading", url);
            // The checks use contains, not a prefix test, and run in this order, so the first
            // matching fragment anywhere in the URL decides.
            if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.healthcheck.pay")) {
                //自定义处理控制（一网检测支付）
                String[] orderInfo = healthCheckPayManager.parseUrlGetOrderInfo(url);
                // If parsing returns null, orderId keeps its earlier value.
                if (orderInfo != null) orderId = orderInfo[0];
                return true;
            } else if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.native.report")) {
                //健康宣教
                if (isLogin()) {
                    // When not logged in, the link is still consumed and no screen is opened here.
                    ActivityUtile.startActivityString(HealthEducationActivity.class, "105");
                }
                return true;
            } else if (!TextUtils.isEmpty(url) && url.contains("tynet://nethos.doc.card?id=")) {
                //医生主页
                if (isLogin()) {
                    String docId = url.replace("tynet://nethos.doc.card?id=", "");
                    SysDoc sysDoc = new SysDoc();
                    sysDoc.docId = docId;
                    ActivityUtile.startActivitySerializable(DocCardActivity.class, "2", sysDoc);
                }
                return true;
            } else if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.team.info.card?id=")) {
                //团队主页
                if (isLogin()) {
                    String teamId = url.replace("tynet://smarthos.team.info.card?id=", "");
                    TeamInfoVo teamInfoVo = new TeamInfoVo();
                    teamInfoVo.id = teamId;
                    ActivityUtile.startActivitySerializable(TeamCardActivity.class, teamInfoVo);
                }
                return true;
            } else if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.native.back")) {
                finish();
                return true;
            } else if (!TextUtils.isEmpty(url) && url.contains("tel:")) {
                //判断url中是否包含tel：
                ActivityUtile.callPhone(url.substring(url.indexOf("tel:")));

                return true;
            } else {
                // Other links are loaded by hand so that the user agent is set first, and URLs
                // containing "tel" without a colon are skipped.
                if (!url.contains("tel")) {
                    setUserAgent(url);
                    webView.loadUrl(url);
                }
            }
            // On API 26 and above this returns true because the page was already loaded above, and
            // below that it returns false, so the WebView also handles the URL itself.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            DLog.e("onPageFinished", url);
        }
    }


    class PayOnListener implements AlipayManager.PayListener {
        @Override
        public void onPayAffirm(double payType) {

        }

        @Override
        public void onPaySucceed(double payType) {
            // Uses the id from the last pay link, which is null if no link was parsed.
            ActivityUtile.startActivityString(CheckKnowActivity.class, orderId);
            finish();
        }

        @Override
        public void onPayFailed(double payType) {

        }
    }
}
