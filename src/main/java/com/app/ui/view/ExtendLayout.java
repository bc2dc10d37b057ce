/*
 * Shows text capped at three lines with a toggle below it. setTextContent first lets the new text
 * lay out in full, then, in a runnable posted to the TextView, reads the line count to decide
 * whether the toggle appears. show() applies the cap and the toggle label from extend, which each
 * click flips.
 */
package com.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Text shown in three lines with 展开 / 收起 below when it is longer.
 */
public class ExtendLayout extends LinearLayout implements View.OnClickListener {

    private static final int LINES = 3;
    private final TextView contentTv;
    private final TextView extendTv;
    private boolean extend;

    public ExtendLayout(Context context) {
        this(context, null);
    }

    public ExtendLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentTv = new TextView(context);
        contentTv.setTextColor(0xff666666);
        contentTv.setTextSize(14);
        addView(contentTv);
        extendTv = new TextView(context);
        extendTv.setTextColor(0xff2f83ff);
        extendTv.setTextSize(14);
        extendTv.setOnClickListener(this);
        addView(extendTv);
    }

    public void setTextContent(String text) {
        contentTv.setText(text);
        extend = false;
        // The cap is lifted so the posted check counts every line of the new text.
        contentTv.setMaxLines(Integer.MAX_VALUE);
        contentTv.post(new Runnable() {
            @Override
            public void run() {
                // Five lines, say, makes the toggle visible and shows three lines; a two-line text
                // hides the toggle, and show() sets a cap it never reaches.
                boolean longer = contentTv.getLineCount() > LINES;
                extendTv.setVisibility(longer ? VISIBLE : GONE);
                show();
            }
        });
    }

    private void show() {
        contentTv.setMaxLines(extend ? Integer.MAX_VALUE : LINES);
        extendTv.setText(extend ? "收起" : "展开");
    }

    @Override
    public void onClick(View v) {
        extend = !extend;
        show();
    }
}
