package com.app.ui.activity.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.common.BaseManager;
import com.app.net.common.Constraint;
import com.app.net.manager.doc.DocFreeShareManager;
import com.app.net.manager.doc.DocServePayManager;
import com.app.net.res.doc.FreeShareBean;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.team.TeamInfoVo;
import com.app.ui.activity.MainActivity;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.doc.DocCardActivity;
import com.app.ui.activity.doc.DocSubsequentVisitActivity;
import com.app.ui.activity.registered.DocOptionActivity;
import com.app.ui.activity.team.TeamCardActivity;
import com.app.ui.view.popupview.ChoicePopupWindow;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;
import com.app.utiles.other.UmShare;
import com.app.utiles.zfb.AlipayManager;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class WebActivity extends NormalActionBar {


    @BindView(R.id.webview)
    WebView webview;

    private DocServePayManager docServePayManager;
    private AlipayManager alipayManager;
    /**
     * Set from the pay link in shouldOverrideUrlLoading and read by onPaySucceed, so it holds only
     * the most recent pay request.
     */
    private String orderId;//当前支付的订单号
    /**
     * title is filled from the page's own title in MyWebChromeClient only while it is still empty;
     * content falls back to url when sharing.
     */
    String url, title = "", content;
    @BindView(R.id.content_lt)
    LinearLayout contentLt;
    /**
     * Created only for /active/common pages; its reply fills freeShareBean through OnBack, which
     * stays null until that request succeeds.
     */
    DocFreeShareManager docFreeShareManager;
    FreeShareBean freeShareBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web, true);
        ButterKnife.bind(this);
        setBarBackWeb();
        setViewColor(0xff333333, 0xff333333, 0xff3ccfcf, 0xffffffff);
        docServePayManager = new DocServePayManager(this);

        alipayManager = new AlipayManager(this);
        alipayManager.setOnPayListener(new PayOnListener());

        // An empty URL shows the failure state and returns before initWebView, so the WebView is
        // never set up.
        url = getStringExtra("arg0");
        if (TextUtils.isEmpty(url)) {
            loadingFailed();
            return;
        }
        // Extras may carry escaped ampersands, e.g. a?x=1&amp;y=2 becomes a?x=1&y=2 so the query
        // parameters parse correctly below.
        url = url.replace("&amp;", "&");
        title = getStringExtra("arg1");
        content = getStringExtra("arg2");
        // For this one title the bar's text slot 2 is cleared, and the title noshare switches to
        // the back bar without sharing.
        if ("Android打开通知指南".equals(title)) {
            setBarTvText(2, "");
        }
        if ("noshare".equals(title)) {
            setBarBackWebNoShare();
        }
        // These two URL fragments get a share label plus fixed title and content, overriding
        // whatever the extras gave.
        if (url.contains("#/v2/pk")) {
            setBarTvText(2, "分享");
            title = "分享医护榜单";
            content = "示例医院";
        }
        if (url.contains("#/active/cdyz")) {
            setBarTvText(2, "分享");
            title = "示例院区一周年线上义诊活动";
            content = "让健康离人们更近一些";
        }

        if (url.contains("/active/common")) {
            setBarTvText(2, "分享");
            docFreeShareManager = new DocFreeShareManager(this);
            String real_url = url;
            // With a hash-routed URL like host/#/active/common?freeClinicId=7, Uri.parse would
            // treat everything after # as the fragment, so getQueryParameter would return null.
            // Escaping # to %23 keeps freeClinicId=7 in the query.
            real_url = real_url.replace("#", "%23");
            Uri uri = Uri.parse(real_url);
            String freeClinicId = uri.getQueryParameter("freeClinicId");
            docFreeShareManager.setData(freeClinicId);
            docFreeShareManager.request();
        }
        initWebView();
    }

    @Override
    protected void option() {
        super.option();
        showShareView();
    }

    /**
     * Built lazily on the first share and reused; all of its click targets are routed to onClick
     * below.
     */
    ChoicePopupWindow popupWindows;

    private void showShareView() {
        if (popupWindows == null) {
            View shareView = LayoutInflater.from(this).inflate(R.layout.share_doc_qr, null);
            //分享
            View tv_wx_friends = shareView.findViewById(R.id.wx_friends_tv);
            View wx_circle_tv = shareView.findViewById(R.id.wx_circle_tv);
            View share_cnacel_tv = shareView.findViewById(R.id.share_cnacel_tv);
            View share_view = shareView.findViewById(R.id.share_view);
            tv_wx_friends.setOnClickListener(this);
            wx_circle_tv.setOnClickListener(this);
            share_cnacel_tv.setOnClickListener(this);
            share_view.setOnClickListener(this);
            popupWindows = new ChoicePopupWindow(shareView);
        }
        // Anchored to contentLt so the popup appears at the bottom of the content area.
        popupWindows.showLocation(this, contentLt, Gravity.BOTTOM);
    }

    /**
     * Both share branches pick the text in the same order. Empty content first falls back to url.
     * The pk and cdyz URLs then overwrite title and content, and the icon is chosen by URL. For
     * /active/common the server's freeShareBean cover, title and summary win; until that bean has
     * arrived, the launcher icon and the local text are used.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Cancel and a tap on the backdrop both just close the popup.
            case R.id.share_cnacel_tv:
            case R.id.share_view:
                popupWindows.dismiss();
                break;
            case R.id.wx_friends_tv:
                if (TextUtils.isEmpty(content)) {
                    content = url;
                }
                if (url.contains("#/v2/pk")) {
                    title = "最新医护榜单来啦";
                    content = "点击查看本月优秀医护人员，咨询您的专属医护";
                }
                if (url.contains("#/active/cdyz")) {
                    title = "示例院区一周年线上义诊活动";
                    content = "让健康离人们更近一些";
                }
                if (url.contains("#/active/cdyz")) {
                    UmShare.getInstance().shareNoBoard(this, url, R.mipmap.share_yizhen_icon, title, content, SHARE_MEDIA.WEIXIN);
                } else if (url.contains("#/v2/pk")) {
                    UmShare.getInstance().shareNoBoard(this, url, R.mipmap.share_example_icon, title, content, SHARE_MEDIA.WEIXIN);
                } else if (url.contains("/active/common")) {
                    if (freeShareBean != null) {
                        UmShare.getInstance().shareNoBoard(this, url, freeShareBean.shareCoverUrl, freeShareBean.shareTitle, freeShareBean.shareSummary, SHARE_MEDIA.WEIXIN);
                    } else {
                        UmShare.getInstance().shareNoBoard(this, url, R.mipmap.ic_launcher, title, content, SHARE_MEDIA.WEIXIN);
                    }
                } else {
                    UmShare.getInstance().shareNoBoard(this, url, R.mipmap.ic_launcher, title, content, SHARE_MEDIA.WEIXIN);
                }
                popupWindows.dismiss();
                break;
            case R.id.wx_circle_tv:
                if (TextUtils.isEmpty(content)) {
                    content = url;
                }
                // Unlike the friends branch, the circle share clears content for the pk and cdyz
                // pages and keeps only the title.
                if (url.contains("#/v2/pk")) {
                    title = "最新医护榜单来啦";
                    content = "";
                }
                if (url.contains("#/active/cdyz")) {
                    title = "示例院区一周年线上义诊活动";
                    content = "";
                }
                if (url.contains("#/active/cdyz")) {
                    UmShare.getInstance().shareNoBoard(this, url, R.mipmap.share_yizhen_icon, title, content, SHARE_MEDIA.WEIXIN_CIRCLE);
                } else if (url.contains("#/v2/pk")) {
                    UmShare.getInstance().shareNoBoard(this, url, R.mipmap.share_example_icon, title, content, SHARE_MEDIA.WEIXIN_CIRCLE);
                } else if (url.contains("/active/common")) {
                    if (freeShareBean != null) {
                        UmShare.getInstance().shareNoBoard(this, url, freeShareBean.shareCoverUrl, freeShareBean.shareTitle, freeShareBean.shareSummary, SHARE_MEDIA.WEIXIN_CIRCLE);
                    } else {
                        UmShare.getInstance().shareNoBoard(this, url, R.mipmap.ic_launcher, title, content, SHARE_MEDIA.WEIXIN_CIRCLE);
                    }
                } else {
                    UmShare.getInstance().shareNoBoard(this, url, R.mipmap.ic_launcher, title, content, SHARE_MEDIA.WEIXIN_CIRCLE);
                }
                popupWindows.dismiss();
                break;
            default:
                break;
        }
    }

    private void initWebView() {
        webview.setWebViewClient(new webViewClient());
        webview.setWebChromeClient(new MyWebChromeClient());
        if (TextUtils.isEmpty(url)) {
            loadingFailed();
            return;
        }
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setDomStorageEnabled(true);
        //开启Application Caches功能
        settings.setAppCacheMaxSize(8 * 1024 * 1024);
        settings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());

        settings.setAllowFileAccess(true); // 可以读取文件缓存(manifest生效)
        settings.setAppCacheEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The default agent is saved once so setUserAgent can rebuild from it each time rather
        // than append to an already changed string.
        ua = webview.getSettings().getUserAgentString();
        setUserAgent(url);
        DLog.e("Url", url);
        webview.loadUrl(url);
    }

    private String ua;

    /** 只有本院的页面带上登录token */
    private void setUserAgent(String loadUrl) {
        boolean own = loadUrl != null && loadUrl.startsWith(Constraint.getUrl());
        webview.getSettings().setUserAgentString(ua + "zhe2/pat" + (own ? " token=" + Constraint.getTOKEN() : ""));
    }

    @Override
    public void OnBack(int requestCode, Object object, String errorCode, String messag) {


        // WHAT_DEAL_SUCCEED carries the free-share data requested in onCreate. Code 34781 carries
        // the pay manager's reply: a non-empty value other than SUCCESS is an order id handed to
        // Alipay, while an empty value or SUCCESS only reloads the original url.
        switch (requestCode) {
            case BaseManager.WHAT_DEAL_SUCCEED:
                freeShareBean = (FreeShareBean) object;
                break;
            case 34781: {//开始支付
                String outOrderId = (String) object;
                if (!TextUtils.isEmpty(outOrderId) && !outOrderId.equals("SUCCESS")) {
                    alipayManager.pay(outOrderId);
                } else {
                    webview.loadUrl(url);
                }
                break;
            }
        }
    }


    class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!TextUtils.isEmpty(url) && url.contains("tynet://nethos.doc.card?id=")) {
                // 打开医生名片
                SysDoc result = new SysDoc();
                String id = url.replace("tynet://nethos.doc.card?id=", "");
                result.docId = id;
                ActivityUtile.startActivitySerializable(DocCardActivity.class, "2", result);
                return true;
            }
            if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.page.renewal")) {
                // 打开续方列表
                ActivityUtile.startActivityString(DocSubsequentVisitActivity.class);
                return true;
            }
            if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.team.info.card?id=")) {
                // 打开团队名片
                TeamInfoVo result = new TeamInfoVo();
                String id = url.replace("tynet://smarthos.team.info.card?id=", "");
                result.id = id;
                ActivityUtile.startActivitySerializable(TeamCardActivity.class, result);
                return true;
            }
            if (!TextUtils.isEmpty(url) && url.contains("tynet://nethos.book.expert.doc.list?")) {
                // 点击预约选中医生挂号
                Uri uri = Uri.parse(url);
                String bookDeptId = uri.getQueryParameter("bookDeptId");
                String deptName = uri.getQueryParameter("deptName");
                String platHosId = uri.getQueryParameter("platHosId");
                String bookSort = uri.getQueryParameter("bookSort");
                // A bookSort of halo passes isSearch true; any other or missing value passes
                // false.
                String isSearch = "halo".equals(bookSort) ? "true" : "false";

                ActivityUtile.startActivityString(DocOptionActivity.class, bookDeptId, deptName, "", platHosId, isSearch);
                return true;
            }

            if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.native.login")) {
                // 返回登录首页
                ActivityUtile.closeTopActivity(MainActivity.class, "3");
                return true;
            }
            if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.native.back")) {
                // 关闭当前页面
                finish();
                return true;
            }
            // The reply to getOrderId arrives in OnBack as code 34781, which starts Alipay or
            // reloads the page.
            if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.gnsq.pay?orderId=")) {
                Uri uri = Uri.parse(url);
                orderId = uri.getQueryParameter("orderId");
                String callbackUrl = uri.getQueryParameter("callbackUrl");
                docServePayManager.getOrderId(orderId, callbackUrl);
                return true;//拦截并完成
            }
            // Unlike the checks above, this one uses startsWith, so the scheme must begin the
            // link; the fixed link is opened by an outside app through ACTION_VIEW.
            if (url.startsWith("tynet://smarthos.native.open.alipay")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://ds.alipay.com/?scheme=alipays%3A%2F%2Fplatformapi%2Fstartapp%3FappId%3DYOUR_ALIPAY_APP_ID%26page%3Dpages%2Findex%2Findex"));
                startActivity(intent);
                return true;
            }

            // The agent is reset before every navigation so the token goes to own-base pages and
            // is dropped when leaving them.
            setUserAgent(url);
            view.loadUrl(url);
            // On O and later, true tells the WebView not to load the URL itself since loadUrl
            // above already did; before O it returns false and the WebView proceeds too.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return true;
            } else {
                return false;
            }

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Every finished page, later navigations included, calls loadingSucceed.
            loadingSucceed();
        }
    }

    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The page title is used only if the extras and URL rules left title empty, and it
            // then becomes the share title.
            if (TextUtils.isEmpty(WebActivity.this.title)) {
                WebActivity.this.title = title;
            }
        }
    }

    class PayOnListener implements AlipayManager.PayListener {

        // 支付成功
        @Override
        public void onPaySucceed(double price) {
            // Example: orderId 9 gives the serve prefix + /gnsq?action=orderDetail&orderId=9.
            String orderUrl = Constraint.getServePreUrl() + "/gnsq?action=orderDetail&orderId=" + orderId;
            webview.loadUrl(orderUrl);
        }

        /**
         * Confirmation and failure leave the current page as it is.
         */
        @Override
        public void onPayAffirm(double price) {

        }

        @Override
        public void onPayFailed(double price) {

        }
    }
}
