package com.app.ui.wheelview;

/**
 * Wheel scrolled listener interface.
 * <p>
 * The onScrollingStarted() and onScrollingFinished() methods are called when wheel view is scrolling
 */
public interface OnWheelScrollListener {
    /**
     * Callback method to be invoked when scrolling started.
     * wheel view 开始滚动时被调用.
     */
    void onScrollingStarted(WheelView wheel);
    
    /**
     * Callback method to be invoked when scrolling ended.
     * wheel view 结束滚动时被调用.
     */
    void onScrollingFinished(WheelView wheel);
}
