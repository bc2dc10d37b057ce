/*
 * Shows a contact number with working hours and can dial it. setCallData stores four strings, and
 * onCreate copies them into the text views. The call button closes the dialog and then dials the
 * stored number.
 */
package com.app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.ui.dialog.base.BaseDialog;
import com.app.utiles.other.ActivityUtile;
import com.gj.patient.R;

/**
 * 联系中心：显示电话和工作时间，点拨打呼叫该电话
 */
public class DialogCallNewPhone extends BaseDialog {
    private String mobile;
    private String workTime;
    private String workAm;
    private String workPm;

    public DialogCallNewPhone(@NonNull Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The texts are copied only here, when the dialog is first created, so setCallData must be
        // called before the first show; later calls change the number dialed but not what is
        // displayed.
        setContentView(R.layout.dialog_call_new_phone);
        ((TextView) findViewById(R.id.call_mobile_tv)).setText(mobile);
        ((TextView) findViewById(R.id.call_work_time_tv)).setText(workTime);
        ((TextView) findViewById(R.id.call_work_am_tv)).setText(workAm);
        ((TextView) findViewById(R.id.call_work_pm_tv)).setText(workPm);
        findViewById(R.id.call_phone_close_iv).setOnClickListener(this);
        findViewById(R.id.call_phone_iv).setOnClickListener(this);
    }

    public void setCallData(String mobile, String workTime, String workAm, String workPm) {
        this.mobile = mobile;
        this.workTime = workTime;
        this.workAm = workAm;
        this.workPm = workPm;
    }

    @Override
    public void onClick(View v) {
        // Both the close button and the call button dismiss first.
        dismiss();
        if (v.getId() == R.id.call_phone_iv) {
            ActivityUtile.callPhone(mobile);
        }
    }
}
