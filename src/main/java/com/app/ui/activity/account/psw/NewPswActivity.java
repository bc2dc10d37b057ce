/*
 * The final step of the password flow. It reads the mode, the phone and a CodeResult holding the
 * verified captcha and cid from the launching intent. It then validates a new password entered
 * twice and sends its MD5 hash, together with that captcha and cid, through UpdatePasswordManger.
 * On success, OnBack opens RegisterSuccessActivity with a tag chosen by the mode and closes this
 * screen.
 */
package com.app.ui.activity.account.psw;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.account.UpdatePasswordManger;
import com.app.net.req.account.UpdatePasswordReq;
import com.app.net.res.code.CodeResult;
import com.app.ui.activity.R;
import com.app.ui.activity.account.login.RegisterSuccessActivity;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.manager.KeyboardManager;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.Md5Utile;
import com.app.utiles.other.NumberUtile;
import com.app.utiles.other.ToastUtile;

/**
 * *
 * <p/>
 * 修改密码  二界面
 * <p/>
 * *
 */
public class NewPswActivity extends NormalActionBar {
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.confirm_password_et)
    EditText confirmPasswordEt;
    private UpdatePasswordManger manager;
    private String type;//1:忘记密码 2:修改密码
    private String phone;
    private CodeResult codeResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_psw);
        setBarColor();
        // Any value other than "1" gives the change-password title, including null when the extra
        // is absent.
        type = getStringExtra("arg0");
        String barStr = "1".equals(type) ? "忘记密码" : "修改密码";
        phone = getStringExtra("arg1");
        // This extra must be present, because submit reads its captcha and cidCode without a null
        // check.
        codeResult = (CodeResult) getObjectExtra("bean");
        setBarTvText(1, barStr);
        setBarBack();
        showLine();
        ButterKnife.bind(this);
    }

    @OnClick(R.id.submit_in_button)
    public void submit() {
        KeyboardManager.closeSoftInputFromWindow(this);//关闭键盘;
        if (manager == null) {
            manager = new UpdatePasswordManger(this);
        }

        String password = passwordEt.getText().toString();
        String confirmPassword = confirmPasswordEt.getText().toString();

        // The order is the same as on the one-step screen: a length below 8, then the character
        // rule, then the match; the first failure shows a toast and stops.
        if (password.length() < 8) {
            ToastUtile.showToast(R.string.toast_password_length_error);
            return;
        }

        if (!NumberUtile.checkPassWord(password)) {
            ToastUtile.showToast("密码由大小写字母和数字组成");
            return;
        }


        if (!password.equals(confirmPassword)) {
            ToastUtile.showToast("两次输入的新密码不一致");
            return;
        }

        UpdatePasswordReq req = new UpdatePasswordReq();
        req.patPassword = Md5Utile.md5Password(password);
        // The captcha and cid checked on the previous screen are sent along with the hash.
        req.captcha = codeResult.captcha;
        req.cid = codeResult.cidCode;

        manager.setData(req);
        manager.setDialogShow(this);
        manager.request();
    }


    @Override
    public void OnBack(int backType, Object object, String msg, String type) {
        manager.setDialogDismiss();
        if (backType == 300) {
            // Mode "1" opens the success screen tagged "forget" and mode "2" opens it tagged
            // "psw"; any other mode still finishes on 300 but opens no success screen. this.type
            // is the intent mode, not the callback's type parameter.
            if ("1".equals(this.type)) {
                ActivityUtile.startActivityString(RegisterSuccessActivity.class, "forget");
            }
            if ("2".equals(this.type)) {
                ActivityUtile.startActivityString(RegisterSuccessActivity.class, "psw");
            }
            msg = "修改成功";
            finish();
        }

        super.OnBack(backType, object, msg, type);
    }
}
