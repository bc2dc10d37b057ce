/*
 * Shows a notice before the common-device code check. Tapping continue_tv passes the phone,
 * password and clientid it received as arg0 to arg2 on to NewQuipmentLoginActivity, unchanged and
 * in the same order.
 */
package com.app.ui.activity.account.login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.utiles.other.ActivityUtile;

/**
 * 常用设备登录提示
 */
public class NewQuipmentLoginHintActivity extends NormalActionBar{

    private TextView continueTv;
    public String phone;
    public String password;
    public String clientid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_quipment_login_hint);
        setBarColor();
        setBarBack();
        // These values come from LoginActivity's 509 branch and are held only to be passed on.
        phone = getStringExtra("arg0");
        password = getStringExtra("arg1");
        clientid = getStringExtra("arg2");

        initViews();
    }

    private void initViews() {

        continueTv = (TextView) findViewById(R.id.continue_tv);
        continueTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtile.startActivityString(NewQuipmentLoginActivity.class, phone,password,clientid);

            }
        });

    }
}
