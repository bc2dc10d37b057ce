/*
 * Fixes the pager's height to the measured height of the page at the current item. Until pages
 * have positions, it uses the tallest non-decor page instead.
 */
package com.app.ui.view.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Not swipeable ViewPager as tall as its current page; callers requestLayout() on page change.
 */
public class ViewPagerNotSlideAutoHeight extends ViewPagerNotSlide {

    public ViewPagerNotSlideAutoHeight(Context context) {
        super(context);
    }

    public ViewPagerNotSlideAutoHeight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        int current = getCurrentItem();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // Decor children are not pages, so they are skipped.
            if (lp.isDecor) {
                continue;
            }
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // The page showing decides; before pages have positions the tallest one does.
            if (getAdapter() != null && child.getWidth() > 0 && child.getLeft() - getPaddingLeft() == current * (child.getWidth() + getPageMargin())) {
                height = child.getMeasuredHeight();
                break;
            }
            height = Math.max(height, child.getMeasuredHeight());
        }
        // When nothing was measured, the incoming height spec is kept.
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
