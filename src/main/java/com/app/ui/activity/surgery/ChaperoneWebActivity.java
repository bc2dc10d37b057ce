/*
 * Opens a chaperone web page for the signed-in patient in two network steps, then closes itself
 * when the page asks to go back. onCreate reads the patient id and the "arg0"/"arg1" extras, then
 * calls doRequest, which fetches a token. OnBack receives both replies: it uses the token to
 * request the page address from SurgerySystemManager, then loads that address with the token and a
 * back redirect appended. The inner WebViewClient watches navigation for that redirect and
 * finishes the activity.
 */
package com.app.ui.activity.surgery;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.prescription.PrescriptionTkoenManager;
import com.app.net.manager.surgery.SurgerySystemManager;
import com.app.ui.activity.R;
import com.app.ui.activity.webview.MBaseWebActivity;
import com.app.ui.view.web.WebViewFly;
import com.app.utiles.other.DLog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ChaperoneWebActivity extends MBaseWebActivity {
    /**
     * Set only on TOKEN_SUCCESS. The address request starts only after that, so the token is in
     * place when ESCORT_SUCC builds the URL.
     */
    String token;

    String chaperoneApply = "http://care.example:9001/PeiHuSQ?token=%s&redirect_uri=%s";

    String chaperoneCertificate = "http://care.example:9001/DianZiPHZLB?token=%s&redirect_uri=%s";

    @BindView(R.id.web_view)
    WebViewFly webView;

    /**
     * Read from "arg0". The value "1", in any case, sends the plain address request; any other
     * value, including null, calls setCeritificate before the request.
     */
    String type;
    String userId;
    String compatId;


    SurgerySystemManager surgerySystemManager;
    PrescriptionTkoenManager prescriptionTkoenManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chaperone_web, true);
        ButterKnife.bind(this);
        hideActionBar();
        setWebView(webView);
        webView.setWebViewClient(new webViewClient());
        userId = baseApplication.getUser_2().patId;

        if (getStringExtra("arg0") != null) {
            type = getStringExtra("arg0");
        }

        if (getStringExtra("arg1") != null) {
            compatId = getStringExtra("arg1");
        }

        doRequest();


    }

    @Override
    protected void doRequest() {

        // Created on the first call and reused on later calls. userId and compatId are set again
        // each time before the request.
        if (prescriptionTkoenManager == null) {
            prescriptionTkoenManager = new PrescriptionTkoenManager(this);
        }
        prescriptionTkoenManager.setData(userId, compatId);
        prescriptionTkoenManager.request();


    }


    @Override
    public void OnBack(int flag, Object entity, String msg, String other) {
        switch (flag) {
            case PrescriptionTkoenManager.TOKEN_SUCCESS:
                loadingSucceed();
                token = (String) entity;
                if (surgerySystemManager == null) {
                    surgerySystemManager = new SurgerySystemManager(this);
                }
                if ("1".equalsIgnoreCase(type)) {
                    surgerySystemManager.doRequest();
                } else {
                    surgerySystemManager.setCeritificate();
                    surgerySystemManager.doRequest();
                }
                break;
            case PrescriptionTkoenManager.TOKEN_FAIL:
                loadingFailed();
                break;

            case SurgerySystemManager.ESCORT_FAIL:
                loadingFailed();
                break;

            case SurgerySystemManager.ESCORT_SUCC:
                loadingSucceed();
                String loadingUrl = String.format((String) entity + "?token=%s&redirect_uri=%s", token, "appback://native.back");
                try {
                    URLEncoder.encode(loadingUrl, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                setLoadingUrl(loadingUrl);
                break;
        }
        // Reached for every flag after the cases above, so the base class also sees each reply.
        super.OnBack(flag, entity, msg, other);
    }

    class webViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            DLog.e("onPageFinished", url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            DLog.e("shouldOverrideUrlLoading", url);
            // The page navigates to the redirect address to close this screen
            if (!TextUtils.isEmpty(url) && url.contains("appback://native.back")) {
                finish();
                return true;
            }
            // Every other link is left to the WebView, which loads it itself on every API level.
            return false;
        }

    }

}
