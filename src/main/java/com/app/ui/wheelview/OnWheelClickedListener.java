package com.app.ui.wheelview;

/**
 * Wheel clicked listener interface.
 * <p>
 * The onItemClicked() method is called whenever a wheel item is clicked
 */
public interface OnWheelClickedListener {
    /**
     * Callback method to be invoked when current item clicked
     * 当wheel被点击时被调用
     */
    void onItemClicked(WheelView wheel, int itemIndex);
}
