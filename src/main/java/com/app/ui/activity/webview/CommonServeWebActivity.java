/*
 * Hosts a web page under an action bar and turns custom links from it into native actions:
 * closing, returning to MainActivity for login, starting a payment, opening a video consultation,
 * the consultation list or a doctor card. A pay link stores its orderId in a field and passes
 * orderId and callbackUrl to DocServePayManager. OnBack with code 34781 either forwards the
 * returned string to AlipayManager or reloads the page. A successful Alipay payment loads an
 * order-detail address built from the stored orderId.
 */
package com.app.ui.activity.webview;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.app.net.common.Constraint;
import com.app.net.manager.doc.DocServePayManager;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.pat.SysCommonPat;
import com.app.ui.activity.MainActivity;
import com.app.ui.activity.R;
import com.app.ui.activity.consult.ConsultActivity;
import com.app.ui.activity.consult.ConsultUpdateActivity;
import com.app.ui.activity.doc.DocCardActivity;
import com.app.ui.view.web.WebViewFly;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;
import com.app.utiles.zfb.AlipayManager;

public class CommonServeWebActivity extends MBaseWebActivity implements WebViewFly.WebViewFlyListener {

    private WebViewFly webView;
    private String url;
    private AlipayManager alipayManager;
    private DocServePayManager docServePayManager;
    /**
     * Holds the orderId of the last intercepted pay link; onPaySucceed reads it back to build the
     * order-detail address.
     */
    private String orderId;//用于支付完成回调刷新用

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_webview);
        setBarBackWeb1();
        setBarColor();
        showLine();
        docServePayManager = new DocServePayManager(this);
        alipayManager = new AlipayManager(this);
        alipayManager.setOnPayListener(new PayOnListener());
        webView = (WebViewFly) findViewById(R.id.web_view);
        setWebView(webView);
        //设置请求的请求头
        url = getStringExtra("arg0");
        DLog.e("——————url——————", url);
        if (!TextUtils.isEmpty(url) && url.length() > 3 && "www".equals(url.substring(0, 3))) {
            url = "http://" + url;
        }
        if (getStringExtra("arg1") != null) {
            setBarTvText(1, getStringExtra("arg1"));
        }
        String rightText = getStringExtra("arg2");
        if (!TextUtils.isEmpty(rightText)) {
            // "保存" switches to setBarBackWeb2 and "关闭" re-applies setBarBackWeb1; any other value
            // keeps the setBarBackWeb1 bar set earlier.
            switch (rightText) {
                case "保存":
                    setBarBackWeb2();
                    break;
                case "关闭":
                    setBarBackWeb1();
                    break;
            }
        }
        setUserAgent(url);
        setWebViewFlyListener(this);
        setLoadingUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen straight away when the title extra is "加号" or "加号记录"; for every
        // other title the base class handles it.
        if ("加号".equals(getStringExtra("arg1")) || "加号记录".equals(getStringExtra("arg1"))) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void OnBack(int result_code, Object object, String arg0, String arg1) {
        switch (result_code) {
            // For code 34781 the object is cast to String. A non-empty value other than "SUCCESS"
            // is passed to alipayManager.pay, while an empty value, null or "SUCCESS" just reloads
            // the starting URL. The base OnBack still runs afterwards for every code.
            case 34781: {
                String info = (String) object;
                if (!TextUtils.isEmpty(info) && !info.equals("SUCCESS")) {
                    alipayManager.pay(info);
                } else {
                    setLoadingUrl(url);//刷新界面数据
                }
            }
            break;
        }
        super.OnBack(result_code, object, arg0, arg1);
    }

    class PayOnListener implements AlipayManager.PayListener {
        @Override
        public void onPaySucceed(double amount) {
            String url = Constraint.getServePreUrl() + "/gnsq?action=orderDetail&orderId=" + orderId;//支付成功回调地址
            setLoadingUrl(url);//刷新界面数据
        }

        @Override
        public void onPayFailed(double amount) {

        }

        @Override
        public void onPayAffirm(double amount) {

        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        DLog.e("+++++url+++++", url);
        if (TextUtils.isEmpty(url)) return false;
        if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.native.back")) {
            finish();
            return true;
        }
        //返回登录界面
        if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.native.login")) {
            ActivityUtile.closeTopActivity(MainActivity.class, "3");
            return true;
        }
        //支付订单
        if (!TextUtils.isEmpty(url) && url.contains("tynet://smarthos.gnsq.pay?orderId=")) {
            Uri url1 = Uri.parse(url);
            orderId = url1.getQueryParameter("orderId");//支付完成回调用
            String callbackUrl = url1.getQueryParameter("callbackUrl");//支付回调地址
            docServePayManager.getOrderId(orderId, callbackUrl);
            return true;
        }
        //去视频咨询
        if (!TextUtils.isEmpty(url) && url.contains("nethos.consult.info.docvideo.issue?docId")) {
            SysDoc docVo = new SysDoc();
            SysCommonPat sysPatientVo = new SysCommonPat();
            Uri url1 = Uri.parse(url);
            String docId = url1.getQueryParameter("docId");
            String consultSource = url1.getQueryParameter("consultSource");
            String consultSourceId = url1.getQueryParameter("consultSourceId");
            String consulterIdcard = url1.getQueryParameter("consulterIdcard");
            String compatMobile = url1.getQueryParameter("compatMobile");
            String consulterName = url1.getQueryParameter("consulterName");
            // The consulter's id card, mobile and name go into the patient object, stored under
            // "bean". The docId goes into the doctor object, stored under "doc". Source and source
            // id follow the "video_doc" tag as plain strings.
            sysPatientVo.compatIdcard = consulterIdcard;
            sysPatientVo.compatMobile = compatMobile;
            sysPatientVo.compatName = consulterName;
            docVo.docId = docId;
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", sysPatientVo);
            bundle.putSerializable("doc", docVo);
            ActivityUtile.startActivityBundle(ConsultUpdateActivity.class, "video_doc", consultSource, consultSourceId, bundle);
            return true;
        }
        //去咨询列表
        if (!TextUtils.isEmpty(url) && url.contains("tynet://nethos.consult.info.list")) {
            ActivityUtile.startActivityString(ConsultActivity.class);
            return true;
        }
        //去医生名片
        if (!TextUtils.isEmpty(url) && url.contains("tynet://nethos.doc.card?id=")) {
            SysDoc docVo = new SysDoc();
            Uri url1 = Uri.parse(url);
            String docId = url1.getQueryParameter("id");
            String dictionaryId = url1.getQueryParameter("dictionaryId");
            String missionDeptId = url1.getQueryParameter("missionDeptId");
            docVo.docId = docId;
            ActivityUtile.startActivitySerializable(DocCardActivity.class, "3", dictionaryId, missionDeptId, docVo);
            return true;
        }
        // The user agent is set again for every http or https link the page navigates to.
        if (url.startsWith("http")) setUserAgent(url);
        return false;
    }

}
