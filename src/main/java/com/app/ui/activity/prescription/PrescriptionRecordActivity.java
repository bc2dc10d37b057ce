/*
 * Lists the user's prescriptions in a WebView and pays for them through Alipay. onCreate requests
 * a token, named key in the response, which builds the list URL, and appends the app token to the
 * WebView user agent. Page JavaScript calls prescriptionOrderPay on AndroidJS, which logs the raw
 * pay URL, keeps its callback and hands the pay number to PrescriptionPayManager. A string result
 * under code 134781 goes to AlipayManager, and on success the screen either closes or loads the
 * callback.
 */
package com.app.ui.activity.prescription;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.common.Constraint;
import com.app.net.manager.doc.LogRecordManager;
import com.app.net.manager.doc.PrescriptionPayManager;
import com.app.net.manager.prescription.ChronicTkoenManager;
import com.app.ui.activity.R;
import com.app.ui.activity.webview.MBaseWebActivity;
import com.app.ui.view.web.WebViewFly;
import com.app.utiles.other.DLog;
import com.app.utiles.zfb.AlipayManager;

/**
 * 功能：我的处方
 */
public class PrescriptionRecordActivity extends MBaseWebActivity implements WebViewFly.WebViewFlyListener {

    @BindView(R.id.web_view)
    WebViewFly webView;
    String compatId;
    String userId;
    private ChronicTkoenManager chronicTkoenManager;
    private LogRecordManager logRecordManager;
    private AlipayManager alipayManager;
    private PrescriptionPayManager prescriptionPayManager;
    private String callback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prescription_detail, true);
        ButterKnife.bind(this);
        setWebView(webView);

        setBarColor();
        setBarTvText(1, "我的处方");
        showLine();

        userId = baseApplication.getUser_2().patId;
        // Runs before logRecordManager and alipayManager are created. Those are used only in the
        // JavaScript call and under code 134781.
        doRequest();
        logRecordManager = new LogRecordManager(this);
        alipayManager = new AlipayManager(this);
        alipayManager.setOnPayListener(new PayOnListener());

        setWebViewFlyListener(this);

        //获取默认的UA
        String ua = webView.getSettings().getUserAgentString();
        //向UA中添加自定义内容
        webView.getSettings().setUserAgentString(ua + "zhe2/pat token=" + Constraint.getTOKEN());
        //添加Javascript接口及对应的方法
        webView.addJavascriptInterface(new JSInterface(), "AndroidJS");
    }

    @Override
    protected void doRequest() {
        if (chronicTkoenManager == null) {
            chronicTkoenManager = new ChronicTkoenManager(this);
        }
        chronicTkoenManager.request();
    }

    @Override
    public void OnBack(int requestCode, Object result, String queryName, String message) {

        switch (requestCode) {
            case 254414:
                String key = (String) result;
                // Marks loading as succeeded, then loads the list URL, whose format string takes
                // the key as its only argument.
                loadingSucceed();
                setLoadingUrl(String.format(Constraint.getPrescriptionList(), key));
                break;

            case 221877:
                // Code 221877 shows the failure state and loads no URL.
                loadingFailed();
                break;

            case 134781:
                String prescription = (String) result;
                alipayManager.pay(prescription);
                break;

            // For these two codes queryName is blanked before the shared super.OnBack call below,
            // so the base handler receives an empty name.
            case 334781:
            case 346977:
                queryName = "";
                break;
        }

        super.OnBack(requestCode, result, queryName, message);
    }

    class JSInterface {

        /**
         * 支付处方订单
         *
         * @param json 支付链接
         */
        @JavascriptInterface
        public String prescriptionOrderPay(String json) {

            // Records the raw pay URL before it is parsed.
            logRecordManager.setRecordType(json);
            Uri uri = Uri.parse(json);
            // Only payNo and callback are kept from the query. Like the detail screen, this runs
            // on the WebView's JavaScript bridge thread.
            String payNo = uri.getQueryParameter("payNo");
            uri.getQueryParameter("consultId");
            callback = uri.getQueryParameter("callback");

            if (prescriptionPayManager == null)
                prescriptionPayManager = new PrescriptionPayManager(PrescriptionRecordActivity.this);
            prescriptionPayManager.setPayNo(payNo);

            return "prescriptionOrderPay";
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Logs every URL, and returning false lets the WebView load it itself.
        DLog.e("Linfo", "url: " + url);
        return false;
    }

    class PayOnListener implements AlipayManager.PayListener {
        @Override
        public void onPayAffirm(double money) {
        }

        @Override
        public void onPayFailed(double money) {
        }

        @Override
        public void onPaySucceed(double money) {
            // A callback containing the native-back marker closes the screen. Any other value,
            // including null or empty, is passed to setLoadingUrl as is.
            if (!TextUtils.isEmpty(callback) && callback.contains("tynet://smarthos.native.back")) {
                finish();
            } else {
                setLoadingUrl(callback);
            }
        }
    }
}
