/*
 * Scroller that ignores the requested duration and uses scrollDuration for every scroll.
 * initViewPagerScroll swaps it into a ViewPager's private field by reflection, so that pager's
 * page changes animate at that speed. setScrollDuration may be called before or after the swap,
 * because the value is read at each startScroll.
 */
package com.app.ui.view.pager;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * Scroller that makes a ViewPager page with a set duration.
 */
public class ViewPagerScroller extends Scroller {

    /**
     * Duration in milliseconds for every scroll this scroller starts.
     */
    private int scrollDuration = 1000;

    public ViewPagerScroller(Context context) {
        super(context);
    }

    public ViewPagerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setScrollDuration(int duration) {
        this.scrollDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration passed in is dropped in favour of scrollDuration.
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    /**
     * Puts this scroller into the pager (its private mScroller).
     */
    public void initViewPagerScroll(ViewPager viewPager) {
        try {
            // If the field cannot be found or set, the exception is printed and the pager keeps
            // its own scroller.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
