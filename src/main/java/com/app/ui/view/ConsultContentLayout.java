/*
 * Vertical layout that builds its single full-width, wrap-height TextView in code, so it needs no
 * child layout file, and setTextContent is the only way to change what it shows.
 */
package com.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The consultation card's body in the chat: the text the patient wrote when asking.
 */
public class ConsultContentLayout extends LinearLayout {

    private final TextView contentTv;

    public ConsultContentLayout(Context context) {
        this(context, null);
    }

    public ConsultContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentTv = new TextView(context);
        contentTv.setTextColor(0xff333333);
        addView(contentTv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * A null content leaves the TextView empty.
     */
    public void setTextContent(String content) {
        contentTv.setText(content);
    }
}
