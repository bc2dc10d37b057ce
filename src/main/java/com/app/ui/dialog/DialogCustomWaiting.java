/*
 * Shows a waiting layout in its own DialogCustomWaiting style. Outside touches do not close it,
 * but back still can unless the caller changes cancelability.
 */
package com.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.gj.patient.R;

/**
 * 请求等待框：转圈，点外面不关闭
 */
public class DialogCustomWaiting extends Dialog {

    public DialogCustomWaiting(Context context) {
        super(context, R.style.DialogCustomWaiting);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_waiting);
        setCanceledOnTouchOutside(false);
    }
}
