/*
 * Code entry in which a transparent number EditText without a cursor lies over a row of boxes. The
 * EditText takes the key presses, and onTextChanged copies each character into its box and reports
 * the whole string to the listener. setConfiguration rebuilds the boxes and the length filter
 * together, so the box count and the maximum length always match.
 */
package com.app.ui.view.edit;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 验证码输入：一排格子显示输入的数字。setConfiguration(1) 为 4 位，setConfiguration(2) 为 6 位。
 */
public class CodeEditLayout extends FrameLayout implements TextWatcher {

    public interface OnCodeChangListener {
        void onCodeChang(String code);
    }

    private final CodeEditText editText;
    private final LinearLayout boxLl;
    private final List<TextView> boxes = new ArrayList<>();
    private OnCodeChangListener listener;

    public CodeEditLayout(Context context) {
        this(context, null);
    }

    public CodeEditLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        boxLl = new LinearLayout(context);
        boxLl.setOrientation(LinearLayout.HORIZONTAL);
        // The box row is added first, so the EditText added later lies on top and receives the
        // touches.
        addView(boxLl, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText = new CodeEditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Transparent text and a hidden cursor leave the boxes as the only visible digits.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setBackground(null);
        editText.setCursorVisible(false);
        editText.addTextChangedListener(this);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setConfiguration(1);
    }

    /**
     * @param configuration 1: four digits, 2: six digits
     */
    public void setConfiguration(int configuration) {
        // Any value other than 2 gives four boxes, for example 0 or 3.
        int count = configuration == 2 ? 6 : 4;
        // The length filter caps typing at the box count, so there is never a character without a
        // box.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
        boxLl.removeAllViews();
        boxes.clear();
        // 44 dp in pixels: at density 2 this is 88 px, and the gap between boxes is 88 / 5 = 17
        // px.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        for (int i = 0; i < count; i++) {
            TextView box = new TextView(getContext());
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(0xff333333);
            box.setBackgroundColor(0xfff2f2f2);
            // Width 0 with weight 1 splits the row evenly among the boxes.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, size, 1);
            lp.leftMargin = i == 0 ? 0 : size / 5;
            boxLl.addView(box, lp);
            boxes.add(box);
        }
        String code = getCode();
        // Setting the text again cuts a longer code to the new length, for example "123456"
        // becomes "1234" when going from six boxes to four. It also refills the new boxes through
        // onTextChanged.
        editText.setText(code.length() > count ? code.substring(0, count) : code);
    }

    public void setOnCodeChangListener(OnCodeChangListener listener) {
        this.listener = listener;
    }

    public String getCode() {
        return editText.getText().toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Boxes past the end of the text are cleared, so a deletion empties the last filled box.
        for (int i = 0; i < boxes.size(); i++) {
            boxes.get(i).setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
        }
        if (listener != null) {
            // Called on every change, including partial codes and the text set by
            // setConfiguration, so the listener must check the length itself.
            listener.onCodeChang(s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
