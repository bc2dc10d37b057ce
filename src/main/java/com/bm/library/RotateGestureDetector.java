/*
 * Turns two-finger touch movement into rotation steps. Each pointer down or up that leaves the
 * pointer count at 2 records the slope between the first two pointers. Each later move with more
 * than one pointer compares the new slope with the last one and reports the change in angle and
 * the midpoint to the listener.
 */
package com.bm.library;

import android.view.MotionEvent;

public class RotateGestureDetector {
    private OnRotateListener listener;

    /**
     * Rotation steps larger than this many degrees are ignored
     */
    private static final int MAX_ANGLE_DEGREES = 120;
    private float firstX;
    private float firstY;
    private float secondX;
    private float secondY;
    private float lastSlope;
    private float currentSlope;

    public RotateGestureDetector(OnRotateListener l) {
        listener = l;
    }

    public void onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                if (event.getPointerCount() == 2) {
                    lastSlope = computeSlope(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    currentSlope = computeSlope(event);
                    // atan maps each slope to an angle between -90 and 90 degrees. For example,
                    // slopes 0 and 1 give 0 and 45 degrees, so the step is 45.
                    double angle = Math.toDegrees(Math.atan(currentSlope)) - Math.toDegrees(Math.atan(lastSlope));

                    // The midpoint comes from the coordinates stored by the computeSlope call
                    // above. A step over the limit is not reported, but the slope is still updated
                    // below.
                    if (Math.abs(angle) <= MAX_ANGLE_DEGREES) {
                        listener.onRotate((float) angle, (secondX + firstX) / 2, (secondY + firstY) / 2);
                    }
                    lastSlope = currentSlope;
                }
                break;
        }
    }

    private float computeSlope(MotionEvent event) {
        firstX = event.getX(0);
        firstY = event.getY(0);
        secondX = event.getX(1);
        secondY = event.getY(1);
        return (secondY - firstY) / (secondX - firstX);
    }
}
