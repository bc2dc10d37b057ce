/*
 * RecyclerView that never intercepts or consumes touches, so they fall through to its parent and
 * the list cannot be scrolled by hand, while its children can still receive them.
 */
package com.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView inside a list row that leaves touches to the row.
 */
public class UntouchRecycleView extends RecyclerView {

    public UntouchRecycleView(Context context) {
        super(context);
    }

    public UntouchRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }
}
