/*
 * A Tencent X5 (TBS) WebView that configures itself in both constructors. JavaScript, pop-up
 * windows, DOM storage and file access are enabled. Its WebViewClient keeps navigation to the
 * current page's host inside this view and sends links to other hosts to an external activity.
 */
package cn.midaza.h5calllibpalmap;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * X5 (TBS) web view of the map page: JavaScript and DOM storage on, links to the same host open in this view,
 * others in the system browser.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
        initWebViewSettings();
    }

    public X5WebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initWebViewSettings();
    }

    private void initWebViewSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri target = Uri.parse(url);
                String current = view.getUrl();
                String currentHost = current == null ? null : Uri.parse(current).getHost();
                if (currentHost != null && !currentHost.equalsIgnoreCase(target.getHost())) {
                    try {
                        getContext().startActivity(new Intent(Intent.ACTION_VIEW, target)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (ActivityNotFoundException ignored) {
                    }
                    return true;
                }
                // Loading here and returning true keeps same-host pages in this view.
                view.loadUrl(url);
                return true;
            }
        });
    }
}
