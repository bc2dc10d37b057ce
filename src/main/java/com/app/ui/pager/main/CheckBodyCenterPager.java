package com.app.ui.pager.main;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.common.Constraint;
import com.app.net.manager.endoscopecenter.HealthCheckPayManager;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.team.TeamInfoVo;
import com.app.ui.activity.account.login.LoginActivity;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.doc.DocCardActivity;
import com.app.ui.activity.endoscopecenter.CheckKnowActivity;
import com.app.ui.activity.endoscopecenter.HealthEducationActivity;
import com.app.ui.activity.team.TeamCardActivity;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.view.web.WebViewFly;
import com.app.utiles.image.ImageUtile;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;
import com.app.utiles.other.ToastUtile;
import com.app.utiles.zfb.AlipayManager;
import com.gj.patient.R;

public class CheckBodyCenterPager extends BaseViewPager {

    @BindView(R.id.web_view)
    WebViewFly webView;
    /**
     * Set when a pay link is parsed and read by PayOnListener on payment success, so it holds the
     * last parsed order; it is null if no pay link was parsed.
     */
    String orderId;
    private AlipayManager alipayManager;
    private boolean isClose = false;
    HealthCheckPayManager healthCheckPayManager;
    protected WebSettings settings;
    /**
     * Start page built once in onViewCreated; OnBack reuses it to reload.
     */
    String url;
    String starUrl;


    public CheckBodyCenterPager(BaseActivity baseActivity) {
        super(baseActivity, true);
    }

    @Override
    protected View onViewCreated() {
        View viewContent = LayoutInflater.from(baseActivity).inflate(R.layout.activity_check_body_center, null);
        ButterKnife.bind(this, viewContent);
        // Settings and the image client are applied here, before initLoad at the end of this
        // method loads any URL.
        setWebView(webView);
        healthCheckPayManager = new HealthCheckPayManager(this);
        alipayManager = new AlipayManager(baseActivity);
        alipayManager.setOnPayListener(new PayOnListener());
        webView.setWebViewClient(new webViewClient());

        // The URL from Constraint is a format pattern whose placeholder receives the token.
        url = String.format(Constraint.getMainBodyCenterUrl(), Constraint.getTOKEN());
        initLoad();
        return viewContent;
    }


    /**
     * 数据请求
     */
    private void initLoad() {
        setLoadingUrl(url);
    }


    /**
     * 设置web
     */
    protected void setWebView(WebViewFly webViewFly) {
        // If binding left the view null, settings are skipped instead of failing on getSettings.
        if (webViewFly == null) {
            return;
        }
        this.webView = webViewFly;
        setSetting();
    }

