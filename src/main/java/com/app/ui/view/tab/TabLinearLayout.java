/*
 * Keeps one child of the row selected and links it to taps and to an optional ViewPager. A tap
 * selects the tapped child by its index, moves the pager to that page and reports the index. A
 * page change in the pager selects the matching child. Child index and page position are treated
 * as the same number. Only the two setters give children click listeners, so the children must
 * already be added when either setter runs.
 */
package com.app.ui.view.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Row of tabs (its children): a tap selects the tab and tells OnTabCutListener its position.
 */
public class TabLinearLayout extends LinearLayout implements View.OnClickListener {

    public interface OnTabCutListener {
        void OnTabCut(int position);
    }

    private OnTabCutListener onTabCutListener;
    private ViewPager viewPager;

    public TabLinearLayout(Context context) {
        super(context);
    }

    public TabLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTabCutListener(OnTabCutListener onTabCutListener) {
        this.onTabCutListener = onTabCutListener;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(this);
        }
    }

    /**
     * The pager the tabs switch: a tap shows its page, and the tab follows the page shown.
     */
    public void setViewPager(ViewPager viewPager) {
        // The page listener is added only when the pager changes, so calling again with the same
        // pager does not add a second one.
        if (this.viewPager != viewPager) {
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    setSelect(position);
                }
            });
        }
        this.viewPager = viewPager;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(this);
        }
        // Selects the tab of the page already shown.
        setSelect(viewPager.getCurrentItem());
    }

    public void setSelect(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // A position outside 0 to childCount - 1 leaves every tab unselected.
            getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    public void onClick(View v) {
        int position = indexOfChild(v);
        setSelect(position);
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
        if (onTabCutListener != null) {
            onTabCutListener.OnTabCut(position);
        }
    }
}
