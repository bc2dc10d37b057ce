package com.app.ui.wheelview;

/**
 * Wheel changed listener interface.
 * <p>
 * The onChanged() method is called whenever current wheel positions is changed:
 * <ul>
 * <li> New Wheel position is set
 * <li> Wheel view is scrolled
 * </ul>
 */
public interface OnWheelChangedListener {
    /**
     * Callback method to be invoked when current item changed
     * 在当前wheel positions改变时被调用
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
