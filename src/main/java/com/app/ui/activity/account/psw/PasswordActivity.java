/*
 * The first step of both forgot-password and change-password: the user enters a phone number,
 * requests a code through the TimeButton, then types the code and taps the bar action.
 * doCodeRequest hands the phone to CodeRestManger, and the callback of type "1" stores the
 * returned cid in DataSave. option reads that cid back, checks the inputs and passes captcha and
 * cid on for checking. The callback of type "2" packs them into a CodeResult and opens
 * NewPswActivity with the mode.
 */
package com.app.ui.activity.account.psw;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.code.CodeRestManger;
import com.app.net.res.CaptchaVo;
import com.app.net.res.code.CodeResult;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.view.TimeButton;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.StringUtile;
import com.app.utiles.other.ToastUtile;

/**
 * *
 * <p/>
 * 修改密码  验证码界面
 * 忘记密码
 * <p/>
 * *
 */
public class PasswordActivity extends NormalActionBar implements TimeButton.GetCode {
    @BindView(R.id.phone_text_tv)
    TextView phoneTextTv;
    @BindView(R.id.pat_phone_et)
    EditText patPhoneEt;
    @BindView(R.id.pat_code_et)
    EditText patCodeEt;
    @BindView(R.id.register_code_btn)
    TimeButton registerCodeBtn;
    private String type;//1:忘记密码 2:修改密码
    private String phone;
    private String captcha;
    private String codeCid;
    private CodeResult codeResult;
    //校验验证码
    private CodeRestManger checkCaptchaManger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        setBarColor();
        type = getStringExtra("arg0");
        // Mode "1" is forgot password; anything else, including a missing extra, is treated as
        // change password.
        String barStr = "1".equals(type) ? "忘记密码" : "修改密码";
        setBarTvText(2, "下一步");
        phone = getStringExtra("arg1");
        setBarTvText(1, barStr);
        setBarBack();
        showLine();
        ButterKnife.bind(this);
        registerCodeBtn.setText("获取", -1, R.drawable.code_btn_bg);
        registerCodeBtn.setListener(this);
        patPhoneEt.setText(phone);

        // The phone field is locked only in change-password mode with a known number;
        // forgot-password mode lets the user type any number.
        if (!"1".equals(type)) {
            if (!TextUtils.isEmpty(phone)) {
                patPhoneEt.setFocusable(false);
                patPhoneEt.setFocusableInTouchMode(false);
            }
        }

        checkCaptchaManger = new CodeRestManger(this);
    }


    @Override
    protected void option() {
        super.option();
        // The cid comes from DataSave rather than from a field, so it is whatever the last type
        // "1" callback stored.
        codeCid = DataSave.stringGet(DataSave.CODE_CID);
        phone = patPhoneEt.getText().toString();
        captcha = patCodeEt.getText().toString();

        if (!StringUtile.isPhone(phone)) {
            ToastUtile.showToast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(codeCid)) {
            ToastUtile.showToast("请先获取验证码");
            return;
        }
        if (TextUtils.isEmpty(captcha)) {
            ToastUtile.showToast("请输入验证码");
            return;
        }
        //校验验证码
        checkCaptchaManger.setDataChecking(captcha, codeCid);
        checkCaptchaManger.setDialogShow(this);
    }


    @Override
    public void OnBack(int backType, Object object, String msg, String type) {
        checkCaptchaManger.setDialogDismiss();
        if (backType == 600) {
            // Here type is the callback parameter naming which request answered; the intent mode
            // is this.type, and that is what gets forwarded to NewPswActivity.
            if ("1".equals(type)) {
                CaptchaVo captchaVo = (CaptchaVo) object;
                DataSave.stringSave(DataSave.CODE_CID, captchaVo.cid);
            }
            if ("2".equals(type)) {
                if (codeResult == null) {
                    codeResult = new CodeResult();
                }
                codeResult.captcha = captcha;
                codeResult.cidCode = codeCid;
                ActivityUtile.startActivitySerializable(NewPswActivity.class, this.type, codeResult);
                finish();
            }
        }
        // The callback's type is replaced with an empty string before it reaches super.OnBack.
        super.OnBack(backType, object, msg, "");
    }

    @Override
    public boolean doCodeRequest() {
        phone = patPhoneEt.getText().toString();
        if (!StringUtile.isPhone(phone)) {
            ToastUtile.showToast("请输入正确的手机号");
            return false;
        }
        // Both modes send the phone with "2". Returning true tells the TimeButton a request was
        // sent, while an invalid phone returns false after a toast.
        if (type.equals("1")) {
            checkCaptchaManger.setData(phone, "2");
            return true;
        } else {
            checkCaptchaManger.setData(phone, "2");
            return true;
        }
    }

}
