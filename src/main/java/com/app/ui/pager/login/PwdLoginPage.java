/*
 * Password login page built on the shared login layout, with the code row hidden. It prefills the
 * phone and password from stored values and lets the eye icon switch the password between masked
 * and plain text. Changes to either field reach onTextChanged, which enables the activity-owned
 * login button only for a valid phone and a password of at least 8 characters.
 */
package com.app.ui.pager.login;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.ui.activity.base.BaseActivity;
import com.app.ui.pager.BaseViewPager;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.StringUtile;
import com.gj.patient.R;

public class PwdLoginPage extends BaseViewPager {
    @BindView(R.id.login_phone_et)
    EditText loginPhoneEt;
    @BindView(R.id.login_pwd_et)
    EditText loginPwdEt;
    @BindView(R.id.login_pwd_iv)
    ImageView loginPwdIv;
    TextView loginTv;
    /**
     * Starts false, so the password is masked on first display.
     */
    private boolean isPwdShow; //是否显示密码
    private TextChangeListener textChangeListener = new TextChangeListener();

    public PwdLoginPage(BaseActivity activity,TextView textView) {
        super(activity);
        loginTv=textView;
    }

    @Override
    protected View onViewCreated() {
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.page_login_pwd, null);
        ButterKnife.bind(this, view);
        view.findViewById(R.id.login_code_rl).setVisibility(View.GONE);
        //获取登录数据
        String phone = DataSave.stringGet(DataSave.LOGIN_NAME);
        // Both fields are prefilled before their watchers are added, so the explicit check at the
        // end of this method is what sets the button state for stored values.
        loginPhoneEt.setText(phone);
        loginPhoneEt.addTextChangedListener(textChangeListener);
        String pwd = DataSave.stringGet(DataSave.LOGIN_PASSWORD);
        loginPwdEt.setText(pwd);
        loginPwdEt.addTextChangedListener(textChangeListener);
        // With a stored valid phone and password, the button is already enabled when the page
        // first appears.
        onTextChanged("", 0, 0, 0);
        setShowText(isPwdShow);
        return view;
    }

    /**
     * 设置密码是否显示
     */
    private void setShowText(boolean isShow) {
        isPwdShow = isShow;
        if (isPwdShow) {
            loginPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            loginPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // The caret is moved to the end of the text after the switch. For example, with a
        // 10-character password the selection is set to 10.
        int index = loginPwdEt.getText().length();
        loginPwdEt.setSelection(index);
    }

    @OnClick(R.id.login_pwd_iv)
    public void onViewClicked() {
        boolean isShow = !isPwdShow;
        // The icon is chosen for the new state before setShowText records that state in isPwdShow.
        int iconId = isShow ? R.mipmap.pwd_show : R.mipmap.pwd_hide;
        loginPwdIv.setImageResource(iconId);
        setShowText(isShow);
    }

    public String getPhone() {
        return loginPhoneEt.getText().toString();
    }

    public String getPwd() {
        return loginPwdEt.getText().toString();
    }

    public void setPwd(String pwd) {
        loginPwdEt.setText(pwd);
    }

    @Override
    public void onDataRefresh() {
        onTextChanged("", 0, 0, 0);
    }

    @Override
    protected void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        String phone = loginPhoneEt.getText().toString();
        String pwd = loginPwdEt.getText().toString();
        boolean pwdEffective = false;
        // For example, "1234567" has 7 characters and keeps the button disabled, while "12345678"
        // enables it if the phone is also valid.
        if (!TextUtils.isEmpty(pwd) && pwd.length() >= 8) {
            pwdEffective = true;
        }
        boolean phoneEffective = StringUtile.isPhone(phone);
        if (pwdEffective && phoneEffective) {
            //登录按钮可以点击
            loginTv.setSelected(true);
            loginTv.setEnabled(true);
        } else {
            loginTv.setSelected(false);
            loginTv.setEnabled(false);
        }
    }

}
