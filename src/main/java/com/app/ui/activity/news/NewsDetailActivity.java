/*
 * Shows one news item. The SysInformation passed in the intent under "bean" supplies the newId,
 * which NewsDetailManager uses to fetch the full record, and OnBack renders the reply. A newsType
 * of "NEWS" renders the content as inline HTML under a visible title header. Any other type treats
 * the decoded content as an address and loads it. The bar action opens a share popup whose WEIXIN
 * and WEIXIN_CIRCLE entries share a link built from newId. sysInformation is replaced by each
 * successful reply.
 */
package com.app.ui.activity.news;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.common.BaseManager;
import com.app.net.manager.news.NewsDetailManager;
import com.app.net.res.Infor.SysInformation;
import com.app.ui.activity.R;
import com.app.ui.activity.webview.MBaseWebActivity;
import com.app.ui.view.popupview.ChoicePopupWindow;
import com.app.ui.view.web.WebViewFly;
import com.app.utiles.other.UmShare;
import com.app.utiles.time.DateUtile;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.net.URLDecoder;

/**
 * 资讯详情
 */

public class NewsDetailActivity extends MBaseWebActivity {
    @BindView(R.id.news_title_tv)
    TextView newsTitleTv;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.read_num_tv)
    TextView readNumTv;
    @BindView(R.id.wv)
    WebViewFly wv;
    @BindView(R.id.activity_news_detail)
    LinearLayout activityNewsDetail;
    @BindView(R.id.title_lt)
    LinearLayout titleLt;
    NewsDetailManager manager;
    SysInformation sysInformation;
    @BindView(R.id.content_ns)
    LinearLayout contentNs;
    ChoicePopupWindow popupWindows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        ButterKnife.bind(this);
        showLine();
        // The extra must be a SysInformation with newId set, because doRequest reads it before any
        // reply arrives.
        sysInformation = (SysInformation) getObjectExtra("bean");
        manager = new NewsDetailManager(this);
        // The web view and its listener are registered with the base class before the first
        // request, so the reply can be loaded into them.
        setWebView(wv);
        setWebViewFlyListener(new mWebViewFly());
        setBarBack();
        showLine();
        setBarColor();
        setBarTvText(2, "分享");
        doRequest();
    }

    @Override
    protected void option() {
        super.option();
        // The base class calls this for the bar action, here the "分享" text.
        showShareView();
    }

    @Override
    protected void doRequest() {
        // On the first call newId comes from the intent's bean. Later calls use the object stored
        // by the last successful reply.
        manager.setData(sysInformation.newId);
        manager.request();
    }

    @Override
    public void OnBack(int what, Object object, String msg, String other) {

        switch (what) {
            case BaseManager.WHAT_DEAL_SUCCEED:
                // The reply replaces the intent's bean, so later shares use the server's title,
                // image and newId.
                sysInformation = (SysInformation) object;
                initData(sysInformation);
                loadingSucceed();
                break;
            // Failed or other outcomes also end the loading state. The base OnBack still receives
            // every result.
            default:
                loadingSucceed();
                break;
        }

        super.OnBack(what, object, msg, other);
    }

    private void initData(SysInformation sysInformation) {
        String mContent = sysInformation.content;
        try {
            // The content arrives URL-encoded, for example "%3Cp%3Ea+b%3C%2Fp%3E" decodes to "<p>a
            // b</p>". If decoding throws, the raw content is used unchanged.
            mContent = URLDecoder.decode(mContent, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        newsTitleTv.setText(sysInformation.title);
        dateTv.setText(DateUtile.getDateFormat(sysInformation.createTime, DateUtile.DATA_FORMAT_ZW_YMD));
        readNumTv.setText(" 阅读：" + sysInformation.viewCount + "次");
        if ("NEWS".equals(sysInformation.newsType)) {
            // The prepended style forces every image to full width with no border.
            wv.loadDataWithBaseURL(null, "<style>img{border:0;width:100%;}</style>" + mContent, "text/html", "utf-8", null);
            titleLt.setVisibility(View.VISIBLE);
            setBarColor();
            setBarTvText(1, "资讯详情");
            setBarBack();
        } else {
            titleLt.setVisibility(View.GONE);
            // Here the decoded content itself is the address to load, and the title header is
            // hidden.
            wv.loadUrl(mContent);
            setBarBackWeb();
            setViewColor(0XFF333333, 0XFF333333, 0XFF3CCFCF, 0XFFFFFFFF);
        }

    }

    private void showShareView() {
        // The popup is built once and reused. All four clickable views route back to this
        // activity's onClick.
        if (popupWindows == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.share_doc_qr, null);
            view.findViewById(R.id.wx_friends_tv).setOnClickListener(this);
            view.findViewById(R.id.wx_circle_tv).setOnClickListener(this);
            view.findViewById(R.id.share_cnacel_tv).setOnClickListener(this);
            view.findViewById(R.id.share_view).setOnClickListener(this);
            popupWindows = new ChoicePopupWindow(view);
        }
        // The popup is anchored to the content container with bottom gravity.
        popupWindows.showLocation(this, contentNs, Gravity.BOTTOM);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.wx_friends_tv:
                // The link ends with newId. The description is the item's text returned by
                // delHtmlTag. The popup closes after sharing.
                String url="https://app2.hospital.example/portal/?comefrom=android#/news/detail/" + sysInformation.newId;

                UmShare.getInstance().shareNoBoard(this,
                        url,sysInformation.imgUrl,
                        sysInformation.title,
                        sysInformation.delHtmlTag(),
                        SHARE_MEDIA.WEIXIN);
                popupWindows.dismiss();
                break;

            case R.id.wx_circle_tv:

                String url2="https://app2.hospital.example/portal/?comefrom=android#/news/detail/" + sysInformation.newId;
                UmShare.getInstance().shareNoBoard(this,
                        url2,sysInformation.imgUrl,
                        sysInformation.title,
                        sysInformation.delHtmlTag(),
                        SHARE_MEDIA.WEIXIN_CIRCLE);
                popupWindows.dismiss();
                break;
            case R.id.share_cnacel_tv:
            // Cancel and the outer share view both only dismiss the popup.
            case R.id.share_view:
                popupWindows.dismiss();
                break;
        }
    }

    class mWebViewFly implements WebViewFly.WebViewFlyListener {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {


            // This listener returns false for every URL, so it never reports a link as handled.
            return false;
        }
    }
}
