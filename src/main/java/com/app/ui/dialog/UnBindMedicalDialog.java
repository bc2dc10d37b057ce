package com.app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.ui.dialog.base.BaseDialog;
import com.gj.patient.R;

/**
 * Choice for the patient's bound medical insurance: "修改医保" gives the listener event 1 (unbind,
 * then bind another), "解绑医保" event 2; "取消" only closes.
 */
public class UnBindMedicalDialog extends BaseDialog {

    private TextView modifyTv;
    private TextView deleteTv;

    public UnBindMedicalDialog(Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        modifyTv = option("修改医保");
        deleteTv = option("解绑医保");
        root.addView(modifyTv, new LinearLayout.LayoutParams(600, 130));
        root.addView(deleteTv, new LinearLayout.LayoutParams(600, 130));
        root.addView(option("取消"), new LinearLayout.LayoutParams(600, 130));
        setContentView(root);
    }

    private TextView option(String s) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(16);
        tv.setTextColor(0xFF333333);
        tv.setOnClickListener(this);
        return tv;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (mBaseDialogListener == null || (v != modifyTv && v != deleteTv)) {
            return;
        }
        mBaseDialogListener.onDialogEvent(v == modifyTv ? 1 : 2);
    }
}
