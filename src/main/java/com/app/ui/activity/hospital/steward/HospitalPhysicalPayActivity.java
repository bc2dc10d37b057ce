/*
 * Shows the checkup payment page in a web view. onCreate reads the order id and compat id from the
 * intent extras, gives them to an OutpatientRedayPayManager and starts the request. The manager's
 * answer comes back through OnBack, which loads the returned paymentUrl when the request succeeds.
 * The custom WebViewClient then watches each navigation: the payment-result address closes the
 * checkup-center screen and this one. Links in the two payment-app schemes are handed to outside
 * apps through ACTION_VIEW.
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

import com.app.net.manager.outpatient.OutpatientRedayPayManager;
import com.app.net.res.outpatient.OutpatientRedayVo;
import com.app.ui.activity.R;
import com.app.ui.activity.endoscopecenter.CheckBodyCenterActivity;
import com.app.ui.activity.webview.MBaseWebActivity;
import com.app.ui.view.web.WebViewFly;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;
import com.app.utiles.other.ToastUtile;

/**
 * 体检缴费
 */

public class HospitalPhysicalPayActivity extends MBaseWebActivity {

    /**
     * Filled from extras arg1 and arg0 and passed together to setHealthPhysical before the first
     * request.
     */
    private String compatId;
    private String orderId;
    private boolean isWx = false;

    @BindView(R.id.web_view)
    WebViewFly webView;

    private OutpatientRedayPayManager mOutpatientRedayPayManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_steward_pay, true);
        ButterKnife.bind(this);

        // Registers the view with the base web activity; the client set on the next line then
        // intercepts payment links.
        setWebView(webView);
        webView.setWebViewClient(new webViewClient());
        orderId=getStringExtra("arg0");
        compatId=getStringExtra("arg1");
        mOutpatientRedayPayManager=new OutpatientRedayPayManager(this);
        // The parameters have to be set before doRequest, which sends them.
        mOutpatientRedayPayManager.setHealthPhysical(orderId,compatId);
        doRequest();
    }

    @Override
    protected void doRequest() {
        super.doRequest();
        // Sends the pay-info request; its answer arrives in OnBack with either the success tag or
        // the failure tag.
        mOutpatientRedayPayManager.doRequest();
    }

    @Override
    public void OnBack(int tag, Object object, String msg, String code) {
        super.OnBack(tag, object, msg, code);
        switch (tag){
            case OutpatientRedayPayManager.OUTPATIENTREDAYPAYMANAGER_SUCC:
                loadingSucceed();
                // The success payload is cast without a check, and its paymentUrl becomes the page
                // the web view loads.
                OutpatientRedayVo mOrderItem= (OutpatientRedayVo) object;
                setLoadingUrl(mOrderItem.paymentUrl);
                break;
            case OutpatientRedayPayManager.OUTPATIENTREDAYPAYMANAGER_FAIL:
                loadingFailed();
                break;
        }
        // Runs for every tag, so the progress dialog also closes on tags that match neither case.
        dialogDismiss();
    }
    /**
     * 页面自适应屏幕
     */
    @Override
    protected void setSetting(){
        super.setSetting();
        // Together these lay the page out at its declared viewport width and zoom it out to fit
        // the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }


    private void payResult(){
        // Closes CheckBodyCenterActivity with the "MYORDER" tag and then finishes this page, so
        // the user leaves the payment flow entirely.
        ActivityUtile.closeTopActivity(CheckBodyCenterActivity.class,"MYORDER");
        finish();
    }


    /**
     * web回调加载方式
     */
    class webViewClient extends WebViewClient {
        @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
            DLog.e("shouldOverrideUrlLoading",url);

            // Checked first so that a result redirect ends the flow and is never loaded; returning
            // true stops the web view from loading it.
            if(!TextUtils.isEmpty(url) && url.contains("https://www.payresult.example/")){
                payResult();
                return true;

            }else if (!TextUtils.isEmpty(url) && url.startsWith("alipays://platformapi/startApp?")){
                DLog.e("-----支付宝支付__",url);
                // startActivity throws when no app handles the scheme, and the toast then says the
                // app is not installed. True is still returned, so the web view never tries to
                // load the scheme itself.
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    isWx = false;
                }catch (Exception e){
                    ToastUtile.showToast("您没有安装支付宝");
                }
                return true;

            }else if (!TextUtils.isEmpty(url) && url.startsWith("weixin://wap/pay?")){
                DLog.e("-----微信支付__",url);
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    isWx = true;
                }catch (Exception e){
                    ToastUtile.showToast("您没有安装微信");
                }
                return true;

            }
            // Any other URL gets the default handling.
            return super.shouldOverrideUrlLoading(view, url);
        }




    }
}
