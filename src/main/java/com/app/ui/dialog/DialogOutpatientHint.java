/*
 * Shows a notice that online payment covers self-paid charges only and not insurance settlement,
 * with a close icon and a confirm button. Either button dismisses the dialog. The confirm button
 * also reports event 1 with no data to the inherited mBaseDialogListener. The colored hint text is
 * rebuilt every time the dialog is shown.
 */
package com.app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.ui.dialog.base.BaseDialog;
import com.app.utiles.other.StringUtile;
import com.gj.patient.R;

/**
 * 在线缴费仅支持自费的提示
 */
public class DialogOutpatientHint extends BaseDialog implements View.OnClickListener {
    private ImageView dialogCloseIv;
    private TextView dialogHintTv;
    private TextView dialogCheckTv;

    public DialogOutpatientHint(@NonNull Context context) {
        super(context, R.style.WaitingDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_outpatient_hint);
        initView();
    }

    private void initView() {
        dialogCloseIv = (ImageView) findViewById(R.id.dialog_close_iv);
        dialogHintTv = (TextView) findViewById(R.id.dialog_hint_tv);
        dialogCheckTv = (TextView) findViewById(R.id.dialog_check_tv);

        dialogCheckTv.setOnClickListener(this);
        dialogCloseIv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes first, so the listener runs while the dialog is already closing; the
        // close icon does nothing beyond this.
        dismiss();
        switch (v.getId()) {
            case R.id.dialog_check_tv:
                mBaseDialogListener.onDialogEvent(1, null);
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // Each color applies to the text at the same index, so the middle phrase gets the second
        // color. This runs after super.show, so onCreate has already looked up dialogHintTv.
        Spanned colorStr = StringUtile.getColorHtml(new String[]{"#333333","#ff9239","#333333"},
                new String[]{"在线缴费目前","仅支持自费支付","，不支持医保结算，请您知晓，感谢理解"});
        dialogHintTv.setText(colorStr);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Restores cancelability after every dismissal, whatever a caller set before showing.
        setCancelable(true);
    }
}
