/*
 * Insurance prompt with submit, customer-service and close controls. Every click first dismisses
 * the dialog. Submit then reports event code 2 through BaseDialogListener, and customer service
 * opens a CallPhoneDialog with the default number.
 */
package com.app.ui.dialog.surgery;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.ui.dialog.base.BaseDialog;
import com.gj.patient.R;

public class InsuranceDialog extends BaseDialog {


    private TextView insuranceSubmitIv;
    private TextView insuranceKfTv;
    private ImageView insuranceCloseIv;


    public InsuranceDialog(@NonNull Context context) {
        super(context, R.style.transparentgDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_insurance_show);

        insuranceSubmitIv = findViewById(R.id.insurance_submit_iv);
        insuranceKfTv = findViewById(R.id.insurance_kf_tv);
        insuranceCloseIv = findViewById(R.id.insurance_close_iv);

        insuranceSubmitIv.setOnClickListener(this);
        insuranceKfTv.setOnClickListener(this);
        insuranceCloseIv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Dismissal happens for all three controls, so close needs no case of its own.
        dismiss();
        switch (v.getId()) {
            case R.id.insurance_submit_iv:
                // Requires setBaseDialogListener to have been called before the user can press
                // submit.
                mBaseDialogListener.onDialogEvent(2);
                break;
            case R.id.insurance_kf_tv:
                showKf();
                break;
        }


    }

    private CallPhoneDialog mCallPhoneDialog;

    // 显示客服电话
    private void showKf() {
        // Built once on first use and reused for later clicks; no number is passed, so it shows
        // the resource service number.
        if (mCallPhoneDialog == null) {
            mCallPhoneDialog = new CallPhoneDialog(context);
        }
        mCallPhoneDialog.show();
    }
}
