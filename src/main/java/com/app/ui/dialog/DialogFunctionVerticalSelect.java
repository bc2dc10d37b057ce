/*
 * A centered dialog with an optional title, a message and two text buttons separated by a spacer
 * view, using the layout dialog_function_vertical_select. The setters only store values in fields.
 * show() lets the Dialog create and bind the views on first use and then copies the fields into
 * them, so values must be set before show(). Window size is left to the CommonDialog style. Taps
 * on either button arrive in onClick through the generated binder and go to OnDialogClick if it is
 * set; otherwise they close the dialog.
 */
package com.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gj.patient.R;

public class DialogFunctionVerticalSelect extends Dialog {

    @BindView(R.id.select_title_tv)
    TextView selectTitleTv;
    @BindView(R.id.select_count_tv)
    TextView selectCountTv;
    @BindView(R.id.select_right_tv)
    TextView selectRightTv;
    @BindView(R.id.temp)//只显示一个按钮时隐藏
            View vTemp;
    @BindView(R.id.select_left_tv)
    TextView selectLeftTv;
    /**
     * All four are null until a setData overload runs; a null or empty title hides the title view.
     */
    private String titleTxt, counntTxt, leftTxt, rightTxt;
    /**
     * Shown only when counntTxt is empty or null, as decided in setData().
     */
    private Spanned counntSpanned;
    private int leftTxtColour = 0xff666666, rightTxtColour = 0xff666666;
    private int msgColour = 0xff000000;

    private OnDialogClick onDialogClick;

    private int location = Gravity.CENTER;//显示内容位置属性
    private int textSize = 15;//字体大小属性

    /**
     * When true, setData() hides both the right button and the spacer, so the left button stands
     * alone.
     */
    private boolean singleBtn = false;

    /**
     * The layout and bindings are created later, in onCreate, which the Dialog runs on the first
     * show().
     */
    public DialogFunctionVerticalSelect(Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_function_vertical_select);
        ButterKnife.bind(this);
    }

    /**
     * Each argument is a string resource id resolved through the Context; an unknown id makes
     * getString throw.
     */
    public void setData(int t, int c, int l, int r) {
        titleTxt = getContext().getString(t);
        counntTxt = getContext().getString(c);
        leftTxt = getContext().getString(l);
        rightTxt = getContext().getString(r);
    }

    /**
     * 可以一次设置标题、内容，左右两个按钮的名称
     */
    public void setData(String t, String c, String l, String r) {
        titleTxt = t;
        counntTxt = c;
        leftTxt = l;
        rightTxt = r;
    }

    /***
     * 显示一个按钮的对话框
     *
     * @param t 内容文字
     * @param c 按钮文字
     */
    public void setData(String t, String c) {
        // The title is not touched, so it stays hidden unless it was set earlier; the left button
        // gets the button text and a fixed ARGB colour.
        counntTxt = t;
        leftTxt = c;
        leftTxtColour = 0xff1A96D5;
        singleBtn = true;
    }

    /**
     * Emptying the plain text makes setData() show this Spanned instead; a later setData call with
     * non-empty content overrides it.
     */
    public void setContextSpanned(Spanned sb) {
        counntSpanned = sb;
        counntTxt = "";
    }

    /**
     * 设置显示内容的位置属性
     *
     * @param location 显示内容位置属性
     */
    public void setMsgGravity(int location) {
        this.location = location;
    }

    /**
     * 设置文本显示颜色及显示内容的具体属性
     *
     * @param colour   文本显示颜色
     * @param location 显示内容的位置属性
     * @param size     字体大小属性
     */
    public void setMsgColour(int colour, int location, int size) {
        msgColour = colour;
        this.location = location;
        textSize = size;
    }

    public void setBtnColour(int l, int r) {
        leftTxtColour = l;
        rightTxtColour = r;
    }

    public void setSingleBtn(boolean singleBtn) {
        this.singleBtn = singleBtn;
    }

    /**
     * Must run after ButterKnife.bind, or the view fields below are null; show() guarantees this
     * order.
     */
    private void setData() {
        selectTitleTv.setText(titleTxt);
        selectTitleTv.setVisibility(TextUtils.isEmpty(titleTxt) ? View.GONE : View.VISIBLE);

        // With counntTxt "" and a Spanned set, the Spanned is shown; with counntTxt "OK", the
        // Spanned is ignored.
        if (TextUtils.isEmpty(counntTxt)) {
            selectCountTv.setText(counntSpanned);
        } else {
            selectCountTv.setText(counntTxt);
        }
        selectCountTv.setTextColor(msgColour);
        // TextView.setTextSize(float) reads the int as sp.
        selectCountTv.setTextSize(textSize);
        selectCountTv.setGravity(location);

        selectLeftTv.setText(leftTxt);
        selectLeftTv.setTextColor(leftTxtColour);

        selectRightTv.setText(rightTxt);
        selectRightTv.setTextColor(rightTxtColour);

        // The spacer is removed along with the right button, so the lone left button leaves no gap
        // beside it.
        if (singleBtn) {
            selectRightTv.setVisibility(View.GONE);
            vTemp.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        // super.show() triggers onCreate the first time, so the bound views exist before setData()
        // fills them; each show() applies the current field values again.
        super.show();
        setData();
    }

    @OnClick({R.id.select_right_tv, R.id.select_left_tv})
    public void onClick(View view) {
        // With a listener set, the dialog stays open and the listener must dismiss it itself;
        // without one, either button just closes it.
        switch (view.getId()) {
            case R.id.select_right_tv:
                if (onDialogClick != null) {
                    onDialogClick.onDialogRightClick();
                } else {
                    dismiss();
                }
                break;
            case R.id.select_left_tv:
                if (onDialogClick != null) {
                    onDialogClick.onDialogLeftClick();
                } else {
                    dismiss();
                }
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
