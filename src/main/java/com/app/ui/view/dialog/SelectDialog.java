/*
 * Shows a two-button choice dialog with a logo, a styled message, and submit and cancel labels
 * whose colors come from color resources. Calling code fills it with setData. show(int) then
 * stores a result code and sets the window to 90 percent of the display width. Submit reports the
 * stored code through onSubmit1, and cancel calls onCancel1. onClick does not dismiss the dialog,
 * so the listener or calling code must close it.
 */
package com.app.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.utiles.image.ImageLoadingUtile;
import com.gj.patient.R;

public class SelectDialog extends Dialog implements View.OnClickListener {
    private onSubmitClickListenr listenr;

    @BindView(R.id.logo_iv)
    ImageView logoIv;
    @BindView(R.id.sub_alert_text)
    TextView subAlertTextTv;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;

    /**
     * Holds 0 until show(int) sets it; the submit tap sends back whatever value was stored by the
     * latest show(int).
     */
    int resultCode;

    public SelectDialog(Context context) {
        super(context);
        initDialog(context);
    }

    public SelectDialog(Context context, int themeResId) {
        super(context, themeResId);
        initDialog(context);
    }

    private void initDialog(Context context) {
        // Back presses and outside taps are ignored, so the dialog stays up until code calls
        // dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.binding_dialog_background));
        View view = View.inflate(context, R.layout.select_dialog, null);
        ButterKnife.bind(this, view);
        getWindow().setContentView(view);
    }

    public void show(int resultCode) {
        super.show();
        this.resultCode = resultCode;
        Window window = this.getWindow();
        Display display = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is 90 percent of the display width, truncated; for example, a 1080 px display
        // gives 972 px.
        params.width = (int) (display.getWidth() * 0.9);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * color1 and color2 are color resource ids resolved through getResources().getColor. color1
     * colors the submit label and color2 colors the cancel label; an id that is not a color
     * resource fails the lookup.
     */
    public void setData(int logo, SpannableString subAlertText, String subText, String cancelText, int color1, int color2) {
        ImageLoadingUtile.loading(getContext(), "", logo, logoIv);
        // Taking a SpannableString lets calling code pass styled spans that a plain String would
        // lose.
        subAlertTextTv.setText(subAlertText);
        submitTv.setText(subText);
        cancelTv.setText(cancelText);
        submitTv.setTextColor(getContext().getResources().getColor(color1));
        cancelTv.setTextColor(getContext().getResources().getColor(color2));
    }

    @OnClick({R.id.submit_tv, R.id.cancel_tv})
    @Override
    public void onClick(View v) {
        // For example, show(3) followed by a tap on submit calls onSubmit1(3). A tap on cancel
        // calls onCancel1 with no code. With no listener set, either tap does nothing.
        switch (v.getId()) {
            case R.id.submit_tv:
                if (listenr != null) {
                    listenr.onSubmit1(resultCode);
                }
                break;
            case R.id.cancel_tv:
                if (listenr != null) {
                    listenr.onCancel1();
                }
                break;

        }
    }

    /**
     * 提交的回调事件
     */
    public interface onSubmitClickListenr {
        /**
         * 作     用:提交
         */
        void onSubmit1(int resultCode);

        /**
         * 作     用: 取消
         */
        void onCancel1();
    }

    public void setListenr(onSubmitClickListenr listenr) {
        this.listenr = listenr;
    }
}
