package com.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Horizontal row that shows only the children that fit its width whole; the rest are hidden.
 */
public class EllipLt extends LinearLayout {

    public EllipLt(Context context) {
        super(context);
    }

    public EllipLt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int right = r - l - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getRight() > right) {
                child.layout(0, 0, 0, 0);
            }
        }
    }
}
