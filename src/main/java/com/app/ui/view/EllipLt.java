/*
 * Measures its children as a LinearLayout first. When horizontal with a bounded width, it then
 * sets to GONE every child from the first one that would run past the available width and measures
 * again without them. Children it hid are kept in mHidden and made visible at the start of the
 * next measure, so a wider layout shows them again.
 */
package com.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向容器：放不下的子view不显示
 */
public class EllipLt extends LinearLayout {

    private final List<View> mHidden = new ArrayList<>();

    public EllipLt(Context context) {
        super(context);
    }

    public EllipLt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only children this view hid are restored, and only while still attached here and still
        // GONE; children the caller set GONE stay hidden.
        for (View v : mHidden) {
            if (v.getParent() == this && v.getVisibility() == GONE) v.setVisibility(VISIBLE);
        }
        mHidden.clear();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int max = MeasureSpec.getSize(widthMeasureSpec);
        // A vertical layout or an unspecified width puts no limit on the row, so nothing is
        // hidden.
        if (getOrientation() != HORIZONTAL || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            return;
        }
        int used = getPaddingLeft() + getPaddingRight();
        boolean changed = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            used += child.getMeasuredWidth();
            // The running total keeps growing past hidden children, so once one overflows every
            // later one is hidden too: with 300px and widths 120, 120, 100, 40, the last two go.
            if (used > max) {
                child.setVisibility(GONE);
                mHidden.add(child);
                changed = true;
            }
        }
        // A second measure is needed so the row's size no longer counts the children just hidden.
        if (changed) super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
