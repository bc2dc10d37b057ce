/*
 * Shows the user agreement text that SystemInformationManager fetches under the type name 用户协议,
 * and reports the result through loadingSucceed or loadingFailed. When the screen is started with
 * a non-empty arg0, agree and disagree controls are shown. Tapping one posts a ProtocolEvent
 * addressed to four screens that can open this one, with isAgree telling which control was tapped,
 * and then closes the page.
 */
package com.app.ui.activity.account.login;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.net.manager.system.SystemInformationManager;
import com.app.net.res.Infor.SysInformation;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.team.UpConsult2Activity;
import com.app.ui.activity.treaty.TreatyConsultActivity;
import com.app.ui.activity.treaty.TreatyMinuteActivity;
import com.app.ui.event.ProtocolEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户协议：arg0 不为空时显示同意/不同意，结果以 ProtocolEvent 发给打开它的页面
 */
public class ProtocolActivity extends NormalActionBar {

    TextView contentTv;
    TextView contentTitleTv;
    LinearLayout protocolAbleconsentRoot;
    private SystemInformationManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol, true);
        ButterKnife.bind(this);
        setDefaultBar("用户协议");
        // Without arg0 the consent row stays hidden, as when the text is only being read.
        protocolAbleconsentRoot.setVisibility(TextUtils.isEmpty(getStringExtra("arg0")) ? View.GONE : View.VISIBLE);
        manager = new SystemInformationManager(this);
        manager.setTypeName("用户协议");
        doRequest();
    }

    @Override
    protected void doRequest() {
        manager.doRequest();
    }

    @Override
    public void OnBack(int what, Object obj, String msg, String other) {
        switch (what) {
            case SystemInformationManager.SYSTEMINFORMATIONMANAGER_SUCC:
                SysInformation info = (SysInformation) obj;
                if (info != null) {
                    contentTitleTv.setText(info.title);
                    // Content is treated as HTML; an empty or null content sets empty text instead
                    // of being parsed.
                    contentTv.setText(TextUtils.isEmpty(info.content) ? "" : Html.fromHtml(info.content));
                }
                // Success is reported even when info is null, which leaves the title and text
                // unchanged.
                loadingSucceed();
                break;
            case SystemInformationManager.SYSTEMINFORMATIONMANAGER_FAIL:
                loadingFailed();
                break;
        }
        super.OnBack(what, obj, msg, other);
    }

    public void OnClick(View v) {
        ProtocolEvent event = new ProtocolEvent();
        // Only these four screens react; other ProtocolEvent subscribers skip the event through
        // getClsName, as RegisterActivity.refresh does.
        event.setClsName(RegisterActivity.class, UpConsult2Activity.class, TreatyMinuteActivity.class,
                TreatyConsultActivity.class);
        // Any view other than protocol_consent_tv sends isAgree as false.
        event.isAgree = v.getId() == R.id.protocol_consent_tv;
        EventBus.getDefault().post(event);
        finish();
    }
}
