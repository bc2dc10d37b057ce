/*
 * Reuses one dialog for the three stages of an ID check. Each public show method calls the private
 * show with a checking flag, a message and a success flag. That call switches between spinner and
 * button and decides whether the dialog can be cancelled. Only a click after showSucc reports
 * event 0; the other states just close.
 */
package com.app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.ui.dialog.base.BaseDialog;
import com.gj.patient.R;

/**
 * 身份证核验框：核验中（showSimple）、失败原因（showInfo）、成功（showSucc，确定后发出事件 0）
 */
public class DialogCheckIdcard extends BaseDialog {

    private View progressPb;
    private TextView msgTv;
    private TextView okTv;
    private boolean succeed;

    public DialogCheckIdcard(Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_check_idcard);
        progressPb = findViewById(R.id.check_pb);
        msgTv = findViewById(R.id.check_msg_tv);
        okTv = findViewById(R.id.check_ok_tv);
        okTv.setOnClickListener(this);
        setCanceledOnTouchOutside(false);
    }

    private void show(boolean checking, String msg, boolean succeed) {
        // show runs first because the views are assigned in onCreate, which the first show
        // triggers; setting them before that would hit null fields.
        show();
        this.succeed = succeed;
        progressPb.setVisibility(checking ? View.VISIBLE : View.GONE);
        okTv.setVisibility(checking ? View.GONE : View.VISIBLE);
        msgTv.setText(msg);
        // While checking, back cannot close the dialog; outside touches never can, as set in
        // onCreate.
        setCancelable(!checking);
    }

    /**
     * Checking, no button.
     */
    public void showSimple() {
        show(true, context.getString(R.string.check_idcard_ing), false);
    }

    public void showInfo(String msg) {
        show(false, msg, false);
    }

    public void showSucc() {
        show(false, context.getString(R.string.check_idcard_succeed), true);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (succeed && mBaseDialogListener != null) {
            mBaseDialogListener.onDialogEvent(0);
        }
    }
}
