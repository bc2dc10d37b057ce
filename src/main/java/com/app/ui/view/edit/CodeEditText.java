/*
 * An EditText for code entry that pins the cursor to the end of the text after any selection
 * change, so typing and deleting happen only at the end.
 */
package com.app.ui.view.edit;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 验证码
 */
public class CodeEditText extends EditText {
    public CodeEditText(Context context) {
        super(context);
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 将光标固定在内容后面
     * @param selStart
     * @param selEnd
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        String data = getText().toString();
        // Empty text has nowhere to move the cursor, so it returns.
        if(TextUtils.isEmpty(data)){
            return;
        }
        int len = data.length();
        // This guard ends the recursion, because setSelection(len) fires this method again with
        // selEnd equal to len. For example, with "1234" and a tap after "12", selEnd is 2 and the
        // cursor moves to 4.
        if(selEnd == len){
            return;
        }
        setSelection(len);
    }
}
