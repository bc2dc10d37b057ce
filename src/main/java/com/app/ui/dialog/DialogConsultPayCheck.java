/*
 * Both buttons route to the inherited BaseDialog click handler. onClick dismisses before any
 * callback, so the listener always sees an already closed dialog.
 */
package com.app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.app.ui.dialog.base.BaseDialog;
import com.gj.patient.R;

/**
 * 问诊支付确认：确认后回调事件1，取消只关闭
 */
public class DialogConsultPayCheck extends BaseDialog {

    public DialogConsultPayCheck(@NonNull Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_consult_pay_check);
        findViewById(R.id.dialog_cancel_tv).setOnClickListener(this);
        findViewById(R.id.dialog_confirm_tv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // Without a listener, confirm behaves exactly like cancel.
        if (v.getId() == R.id.dialog_confirm_tv && mBaseDialogListener != null) {
            mBaseDialogListener.onDialogEvent(1);
        }
    }
}
