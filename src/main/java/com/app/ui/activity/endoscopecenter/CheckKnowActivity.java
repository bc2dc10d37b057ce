/*
 * Shows health-check order pages in a WebView and links their payment steps to native Alipay.
 * onCreate binds the view, creates the pay manager, configures the WebView and then passes the
 * launch intent through onNewIntent. onNewIntent loads either the order list or one order's detail
 * page. A page link with the healthcheck pay scheme is parsed by HealthCheckPayManager. Its
 * callback, tagged 34781, either starts Alipay with the returned order info or reloads the page.
 * The content field holds the URL last chosen for loading, and every reload after payment uses it.
 */
package com.app.ui.activity.endoscopecenter;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.db.notify.NotifyDBManager;
import com.app.net.common.Constraint;
import com.app.net.manager.endoscopecenter.HealthCheckPayManager;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseActivity;
import com.app.utiles.zfb.AlipayManager;

public class CheckKnowActivity extends BaseActivity {

    @BindView(R.id.wv)
    WebView wv;

    /**
     * Built when the activity object is created, so it carries the token that is current at that
     * moment. onNewIntent overwrites it with a detail URL when an order id arrives.
     */
    String content = Constraint.getCheckOrderUrl() + Constraint.getTOKEN() + "&comefrom=android#/my/medical";//跳转地址

    private AlipayManager alipayManager;
    HealthCheckPayManager healthCheckPayManager;//健康检查

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_know);
        ButterKnife.bind(this);
        healthCheckPayManager=new HealthCheckPayManager(this);
        initData();
        // Sending the launch intent through onNewIntent makes the first launch and any later
        // intents pick the URL in the same way.
        onNewIntent(getIntent());
    }

    private void initData() {
        alipayManager = new AlipayManager(this);
        alipayManager.setOnPayListener(new PayOnListener());
        WebSettings webSettings = wv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setDomStorageEnabled(true);
        wv.setWebViewClient(new webViewClient());
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String orderId = intent.getStringExtra("consultId");
        // Falls back to the "arg0" extra when "consultId" is missing or empty. For example, an id
        // of 123 produces the URL ending "#/my/medical/123/detail".
        if (TextUtils.isEmpty(orderId)) orderId = intent.getStringExtra("arg0");
        if (TextUtils.isEmpty(orderId)) {
            wv.loadUrl(content);
        } else {
            //关闭通知
            NotifyDBManager.deleteNotify(getApplicationContext(), orderId);
            content = Constraint.getCheckOrderDetailUrl() + Constraint.getTOKEN() + "&comefrom=android#/my/medical/" + orderId + "/detail";//跳转地址
            wv.loadUrl(content);
        }
    }

    @Override
    public void OnBack(int BackTag, Object TData, String ErrCode, String ErrContent) {
        if (BackTag == 34781) {
            String orderInfo = (String) TData;
            // An empty string or "SUCCESS" means there is nothing to pay, so the page is only
            // reloaded.
            if (!TextUtils.isEmpty(orderInfo) && !orderInfo.equals("SUCCESS")) {
                alipayManager.pay(orderInfo);
            } else {
                wv.loadUrl(content);
            }
        }
        // super.OnBack runs for every tag, including the payment one handled above.
        super.OnBack(BackTag, TData, ErrCode, ErrContent);
    }

    class PayOnListener implements AlipayManager.PayListener {
        @Override
        public void onPayAffirm(double price) {

        }

        @Override
        public void onPayFailed(double price) {

        }

        @Override
        public void onPaySucceed(double price) {
            // Reloads the current URL so the page can show the paid state. Confirm and failure
            // callbacks do nothing.
            wv.loadUrl(content);
        }
    }

    class webViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            if(!TextUtils.isEmpty(url)&& url.contains( "tynet://smarthos.healthcheck.pay")){
                healthCheckPayManager.parseUrlGetOrderInfo( url);
                return true;
            } else if(!TextUtils.isEmpty(url)&& url.contains("tynet://smarthos.native.back")) {
                finish();
                return true;
            } else{
                // Any URL that contains "tel" anywhere is not loaded into the WebView.
                if (!url.contains("tel")) {
                    webView.loadUrl(url);
                }
            }
            // Returns true on Android 8.0 and later, marking the URL as handled here. On older
            // versions it returns false, so the WebView also carries on with its own load.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The back key never closes the activity directly; it calls the page's
                // androidCallBack script instead. Leaving depends on the page, for example by
                // navigating to the native back URL that shouldOverrideUrlLoading handles.
                wv.loadUrl("javascript:androidCallBack()");
                return true;
            default:
                return super.onKeyDown(keyCode, event);

        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the base activity's teardown runs.
        wv.destroy();
        super.onDestroy();
    }
}
