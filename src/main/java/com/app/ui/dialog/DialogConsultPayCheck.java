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
 * Asks to confirm the consult before it goes on: "确认" gives the listener event 1, "取消" event 0.
 */
public class DialogConsultPayCheck extends BaseDialog {

    private TextView okTv;

    public DialogConsultPayCheck(Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        TextView msg = text("请确认咨询信息无误，确认后将进入咨询");
        msg.setPadding(40, 50, 40, 50);
        root.addView(msg, new LinearLayout.LayoutParams(640, LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout btns = new LinearLayout(context);
        TextView cancelTv = text("取消");
        okTv = text("确认");
        okTv.setTextColor(0xFF2F83FF);
        btns.addView(cancelTv, new LinearLayout.LayoutParams(0, 120, 1));
        btns.addView(okTv, new LinearLayout.LayoutParams(0, 120, 1));
        root.addView(btns);
        cancelTv.setOnClickListener(this);
        okTv.setOnClickListener(this);
        setContentView(root);
    }

    private TextView text(String s) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextSize(15);
        tv.setTextColor(0xFF333333);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (mBaseDialogListener != null) {
            mBaseDialogListener.onDialogEvent(v == okTv ? 1 : 0);
        }
    }
}