    /**
     * 设置webView
     */
    protected void setSetting() {
        settings = webView.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDefaultTextEncodingName("UTF -8");
        settings.setJavaScriptEnabled(true);// 设置支持javascript脚本
        settings.setBlockNetworkImage(false);
        // setMixedContentMode only exists from Lollipop, hence the version guard.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // setMediaPlaybackRequiresUserGesture is only called from JELLY_BEAN_MR1.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            settings.setMediaPlaybackRequiresUserGesture(false);
        }
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        // 8 * 1024 * 1024 bytes is 8 MiB.
        settings.setAppCacheMaxSize(8 * 1024 * 1024); //可以在这里设置缓存数据的大小。单位是byte。该方法已经被弃用
        settings.setAllowFileAccess(true); // 允许访问文件
        String cacheDirPath = baseActivity.getApplication().getCacheDir().getAbsolutePath();
        settings.setAppCachePath(cacheDirPath);
        settings.setDomStorageEnabled(true);
        webView.setOnWebClient(new WebClient());

    }

    class WebClient implements WebViewFly.OnWebClient {

        @Override
        public void onWebImage(String url) {
            DLog.e("保存的图片", url);
            // Strips a jpeg or png data-URL prefix to leave raw base64, e.g.
            // "data:image/png;base64,abc" becomes "abc"; strings with other prefixes pass through
            // unchanged.
            String img = url.replace("data:image/jpeg;base64,", "").replace("data:image/png;base64,", "");
            DLog.e("保存的图片", img);
            ImageUtile.stringToBitmap(img);

        }


        @Override
        public void onTitle(String title) {

        }

        // 拍照/从图库选图 返回回调
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true tells the WebView the file chooser request is taken by this client.
            return true;
        }
    }

    class webViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            loadingSucceed();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            DLog.e("shouldOverrideUrlLoading", url);
            // Branches use contains, so a scheme anywhere in the URL matches, and the first
            // matching branch wins.
            if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.healthcheck.pay")) {
                String[] orderInfo = healthCheckPayManager.parseUrlGetOrderInfo(url);
                // If parsing returns null, orderId keeps its previous value; returning true stops
                // the WebView from navigating to the custom scheme.
                if (orderInfo != null) orderId = orderInfo[0];
                return true;

            } else if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.native.report")) {
                // isLogin opens the login screen when no user is set; the link is consumed either
                // way.
                if (!isLogin()) {
                    return true;
                }
                ActivityUtile.startActivityString(HealthEducationActivity.class, "105");
                return true;

            } else if (!TextUtils.isEmpty(url) && url.contains("tynet://nethos.doc.card?id=")) {
                if (!isLogin()) {
                    return true;
                }
                SysDoc sysDoc = new SysDoc();
                sysDoc.docId = url.replace("tynet://nethos.doc.card?id=", "");
                ActivityUtile.startActivitySerializable(DocCardActivity.class, "2", sysDoc);
                return true;

            } else if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.team.info.card?id=")) {
                if (!isLogin()) {
                    return true;
                }
                TeamInfoVo infoVo = new TeamInfoVo();
                infoVo.id = url.replace("tynet://smarthos.team.info.card?id=", "");
                ActivityUtile.startActivitySerializable(TeamCardActivity.class, infoVo);
                return true;
            } else if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.native.back")) {
                return true;
            } else {
                // Any URL containing "tel" anywhere is not loaded here.
                if (!url.contains("tel")) {
                    webView.loadUrl(url);
                }
            }
            // From O onward the link is reported as handled after the manual load; earlier
            // versions return false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return true;
            } else {
                return false;
            }
        }

    }

    @Override
    public void OnBack(int whenCall, Object result, String msg, String error) {
        // Only request code 34781 is handled here; every call still reaches super.
        if (whenCall == 34781) {
            String orderData = (String) result;
            // An empty result or "SUCCESS" means there is nothing to pay, so the start page
            // reloads; any other string is passed to alipayManager.pay as order data.
            if (TextUtils.isEmpty(orderData) || orderData.equals("SUCCESS")) {
                setLoadingUrl(url);
            } else {//调起支付
                alipayManager.pay(orderData);
            }
        }
        super.OnBack(whenCall, result, msg, error);
    }

    class PayOnListener implements AlipayManager.PayListener {

        @Override
        public void onPayAffirm(double price) {

        }

        @Override
        public void onPaySucceed(double price) {
            // Passes the orderId from the last parsed pay link, which is null if none was parsed.
            ActivityUtile.startActivityString(CheckKnowActivity.class, orderId);//跳转知情同意书界面
        }

        @Override
        public void onPayFailed(double price) {

        }
    }

    protected void setLoadingUrl(String url) {
        webView.loadUrl(url);
        DLog.e(" url", url);
    }

    public boolean isLogin() {
        // A null user counts as logged out: a toast asks the user to log in, LoginActivity starts,
        // and false tells the caller to stop.
        if (baseApplication.getUser_2() == null) {
            ToastUtile.showToast("请先登录");
            ActivityUtile.startActivityCommon(LoginActivity.class);
            return false;
        } else return true;
    }
}
