/*
 * Second step of the common-device check that LoginActivity starts on result 509. It receives
 * phone, password and clientid as arg0 to arg2 and lets the user request a code for that phone
 * through VerificationCodeView. A tap on tv_common validates the input and asks loginCodeVc to
 * verify the code. RequestCode.onComplete(flag) forwards to codeCommonLogin, which sends
 * setCommonData through LoginManager only when flag is true. OnBack then saves credentials, sets
 * the user, starts push and returns to MainActivity.
 */
package com.app.ui.activity.account.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.net.common.BaseManager;
import com.app.net.manager.account.LoginManager;
import com.app.net.res.pat.SysPat;
import com.app.ui.activity.MainActivity;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.event.ProtocolEvent;
import com.app.ui.getui.PushIntentService;
import com.app.ui.getui.PushService;
import com.app.ui.view.edit.TimeDownView;
import com.app.ui.view.edit.VerificationCodeView;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.Md5Utile;
import com.app.utiles.other.ToastUtile;
import com.igexin.sdk.PushManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 常用设备登录
 */
public class NewQuipmentLoginActivity extends NormalActionBar {

    private TextView tvCommon;
    private TextView tvSj;
    private TextView tvPhone;
    private TextView tvYzm;
    private EditText etYzm;
    private VerificationCodeView loginCodeVc;


    /**
     * Filled from arg0 to arg2. password is never sent from here and is only saved again on
     * success.
     */
    public String phone;
    public String password;
    public String clientid;

    /**
     * Created on the first verified attempt and reused after that.
     */
    LoginManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_quipment_login);

        setBarColor();
        setBarBack();
        // The argument order matches the hint screen's call: phone, password, clientid.
        phone = getStringExtra("arg0");
        password = getStringExtra("arg1");
        clientid = getStringExtra("arg2");
        setBarTvText(1, "设置为常用设备");
        initViews();
    }

    private void initViews() {

        tvSj = ((TextView) findViewById(R.id.tv_sj));
        tvPhone = ((TextView) findViewById(R.id.tv_phone));
        tvYzm = ((TextView) findViewById(R.id.tv_yzm));
        etYzm = ((EditText) findViewById(R.id.et_yzm));
        loginCodeVc = ((VerificationCodeView) findViewById(R.id.login_code_vc));

        tvCommon = (TextView) findViewById(R.id.tv_common);

        tvPhone.setText(phone);

        tvCommon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cid = loginCodeVc.getCodeCid();
                String code = etYzm.getText().toString();
                // The code is checked before cid, the same order LoginActivity uses, so with both
                // empty the enter-code toast wins.
                if (TextUtils.isEmpty(code)) {
                    ToastUtile.showToast("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(cid)) {
                    ToastUtile.showToast("请先获取验证码");
                    return;
                }
                loginCodeVc.verificationCodeReq(code);
            }
        });

        loginCodeVc.setOnRequestCode(new RequestCode());
        int[] textColors = {0xff30CFD0, 0xff939699};
        loginCodeVc.setTextColors(textColors);
        int[] bgIcons = {R.drawable.account_verification_code_bg, R.drawable.account_verification_code_bg};
        loginCodeVc.setBgIcons(bgIcons);
        loginCodeVc.setTextSize(13f);

        loginCodeVc.timeRest();


    }


    class RequestCode implements TimeDownView.OnRequestCode {

        @Override
        public void doRequestCode(TimeDownView mTimeDownView) {
            // Asks for a code for the phone that was passed in, with type 4.
            loginCodeVc.verificationCodeReq(phone, 4);
        }

        @Override
        public void onComplete(boolean flag) {
            codeCommonLogin(flag);
        }

        @Override
        public void onFailed(int mStatusCode) {

        }
    }


    private void codeCommonLogin(boolean flag) {
        // No progress dialog is open yet in this activity, so a failed check can simply return.
        if (!flag) return;
        if (manager == null)
            manager = new LoginManager(this);
        String cid = loginCodeVc.getCodeCid();
        String code = etYzm.getText().toString();
        // Overwrites the clientid passed in arg2, using the same push, then saved DEVICEID, then
        // generated fallback as LoginActivity.
        clientid = PushManager.getInstance().getClientid(this);
        if (TextUtils.isEmpty(clientid))
            if (TextUtils.isEmpty(DataSave.stringGet(DataSave.DEVICEID)))
                clientid = "and-" + Md5Utile.encode(System.currentTimeMillis() + "tynet").substring(4);
            else
                clientid = DataSave.stringGet(DataSave.DEVICEID);
        // This request carries phone, clientid, code and cid, with no password.
        manager.setCommonData(phone,clientid, code, cid);
        manager.request();
        // The dialog is shown after request() starts. OnBack dismisses it in both branches.
        dialogShow();
    }


    @Override
    public void OnBack(int what, Object object, String msg, String arg) {
        switch (what) {
            // Success matches LoginActivity's path, except there is no type-"2" shortcut: it
            // always returns to MainActivity with "1" and posts the protocol event.
            case BaseManager.WHAT_DEAL_SUCCEED://登录成功
                msg = "登录成功";
                DataSave.stringSave(DataSave.LOGIN_NAME, phone);
                DataSave.stringSave(DataSave.LOGIN_PASSWORD, password);
                DataSave.stringSave(DataSave.DEVICEID, clientid);
                DLog.e("登录账户", "phone:" + phone);
                dialogDismiss();
                String key = ((SysPat) object).patId;
                baseApplication.getUser_2();
                baseApplication.setUser((SysPat) object);
                PushManager.getInstance().initialize(getApplicationContext(), PushService.class);
                PushManager.getInstance().registerPushIntentService(getApplicationContext(), PushIntentService.class);

                ActivityUtile.closeTopActivity(MainActivity.class, "1");
                sendPrivacyEvent();
                finish();
                break;
            default:
                dialogDismiss();
                break;
        }
        // Any result other than success only closes the dialog and defers to super.OnBack.
        super.OnBack(what, object, msg, arg);
    }

    /**
     * 向主界面发送协议事件
     */
    private void sendPrivacyEvent() {
        ProtocolEvent protocolEvent = new ProtocolEvent();
        protocolEvent.setClsName(MainActivity.class);
        EventBus.getDefault().post(protocolEvent);
    }


}
