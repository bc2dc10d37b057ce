/*
 * Shows the service agreement step before a diagnosis consult. The consult button opens
 * PatCardShowActivity only when checkBox is ticked. agreementTv gets a clickable link that opens
 * ProtocolActivity. A ProtocolEvent posted on EventBus and accepted for this class sets the tick
 * box from the protocol screen. The EventBus subscription lasts from onCreate to onDestroy.
 */
package com.app.ui.activity.treaty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.ui.activity.R;
import com.app.ui.activity.account.login.ProtocolActivity;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.patient.PatCardShowActivity;
import com.app.ui.event.ProtocolEvent;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.CustomTextView;
import com.app.utiles.other.ToastUtile;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TreatyMinuteActivity  extends BaseActivity {
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.agreement_tv)
    TextView agreementTv;
    @BindView(R.id.triage_back_iv)
    ImageView triageBackIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnosis_treaty2);
        // Binding must come before toAgreement, which writes into agreementTv.
        ButterKnife.bind(this);
        toAgreement();
        findViewById(R.id.view_root).setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Registration comes after binding, so refresh can always reach checkBox.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(ProtocolEvent event) {
        // Events whose getClsName rejects this class's name are ignored, so agreement results
        // meant for other screens do not change this box.
        if(!event.getClsName(this.getClass().getName())){
            return;
        }
        // The box follows isAgree either way, so a decline sent through the event unticks it.
        checkBox.setChecked(event.isAgree);
    }


    private void toAgreement() {
        // The intent that the link launches carries "Protocol" under "arg0".
        Intent intent = new Intent(this, ProtocolActivity.class);
        intent.putExtra("arg0", "Protocol");
        CustomTextView customTextView = new CustomTextView();
        String link = getResources().getString(R.string.guangjiAgreemnt);
        customTextView.setClickableTextView(this, agreementTv, link,
                intent, 8, link.length(),
                getResources().getColor(R.color.green_btn));
    }

    @OnClick({R.id.diagnosis_consult_btn, R.id.triage_back_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.triage_back_iv:
                finish();
                break;
            case R.id.diagnosis_consult_btn:
                // An unticked box stops the flow with a toast and keeps this screen open.
                if(!checkBox.isChecked()){
                    ToastUtile.showToast("您需要同意《示例健康平台服务协议》");
                    return;
                }
                // Opens the patient card screen with "diagnosis" as its string argument, then
                // finishes so Back does not return to the agreement.
                ActivityUtile.startActivityString(PatCardShowActivity.class,
                        "diagnosis");
                finish();
                break;
        }
    }
}
