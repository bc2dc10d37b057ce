/*
 * Shows one prescription in a WebView and pays for it through Alipay. Each intent yields a
 * prescription id, deletes its stored notification and requests a token, and the token response
 * builds the detail URL. Page JavaScript calls prescriptionOrderPay on AndroidJS, which keeps the
 * callback and hands the pay number to PrescriptionPayManager. A string result under code 134781
 * goes to AlipayManager, and on success the callback either closes the screen or is loaded.
 */
package com.app.ui.activity.prescription;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.db.notify.NotifyDBManager;
import com.app.net.common.Constraint;
import com.app.net.manager.doc.PrescriptionPayManager;
import com.app.net.manager.prescription.ChronicTkoenManager;
import com.app.ui.activity.R;
import com.app.ui.activity.webview.MBaseWebActivity;
import com.app.ui.view.web.WebViewFly;
import com.app.utiles.zfb.AlipayManager;

public class PrescriptionDetailActivity extends MBaseWebActivity implements WebViewFly.WebViewFlyListener {

    @BindView(R.id.web_view)
    WebViewFly webView;

    private String prescriptionId, compatId;
    ChronicTkoenManager chronicTkoenManager;
    private AlipayManager alipayManager;
    private PrescriptionPayManager prescriptionPayManager;
    /**
     * Set from the page's pay URL and read after payment succeeds, so it always holds the value
     * from the latest prescriptionOrderPay call.
     */
    private String callback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prescription_detail2);
        ButterKnife.bind(this);
        setWebView(webView);

        setBarBack();
        setBarColor();
        showLine();

        // Reuses onNewIntent for the launch intent, so the first launch and later relaunches read
        // their extras the same way.
        onNewIntent(getIntent());
        alipayManager = new AlipayManager(this);
        alipayManager.setOnPayListener(new PayOnListener());
        setWebViewFlyListener(this);
        //添加Javascript接口及对应的方法
        webView.addJavascriptInterface(new JSInterface(), "AndroidJS");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        refreshIntent(intent);
        prescriptionId = getStringExtra("arg0");
        compatId = getStringExtra("arg1");
        // When arg0 is missing or empty, both ids come from "code" and "compatId" instead. For
        // example, extras code=P1 and compatId=C1 with no arg0 load prescription P1.
        if (TextUtils.isEmpty(prescriptionId)) {
            prescriptionId = getStringExtra("code");
            compatId = getStringExtra("compatId");
        }
        // Deletes the stored notification keyed by this prescription id, whichever extra the id
        // came from.
        NotifyDBManager.deleteNotify(this, prescriptionId);
        doRequest();
    }

    @Override
    protected void doRequest() {
        // Created once and reused, so each new intent only issues another token request.
        if (chronicTkoenManager == null) {
            chronicTkoenManager = new ChronicTkoenManager(this);
        }
        chronicTkoenManager.request();
    }

    @Override
    public void OnBack(int requestCode, Object result, String queryName, String message) {

        switch (requestCode) {
            case 254414:
                String token = (String) result;
                // The format string takes the token first and the prescription id second.
                setLoadingUrl(String.format(Constraint.getPrescriptionDetail(), token, prescriptionId));
                break;
            case 134781:
                String prescription = (String) result;
                alipayManager.pay(prescription);
                break;
        }

        // Runs for every request code, after the local handling above.
        super.OnBack(requestCode, result, queryName, message);
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of passing the back press to the base class.
        finish();
    }

    class JSInterface {

        /**
         * 支付处方订单
         *
         * @param json 支付链接
         */
        @JavascriptInterface
        public String prescriptionOrderPay(String json) {
            // json is parsed as a URI, and only its payNo and callback query parameters are used.
            // The method runs on the WebView's JavaScript bridge thread, not the main thread.
            Uri uri = Uri.parse(json);
            String payNo = uri.getQueryParameter("payNo");
            uri.getQueryParameter("consultId");
            callback = uri.getQueryParameter("callback");

            if (prescriptionPayManager == null)
                prescriptionPayManager = new PrescriptionPayManager(PrescriptionDetailActivity.this);
            prescriptionPayManager.setPayNo(payNo);

            return "prescriptionOrderPay";
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load every URL itself.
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
