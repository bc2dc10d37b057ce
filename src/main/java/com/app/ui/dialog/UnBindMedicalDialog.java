/*
 * Shows three choices for the bound medical insurance and reports a modify or delete choice as an
 * event code to the listener kept by BaseDialog. Cancel only closes the dialog.
 */
package com.app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.app.ui.activity.R;
import com.app.ui.dialog.base.BaseDialog;

/**
 * 解绑医保：修改（事件 1）或删除（事件 2）当前绑定的医保，取消只关闭
 */
public class UnBindMedicalDialog extends BaseDialog {

    public UnBindMedicalDialog(@NonNull Context context) {
        super(context, R.style.BindingDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_unbind_medical);
        findViewById(R.id.unbind_modify_tv).setOnClickListener(this);
        findViewById(R.id.unbind_delete_tv).setOnClickListener(this);
        findViewById(R.id.unbind_cancel_tv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The dialog closes on every tap, even when no listener is set.
        dismiss();
        int id = v.getId();
        if (mBaseDialogListener == null || id == R.id.unbind_cancel_tv) {
            return;
        }
        // Any id other than modify maps to 2, which here can only be the delete button.
        mBaseDialogListener.onDialogEvent(id == R.id.unbind_modify_tv ? 1 : 2);
    }
}
