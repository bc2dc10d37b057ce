/*
 * Confirmation screen after registering, resetting a password, changing a password or changing a
 * phone number. arg0 picks the text shown as both the title and the message, and login() leaves
 * this screen for MainActivity or LoginActivity.
 */
package com.app.ui.activity.account.login;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.ui.activity.MainActivity;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.utiles.other.ActivityUtile;

/**
 * 操作成功页：arg0 为 register（注册）、forget（找回密码）、psw（修改密码）、modify（修改手机号）
 */
public class RegisterSuccessActivity extends NormalActionBar {

    TextView typeTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_success);
        ButterKnife.bind(this);
        String type = getStringExtra("arg0");
        // Any arg0 other than forget, psw or modify, including null, shows 注册成功.
        String text = "注册成功";
        if ("forget".equals(type)) {
            text = "密码重置成功";
        } else if ("psw".equals(type)) {
            text = "密码修改成功";
        } else if ("modify".equals(type)) {
            text = "手机号修改成功";
        }
        setDefaultBar(text);
        typeTv.setText(text);
    }

    /**
     * 已登录回到首页，未登录去登录页
     */
    public void login() {
        if (baseApplication.getUser_2() != null) {
            // With a user present, "1" makes MainActivity refresh every page, as it does after a
            // login.
            ActivityUtile.closeTopActivity(MainActivity.class, "1");
        } else {
            ActivityUtile.closeTopActivity(LoginActivity.class);
        }
        finish();
    }
}
