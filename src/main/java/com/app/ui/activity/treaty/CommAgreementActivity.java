/*
 * Loads an agreement text by its title and shows it in a web view, using two requests in sequence.
 * onCreate uses the "arg0" title both as the bar text and as the type name sent to
 * SystemInformationManager. That first result carries a news id, which OnBack passes to
 * NewsDetailManager; the general success result that follows has its content rendered into the web
 * view. A failure at either stage switches the screen to its failed state.
 */
package com.app.ui.activity.treaty;

import android.os.Bundle;

import butterknife.BindView;

import com.app.net.common.BaseManager;
import com.app.net.manager.news.NewsDetailManager;
import com.app.net.manager.system.SystemInformationManager;
import com.app.net.res.Infor.SysInformation;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.view.web.WebViewFly;
import com.app.utiles.other.StringUtile;

import java.util.ArrayList;
import java.util.List;

public class CommAgreementActivity extends NormalActionBar {

    @BindView(R.id.web_view)
    WebViewFly webView;


    private List<String> textList = new ArrayList<>();

    private String title;

    /**
     * Created in onCreate but only used once the first lookup has returned a news id.
     */
    private NewsDetailManager mNewsDetailManager;
    private SystemInformationManager mSystemInformationManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comm_agreement, true);
        title = getStringExtra("arg0");

        setDefaultBar(title);
        initWeb();
        mNewsDetailManager = new NewsDetailManager(this);
        mSystemInformationManager = new SystemInformationManager(this);
        mSystemInformationManager.setTypeName(title);
        mSystemInformationManager.doRequest();
    }


    /**
     * 初始化webView
     */
    private void initWeb() {
        webView.setHorizontalScrollBarEnabled(false); //水平不显示
        webView.setVerticalScrollBarEnabled(false); //垂直不显示
    }

    @Override
    public void OnBack(int flag, Object obj, String msg, String other) {
        super.OnBack(flag, obj, msg, other);
        switch (flag) {
            // The general success case treats the result as a SysInformation and loads its content
            // field as the page body.
            case BaseManager.WHAT_DEAL_SUCCEED:
                loadingSucceed();
                SysInformation sysInformation = (SysInformation) obj;
                // 加载文本
                StringUtile.loadWebContent(webView, sysInformation.content);
                break;
            case BaseManager.WHAT_DEAL_FAILED:
            // Both the general failure and the first-stage failure end in the same failed state.
            case SystemInformationManager.SYSTEMINFORMATIONMANAGER_FAIL:
                loadingFailed();
                break;
            case SystemInformationManager.SYSTEMINFORMATIONMANAGER_SUCC:
                SysInformation sysInformation1 = (SysInformation) obj;
                // A null first-stage result ends the flow here, and the second request is never
                // started.
                if (sysInformation1 != null) {
                    mNewsDetailManager.setData(sysInformation1.newId);
                    mNewsDetailManager.request();
                }
                break;
                default:
                    break;
        }
    }
}
