/*
 * Base for the app's web screens: holds one WebViewFly, configures it, and routes back presses,
 * photo picking and base64 images between page and subclass. Subclasses call setWebView first,
 * because setLoadingUrl, setUserAgent, setWebViewFlyListener and the JS helpers use the stored
 * view or settings and throw if it was never set. setWebView also keeps the view's original user
 * agent so setUserAgent rebuilds from it each time instead of stacking markers. Photo picks leave
 * through startActivityForResult and come back to the view in onActivityResult.
 */
package com.app.ui.activity.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.view.web.WebViewFly;
import com.app.net.common.Constraint;
import com.app.utiles.image.ImageUtile;
import com.app.utiles.other.DLog;

public class MBaseWebActivity extends NormalActionBar {

    /**
     * Null until setWebView; onDestroy checks for that, onBackPressed does not.
     */
    private WebViewFly webView;
    // 网页选择图片时 调动 相册
    private static final int REQUEST_CODE_PICK_PHOTO = 12;
    protected WebSettings settings;
    /** The web view's own user agent, before the app's marker is added. */
    private String userAgent;

    @Override
    public void onBackPressed() {
        // Back first walks the page history and only closes the screen when there is none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Skips cleanup for screens that never called setWebView.
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
            webView.clearCache(true);
            webView.clearHistory();
        }
        super.onDestroy();
    }

    protected void setWebView(WebViewFly webView) {
        if (webView == null) {
            return;
        }
        this.webView = webView;
        setSetting();
        // Read right after setSetting, before any marker is added, so it stays the unmarked base.
        userAgent = settings.getUserAgentString();
        setBarBack();
    }

    /** Marks the app in the user agent; only the hospital's own pages also get the login token. */
    protected void setUserAgent(String loadUrl) {
        // Prefix match: a page under Constraint.getUrl() gets "...zhe2/pat token=<token>", any
        // other page only "...zhe2/pat". A null URL counts as another host.
        boolean own = loadUrl != null && loadUrl.startsWith(Constraint.getUrl());
        settings.setUserAgentString(userAgent + "zhe2/pat" + (own ? " token=" + Constraint.getTOKEN() : ""));
    }

    protected void setSetting() {
        settings = webView.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDefaultTextEncodingName("UTF -8");
        settings.setBlockNetworkImage(false); // 解除图片阻载
        settings.setAppCacheEnabled(true);// 可以使用H5的缓存
        settings.setAllowFileAccess(true);
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setDomStorageEnabled(true);// H5 本地存储
        // 1024 * 1024 * 8 = 8,388,608 bytes.
        settings.setAppCacheMaxSize(1024 * 1024 * 8);//8M
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        settings.setAppCachePath(appCachePath);//缓存路径
        settings.setAllowFileAccess(true);//可以读取文件
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);// 数据库缓存便开启
        // 允许混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // 允许网页自动播放媒体
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            settings.setMediaPlaybackRequiresUserGesture(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // WebClient receives the view's title, file chooser and page image callbacks.
        webView.setOnWebClient(new WebClient());
    }

    class WebClient implements WebViewFly.OnWebClient {

        @Override
        public void onTitle(String title) {
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            // 调用相册 方法
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, REQUEST_CODE_PICK_PHOTO);
            return true;
        }

        @Override
        public void onWebImage(String url) {
            // 网页图片（base64）转为 Bitmap
            DLog.e("保存的图片", url);
            // Only the jpeg and png data-URI prefixes are stripped, leaving the bare base64
            // payload; other image types keep their prefix.
            url = url.replace("data:image/jpeg;base64,", "");
            url = url.replace("data:image/png;base64,", "");
            DLog.e("保存的图片", url);
            Bitmap bitmap = ImageUtile.stringToBitmap(url);
            // The default onBitmap does nothing, so images are dropped unless a subclass overrides
            // it.
            onBitmap(bitmap);
        }
    }

    /**
     * 由子类处理图片
     */
    protected void onBitmap(Bitmap bitmap) {

    }

    protected void setLoadingUrl(String url) {
        webView.loadUrl(url);
        DLog.e(" url", url);
    }

    protected void setLoadingHtmlData(String html) {
        // The prepended style stretches every image to the page width. A null base URL gives no
        // origin for relative links.
        String htmlBodyPre = "<style>img{border:0;width:100%;}</style>";
        String htmlBody = htmlBodyPre + html;
        webView.loadDataWithBaseURL(null, htmlBody, "text/html", "utf-8", null);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void onCallJs19() {
        // The KITKAT variant hands the JS return value to the callback, whereas onCallJs runs the
        // same call through loadUrl and gets nothing back.
        webView.evaluateJavascript("javascript:callJS()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                // value 为 当前方法的返回值
            }
        });
    }

    /**
     * Android调用JS的callJS方法
     */
    protected void onCallJs() {
        webView.loadUrl("javascript:callJS()");
    }

    /**
     * 设置js返回给Android的接口类
     */
    @SuppressLint("AddJavascriptInterface")
    protected void onJsCallAanroid(Object object) {
        // Public methods of the object that the WebView exposes become callable from page scripts
        // under the name "android".
        webView.addJavascriptInterface(object, "android");
    }

    // 选择相册图片后回传给网页
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_PICK_PHOTO:
                // resultCode is not checked, so a cancelled pick also passes its data, possibly
                // null, to the view.
                webView.setWebData(data);
                break;
        }
    }

    protected void setWebViewFlyListener(WebViewFly.WebViewFlyListener listener) {
        // Forwards to the stored view, so setWebView must have run first.
        webView.setWebViewFlyListener(listener);
    }
}
