/*
 * Shows a notice in a dialog. setContent stores the text, onCreate inflates the layout, binds the
 * views and copies the text in, and a click on the close icon or on the text closes the dialog.
 */
package com.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gj.patient.R;

/**
 * 展示通知
 */
public class DialogShowNotice extends Dialog {
    @BindView(R.id.dialog_close_iv)
    ImageView dialogCloseIv;
    @BindView(R.id.dialog_content_tv)
    TextView dialogContentTv;
    private String noticeContent;

    public DialogShowNotice(Context context) {
        super(context, R.style.CommonDialog);
    }

    /**
     * Call this before the dialog is first shown, because the text is copied into the view only in
     * onCreate. Later calls do not change a dialog that has already been created.
     */
    public void setContent(String content) {
        noticeContent = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_show_notice);
        ButterKnife.bind(this);
        dialogContentTv.setText(noticeContent);
    }

    @OnClick({R.id.dialog_close_iv, R.id.dialog_content_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_close_iv:
            case R.id.dialog_content_tv:
                dismiss();
                break;
        }
    }
}
