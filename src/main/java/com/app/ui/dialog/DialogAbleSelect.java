/*
 * Asks a two-way question for a given view. setView records which view asked, and one of the two
 * setTextContent methods picks the wording and type. A click on either option closes the dialog
 * and reports event 1 with that view and whether the first option was chosen.
 */
package com.app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.ui.dialog.base.BaseDialog;
import com.gj.patient.R;

/**
 * 有/无、是/否选择：回调事件1，带上发起的view和所选结果
 */
public class DialogAbleSelect extends BaseDialog {
    /**
     * 1：有/无，2：是/否
     */
    public int type;
    private View view;
    private TextView yesTv;
    private TextView noTv;

    public DialogAbleSelect(@NonNull Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_able_select);
        yesTv = findViewById(R.id.dialog_yes_tv);
        noTv = findViewById(R.id.dialog_no_tv);
        yesTv.setOnClickListener(this);
        noTv.setOnClickListener(this);
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * yesTv and noTv are assigned in onCreate, so both setTextContent methods must be called after
     * the dialog has been created, normally after show.
     */
    public void setTextContentHave() {
        type = 1;
        yesTv.setText("有");
        noTv.setText("无");
    }

    public void setTextContentAble() {
        type = 2;
        yesTv.setText("是");
        noTv.setText("否");
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (mBaseDialogListener != null) {
            mBaseDialogListener.onDialogEvent(1, view, v.getId() == R.id.dialog_yes_tv);
        }
    }
}
