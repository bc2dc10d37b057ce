/*
 * First step of registration: the user enters a phone number, requests an SMS code and types it
 * in. A tap on register checks the number, the code, that a code was requested and that the
 * agreement box is ticked, and then asks codeVc to verify the code. RequestCode is the callback
 * for codeVc: it sends the code request and, once verification succeeds, passes the phone, code
 * and cid in a RegisterReq to SubmitDataActivity and closes this screen. The agreement box can
 * also be set from ProtocolActivity through a ProtocolEvent received over EventBus.
 */
package com.app.ui.activity.account.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.net.req.register.RegisterReq;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.event.ProtocolEvent;
import com.app.ui.view.edit.CodeEditLayout;
import com.app.ui.view.edit.TimeDownView;
import com.app.ui.view.edit.VerificationCodeView;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.StringUtile;
import com.app.utiles.other.ToastUtile;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册：手机号 + 短信验证码，验证通过后到 SubmitDataActivity 填写资料
 */
public class RegisterActivity extends NormalActionBar {

    EditText phoneEt;
    VerificationCodeView codeVc;
    TextView codeMsgTv;
    CheckBox checkBox;
    CodeEditLayout codeLl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        setDefaultBar("注册");
        EventBus.getDefault().register(this);
        phoneEt.setText(getStringExtra("arg0"));
        codeLl.setConfiguration(2);
        codeVc.setOnRequestCode(new RequestCode());
        codeVc.setTextColors(new int[]{0xFF30CFD0, 0xFF939699});
        codeVc.setBgIcons(new int[]{R.drawable.account_verification_code_bg, R.drawable.account_verification_code_bg});
        codeVc.setTextSize(13);
        codeVc.timeRest();
    }

    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.protocol_tv:
                Intent intent = new Intent(this, ProtocolActivity.class);
                // A non-empty arg0 makes ProtocolActivity show its agree and disagree buttons, and
                // the answer comes back through refresh.
                intent.putExtra("arg0", "Protocol");
                startActivity(intent);
                break;
            case R.id.register_in_button:
                if (!StringUtile.isPhone(phoneEt.getText().toString())) {
                    ToastUtile.showToast("请输入正确的手机号码");
                    return;
                }
                String code = codeLl.getCode();
                if (TextUtils.isEmpty(code)) {
                    ToastUtile.showToast("请输入验证码");
                    return;
                }
                // getCodeCid must be non-empty before verifying; this check comes after the code
                // check, so an empty code field is reported first.
                if (TextUtils.isEmpty(codeVc.getCodeCid())) {
                    ToastUtile.showToast("请先获取验证码");
                    return;
                }
                if (!checkBox.isChecked()) {
                    ToastUtile.showToast("请先阅读并同意用户协议");
                    return;
                }
                codeVc.verificationCodeReq(code);
                break;
        }
    }

    class RequestCode implements TimeDownView.OnRequestCode {

        @Override
        public void doRequestCode(TimeDownView timeDownView) {
            String phone = phoneEt.getText().toString();
            // The number is checked again here because the code can be requested before the
            // register button is tapped.
            if (!StringUtile.isPhone(phone)) {
                ToastUtile.showToast("请输入正确的手机号码");
                return;
            }
            codeMsgTv.setText("验证码已发送至 " + phone);
            codeVc.verificationCodeReq(phone, 1);
        }

        @Override
        public void onComplete(boolean flag) {
            // A false flag leaves the user on this screen to try again.
            if (!flag) {
                return;
            }
            RegisterReq req = new RegisterReq();
            req.phone = phoneEt.getText().toString();
            req.captcha = codeLl.getCode();
            req.cid = codeVc.getCodeCid();
            ActivityUtile.startActivitySerializable(SubmitDataActivity.class, req);
            // finish() runs after the next screen starts, so going back from the next step does
            // not return to this form.
            finish();
        }

        @Override
        public void onFailed(int code) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(ProtocolEvent event) {
        // Events meant for other screens are ignored, and a refusal unticks the box.
        if (!event.getClsName(getClass().getName())) {
            return;
        }
        checkBox.setChecked(event.isAgree);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
