/*
 * Two-button confirmation dialog that asks whether the name found in the in-hospital record should
 * be used as the patient's name. Building it binds the views, and show(resultCode) records the
 * code and widens the window to 90 percent of the display. Clicks on submit or cancel send that
 * code to onSubmit or onCancel of the listener. The message comes either from setData as a
 * SpannableString or from setName as coloured HTML around the name. Both write the same TextView,
 * so the later call wins.
 */
package com.app.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.StringUtile;
import com.gj.patient.R;

public class CoverNameDialog extends Dialog implements View.OnClickListener {
    @BindView(R.id.logo_iv)
    ImageView logoIv;
    @BindView(R.id.sub_alert_text)
    TextView subAlertTextTv;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;


    int resultCode;
    private onSubmitClickListenr listenr;

    public CoverNameDialog(Context context) {
        super(context);
        initDialog(context);
    }

    public CoverNameDialog(Context context, int themeResId) {
        super(context, themeResId);
        initDialog(context);
    }


    private void initDialog(Context context) {
        // Back and outside touches are ignored, and neither button dismisses the dialog, so
        // closing it is up to the listener.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.binding_dialog_background));
        View contentView = View.inflate(context, R.layout.cover_name_dialog, null);
        ButterKnife.bind(this, contentView);
        getWindow().setContentView(contentView);
    }

    public void show(int resultCode) {
        super.show();
        this.resultCode = resultCode;
        Window window = this.getWindow();
        Display d = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams param = window.getAttributes();
        // The height wraps the content and the width is scaled, so a 1080 px wide display gives
        // 972 px.
        param.width = (int) (d.getWidth() * 0.9);
        param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(param);

    }

    /**
     * subcolor and cancelcolor are colour resource ids that go through Resources.getColor, not raw
     * ARGB values; a value that is not a resource id throws Resources.NotFoundException.
     */
    public void setData(int logoRes, SpannableString subAlert, String Submit, String cancel, int subcolor, int cancelcolor) {
        ImageLoadingUtile.loading(getContext(), "", logoRes, logoIv);
        subAlertTextTv.setText(subAlert);
        submitTv.setText(Submit);
        cancelTv.setText(cancel);
        submitTv.setTextColor(getContext().getResources().getColor(subcolor));
        cancelTv.setTextColor(getContext().getResources().getColor(cancelcolor));
    }

    /**
     * The colour and text arrays pair up by index, so the name takes the red colour between two
     * dark-grey pieces of the prompt.
     */
    public void setName(String nameStr){
        Spanned colorHtml = StringUtile.getColorHtml(new String[]{"#333333", "#E94746", "#333333"},
                new String[]{"检测到院内建档姓名为“", nameStr, "”，是否使用此姓名为就诊人姓名"});
        subAlertTextTv.setText(colorHtml);
    }

    @OnClick({R.id.submit_tv, R.id.cancel_tv})
    @Override
    public void onClick(View v) {
        // Each branch passes the stored resultCode, so one listener can handle several uses of
        // this dialog.
        switch (v.getId()) {
            case R.id.cancel_tv:
                if (listenr != null) {
                    listenr.onCancel(resultCode);
                }
                break;
            case R.id.submit_tv:
                if (listenr != null) {
                    listenr.onSubmit(resultCode);
                }
                break;
        }
    }

    public void setListenr(onSubmitClickListenr listenr) {
        this.listenr = listenr;
    }

    public interface onSubmitClickListenr {
        void onSubmit(int resultCode);

        void onCancel(int resultCode);
    }
}
