/*
 * Shows the privacy terms in a web view, with consent and decline buttons when the screen is
 * opened with a non-empty "arg0" extra. Loading takes two requests: SystemInformationManager
 * fetches an information record, its newId feeds NewsDetailManager, and the resulting content goes
 * into the web view. Consent posts a ProtocolEvent that names DialogPrivacyPolicyUpdate and closes
 * the screen. Decline only shows an explanatory dialog and leaves the screen open.
 */
package com.app.ui.activity.account.protocol;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.net.common.BaseManager;
import com.app.net.manager.news.NewsDetailManager;
import com.app.net.manager.system.SystemInformationManager;
import com.app.net.res.Infor.SysInformation;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.ui.dialog.DialogPrivacyPolicyUpdate;
import com.app.ui.event.ProtocolEvent;
import com.app.ui.view.web.WebViewFly;
import com.app.utiles.other.StringUtile;

import org.greenrobot.eventbus.EventBus;

public class PrivacyProtocolActivity extends NormalActionBar {

    public static final String INTENT_TAG = "Protocol";

    private WebViewFly webView;
    @BindView(R.id.protocol_ableconsent_root)
    LinearLayout protocolAbleconsentRoot;//取决于是否出现功能
    private DialogFunctionSelect mDialogFunctionSelect;
    private SystemInformationManager mSystemInformationManager;
    private NewsDetailManager mNewsDetailManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_protocol, true);
        setDefaultBar("隐私条款");
        initCurrView();
        mSystemInformationManager = new SystemInformationManager(this);
        // Configures the information request before doRequest below sends it.
        mSystemInformationManager.setMainPrivacy();
        mNewsDetailManager = new NewsDetailManager(this);
        doRequest();
    }

    private void initCurrView() {
        webView = findViewById(R.id.web_view);
        // With no "arg0" extra the screen is read-only: the consent bar is removed from the
        // layout, so neither button can be tapped.
        protocolAbleconsentRoot.setVisibility(TextUtils.isEmpty(getStringExtra("arg0")) ? View.GONE : View.VISIBLE);
        mDialogFunctionSelect = new DialogFunctionSelect(this);
        // Prepared once here and shown each time the user declines.
        mDialogFunctionSelect.setData(
                "温馨提示", getResources().getString(R.string.privacy_disagree_hint),
                "我知道了");
    }

    @Override
    protected void doRequest() {
        // Base handling runs first, then the information request that starts the two-step load.
        super.doRequest();
        mSystemInformationManager.doRequest();
    }


    @Override
    public void OnBack(int what, Object obj, String code, String message) {
        // Unlike the cases below, base handling runs first here.
        super.OnBack(what, obj, code, message);
        switch (what) {
            case BaseManager.WHAT_DEAL_SUCCEED://成功
                loadingSucceed();
                // Treated as the detail response: obj is cast to SysInformation and its content is
                // rendered into the web view.
                SysInformation in = (SysInformation) obj;
                StringUtile.loadWebContent(webView, in.content);

                break;
            case BaseManager.WHAT_DEAL_FAILED:
            // Failure of either request ends in the same failed loading state.
            case SystemInformationManager.SYSTEMINFORMATIONMANAGER_FAIL:
                loadingFailed();
                break;
            case SystemInformationManager.SYSTEMINFORMATIONMANAGER_SUCC://成功 去新闻详情 获取详情
                SysInformation infor = (SysInformation) obj;
                // A null record starts no detail request and leaves the loading state unchanged.
                if (infor != null) {
                    mNewsDetailManager.setData(infor.newId);
                    mNewsDetailManager.request();
                }
                break;
        }
    }

    @OnClick({R.id.protocol_consent_tv, R.id.protocol_disconsent_tv})
    public void OnClick(View v) {
        ProtocolEvent events = new ProtocolEvent();
        // Both buttons build the event, but only consent posts it.
        events.setClsName(DialogPrivacyPolicyUpdate.class);

        switch (v.getId()) {
            case R.id.protocol_consent_tv://同意
                // Subscribers receive the event before the screen closes.
                EventBus.getDefault().post(events);
                finish();
                break;
            case R.id.protocol_disconsent_tv:
                //拒绝 进行提示
                mDialogFunctionSelect.show();
                break;
        }
    }
}
