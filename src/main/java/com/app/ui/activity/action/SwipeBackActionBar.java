/*
 * Adds swipe-right-to-close to activities. Before the normal onCreate, initSwipeBackFinish moves
 * the window's existing decor child into a SlidingPaneLayout over an empty transparent left view.
 * When the user slides the pane fully open, onPanelOpened finishes the activity with a slide-out
 * animation. Subclasses turn this off by returning false from isSupportSwipeBack.
 */
package com.app.ui.activity.action;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.app.ui.activity.R;

import java.lang.reflect.Field;

public class SwipeBackActionBar extends NormalActionBar implements SlidingPaneLayout.PanelSlideListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the decor is rewrapped before any content is set.
        initSwipeBackFinish();
        super.onCreate(savedInstanceState);


    }

    /**
     * 滑动退出
     */
    private void initSwipeBackFinish() {
        if (!isSupportSwipeBack())
            return;
        SlidingPaneLayout slidingPaneLayout = new SlidingPaneLayout(this);
        try {
            // Reflection sets the pane's overhang to 0 so the content can slide fully off screen.
            // If the field cannot be set, the stack trace is printed and the default overhang
            // stays.
            Field overHang = SlidingPaneLayout.class.getDeclaredField("mOverhangSize");
            overHang.setAccessible(true);
            overHang.set(slidingPaneLayout, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        slidingPaneLayout.setPanelSlideListener(this);
        slidingPaneLayout.setSliderFadeColor(getResources().getColor(android.R.color.transparent));
        // left view
        View leftView = new View(this);
        leftView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        slidingPaneLayout.addView(leftView, 0);

        // right view
        ViewGroup decor = (ViewGroup) getWindow().getDecorView();
        ViewGroup decorChild = (ViewGroup) decor.getChildAt(0);
        decorChild.setBackgroundColor(getResources().getColor(android.R.color.white));
        // The child must leave decor before it can be added to the sliding layout, because a view
        // can have only one parent.
        decor.removeView(decorChild);
        decor.addView(slidingPaneLayout);
        slidingPaneLayout.addView(decorChild, 1);
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {

    }

    @Override
    public void onPanelOpened(View panel) {
        finish();
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    @Override
    public void onPanelClosed(View panel) {

    }

    /**
     * 是否启动滑动退出
     *
     * @return
     */
    protected boolean isSupportSwipeBack() {
        return true;
    }

}
