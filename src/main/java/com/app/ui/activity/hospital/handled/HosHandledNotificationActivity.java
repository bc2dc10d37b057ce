/*
 * Shows an inpatient-admission notice for one patient and one admission record, both received as
 * extras, and lets the user go on to the admission form. onCreate reads the extras, fills the
 * patient labels, then asks InforSingleManager for a single notice keyed by the record's zYLX
 * value. The reply comes back through OnBack, which hands the SysInformation to initData to render
 * it in the WebViewFly as inline HTML or as a page URL. The check label forwards the same
 * HospitalStatus to HosHandledFormActivity.
 */
package com.app.ui.activity.hospital.handled;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import com.app.net.manager.endoscopecenter.InforSingleManager;
import com.app.net.res.Infor.SysInformation;
import com.app.net.res.handled.HospitalStatus;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.view.web.WebViewFly;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.StringUtile;

import java.net.URLDecoder;

public class HosHandledNotificationActivity extends NormalActionBar {

    private InforSingleManager mInforSingleManager;
    private SysCommonPatVo pat;
    private TextView handledNameTv, handledDepTv, handledMedTv, handledMobileTv, handledCheckTv;
    private WebViewFly handledWebView;
    private HospitalStatus mHospitalStatus;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_hos_handled_notification);
        setDefaultBar("入院服务");
        // Both extras are dereferenced below without null checks, so the caller must supply a
        // SysCommonPatVo under "bean" and a HospitalStatus under "bean1".
        pat = (SysCommonPatVo) getObjectExtra("bean");
        mHospitalStatus = (HospitalStatus) getObjectExtra("bean1");
        initCurrView();
        // setData must follow initCurrView, because it writes into the TextViews that initCurrView
        // looks up.
        setData();
        mInforSingleManager = new InforSingleManager(this);
        // A null zYLX is sent as an empty string rather than as null.
        mInforSingleManager.setHosHandledType(mHospitalStatus.zYLX == null ? "" : mHospitalStatus.zYLX);
        mInforSingleManager.request();
    }

    private void initCurrView() {
        handledNameTv = (TextView) findViewById(R.id.handled_name_tv);
        handledDepTv = (TextView) findViewById(R.id.handled_dep_tv);
        handledMedTv = (TextView) findViewById(R.id.handled_med_tv);
        handledMobileTv = (TextView) findViewById(R.id.handled_mobile_tv);
        handledCheckTv = (TextView) findViewById(R.id.handled_check_tv);
        handledWebView = (WebViewFly) findViewById(R.id.handled_web_view);
        setSetting(handledWebView);

        handledCheckTv.setOnClickListener(this);
    }

    private void setData() {
        String[] color = {"#bcbcbc", "#333333"};
        handledNameTv.setText(StringUtile.getColorHtml(color, new String[]{"姓名: ", pat.compatName}));
        handledMedTv.setText(StringUtile.getColorHtml(color, new String[]{"病案号: ", pat.getMedicalRecord()}));
        handledDepTv.setText(StringUtile.getColorHtml(color, new String[]{"科室: ", mHospitalStatus.yQMC}));
        handledMobileTv.setText(StringUtile.getColorHtml(color, new String[]{"电话: ", pat.compatMobile}));
    }

    @Override
    public void OnBack(int what, Object arg0, String url, String error) {
        switch (what) {
            case InforSingleManager.INFOR_SUCCESS://获取单条通知信息
                initData((SysInformation) arg0);
                // On success the error text is blanked before the base handler sees it.
                error = "";
                break;
        }
        super.OnBack(what, arg0, url, error);
    }

    private void initData(SysInformation information) {
        String str;
        try {
            // Content arrives URL-encoded; for example "a%20b+c" decodes to "a b c". If decoding
            // throws, the raw content is rendered instead.
            str = URLDecoder.decode(information.content, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            str = information.content;
        }

        // NEWS items carry HTML markup; any other type is treated as an address to navigate to.
        if ("NEWS".equals(information.newsType)) {//加载的是内容
            // The prepended style makes every image fill the view width with no border, so wide
            // pictures fit the single-column layout.
            String changeImage = "<style>img{border:0;width:100%;}</style>";
            // With a null base URL the markup loads against the WebView's default blank page, so
            // relative links in it have no server to resolve against.
            handledWebView.loadDataWithBaseURL(null, changeImage + str, "text/html", "utf-8", null);
        } else {
            handledWebView.loadUrl(str);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.handled_check_tv:
                ActivityUtile.startActivitySerializable(HosHandledFormActivity.class, mHospitalStatus);
                break;
        }
    }

    protected void setSetting(WebViewFly webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDefaultTextEncodingName("UTF -8");//设置默认为utf-8
        webSettings.setJavaScriptEnabled(true);//启用js
        webSettings.setBlockNetworkImage(false);//解决图片不显示
        // Mixed-content mode exists only from API 21, so older devices keep their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // setMediaPlaybackRequiresUserGesture was added in API 17, hence the version guard; it
        // lets page media start without a tap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }

        webSettings.setDatabaseEnabled(true);//开启数据库
        webSettings.setAppCacheEnabled(true);//开启缓存
        // 8 * 1024 * 1024 = 8,388,608 bytes, an 8 MiB application cache limit.
        webSettings.setAppCacheMaxSize(8*1024*1024);
        webSettings.setAllowFileAccess(false);
        webSettings.setAppCachePath(getApplication().getCacheDir().getAbsolutePath());
        webSettings.setDomStorageEnabled(true);
    }

}
