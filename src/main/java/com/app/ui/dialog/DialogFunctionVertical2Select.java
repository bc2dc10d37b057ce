/*
 * A centered dialog with an optional title, a message and two text buttons, using the layout
 * dialog_function_vertical_select2. Callers store values in fields through the setData overloads
 * and the colour, gravity and size setters, then call show(). show() lets the Dialog run onCreate,
 * which inflates the layout and binds the views with ButterKnife, then sets the window width and
 * copies every field into the views. A setter called after show() changes nothing on screen until
 * show() runs again. Button taps go to the OnDialogClick listener if one is set; otherwise they
 * just dismiss the dialog.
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

public class DialogFunctionVertical2Select extends Dialog {
    @BindView(R.id.select_title_tv)
    TextView selectTitleTv;
    @BindView(R.id.select_count_tv)
    TextView selectCountTv;
    @BindView(R.id.select_right_tv)
    TextView selectRightTv;
    @BindView(R.id.select_left_tv)
    TextView selectLeftTv;

    /**
     * Title, message and button texts stay null unless a setData overload sets them, and a null or
     * empty title hides the title view.
     */
    private String titleTxt, counntTxt, leftTxt, rightTxt;
    /**
     * Button text colours are ARGB ints that start fully opaque; the two-argument setData replaces
     * the left one.
     */
    private int leftTxtColour = 0xffffffff, rightTxtColour = 0xffffffff;
    private int msgColour = 0xff000000;

    /**
     * The styled message is shown only when counntTxt is empty or null, as decided in setData().
     */
    private Spanned counntSpanned;

    private int location = Gravity.CENTER;//显示内容位置属性
    private int textSize = 15;//字体大小属性

    private OnDialogClick onDialogClick;
    /**
     * When true, setData() hides the right button so only the left one remains.
     */
    private boolean singleBtn = false;

    public DialogFunctionVertical2Select(Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_function_vertical_select2);
        ButterKnife.bind(this);
    }

    /**
     * Resolves four string resource ids through the dialog's Context; an id that does not exist
     * makes getString throw.
     */
    public void setData(int t, int c, int l, int r) {
        titleTxt = getContext().getString(t);
        counntTxt = getContext().getString(c);
        leftTxt = getContext().getString(l);
        rightTxt = getContext().getString(r);
    }

    public void setData(String t, String c, String l, String r) {
        titleTxt = t;
        counntTxt = c;
        leftTxt = l;
        rightTxt = r;
    }

    /***
     * 显示一个按钮的对话框
     * @param t  显示的内容文字
     * @param c  按钮的显示文字
     */
    public void setData(String t, String c) {
        // The title is left as it was, the content goes to the message view and the button text
        // goes to the left button, which is why the right button is hidden.
        counntTxt = t;
        leftTxt = c;
        leftTxtColour = 0xff1A96D5;
        singleBtn = true;
    }

    /**
     * Clearing counntTxt makes setData() fall back to this Spanned; a later setData overload with
     * a non-empty message wins over it.
     */
    public void setContextSpanned(Spanned sb) {
        counntSpanned = sb;
        counntTxt = "";
    }

    /***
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
     * Copies the stored fields into the bound views, so it must run after onCreate has bound them;
     * show() ensures this by calling it after super.show().
     */
    private void setData() {
        selectTitleTv.setText(titleTxt);
        selectTitleTv.setVisibility(TextUtils.isEmpty(titleTxt) ? View.GONE : View.VISIBLE);

        // Empty or null plain text selects the spanned message, so with neither set the message
        // view shows nothing.
        if (TextUtils.isEmpty(counntTxt)) {
            selectCountTv.setText(counntSpanned);
        } else {
            selectCountTv.setText(counntTxt);
        }
        selectCountTv.setTextColor(msgColour);
        // TextView.setTextSize(float) reads the value as sp, so the default 15 means 15sp.
        selectCountTv.setTextSize(textSize);
        selectCountTv.setGravity(location);

        selectLeftTv.setText(leftTxt);
        selectLeftTv.setTextColor(leftTxtColour);

        selectRightTv.setText(rightTxt);
        selectRightTv.setTextColor(rightTxtColour);

        // The right button is only hidden here; otherwise its visibility is whatever the layout
        // gives it.
        if (singleBtn) {
            selectRightTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        // super.show() creates the content on first use, so the views are bound before the sizing
        // and data steps below.
        super.show();
        Window window = getWindow();
        Display d = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Window width is 90% of the display width, truncated to int: a display 1080 px wide gives
        // 972 px.
        layoutParams.width = (int) (d.getWidth() * 0.9);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        setData();
    }

    @OnClick({R.id.select_right_tv, R.id.select_left_tv})
    public void onClick(View view) {
        // Without a listener, either button simply dismisses; with one, the dialog stays open and
        // dismissing is left to the listener.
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

    /**
     * Receives the button taps; the implementer decides whether to close the dialog.
     */
    public interface OnDialogClick {
        void onDialogLeftClick();

        void onDialogRightClick();
    }

}
