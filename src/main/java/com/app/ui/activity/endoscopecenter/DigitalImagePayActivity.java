/*
 * Shows a web payment page for a digital-image order. onCreate reads a BookImageBean and asks
 * PayImageManager, with its accession number and compat id, for the payment page address while a
 * dialog is shown. OnBack loads the returned URL on success or shows the failed state. The custom
 * WebViewClient watches each navigation. A completion address posts a PayImageEvent that names
 * DataImageActivity and closes the page, while Alipay and WeChat scheme links are handed to the
 * installed app. isWx records which of those two apps was last launched.
 */
package com.app.ui.activity.endoscopecenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.endoscopecenter.PayImageManager;
import com.app.net.res.endoscopecenter.BookImageBean;
import com.app.ui.activity.R;
import com.app.ui.activity.webview.MBaseWebActivity;
import com.app.ui.event.PayImageEvent;
import com.app.ui.view.web.WebViewFly;
import com.app.utiles.other.DLog;
import com.app.utiles.other.ToastUtile;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付界面
 */
public class DigitalImagePayActivity extends MBaseWebActivity {
    @BindView(R.id.web_view)
    WebViewFly webView;
    private PayImageManager manager;
    BookImageBean bean;//选择的数字影像信息
    private boolean isWx = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_steward_pay, true);
        ButterKnife.bind(this);
        bean = (BookImageBean) getObjectExtra("bean");
        setWebView(webView);
        // The custom client intercepts the payment redirects before the WebView follows them.
        webView.setWebViewClient(new webViewClient());
        manager = new PayImageManager(this);
        manager.setData(bean.accessionNumber, bean.compatId);
        // The dialog stays visible while the request runs and is dismissed at the start of OnBack.
        manager.setDialogShow(this);
        manager.request();
    }

    @Override
    public void OnBack(int what, Object object, String error, String msg) {
        // The dialog is dismissed for every result code, before the result is dispatched.
        manager.setDialogDismiss();
        switch (what) {
            case PayImageManager.PAT_IMAGE_SUCCESS:
                loadingSucceed();
                // On success the object is the payment page URL, which is then loaded into the
                // WebView.
                setLoadingUrl((String) object);
                break;
            case PayImageManager.PAT_IMAGE_FAIL:
                loadingFailed();
                break;
        }
        super.OnBack(what, object, error, msg);
        // This runs after the base handling and also closes the activity's own loading dialog.
        dialogDismiss();
    }

    @Override
    protected void setSetting() {
        super.setSetting();
        settings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        settings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
    }

    class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            DLog.e("shouldOverrideUrlLoading", url);
            // contains is used rather than equals, so the completion address still matches when a
            // query string is added; the event lets the listener tied to DataImageActivity react
            // before this page closes.
            if (!TextUtils.isEmpty(url) && url.contains("https://www.checkout-complete.example/")) {
                PayImageEvent pay = new PayImageEvent();
                pay.cls = DataImageActivity.class;
                EventBus.getDefault().post(pay);
                finish();
                return true;
            } else if (!TextUtils.isEmpty(url) && url.startsWith("alipays://platformapi/startApp?")) {
                DLog.e("-----支付宝支付__", url);
                try {
                    Uri uri = Uri.parse(url);
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(it);
                    // isWx is set only after the launch succeeds.
                    isWx = false;
                } catch (Exception e) {
                    ToastUtile.showToast("您没有安装支付宝");
                }
                return true;
            } else if (!TextUtils.isEmpty(url) && url.startsWith("weixin://wap/pay?")) {
                DLog.e("-----微信支付__", url);
                try {
                    Uri uri = Uri.parse(url);
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(it);
                    isWx = true;
                } catch (Exception e) {
                    ToastUtile.showToast("您没有安装微信");
                }
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

}
