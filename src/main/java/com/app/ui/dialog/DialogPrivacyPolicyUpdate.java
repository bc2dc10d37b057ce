/*
 * Shows a non-cancelable notice that the privacy policy has changed and lets the user agree, read
 * the full protocol, or decline. Agreeing, either through the consent button or through a
 * ProtocolEvent addressed to this class, stores the consent status and closes the dialog;
 * declining only opens a second dialog with a hint. The dialog registers with the default EventBus
 * in onCreate and unregisters in dismiss, so it must be closed through dismiss. getPrivacyContent
 * chains two requests through one MRequestBack: system information first, then the news detail
 * whose content fills the web view.
 */
package com.app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.manager.account.PrivacyProtocolManager;
import com.app.net.manager.news.NewsDetailManager;
import com.app.net.manager.system.SystemInformationManager;
import com.app.net.res.Infor.SysInformation;
import com.app.ui.activity.account.protocol.PrivacyProtocolActivity;
import com.app.ui.dialog.base.BaseDialog;
import com.app.ui.event.ProtocolEvent;
import com.app.ui.view.web.WebViewFly;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.StringUtile;
import com.gj.patient.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 隐私政策更新
 */
public class DialogPrivacyPolicyUpdate extends BaseDialog {

    /**
     * Created lazily by getPrivacyContent together with mNewsDetailManager; both report to the
     * same MRequestBack.
     */
    private SystemInformationManager mSystemInformationManager;
    private DialogFunctionSelect mDialogFunctionSelect;
    private NewsDetailManager mNewsDetailManager;

    private TextView privacyContentTv;
    private TextView privacyLinkTv;
    private TextView privacyNoConsentTv;
    private TextView privacyConsentTv;
    private WebViewFly privacyWebview;

    public DialogPrivacyPolicyUpdate(@NonNull Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy_policy_update);
        initView();
        // With cancel disabled, back and outside taps cannot close the dialog, so only the buttons
        // or a matching event end it.
        setCancelable(false);
        EventBus.getDefault().register(this);
    }

    private void initView() {
        privacyContentTv = (TextView) findViewById(R.id.privacy_content_tv);
        privacyLinkTv = (TextView) findViewById(R.id.privacy_link_tv);
        privacyNoConsentTv = (TextView) findViewById(R.id.privacy_no_consent_tv);
        privacyConsentTv = (TextView) findViewById(R.id.privacy_consent_tv);
        privacyWebview = (WebViewFly) findViewById(R.id.privacy_webview);

        privacyNoConsentTv.setOnClickListener(this);
        privacyConsentTv.setOnClickListener(this);
        privacyLinkTv.setOnClickListener(this);

        // Built once here and reused on every decline tap.
        mDialogFunctionSelect = new DialogFunctionSelect(context);
        mDialogFunctionSelect.setData("温馨提示",
                context.getResources().getString(R.string.privacy_disagree_hint),
                "我知道了");

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.privacy_consent_tv:
                // The manager gets a null callback; only saveStatus is called on it.
                PrivacyProtocolManager tempPrivacyProtocolManager = new PrivacyProtocolManager(null);
                tempPrivacyProtocolManager.saveStatus();
                dismiss();
                break;
            case R.id.privacy_link_tv:
                // Opens PrivacyProtocolActivity with the string "Protocol" while this dialog stays
                // open.
                ActivityUtile.startActivityString(PrivacyProtocolActivity.class, "Protocol");
                break;
            case R.id.privacy_no_consent_tv:
                // Declining neither closes this dialog nor saves anything; it only shows the hint.
                mDialogFunctionSelect.show();
                break;
        }
    }

    @Override
    public void show() {
        super.show();
    }

    private void getPrivacyContent() {
        // The managers are built on the first call only; later calls repeat just the
        // system-information request.
        if (mSystemInformationManager == null) {
            MRequestBack mRequestBack = new MRequestBack();
            mSystemInformationManager = new SystemInformationManager(mRequestBack);
            mSystemInformationManager.setMainPrivacy();

            mNewsDetailManager = new NewsDetailManager(mRequestBack);
        }
        mSystemInformationManager.doRequest();
    }

    class MRequestBack implements RequestBack {

        @Override
        public void OnBack(int kind, Object data, String status, String desc) {
            // kind tells the two managers' answers apart: SYSTEMINFORMATIONMANAGER_SUCC carries
            // the SysInformation whose newId feeds the detail request, and WHAT_DEAL_SUCCEED
            // carries the item whose content is loaded into the web view.
            switch (kind) {
                case SystemInformationManager.SYSTEMINFORMATIONMANAGER_SUCC:
                    SysInformation sysInformation = (SysInformation) data;
                    if (sysInformation != null) {
                        mNewsDetailManager.setData(sysInformation.newId);
                        mNewsDetailManager.request();
                    }
                    break;
                case BaseManager.WHAT_DEAL_SUCCEED:
                    sysInformation = (SysInformation) data;
                    StringUtile.loadWebContent(privacyWebview, sysInformation.content);
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(ProtocolEvent pp) {
        // Events meant for other classes are ignored; getClsName is given this class's name to
        // decide.
        if (!pp.getClsName(this.getClass().getName())) {
            return;
        }
        PrivacyProtocolManager tempPrivacyProtocolManager = new PrivacyProtocolManager(null);
        tempPrivacyProtocolManager.saveStatus();
        dismiss();
    }

    @Override
    public void dismiss() {
        // Unregistering before closing balances the register call in onCreate.
        EventBus.getDefault().unregister(this);
        super.dismiss();
    }
}
