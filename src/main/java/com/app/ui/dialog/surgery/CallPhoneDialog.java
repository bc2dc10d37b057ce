/*
 * Confirms a phone call by showing a number, either passed in or the service number from
 * resources. The cancel button closes the dialog, and the call button closes it and dials the
 * shown number.
 */
package com.app.ui.dialog.surgery;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.ui.dialog.base.BaseDialog;
import com.app.utiles.other.ActivityUtile;
import com.gj.patient.R;

public class CallPhoneDialog extends BaseDialog {

    private TextView btn1Tv;
    private TextView btn2Tv;
    private TextView phoneTv;
    private String phone;


    public CallPhoneDialog(@NonNull Context context) {
        super(context, R.style.CommonDialog);
    }

    /**
     * Phone may be null or empty, in which case onCreate falls back to the login service number.
     */
    public CallPhoneDialog(@NonNull Context context, String phone) {
        super(context, R.style.CommonDialog);
        this.phone = phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_call_phone_surgery);
        btn1Tv = findViewById(R.id.btn_1_tv);
        btn2Tv = findViewById(R.id.btn_2_tv);
        phoneTv = findViewById(R.id.phone_tv);

        btn1Tv.setOnClickListener(this);
        btn2Tv.setOnClickListener(this);

        // Covers both constructors: null from the one-argument form and an empty string both pick
        // the resource number.
        if (TextUtils.isEmpty(phone)) {
            phone = getContext().getString(R.string.login_service_phone);
        }
        phoneTv.setText(phone);

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_1_tv:
                dismiss();
                break;
            case R.id.btn_2_tv:
                dismiss();
                // Dials the displayed text, which equals phone after the fallback above.
                ActivityUtile.callPhone(phoneTv.getText().toString());
                break;
        }
    }
}
