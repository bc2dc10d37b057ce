/*
 * Shows a full-screen dialog that cannot be cancelled and holds two radio buttons standing for
 * result codes 1 and 2. show(int) pre-checks the button for the given code and installs one click
 * handler on both buttons. A tap reports that button's fixed code through
 * onSubmitClickListenr.onSubmit1 and then dismisses. Window size and dim are written after
 * super.show() so they apply to the visible window.
 */
package com.app.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.app.net.res.endoscopecenter.BookDept;
import com.gj.patient.R;

import java.util.List;

public class InspectionReportDialog extends Dialog {
    private onSubmitClickListenr listenr;

    int resultCode;

    private RadioGroup rg;
    private RadioButton rb1;
    private RadioButton rb2;

    public InspectionReportDialog(Context context) {
        super(context);
        initDialog(context);
    }

    public InspectionReportDialog(Context context, int themeResId) {
        super(context, themeResId);
        initDialog(context);
    }

    private void initDialog(Context context) {
        // With cancel and outside-touch both off, the only way out is a tap on a button or a
        // dismiss from calling code.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // The layout is inflated with no parent, and rg, rb1 and rb2 are looked up before the tree
        // is attached to the window.
        View view = View.inflate(context, R.layout.inspection_report_dialog, null);
        // 初始化一些view
        rg = view.findViewById(R.id.rg);
        rb1 = view.findViewById(R.id.rb1);
        rb2 = view.findViewById(R.id.rb2);

        getWindow().setContentView(view);
    }

    public void setData(List<BookDept> list) {

    }

    /**
     * The button matching resultCode is checked on each show; a tap on either button, the checked
     * one too, reports it. Codes other than 1 or 2 leave both buttons as they were.
     */
    public void show(int resultCode) {
        super.show();
        this.resultCode = resultCode;

        if (1 == resultCode) {
            rb1.setChecked(true);
            rb2.setChecked(false);
        } else if (2 == resultCode) {
            rb1.setChecked(false);
            rb2.setChecked(true);
        }

        // A single handler serves both buttons by switching on the view id. The reported code
        // comes from the tapped button, not from the code passed to show. For example, show(1)
        // followed by a tap on rb2 calls onSubmit1(2). With no listener set, the tap only
        // dismisses.
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.rb1:
                        if (null != listenr) {
                            listenr.onSubmit1(1);
                        }
                        dismiss();
                        break;
                    case R.id.rb2:
                        if (null != listenr) {
                            listenr.onSubmit1(2);
                        }
                        dismiss();
                        break;
                }
            }
        };
        // A view holds one click listener, so setting it on every show replaces the previous
        // handler instead of adding another.
        rb1.setOnClickListener(onClick);
        rb2.setOnClickListener(onClick);

        Window window = this.getWindow();
        window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Both dimensions are MATCH_PARENT so the dialog covers the screen, with 0.5 dim behind
        // it.
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置透明度为0.5
        params.dimAmount = 0.5f;
        window.setAttributes(params);
    }


    public void setListenr(onSubmitClickListenr listenr) {
        this.listenr = listenr;
    }

    /**
     * This class only ever calls onSubmit1, with 1 or 2; onCancel1 is part of the contract but is
     * not invoked here.
     */
    public interface onSubmitClickListenr {

        void onSubmit1(int resultCode);

        void onCancel1();
    }
}
