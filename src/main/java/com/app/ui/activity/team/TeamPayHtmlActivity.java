/*
 * Shows the web payment page named by the arg0 extra and watches where it navigates. Links in the
 * alipays or weixin schemes are handed to the external app, and isWx records which scheme was
 * used. Reaching the payment-done address calls payResult: after WeChat it first shows
 * PayHintDialog, and otherwise it goes straight to queryPayInfo. queryPayInfo opens
 * ConsultActivity and closes this screen, and the dialog's cancel just closes it.
 */
package com.app.ui.activity.team;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.consult.ConsultInfo;
import com.app.ui.activity.R;
import com.app.ui.activity.consult.ConsultActivity;
import com.app.ui.activity.webview.MBaseWebActivity;
import com.app.ui.event.PayEvent;
import com.app.ui.view.dialog.PayHintDialog;
import com.app.ui.view.web.WebViewFly;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;
import com.app.utiles.other.ToastUtile;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeamPayHtmlActivity extends MBaseWebActivity {

    @BindView(R.id.web_view)
    WebViewFly webView;

    private String loadUrl;
    private PayHintDialog mPayHintDialog;

    private ConsultInfo bean;
    /**
     * Set by the last payment app launched; it stays false when no app link was opened.
     */
    private boolean isWx = false;
    private String type;
    public String consultId;
    private String compatId;
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_steward_pay);
        ButterKnife.bind(this);
        setWebView(webView);
        webView.setWebViewClient(new webViewClient());
        loadUrl = getStringExtra("arg0");
        bean = (ConsultInfo) getObjectExtra("bean");
        type = getStringExtra("arg1");
        mPayHintDialog = new PayHintDialog(this);
        mPayHintDialog.setListenr(new MyOnPayClickListenr());
        setData();

        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void setSetting() {
        super.setSetting();
        // Applies the page's viewport width and zooms out so the content fits the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    private void setData() {
        setLoadingUrl(loadUrl);
    }


    class MyOnPayClickListenr implements PayHintDialog.onPayClickListenr {

        @Override
        public void onComplete() {
            queryPayInfo();
        }

        @Override
        public void onCancel() {
            finish();
        }
    }


    /**
     * 支付结果
     */
    private void payResult() {
        if (isWx) {//判断使用哪种支付方式
            mPayHintDialog.show();
        } else {
            queryPayInfo();
        }
    }

    /**
     * Because the subscription is sticky, a type-9 PayEvent posted before registration in onCreate
     * is still delivered; only events addressed to this class are kept.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBack(PayEvent event) {
        if (!event.getClsName(getClass().getName()))
            return;
        if (event.type == 9) {
            consultId = event.consultId;
        }
    }

    public void queryPayInfo() {
        ActivityUtile.startActivityCommon(ConsultActivity.class);
        finish();
    }


    class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            DLog.e("shouldOverrideUrlLoading", url);
            // Returning true stops the WebView from loading the address itself.
            if (!TextUtils.isEmpty(url) && url.contains("https://payment-done.example/")) {
                payResult();
                return true;
            }
            if (!TextUtils.isEmpty(url) && url.startsWith("alipays://platformapi/startApp?")) {
                DLog.e("-----支付宝支付__", url);
                try {
                    Uri uri = Uri.parse(url);
                    // If no installed app handles the scheme, startActivity throws, the toast
                    // reports the app as missing, and isWx stays unchanged.
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    isWx = false;
                } catch (Exception e) {
                    ToastUtile.showToast("您没有安装支付宝");
                }
                return true;
            }
            if (!TextUtils.isEmpty(url) && url.startsWith("weixin://wap/pay?")) {
                DLog.e("-----微信支付__", url);
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    isWx = true;
                } catch (Exception e) {
                    ToastUtile.showToast("您没有安装微信");
                }
                return true;
            }
            // Every other address gets the default handling, so the WebView loads it.
            return super.shouldOverrideUrlLoading(view, url);
        }

    }
}
