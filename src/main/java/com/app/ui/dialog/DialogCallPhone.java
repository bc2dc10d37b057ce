/*
 * Offers to call the service number. ButterKnife routes clicks on close and call to onClick, which
 * always closes the dialog. For the call button it also dials the number from the
 * login_service_phone string resource.
 */
package com.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.utiles.other.ActivityUtile;
import com.gj.patient.R;

/**
 * 联系客服：拨打客服电话
 */
public class DialogCallPhone extends Dialog {

    public DialogCallPhone(Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_call_phone);
        // Binding must follow setContentView so the clicked ids exist in the view tree.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.call_phone_close_iv, R.id.call_phone_iv})
    public void onClick(View view) {
        dismiss();
        if (view.getId() == R.id.call_phone_iv) {
            ActivityUtile.callPhone(getContext().getString(R.string.login_service_phone));
        }
    }
}
