/*
 * Shows the combined check menu page in a plain WebView and turns its payment and back links into
 * native actions. initData sets up Alipay, enables JavaScript and DOM storage and loads the menu;
 * onNewIntent loads it again when no consultId is given. A payment link is parsed by
 * HealthCheckPayManager, its first field is kept as orderId, and the manager's result in OnBack
 * starts Alipay or reloads the menu. Alipay success opens CheckKnowActivity with that orderId.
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

import com.app.net.common.Constraint;
import com.app.net.manager.endoscopecenter.HealthCheckPayManager;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseActivity;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.zfb.AlipayManager;

/**
 * @describe 组合检测菜单
 */
public class CheckGroupActivity extends BaseActivity {

    @BindView(R.id.wv)
    WebView wv;

    /**
     * Built once, at field initialisation, from the token current when the activity is created.
     */
    String content = Constraint.getCheckGroupUrl() + Constraint.getTOKEN() + "&comefrom=anndoid#/medical";
    private AlipayManager alipayManager;

    HealthCheckPayManager healthCheckPayManager;
    String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_know);
        ButterKnife.bind(this);
        healthCheckPayManager = new HealthCheckPayManager(this);
        initData();
        // On a launch without consultId the menu loads twice, once in initData and again in
        // onNewIntent.
        onNewIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String consultId = intent.getStringExtra("consultId");
        if (TextUtils.isEmpty(consultId)) {
            wv.loadUrl(content);
        }
    }


    private void initData() {
        alipayManager = new AlipayManager(this);
        alipayManager.setOnPayListener(new PayOnListener());

        WebSettings setting = wv.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setBlockNetworkImage(false);
        setting.setDomStorageEnabled(true);
        wv.setWebViewClient(new webViewClient());
        wv.loadUrl(content);
    }

    //支付状态回调
    @Override
    public void OnBack(int action, Object value1, String value2, String value3) {
        switch (action) {
            case HealthCheckPayManager.HEALTH_CHECK_SUCCESS://一网检测支付
                String result = (String) value1;
                // A non-empty result other than SUCCESS is an order string for Alipay; empty or
                // SUCCESS reloads the menu.
                if (!TextUtils.isEmpty(result) && !result.equals("SUCCESS")) {
                    alipayManager.pay(result);
                } else {
                    wv.loadUrl(content);
                }
                break;
        }
        super.OnBack(action, value1, value2, value3);
    }

    class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.healthcheck.pay")) {
                //自定义处理控制（一网检测支付）
                String[] orderInfo = healthCheckPayManager.parseUrlGetOrderInfo(url);
                // orderInfo[0] is kept so PayOnListener can pass it on after payment succeeds.
                orderId = orderInfo[0];
                return true;
            } else if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.native.back")) {
                finish();
                return true;
            }

            // Other URLs are loaded by hand; on Android 8.0 and later true tells WebView the
            // navigation is handled, below that false lets WebView load it too.
            view.loadUrl(url);
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back is handed to the page's androidCallBack function; the activity closes only
                // through the native back link or a successful payment.
                wv.loadUrl("javascript:androidCallBack()");
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        wv.destroy();
        super.onDestroy();
    }



    class PayOnListener implements AlipayManager.PayListener {
        @Override
        public void onPayAffirm(double payType) {

        }

        @Override
        public void onPaySucceed(double payType) {
            // orderId is the value saved from the last parsed payment link.
            ActivityUtile.startActivityString(CheckKnowActivity.class, orderId);
            finish();
        }

        @Override
        public void onPayFailed(double payType) {

        }
    }
}
