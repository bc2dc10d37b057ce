/*
 * Lays its children side by side from x = 0, with the first one stretched to the row's width, so
 * the menu children sit past the right edge and show only when the row is scrolled. Touch handling
 * turns horizontal finger movement into scrollX, clamped between 0 and the menu's total width. On
 * release it snaps to fully open or fully closed.
 */
package com.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A row whose first child is the content and whose other children form a menu on its right: a
 * left swipe reveals the menu, a right swipe or quickClose() hides it.
 */
public class SwipeMenuLayout extends LinearLayout {

    private final int touchSlop;
    private float downX;
    private int downScroll;
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The content takes the row's whole width; the menu lies beyond it.
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            // Remeasures the content at exactly the row's width and its own measured height; the
            // menu children keep the widths the first pass gave them.
            content.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(content.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children are placed at increasing x regardless of l and t, all aligned to the top.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            // The menu is every child after the first, so its width is the sum of their measured
            // widths.
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downScroll = getScrollX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Intercepts, taking the gesture from the child under the finger, only once the
                // horizontal travel from the down point exceeds the touch slop; shorter moves
                // still reach the child, so taps work.
                dragging = Math.abs(ev.getX() - downX) > touchSlop;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downScroll = getScrollX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Scroll follows the finger from where it started: with downScroll 0 and the
                // finger 50px left of downX, x is 50, then clamped to between 0 and the menu
                // width.
                int x = downScroll + (int) (downX - ev.getX());
                scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps by the halfway mark: with a 200px menu, scrollX 120 opens fully to 200,
                // and 80 closes to 0.
                scrollTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0, 0);
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Hides the menu at once.
     */
    public void quickClose() {
        scrollTo(0, 0);
    }
}
