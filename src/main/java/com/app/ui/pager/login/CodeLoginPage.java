/*
 * Code-based login page that reuses the password login layout. It hides the password row, fills
 * the phone field from the stored login name and wires up the code input and the send-code view.
 * The phone field is watched by a TextChangeListener, and code edits call onTextChanged through
 * CodeChangListener. onTextChanged enables the activity-owned login button only when the phone
 * passes StringUtile.isPhone and the code has at least 4 characters. A send-code request checks
 * the phone first. An unregistered-number failure offers a jump to RegisterActivity, and
 * completion is forwarded to LoginActivity.codeLogin.
 */
package com.app.ui.pager.login;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.code.CodeRestManger;
import com.app.ui.activity.account.login.LoginActivity;
import com.app.ui.activity.account.login.RegisterActivity;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.view.edit.CodeEditLayout;
import com.app.ui.view.edit.TimeDownView;
import com.app.ui.view.edit.VerificationCodeView;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.StringUtile;
import com.app.utiles.other.ToastUtile;
import com.gj.patient.R;

public class CodeLoginPage extends BaseViewPager {
    @BindView(R.id.login_phone_et)
    EditText loginPhoneEt;
    @BindView(R.id.code_ll)
    CodeEditLayout codeLl;
    @BindView(R.id.login_code_vc)
    VerificationCodeView loginCodeVc;
    /**
     * Not bound from this layout. The caller owns this button, and this page only switches its
     * selected and enabled state.
     */
    TextView loginTv;
    private TextChangeListener textChangeListener = new TextChangeListener();
    private DialogFunctionSelect dialogFunctionSelect;

    public CodeLoginPage(BaseActivity activity, TextView textView) {
        super(activity);
        loginTv = textView;
    }

    @Override
    protected View onViewCreated() {
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.page_login_pwd, null);
        // Binding must come before any use of loginPhoneEt, codeLl or loginCodeVc below, which
        // stay null until then.
        ButterKnife.bind(this, view);
        // This layout is shared with PwdLoginPage, which hides the code row instead.
        view.findViewById(R.id.login_pwd_rl).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.login_other_tv)).setText("请输入验证码");
        //获取登录数据
        String phone = DataSave.stringGet(DataSave.LOGIN_NAME);
        // The text is set before the watcher is added on the next line, so this prefill does not
        // trigger a button check by itself.
        loginPhoneEt.setText(phone);

        loginPhoneEt.addTextChangedListener(textChangeListener);
        codeLl.setConfiguration(2);
        codeLl.setOnCodeChangListener(new CodeChangListener());
        loginCodeVc.setOnRequestCode(new RequestCode());
        loginCodeVc.setTextColors(new int[]{0xFF30CFD0, 0xFF939699});
        loginCodeVc.setBgIcons(new int[]{R.drawable.account_verification_code_bg, R.drawable.account_verification_code_bg});
        loginCodeVc.setTextSize(13);
        loginCodeVc.timeRest();
        return view;
    }

    @Override
    public void onDataRefresh() {
        // Re-runs the button check on the current field contents. The arguments are placeholders
        // that onTextChanged does not read.
        onTextChanged("", 0, 0, 0);
    }

    public String getPhone() {
        return loginPhoneEt.getText().toString();
    }

    public String getCid() {
        return loginCodeVc.getCodeCid();
    }

    public String getCode() {
        return codeLl.getCode();
    }

    public void verificationCode(String phone) {
        loginCodeVc.verificationCodeReq(phone);
    }

    @Override
    protected void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        String phone = loginPhoneEt.getText().toString();
        String code = codeLl.getCode();
        boolean pwdEffective = false;
        // TextUtils.isEmpty also covers a null return from getCode, so the length call is never
        // made on null.
        if (!TextUtils.isEmpty(code) && code.length() >= 4) {
            pwdEffective = true;
        }
        boolean phoneEffective = StringUtile.isPhone(phone);
        if (pwdEffective && phoneEffective) {
            loginTv.setSelected(true);
            loginTv.setEnabled(true);
        } else {
            loginTv.setSelected(false);
            loginTv.setEnabled(false);
        }
    }

    class RequestCode implements TimeDownView.OnRequestCode {

        @Override
        public void doRequestCode(TimeDownView timeDownView) {
            String phone = loginPhoneEt.getText().toString();
            // A badly formatted number stops here with a toast, and no request is sent.
            if (!StringUtile.isPhone(phone)) {
                ToastUtile.showToast("请输入正确的手机号码");
                return;
            }
            // This differs from the public verificationCode, which sends a request without
            // checking the phone format.
            loginCodeVc.verificationCodeReq(phone, 3);
        }

        @Override
        public void onFailed(int code) {
            switch (code) {
                case CodeRestManger.CODE_WHAT_UNREGISTER:
                    // The dialog is built and wired once, then reused with fresh text on later
                    // failures.
                    if (dialogFunctionSelect == null) {
                        dialogFunctionSelect = new DialogFunctionSelect(baseActivity);
                        dialogFunctionSelect.setOnDialogClick(new OnDialogClick());
                        dialogFunctionSelect.setMsgGravity(Gravity.CENTER);
                    }
                    dialogFunctionSelect.setData("提示", "该手机号没有注册", "取消", "去注册");
                    dialogFunctionSelect.show();
                    break;
                // Other failure codes are ignored here.
                default:
                    break;
            }
        }

        /**
         * The cast requires the hosting activity to be a LoginActivity, otherwise a
         * ClassCastException is thrown on completion.
         */
        @Override
        public void onComplete(boolean isSuccess) {
            ((LoginActivity) baseActivity).codeLogin(isSuccess);
        }
    }

    class OnDialogClick implements DialogFunctionSelect.OnDialogClick {

        @Override
        public void onDialogLeftClick() {
            dialogFunctionSelect.dismiss();
        }

        @Override
        public void onDialogRightClick() {
            // Sends the number currently typed in the field, not the stored login name, to the
            // register screen.
            dialogFunctionSelect.dismiss();
            // 跳转注册页面
            ActivityUtile.startActivityString(RegisterActivity.class, loginPhoneEt.getText().toString());
        }
    }

    class CodeChangListener implements CodeEditLayout.OnCodeChangListener {

        @Override
        public void onCodeChang(String code) {
            // Editing the code re-checks the button the same way as editing the phone.
            onTextChanged("", 0, 0, 0);
        }
    }
}
