/*
 * Shows the notice a user must accept before applying for a prescription renewal. The
 * UpConsultInfo received as the "bean" extra is held unchanged until the user submits. Each of the
 * two rule links opens CommAgreementActivity with a title, which that screen uses to fetch the
 * text. Submitting works only while the agreement box is checked; it then passes the same object
 * to ConsultCheckActivity and closes this screen.
 */
package com.app.ui.activity.treaty;

import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.app.net.res.consult.UpConsultInfo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.team.ConsultCheckActivity;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.StringUtile;
import com.app.utiles.other.ToastUtile;

/**
 * 续方规则
 */

public class ContinueProtocolActivity extends NormalActionBar {
    private TextView protocolTv;
    private LinearLayout ll;
    private CheckBox protocolCheckCb;
    private TextView agreementTv;
    private TextView checkSubmitTv;
    private TextView protocolXfTv;
    private TextView protocolServiceTv;

    /**
     * Received in onCreate and forwarded as-is on submit; this screen never modifies it.
     */
    private UpConsultInfo upConsultInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_continue_protocol);
        setDefaultBar("申请须知");

        upConsultInfo = (UpConsultInfo) getObjectExtra("bean");

        initCurrView();
    }

    private void initCurrView() {
        protocolTv = (TextView) findViewById(R.id.protocol_tv);
        ll = (LinearLayout) findViewById(R.id.ll);
        protocolCheckCb = (CheckBox) findViewById(R.id.protocol_check_cb);
        agreementTv = (TextView) findViewById(R.id.agreement_tv);
        checkSubmitTv = (TextView) findViewById(R.id.check_submit_tv);
        protocolXfTv = (TextView) findViewById(R.id.protocol_xf_tv);
        protocolServiceTv = (TextView) findViewById(R.id.protocol_service_tv);

        // The colour and text arrays are paired by index, so both must keep the same length; here
        // five segments alternate dark grey and red, and the red ones mark the refund and
        // insurance limits.
        Spanned sp =
                StringUtile.getColorHtml(new String[]{"#333333", "#f4042b", "#333333", "#f4042b", "#333333"},
                        new String[]{"若医生拒单，15元开方费用", "暂不支持线上退款", ",需到线下解放路院区窗口办理；药品费用", "暂不支持医保", "，带来不便敬请谅解。"});

        protocolTv.setText(sp);
    }

    @Override
    @OnClick({R.id.protocol_xf_tv, R.id.protocol_service_tv, R.id.check_submit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.protocol_xf_tv:
                // The title passed here becomes both the next screen's bar text and the type name
                // it requests, so it has to match a name the server knows.
                ActivityUtile.startActivityString(CommAgreementActivity.class,"续方规则");
                break;
            case R.id.protocol_service_tv:
                ActivityUtile.startActivityString(CommAgreementActivity.class,"浙二网络医学中心服务协议");
                break;
            case R.id.check_submit_tv:
                // With the box unchecked, only the toast is shown and the user stays on this
                // screen.
                if (!protocolCheckCb.isChecked()) {
                    ToastUtile.showToast("您需要同意《续方规则》和《浙二网络医学中心服务协议》");
                    return;
                }

                ActivityUtile.startActivitySerializable(ConsultCheckActivity.class, upConsultInfo);
                // Finishing after forwarding means that pressing back on the check screen skips
                // this notice.
                finish();
                break;
            default:
                break;
        }
    }
}
