/*
 * Shows a one-button alert with an optional title, content text and a submit label, inflated from
 * medical_pay_dialog with fields bound by ButterKnife. Calling code picks one of three setters to
 * fill the text before show(). show() sets the window to 70 percent of the display width and wraps
 * its height. Tapping submit dismisses the dialog, then calls OnSubmitListener.onSubmit if one is
 * set.
 */
package com.app.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.ui.manager.TextViewManager;
import com.gj.patient.R;

public class MedicalAlertDialog extends Dialog implements View.OnClickListener {
    @BindView(R.id.alert_title_tv)
    TextView alertTitleTv;
    @BindView(R.id.alert_content_tv)
    TextView alertContentTv;
    @BindView(R.id.submit_tv)
    TextView submitTv;

    private OnSubmitListener onSubmitListener;

    public MedicalAlertDialog(Context context) {
        super(context, R.style.CommonDialog);
        initDialog(context);
    }

    private void initDialog(Context context) {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // A window feature must be requested before any content is added, which is why this line
        // comes before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.binding_dialog_background));
        View view = View.inflate(context, R.layout.medical_pay_dialog, null);
        // Binding fills the @BindView fields and wires the submit click. The setters below
        // dereference those fields, so they rely on construction having finished.
        ButterKnife.bind(this, view);
        getWindow().setContentView(view);
    }

    public void setTitleAlertDialog(String title, String content, String submitText) {
        // The title is made visible again here because setNoTitleDialog may have hidden it on an
        // earlier use of the same dialog.
        alertTitleTv.setVisibility(View.VISIBLE);
        alertTitleTv.setText(title);
        alertContentTv.setText(content);
        submitTv.setText(submitText);
    }

    public void setTitleIconDialog(String title, String content, String submitText, int titleIcon) {
        alertTitleTv.setVisibility(View.VISIBLE);
        // TextViewManager.setText puts titleIcon together with the title text on alertTitleTv.
        TextViewManager.setText(alertTitleTv, titleIcon, title, 1);
        alertContentTv.setText(content);
        submitTv.setText(submitText);
    }

    public void setNoTitleDialog(String content, String submitText) {
        // GONE removes the title from layout entirely, so the content moves up instead of leaving
        // an empty gap.
        alertTitleTv.setVisibility(View.GONE);
        alertContentTv.setText(content);
        submitTv.setText(submitText);
    }

    @Override
    public void show() {
        super.show();
        Window window = this.getWindow();
        Display display = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is 70 percent of the display width, truncated to int; for example, a 1080 px
        // display gives 756 px.
        params.width = (int) (display.getWidth() * 0.7);

        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @OnClick(R.id.submit_tv)
    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the listener runs, so it is already closing when onSubmit
        // runs; without a listener, the tap only closes it.
        this.dismiss();
        if (onSubmitListener != null) {
            onSubmitListener.onSubmit();
        }
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
    }

    /**
     * 提交的回调事件
     */
    public interface OnSubmitListener {
        void onSubmit();
    }
}
