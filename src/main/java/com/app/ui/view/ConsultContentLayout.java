package com.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The patient's consult text in a chat row.
 */
public class ConsultContentLayout extends LinearLayout {

    private TextView contentTv;

    public ConsultContentLayout(Context context) {
        this(context, null);
    }

    public ConsultContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentTv = new TextView(context);
        contentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentTv.setTextColor(0xFF333333);
        addView(contentTv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTextContent(String content) {
        contentTv.setText(content);
    }
}
