/*
 * Runs a hospital deposit payment inside a web view. On creation it sends a fee-payment request
 * built from the four string extras and loads the returned payment page. It passes Alipay and
 * WeChat links to the installed apps. When the page reaches the completion address, it queries the
 * payment state, after a WeChat hand-off only once the user confirms in a hint dialog. Both
 * request managers answer through OnBack, which shows a toast and calls
 * ActivityUtile.closeTopActivity for HospitalStewardCenterActivity with the ids and patient.
 */
package com.app.ui.activity.hospital.steward;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.fee.HosFeePayManager;
import com.app.net.manager.fee.HosPayStateQueryManager;
import com.app.net.res.fee.HosFeePayBean;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.activity.webview.MBaseWebActivity;
import com.app.ui.view.dialog.PayHintDialog;
import com.app.ui.view.web.WebViewFly;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;
import com.app.utiles.other.ToastUtile;

import java.io.Serializable;

public class HospitalStewardPayActivity extends MBaseWebActivity {


    @BindView(R.id.web_view)
    WebViewFly webView;


    protected SysCommonPatVo pat;
    private HosFeePayManager mHosFeePayManager;
    private HosPayStateQueryManager mHosPayStateQueryManager;
    private String hosId;
    private String compatId;


    private PayHintDialog mPayHintDialog;
    /**
     * Set false after an Alipay link is launched and true after a WeChat link is launched, and
     * kept unchanged if the launch throws; payResult reads it to choose between the hint dialog
     * and an immediate state query.
     */
    private boolean isWx = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_steward_pay, true);
        ButterKnife.bind(this);
        setWebView(webView);
        webView.setWebViewClient(new webViewClient());


        // The patient is not used here except to be passed to HospitalStewardCenterActivity when
        // the payment ends.
        pat = (SysCommonPatVo) getObjectExtra("bean");
        mHosFeePayManager = new HosFeePayManager(this);

        hosId = getStringExtra("arg0");
        compatId = getStringExtra("arg1");
        String cardNo = getStringExtra("arg2");
        String IP = getStringExtra("arg3");

        // The argument order differs from the extra order: arg0, arg3, arg2, arg1 are passed as
        // hosId, IP, cardNo, compatId.
        mHosFeePayManager.setData(hosId, IP, cardNo, compatId);
        mHosFeePayManager.doRequest();
        mHosPayStateQueryManager = new HosPayStateQueryManager(this);

        mPayHintDialog = new PayHintDialog(this);
        mPayHintDialog.setListenr(new MyOnPayClickListenr());


    }


    /**
     * Both managers report here and are told apart by the clazz code; dialogDismiss runs after
     * every case and closes the progress dialog that queryPayInfo opens.
     */
    @Override
    public void OnBack(int clazz, Object o, String url, String pars) {
        super.OnBack(clazz, o, url, pars);
        switch (clazz) {
            case HosFeePayManager.HOSFEEPAYMANAGER_SUCC:
                loadingSucceed();
                HosFeePayBean info = (HosFeePayBean) o;
                setData(info);
                break;
            case HosFeePayManager.HOSFEEPAYMANAGER_FAIL:
                loadingFailed();

                break;
            case HosPayStateQueryManager.HOSPAYSTATEQUERYMANAGER_SUCC:
                HosFeePayBean bean = (HosFeePayBean) o;
                // Any state other than "pay_success", null included, goes to payFail, which then
                // separates "wait_pay" from every other value.
                if ("pay_success".equals(bean.paymentState)) {
                    paySuccess();
                } else {
                    payFail(bean.paymentState);
                }

                break;
            case HosPayStateQueryManager.HOSPAYSTATEQUERYMANAGER_FAIL:
                // An empty string is never "wait_pay", so a failed query always shows the generic
                // failure toast.
                payFail("");


                break;
        }
        dialogDismiss();
    }

    @Override
    protected void setSetting() {
        super.setSetting();

        // Together these make the page lay out at its own width and fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);


    }

    /**
     * Loads the payment page and sets up the state query with the order's bizId and compatId, so a
     * later queryPayInfo asks about this order.
     */
    private void setData(HosFeePayBean bean) {
        setLoadingUrl(bean.paymentUrl);
        mHosPayStateQueryManager.setData(bean.bizId, compatId);

    }


    class webViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            DLog.e("shouldOverrideUrlLoading", url);
            // contains matches the completion address anywhere in the URL; returning true keeps
            // the web view from loading that page.
            if (!TextUtils.isEmpty(url) && url.contains("https://www.payment-done.example/")) {
                payResult();
                return true;
            }
            if (!TextUtils.isEmpty(url) && url.startsWith("alipays://platformapi/startApp?")) {
                //这是支付宝支付链接
                DLog.e("-----支付宝支付__", url);


                // startActivity throws when no app handles the scheme; the catch shows a toast and
                // leaves isWx as it was.
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    isWx = false;
                } catch (Exception e) {
                    ToastUtile.showToast("您没有安装支付宝");
                }

                return true;
            }
            if (!TextUtils.isEmpty(url) && url.startsWith("weixin://wap/pay?")) {
                //这是微信支付链接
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
            // Every other URL gets the default handling.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }


    private void payResult() {

        // After a WeChat hand-off the user confirms through the dialog before the query; otherwise
        // the query starts at once.
        if (isWx) {
            mPayHintDialog.show();

        } else {
            queryPayInfo();
        }


    }


    private void paySuccess() {
        ToastUtile.showToast("充值成功");
        ActivityUtile.closeTopActivity(HospitalStewardCenterActivity.class, new String[]{compatId, hosId},
                new Serializable[]{pat});
    }

    /**
     * "wait_pay" is shown as cancelled and any other state as failed; both paths leave the same
     * way as paySuccess.
     */
    private void payFail(String ret) {
        if ("wait_pay".equals(ret)) {
            ToastUtile.showToast("充值已取消");
        } else {
            ToastUtile.showToast("充值失败");
        }
        ActivityUtile.closeTopActivity(HospitalStewardCenterActivity.class, new String[]{compatId, hosId},
                new Serializable[]{pat});
    }

    /**
     * The progress dialog shown here is closed in OnBack when either query result arrives.
     */
    public void queryPayInfo() {
        mHosPayStateQueryManager.doRequest();
        dialogShow();
    }


    /**
     * Confirming in the dialog triggers the state query; cancelling finishes the activity without
     * any query.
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


}
