package com.app.ui.activity.hospital.outpatient;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.fee.HosPayStateQueryManager;
import com.app.net.res.fee.HosFeePayBean;
import com.app.ui.activity.MainActivity;
import com.app.ui.activity.R;
import com.app.ui.activity.consult.ConsultActivity;
import com.app.ui.activity.patient.ConsultPicTxtDetailActivity;
import com.app.ui.activity.webview.MBaseWebActivity;
import com.app.ui.event.ConsultPagerBaen;
import com.app.ui.event.PayEvent;
import com.app.ui.view.dialog.PayHintDialog;
import com.app.ui.view.web.WebViewFly;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;
import com.app.utiles.other.ToastUtile;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OutPatientPayActivity extends MBaseWebActivity {

    @BindView(R.id.web_view)
    WebViewFly webView;

    private String loadUrl;
    private HosPayStateQueryManager mHosPayStateQueryManager;
    private String bizId;
    private String compatId;
    private PayHintDialog mPayHintDialog;
    /**
     * Records which external app was launched last; payResult reads it to decide whether to ask
     * the user before querying.
     */
    private boolean isWx = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_steward_pay);
        ButterKnife.bind(this);
        setWebView(webView);
        webView.setWebViewClient(new webViewClient());
        // "arg0" is the page to load, and "arg1" and "arg2" are the ids passed to the
        // payment-state query.
        loadUrl = getStringExtra("arg0");
        bizId = getStringExtra("arg1");
        compatId = getStringExtra("arg2");
        mHosPayStateQueryManager = new HosPayStateQueryManager(this);
        mPayHintDialog = new PayHintDialog(this);
        // The dialog's listener either queries the payment state or closes this screen.
        mPayHintDialog.setListenr(new MyOnPayClickListenr());

        // setData must run after the manager is created, since it hands the ids to it.
        setData();
        // Because onBack subscribes with sticky set, a PayEvent posted before this screen opened
        // is still delivered when it registers here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void OnBack(int action, Object obj, String msg, String jsonObj) {
        super.OnBack(action, obj, msg, jsonObj);
        switch (action) {
            case HosPayStateQueryManager.HOSPAYSTATEQUERYMANAGER_SUCC:
                HosFeePayBean hosFeePayBean = (HosFeePayBean) obj;
                // Only "pay_success" counts as paid. Any other state, for example "wait_pay", is
                // passed on to payFail.
                if ("pay_success".equals(hosFeePayBean.paymentState)) {
                    paySuccess();
                } else {
                    payFail(hosFeePayBean.paymentState);
                }
                break;
            case HosPayStateQueryManager.HOSPAYSTATEQUERYMANAGER_FAIL:
                // A failed request passes an empty state, so payFail shows the generic failure
                // toast.
                payFail("");
                break;
        }
        dialogDismiss();
    }

    @Override
    protected void setSetting() {
        super.setSetting();
        settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
    }

    private void setData() {
        setLoadingUrl(loadUrl);
        mHosPayStateQueryManager.setData(bizId, compatId);
    }

    class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            DLog.e("shouldOverrideUrlLoading", url);
            // Reaching the payment-result address ends the web flow. The load is consumed and the
            // payment state is checked instead.
            if (!TextUtils.isEmpty(url) && url.contains("https://www.payresult.example/")) {
                payResult();
                return true;
            }
            if (!TextUtils.isEmpty(url) && url.startsWith("alipays://platformapi/startApp?")) {//调用支付宝
                DLog.e("-----支付宝支付__", url);
                try {
                    // ACTION_VIEW on the scheme URL hands payment to the installed app. If nothing
                    // can handle it, startActivity throws and the toast says Alipay is missing.
                    // True is returned either way, so the WebView never loads the scheme itself.
                    Uri alipayUri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, alipayUri);
                    startActivity(intent);
                    isWx = false;
                } catch (Exception e) {
                    ToastUtile.showToast("您没有安装支付宝");
                }
                return true;
            }
            if (!TextUtils.isEmpty(url) && url.startsWith("weixin://wap/pay?")) {//调用微信
                DLog.e("-----微信支付__", url);
                try {
                    Uri alipayUri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, alipayUri);
                    startActivity(intent);
                    // isWx is set only after the launch succeeds, so a failed WeChat launch leaves
                    // the previous value in place.
                    isWx = true;
                } catch (Exception e) {
                    ToastUtile.showToast("您没有安装微信");
                }
                return true;
            }
            // Any other URL gets the default handling.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * After a WeChat hand-off, the dialog asks the user to confirm completion before querying.
     * Otherwise the query starts right away.
     */
    private void payResult() {
        if (isWx) {
            mPayHintDialog.show();
        } else {
            queryPayInfo();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBack(PayEvent event) {
        // Only events addressed to this class are handled. Type 9 carries the consult id used
        // after payment.
        if (!event.getClsName(getClass().getName())) {
            return;
        }
        if (event.type == 9) {
            consultId = event.consultId;
        }
    }

    public String consultId;

    /**
     * With a consult id, the stack is closed back to MainActivity and the consult detail screen is
     * opened with that id. Without one, it returns to OutPatientPayTabActivity. Either way, type 1
     * events addressed to ConsultPicTxtDetailActivity and ConsultActivity are posted afterwards.
     */
    private void paySuccess() {
        ToastUtile.showToast("支付成功");
        if (!TextUtils.isEmpty(consultId)) {
            ActivityUtile.closeTopActivity(MainActivity.class);
            ActivityUtile.startActivityString(ConsultPicTxtDetailActivity.class, consultId);
        } else {
            ActivityUtile.closeTopActivity(OutPatientPayTabActivity.class);
        }
        PayEvent payEvent = new PayEvent();
        payEvent.setClsName(ConsultPicTxtDetailActivity.class);
        payEvent.type = 1;
        EventBus.getDefault().post(payEvent);

        ConsultPagerBaen consultPagerBaen = new ConsultPagerBaen();
        consultPagerBaen.setClsName(ConsultActivity.class);
        consultPagerBaen.type = 1;
        EventBus.getDefault().post(consultPagerBaen);
    }

    private void payFail(String state) {
        // "wait_pay" means the order is still unpaid, so it is shown as a cancelled payment.
        if ("wait_pay".equals(state)) {
            ToastUtile.showToast("支付已取消");
        } else {
            ToastUtile.showToast("支付失败");
        }
        // Both outcomes return the stack to the tab activity.
        ActivityUtile.closeTopActivity(OutPatientPayTabActivity.class);
    }

    class MyOnPayClickListenr implements PayHintDialog.onPayClickListenr {

        @Override
        public void onComplete() {
            queryPayInfo();
        }

        @Override
        public void onCancel() {
            // Cancelling the dialog closes this screen without querying.
            finish();
        }
    }

    /**
     * Starts the state request and shows the loading dialog. The reply arrives in OnBack, which
     * dismisses the dialog.
     */
    public void queryPayInfo() {
        mHosPayStateQueryManager.doRequest();
        dialogShow();
    }

}
