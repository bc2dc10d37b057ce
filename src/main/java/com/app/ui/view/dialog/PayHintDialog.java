/*
 * Shows a pay hint dialog with two actions, built on BaseDialog with ButterKnife-bound text views.
 * show() sets the window to 85 percent of the display width with wrapped height. Either tap
 * dismisses first. The question view then maps to onPayClickListenr.onCancel, and the complete
 * view maps to onComplete.
 */
package com.app.ui.view.dialog;

import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.ui.dialog.base.BaseDialog;
import com.gj.patient.R;

public class PayHintDialog extends BaseDialog implements View.OnClickListener {
    private onPayClickListenr listenr;
    @BindView(R.id.pat_hint_question_tv)
    TextView patHintQuestionTv;
    @BindView(R.id.pat_hint_complete_tv)
    TextView patHintCompleteTv;

    public PayHintDialog(Context context) {
        super(context);
        initDialog(context);
    }

    public PayHintDialog(Context context, int themeResId) {
        super(context, themeResId);
        initDialog(context);
    }

    private void initDialog(Context context) {
        // With cancel and outside-touch off, the dialog closes only through one of its two taps or
        // a dismiss from calling code.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.binding_dialog_background));
        View view = View.inflate(context, R.layout.dialog_pay_hint, null);
        // Binding fills both TextView fields and wires both click views to onClick.
        ButterKnife.bind(this, view);
        getWindow().setContentView(view);
    }

    @Override
    public void show() {

        super.show();
        Window window = this.getWindow();
        Display display = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is 85 percent of the display width, truncated; for example, a 1080 px display
        // gives 918 px.
        params.width = (int) (display.getWidth() * 0.85);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @OnClick({R.id.pat_hint_question_tv, R.id.pat_hint_complete_tv})
    @Override
    public void onClick(View v) {
        // dismiss runs before the switch for both views, so the dialog is already closing when the
        // listener is told; with no listener set, a tap only closes it.
        this.dismiss();
        switch (v.getId()) {
            case R.id.pat_hint_question_tv:
                // The question view reports onCancel, not a separate question event.
                if (null != listenr)
                    listenr.onCancel();
                break;
            case R.id.pat_hint_complete_tv:
                if (null != listenr)
                    listenr.onComplete();
                break;
        }
    }

    public void setListenr(onPayClickListenr listenr) {
        this.listenr = listenr;
    }

    public interface onPayClickListenr {
        void onComplete();
        void onCancel();
    }
}
