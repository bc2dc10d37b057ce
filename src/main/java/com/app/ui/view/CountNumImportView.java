/*
 * Builds an EditText and a counter TextView in code and keeps the counter in step with the text:
 * the view registers itself as the EditText's TextWatcher, and every change calls showCount.
 * setNumLimit sets both the length filter and the number the counter uses, so the two always
 * agree. setNumMax only changes how the counter is written, and nothing switches it back.
 */
package com.app.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Multi-line input with a character count below it. The count shows the characters left, or
 * "used/max" after setNumMax().
 */
public class CountNumImportView extends LinearLayout implements TextWatcher {

    private final EditText editText;
    private final TextView countTv;
    /**
     * Starts at 500; the constructor applies it through setNumLimit, so a fresh view already cuts
     * input past 500 characters.
     */
    private int maxNum = 500;
    private boolean showMax;

    public CountNumImportView(Context context) {
        this(context, null);
    }

    public CountNumImportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        editText = new EditText(context);
        editText.setGravity(Gravity.TOP | Gravity.LEFT);
        editText.setMinLines(4);
        editText.setBackground(null);
        editText.addTextChangedListener(this);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        countTv = new TextView(context);
        countTv.setGravity(Gravity.RIGHT);
        countTv.setTextColor(0xff999999);
        addView(countTv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Must come after countTv is created, because showCount writes to it.
        setNumLimit(maxNum);
    }

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setHintText(String hint) {
        editText.setHint(hint);
    }

    public void setInputTxt(float size, int color) {
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        editText.setTextColor(color);
    }

    public void setCountTxt(float size) {
        countTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setEditTextPadding(int dp) {
        // Converts dp to pixels for the screen density: 10dp on a density of 2.0 gives 20px, used
        // on all four sides.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        editText.setPadding(px, px, px, px);
    }

    /**
     * At most max characters.
     */
    public void setNumLimit(int max) {
        this.maxNum = max;
        // Replaces every filter set on the EditText before, including ones added through
        // getEditText.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        showCount();
    }

    /**
     * @param max at most so many characters
     * @param min the hint names the least the text should have
     */
    public void setNumLimit(int max, int min) {
        setNumLimit(max);
        // Overwrites any hint from setHintText, so a later setHintText call is needed to replace
        // it.
        editText.setHint("至少" + min + "字");
    }

    public void setNumMax() {
        showMax = true;
        showCount();
    }

    private void showCount() {
        int len = editText.getText().length();
        // With maxNum 500 and 120 characters this shows 380, or 120/500 once setNumMax has been
        // called.
        countTv.setText(showMax ? len + "/" + maxNum : String.valueOf(maxNum - len));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, including setText, so the counter never lags the text.
        showCount();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
