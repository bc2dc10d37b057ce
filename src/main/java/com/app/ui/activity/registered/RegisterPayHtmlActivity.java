/*
 * Runs a registration payment page in a WebView and turns what the page does into a payment
 * outcome. onCreate reads the page URL and the BookOrderVo from the intent, loads the page and
 * passes orderId and compatId to setRegisterPay. The WebView client hands Alipay and WeChat scheme
 * links to external apps, records which one was opened in isWx, and catches the finished-order URL
 * to choose between the hint dialog and the order detail. Status results arrive in OnBack, and a
 * matching PayEvent may set consultId.
 */
package com.app.ui.activity.registered;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.account.ComPatListManager;
import com.app.net.manager.fee.HosPayStateQueryManager;
import com.app.net.res.consult.BookOrderVo;
import com.app.net.res.fee.HosFeePayBean;
import com.app.ui.activity.R;
import com.app.ui.activity.order.MyOrderDetialActivity1;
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

public class RegisterPayHtmlActivity extends MBaseWebActivity {
    @BindView(R.id.web_view)
    WebViewFly webView;
    public String consultId;
    private HosPayStateQueryManager mHosPayStateQueryManager;
    private String orderId;
    private String compatId;
    private ComPatListManager comPatListManager;
    private BookOrderVo order;
    /**
     * True only when WeChat was the last app launched; the Alipay branch resets it, so payResult
     * follows whichever app was opened most recently.
     */
    private boolean isWx = false;
    private String loadUrl;
    private PayHintDialog mPayHintDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_steward_pay);
        ButterKnife.bind(this);
        setWebView(webView);
        // Set after setWebView so that this client, which catches the payment schemes, is the one
        // in effect when setData loads the page.
        webView.setWebViewClient(new webViewClient());
        loadUrl = getStringExtra("arg0");
        // If getObjectExtra yields null here, the next line throws NullPointerException, because
        // orderId is read without a check.
        order = (BookOrderVo) getObjectExtra("bean");
        orderId = order.orderId;
        compatId = order.compatId;

        mHosPayStateQueryManager = new HosPayStateQueryManager(this);
        comPatListManager = new ComPatListManager(this);
        mPayHintDialog = new PayHintDialog(this);
        mPayHintDialog.setListenr(new MyOnPayClickListenr());
        setData();
        // With sticky = true, a PayEvent posted before this activity opened is delivered as soon
        // as it registers; onDestroy unregisters to match.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void selectCompltId(Object data) {
    }

    @Override
    public void OnBack(int whatApi, Object object, String errorType, String errorMsg) {
        super.OnBack(whatApi, object, errorType, errorMsg);
        // dialogDismiss below runs after every case, including codes that no case matches.
        switch (whatApi) {
            case 90055:
                // The payload wraps the real status in obj; "pay_success" opens the order detail,
                // and any other status, such as "wait_pay", goes to payFail, which picks the toast
                // text.
                HosFeePayBean temp = (HosFeePayBean) object;
                HosFeePayBean test = temp.obj;
                if ("pay_success".equals(test.tradeStatus)) {
                    paySuccess();
                } else {
                    payFail(test.tradeStatus);
                }
                break;
            case 90056:
                // No status comes with this branch, so payFail gets an empty string and shows the
                // general failure toast.
                payFail("");
                break;
            case 75475:
                selectCompltId(object);
                break;
        }
        dialogDismiss();

    }

    @Override
    protected void setSetting() {
        super.setSetting();
        // Wide viewport plus overview mode make the page lay out at its declared width and zoom
        // out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    private void setData() {
        setLoadingUrl(loadUrl);
        mHosPayStateQueryManager.setRegisterPay(orderId, compatId);
    }

    class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            DLog.e("shouldOverrideUrlLoading", url);
            // A URL containing the finished-order address marks the end of the web payment flow.
            if (!TextUtils.isEmpty(url) && url.contains("https://www.order-finished.example/")) {
                payResult();
                return true;
            } else if (!TextUtils.isEmpty(url)
                    && url.startsWith("alipays://platformapi/startApp?")) {
                DLog.e("-----支付宝支付__", url);
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // startActivity throws when no app handles the scheme; the catch turns that
                    // into a toast, and isWx keeps its previous value because the assignment is
                    // skipped.
                    startActivity(intent);
                    isWx = false;
                } catch (Exception e) {
                    ToastUtile.showToast("您没有安装支付宝");
                }
                return true;
            } else if (!TextUtils.isEmpty(url)
                    && url.startsWith("weixin://wap/pay?")) {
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
            } else {
                return super.shouldOverrideUrlLoading(view, url);
            }

        }
    }

    private void payResult() {
        // After WeChat the dialog lets the user confirm completion or cancel; after Alipay, or
        // when no app was launched, the order detail opens directly.
        if (isWx) {
            mPayHintDialog.show();
        } else {
            queryPayInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onBack(PayEvent event) {
        // Events for which getClsName returns false for this class's name are ignored, so posts
        // aimed at other screens do nothing here.
        if (!event.getClsName(getClass().getName())) {
            return;
        }
        switch (event.type) {
            case 9:
                consultId = event.consultId;
                break;
        }
    }

    private void paySuccess() {
        ToastUtile.showToast("支付成功");
        ActivityUtile.startActivitySerializable(MyOrderDetialActivity1.class, order);
        dialogDismiss();
        finish();
    }

    private void payFail(String state) {
        // Example: "wait_pay" shows the cancelled toast; null or "" shows the failure toast, since
        // equals is called on the literal.
        if ("wait_pay".equals(state)) {
            ToastUtile.showToast("支付已取消");
        } else {
            ToastUtile.showToast("支付失败");
        }
        finish();
    }

    /**
     * onComplete ends the same way as the Alipay path, by opening the order detail, while onCancel
     * only closes the page.
     */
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
     * Makes no request itself: it opens the order detail with the intent's order and closes this
     * page, the same end as paySuccess but without the success toast.
     */
    public void queryPayInfo() {
        ActivityUtile.startActivitySerializable(MyOrderDetialActivity1.class, order);
        dialogDismiss();
        finish();
    }


}
