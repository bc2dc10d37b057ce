/*
 * Keeps title, message, button texts, colours and gravity in fields that the setters may change at
 * any time. show copies them into the ButterKnife-bound views after the base show has created the
 * layout, and sizes the window to 80% of the display width. Button clicks go to OnDialogClick when
 * one is set.
 */
package com.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gj.patient.R;

/**
 * Two-button (or one-button) confirm dialog; values set before show() reach the views in show().
 */
public class DialogFunctionSelect extends Dialog {
    @BindView(R.id.select_title_tv)
    TextView selectTitleTv;
    @BindView(R.id.select_count_tv)
    TextView selectCountTv;
    @BindView(R.id.select_right_tv)
    TextView selectRightTv;
    @BindView(R.id.select_left_tv)
    TextView selectLeftTv;
    @BindView(R.id.temp)
    View vTemp;

    private String titleTxt, counntTxt, leftTxt, rightTxt;
    private Spanned counntSpanned;
    /**
     * Opaque ARGB defaults: grey for the left button and the accent colour for the right.
     */
    private int leftTxtColour = 0xff666666, rightTxtColour = 0xff1a96d5;
    /**
     * Applied as the gravity of the message text only.
     */
    private int location = Gravity.CENTER;
    private boolean singleBtn;

    private OnDialogClick onDialogClick;

    public DialogFunctionSelect(Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_function_select);
        ButterKnife.bind(this);
    }

    public void setData(String t, String c, String l, String r) {
        titleTxt = t;
        counntTxt = c;
        leftTxt = l;
        rightTxt = r;
        singleBtn = false;
    }

    /**
     * One button only: btn is its text.
     */
    public void setData(String t, String c, String btn) {
        titleTxt = t;
        counntTxt = c;
        leftTxt = btn;
        // The single button is the left one, so it takes the accent colour; that colour stays
        // until setBtnColour or another colour setter changes it.
        leftTxtColour = 0xff1a96d5;
        singleBtn = true;
    }

    public void setContextSpanned(Spanned sb) {
        counntSpanned = sb;
        // Clearing the plain text makes setData() fall back to the spanned message; a later
        // setData with non-empty text takes precedence again.
        counntTxt = "";
    }

    public void setMsgGravity(int location) {
        this.location = location;
    }

    public void setBtnColour(int l, int r) {
        leftTxtColour = l;
        rightTxtColour = r;
    }

    /**
     * Left button in the accent colour, right one grey.
     */
    public void setLeftColor() {
        setBtnColour(0xff1a96d5, 0xff666666);
    }

    /**
     * Right button in the accent colour, left one grey.
     */
    public void setRightColor() {
        setBtnColour(0xff666666, 0xff1a96d5);
    }

    public void setSingleBtn(boolean singleBtn) {
        this.singleBtn = singleBtn;
    }

    /**
     * Runs on every show, so changes made between shows appear the next time the dialog opens.
     */
    private void setData() {
        selectTitleTv.setText(titleTxt);
        selectTitleTv.setVisibility(TextUtils.isEmpty(titleTxt) ? View.GONE : View.VISIBLE);
        // An empty or null counntTxt uses counntSpanned; if that is also null, the message is
        // blank.
        if (TextUtils.isEmpty(counntTxt)) {
            selectCountTv.setText(counntSpanned);
        } else {
            selectCountTv.setText(counntTxt);
        }
        selectCountTv.setGravity(location);
        selectLeftTv.setText(leftTxt);
        selectLeftTv.setTextColor(leftTxtColour);
        selectRightTv.setText(rightTxt);
        selectRightTv.setTextColor(rightTxtColour);
        // vTemp is shown or hidden together with the right button.
        selectRightTv.setVisibility(singleBtn ? View.GONE : View.VISIBLE);
        vTemp.setVisibility(singleBtn ? View.GONE : View.VISIBLE);
    }

    @Override
    public void show() {
        // super.show() comes first because it creates the dialog and runs onCreate, where
        // ButterKnife binds the views that setData() writes to.
        super.show();
        Window window = getWindow();
        Display d = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // For example, a 1080-pixel-wide display gives an 864-pixel dialog; the cast drops any
        // fraction.
        layoutParams.width = (int) (d.getWidth() * 0.8);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        setData();
    }

    @OnClick({R.id.select_right_tv, R.id.select_left_tv})
    public void onClick(View view) {
        // With a listener the dialog stays open and the listener dismisses it; without one either
        // button closes it.
        if (onDialogClick == null) {
            dismiss();
            return;
        }
        // Only these two ids are bound to onClick, so no default branch is needed.
        switch (view.getId()) {
            case R.id.select_right_tv:
                onDialogClick.onDialogRightClick();
                break;
            case R.id.select_left_tv:
                onDialogClick.onDialogLeftClick();
                break;
        }
    }

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    public interface OnDialogClick {
        void onDialogLeftClick();

        void onDialogRightClick();
    }
}
