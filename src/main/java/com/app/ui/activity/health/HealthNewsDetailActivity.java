/*
 * Shows one health article with other articles from the same item listed below it as
 * recommendations. The article arrives as the "bean" extra and the bar title as "arg0". doRequest
 * starts two requests: the full article by newId through NewsDetailManager, and the item's article
 * list by healthInfomationId through HealthMissionListManager. OnBack tells the replies apart by
 * update code. The detail reply replaces sysInformation and is rendered by initData. The list
 * reply is passed through getOtherList to drop the current article. NEWS articles are rendered
 * from their HTML content with the title header; any other type loads content as a URL. The
 * consult button opens the online doctor screen for deptCode.
 */
package com.app.ui.activity.health;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.common.BaseManager;
import com.app.net.manager.health.HealthMissionListManager;
import com.app.net.manager.news.NewsDetailManager;
import com.app.net.res.Infor.SysInformation;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.doc.DocOnlineActivity;
import com.app.ui.adapter.health.HealthMissionRecommendAdapter;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.EmptyUtils;
import com.app.utiles.time.DateUtile;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 健康宣教-内容详情
 */
public class HealthNewsDetailActivity extends NormalActionBar {

    private LinearLayout healthNewsHeadLl;
    private TextView healthNewsTitleTv;
    private TextView healthNewsTimeTv;

    private WebView healthNewsWeb;

    private TextView healthNewsRecommendTv;
    private RecyclerView healthNewsRecommendRecy;

    private TextView healthNewsConsultTv;

    private HealthMissionListManager mHealthMissionListManager;
    private List<SysInformation> informationList;
    /**
     * Starts as the incoming extra and is replaced by the full article when the detail reply
     * arrives.
     */
    private SysInformation sysInformation;

    private HealthMissionRecommendAdapter mHealthMissionRecommendAdapter;

    private NewsDetailManager manager;
    /**
     * Taken from the incoming extra only, so it keeps that value even after sysInformation is
     * replaced.
     */
    public String deptCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_news_detail, true);
        String arg0 = getStringExtra("arg0");
        sysInformation = (SysInformation) getObjectExtra("bean");
        // Read before initCurrView, which colors the consult button from it.
        deptCode = sysInformation.deptCode;
        setDefaultBar(arg0);
        initCurrView();
        manager = new NewsDetailManager(this);
        mHealthMissionListManager = new HealthMissionListManager(this);
        doRequest();
    }

    private void initCurrView() {
        healthNewsHeadLl = findViewById(R.id.health_news_head_ll);
        healthNewsTitleTv = findViewById(R.id.health_news_title_tv);
        healthNewsTimeTv = findViewById(R.id.health_news_time_tv);
        healthNewsRecommendTv = findViewById(R.id.health_news_recommend_tv);
        healthNewsWeb = findViewById(R.id.health_news_web);

        healthNewsRecommendRecy = findViewById(R.id.health_news_recommend_recy);
        healthNewsConsultTv = findViewById(R.id.health_news_consult_tv);

        // Built from the incoming extra's item name, id and deptCode. These are the fields the
        // list and search screens stamp before opening this screen.
        mHealthMissionRecommendAdapter = new HealthMissionRecommendAdapter(sysInformation.tempItemName, sysInformation.healthInfomationId, sysInformation.deptCode);
        healthNewsRecommendRecy.setLayoutManager(new LinearLayoutManager(this));
        healthNewsRecommendRecy.setAdapter(mHealthMissionRecommendAdapter);

        WebSettings webSettings = healthNewsWeb.getSettings();
        // Needed for pages loaded by URL in the non-NEWS case as well as for inline HTML.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setDomStorageEnabled(true);
        // Keeps link taps inside this WebView.
        healthNewsWeb.setWebViewClient(new webViewClient());

        healthNewsConsultTv.setOnClickListener(this);
        healthNewsRecommendTv.setOnClickListener(this);
        // Grey when there is no department and blue otherwise. The click handler checks deptCode
        // itself, so the grey button simply does nothing.
        if (TextUtils.isEmpty(deptCode)) {
            healthNewsConsultTv.setBackgroundColor(0xff999999);
        } else {
            healthNewsConsultTv.setBackgroundColor(0xff0893ff);
        }
    }

    @Override
    protected void doRequest() {
        // Both requests are issued back to back, and their replies may arrive in either order.
        manager.setData(sysInformation.newId);
        manager.request();
        // The recommendation list is the same list the list screen shows, fetched by item id.
        mHealthMissionListManager.setId(sysInformation.healthInfomationId);
        mHealthMissionListManager.doRequest();
    }

    /**
     * 接口回调
     */
    @Override
    public void OnBack(int update, Object object, String erro, String msg) {
        switch (update) {
            // Treated as the article detail reply.
            case BaseManager.WHAT_DEAL_SUCCEED:
                sysInformation = (SysInformation) object;
                initData(sysInformation);
                loadingSucceed();
                break;
            case HealthMissionListManager.HEALTHMISSIONLISTMANAGER_SUCC:
                informationList = getOtherList((List<SysInformation>) object);
                // The recommendation heading is hidden when no other articles remain.
                healthNewsRecommendTv.setVisibility(EmptyUtils.isListEmpty(informationList) ? View.GONE : View.VISIBLE);
                mHealthMissionRecommendAdapter.setNewData(informationList);
                break;
            // Any other code, including failure codes, still calls loadingSucceed.
            default:
                loadingSucceed();
                break;
        }
        // The base handler runs after the local handling here.
        super.OnBack(update, object, erro, msg);
    }

    /**
     * Copies every article except the one whose newId equals the current one. For example, three
     * returned articles including the current one leave two. sysInformation.newId must be
     * non-null.
     */
    private List<SysInformation> getOtherList(List<SysInformation> list) {
        List<SysInformation> otherlist = new ArrayList<>();
        for (SysInformation temp : list) {
            if (sysInformation.newId.equals(temp.newId)) continue;
            otherlist.add(temp);
        }
        return otherlist;
    }

    private void initData(SysInformation bean) {
        String content;
        try {
            // Content may be URL-encoded. If decoding throws, the raw text is used instead.
            content = URLDecoder.decode(bean.content, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            content = bean.content;
        }
        healthNewsTitleTv.setText(bean.title);
        // The creation time is formatted with DATA_FORMAT_YMD_HM after a fixed label.
        healthNewsTimeTv.setText("发布时间：" + DateUtile.getDateFormat(bean.createTime, DateUtile.DATA_FORMAT_YMD_HM));
        if ("NEWS".equals(bean.newsType)) {
            // The prepended style makes images span the page width without borders.
            String data = "<style>img{border:0;width:100%;}</style>" + content;
            // With a null base URL, relative links in the HTML have nothing to resolve against.
            healthNewsWeb.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
            healthNewsHeadLl.setVisibility(View.VISIBLE);
        } else {
            healthNewsHeadLl.setVisibility(View.GONE);
            // Content is treated as a full page address, so the in-app title header is hidden.
            healthNewsWeb.loadUrl(content);
        }
    }

    // ====================================================   点击事件   ====================================================
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.health_news_consult_tv:
                // A user who is not logged in, or an article with no department, gets no
                // navigation.
                if (!DataSave.isLogin()) break;
                if (TextUtils.isEmpty(deptCode)) break;
                // Opens the online doctor screen with "0" and the department code as string
                // extras.
                ActivityUtile.startActivityString(DocOnlineActivity.class, "0", deptCode);
                break;
        }
    }

    class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation is loaded in the same view, and returning true stops the system
            // from handling it elsewhere.
            view.loadUrl(url);
            return true;
        }
    }
}
