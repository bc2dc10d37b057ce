/*
 * A one-screen change-password form where the user types a new password twice. submit validates
 * the input and sends its MD5 hash through UpdatePasswordManger, and OnBack closes the screen on
 * success.
 */
package com.app.ui.activity.account.psw;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.account.UpdatePasswordManger;
import com.app.net.req.account.UpdatePasswordReq;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.utiles.other.Md5Utile;
import com.app.utiles.other.NumberUtile;
import com.app.utiles.other.ToastUtile;

/**
 * *
 * <p/>
 * 修改密码  一界面
 * <p/>
 * *
 */
public class ChangePswActivity extends NormalActionBar {

    /**
     * Created on the first submit and reused after that; OnBack dereferences it, so it relies on
     * submit having run first.
     */
    private UpdatePasswordManger manager;

    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.confirm_password_et)
    EditText confirmPasswordEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_psw);
        setBarColor();
        setBarTvText(1, "修改密码");
        setBarBack();
        showLine();
        ButterKnife.bind(this);
    }

    @OnClick(R.id.submit_in_button)
    public void submit() {

        if (manager == null) {
            manager = new UpdatePasswordManger(this);
        }

        String password = passwordEt.getText().toString();
        String confirmPassword = confirmPasswordEt.getText().toString();

        // The checks run in order: length, then character rule, then match. Each failure shows a
        // toast and returns, so only the first problem is reported; for example, a 7-character
        // input stops here even if the confirmation differs.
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
        // Only the hash is placed in the request; the plain text is not put into it.
        req.patPassword = Md5Utile.md5Password(password);

        manager.setData(req);
        manager.setDialogShow(this);
        manager.request();
    }


    @Override
    public void OnBack(int backType, Object object, String msg, String type) {
        manager.setDialogDismiss();

        // 300 is treated as success: msg is replaced with the success text before it goes to
        // super.OnBack, and the screen is finished.
        if (300 == backType) {
            msg = "修改成功";
            finish();
        }

        super.OnBack(backType, object, msg, type);
    }
}
