/*
 * Non-cancelable alert dialog with a logo, main and secondary texts, an optional number line and
 * one submit button. Building it inflates the layout and binds its views through ButterKnife, and
 * setData fills them. show(resultCode) displays the dialog and stores the code, and a submit click
 * hands that stored code to the registered listener. One listener can therefore tell apart several
 * prompts shown through the same dialog.
 */
package com.app.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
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
import com.gj.patient.R;

public class BindingDialog extends Dialog implements View.OnClickListener {
    @BindView(R.id.logo_iv)
    ImageView logoIv;
    @BindView(R.id.main_alert_text)
    TextView mainAlertTextTv;
    @BindView(R.id.sub_alert_text)
    TextView subAlertTextTv;
    @BindView(R.id.binging_num_tv)
    TextView bingingNumTv;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.sub_alert_text1)
    TextView subAlertText1;

    /**
     * Set only by show(int) and returned on submit; it stays 0 if the plain show() was used.
     */
    int resultCode;
    private onSubmitClickListenr listenr;

    public BindingDialog(Context context) {
        super(context);
        initDialog(context);
    }

    public BindingDialog(Context context, int themeResId) {
        super(context, themeResId);
        initDialog(context);
    }


    /**
     * Neither back nor an outside touch closes the dialog, and a submit click does not dismiss it,
     * so the listener or caller must close it.
     */
    private void initDialog(Context context) {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.binding_dialog_background));
        View contentView = View.inflate(context, R.layout.binding_dialog, null);
        // Binding happens here at construction, so setData and setsubText1 can be called before
        // show without the view fields being null.
        ButterKnife.bind(this, contentView);
        getWindow().setContentView(contentView);
    }

    /**
     * Sizes the window after super.show(): its width is 70 percent of the display width, so 1080
     * px gives 756 px, and the height wraps the content.
     */
    public void show(int resultCode) {
        super.show();
        this.resultCode = resultCode;
        Window window = this.getWindow();
        Display d = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams param = window.getAttributes();
        param.width = (int) (d.getWidth() * 0.70);
        param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(param);

    }

    /**
     * An empty mainAlert or bindingNum hides that line while its text is still set. subAlert and
     * the submit label are always written as given.
     */
    public void setData(int logoRes, String mainAlert, String subAlert, String bindingNum, String Submit) {
        ImageLoadingUtile.loading(getContext(), "", logoRes, logoIv);
        if (TextUtils.isEmpty(mainAlert)) {
            mainAlertTextTv.setVisibility(View.GONE);
        } else {
            mainAlertTextTv.setVisibility(View.VISIBLE);
        }
        mainAlertTextTv.setText(mainAlert);
        subAlertTextTv.setText(subAlert);
        if (TextUtils.isEmpty(bindingNum)) {
            bingingNumTv.setVisibility(View.GONE);
        } else {
            bingingNumTv.setVisibility(View.VISIBLE);
        }
        bingingNumTv.setText(bindingNum);
        submitTv.setText(Submit);
    }

    /**
     * This is kept apart from setData, so setData never hides this line again once it is shown.
     */
    public void setsubText1(String text) {
        subAlertText1.setVisibility(View.VISIBLE);
        subAlertText1.setText(text);
    }


    /**
     * ButterKnife's generated binder routes submit clicks here; with no listener set, a click does
     * nothing.
     */
    @OnClick(R.id.submit_tv)
    @Override
    public void onClick(View v) {
        if (listenr != null) {
            listenr.onSubmit(resultCode);
        }
    }

    public void setListenr(onSubmitClickListenr listenr) {
        this.listenr = listenr;
    }

    /**
     * The single callback receives the resultCode that was stored by the last show(int).
     */
    public interface onSubmitClickListenr {
        void onSubmit(int resultCode);
    }

}
