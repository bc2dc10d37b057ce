/*
 * Single-button notice dialog built on BaseDialog with the WaitingDialog style. onCreate sets the
 * layout and wires the submit view, and a click runs BaseDialog's own click handling and then
 * dismisses the dialog.
 */
package com.app.ui.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.ui.dialog.base.BaseDialog;
import com.gj.patient.R;

public class ImagelAlertDialog extends BaseDialog implements View.OnClickListener {
    private TextView submitTv;

    public ImagelAlertDialog(@NonNull Context context) {
        super(context, R.style.WaitingDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_datawarn_dialog);
        initView();
    }

    /**
     * findViewById can only find the button after setContentView, so onCreate calls this after
     * setting the layout.
     */
    private void initView() {
        submitTv = findViewById(R.id.submit_tv);
        submitTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first, so its behaviour happens before the dialog closes.
        super.onClick(v);
        dismiss();
    }

}
