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
 * Two-way choice for a row (有/无 or 是/否): the listener gets event 0 with the row's view and the
 * answer (true for 有/是).
 */
public class DialogAbleSelect extends BaseDialog {

    /**
     * 1: the choice reads 有/无, 2: 是/否.
     */
    public int type = 2;
    private View view;
    private TextView yesTv;
    private TextView noTv;

    public DialogAbleSelect(Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        yesTv = option();
        noTv = option();
        root.addView(yesTv, new LinearLayout.LayoutParams(600, 130));
        root.addView(noTv, new LinearLayout.LayoutParams(600, 130));
        setContentView(root);
        showText();
    }

    private TextView option() {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(16);
        tv.setTextColor(0xFF333333);
        tv.setOnClickListener(this);
        return tv;
    }

    /** The row whose answer is chosen. */
    public void setView(View view) {
        this.view = view;
    }

    public void setTextContentHave() {
        type = 1;
        showText();
    }

    public void setTextContentAble() {
        type = 2;
        showText();
    }

    private void showText() {
        if (yesTv == null) {
            return;
        }
        yesTv.setText(type == 1 ? "有" : "是");
        noTv.setText(type == 1 ? "无" : "否");
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (mBaseDialogListener != null) {
            mBaseDialogListener.onDialogEvent(0, view, v == yesTv);
        }
    }
}
