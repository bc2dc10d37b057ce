/*
 * Shows the account settings menu. After the layout and action bar are set up, ButterKnife routes
 * taps on the change-password and change-phone rows into `click`. `click` opens the matching
 * screen.
 */
package com.app.ui.activity.account;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.ui.activity.R;
import com.app.ui.activity.account.phone.UpdatePhoneActivity;
import com.app.ui.activity.account.psw.PasswordActivity;
import com.app.ui.activity.action.NormalActionBar;
import com.app.utiles.other.ActivityUtile;

public class AccountActivity extends NormalActionBar{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        setBarColor();
        setBarTvText(1,"账户相关");
        setBarBack();
        showLine();
        ButterKnife.bind(this);
    }

    @OnClick({R.id.change_psw_layout, R.id.change_phone_layout})
    public void click(View view) {
        // Dispatch is by view id. Both rows share this method through the one `@OnClick`, so any
        // new row also needs its id added there and a case added here.
        switch (view.getId()) {
            case R.id.change_psw_layout:
                // The password screen gets the literal string "2" and the `patMobile` of the user
                // held by `baseApplication` as extras. `getUser_2()` must return a user here, or
                // this line throws.
                ActivityUtile.startActivityString(PasswordActivity.class, "2", baseApplication.getUser_2().patMobile);
                break;
            case R.id.change_phone_layout:
                ActivityUtile.startActivityCommon(UpdatePhoneActivity.class);
                break;
        }
    }
}
