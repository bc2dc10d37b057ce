package com.bm.library;

/**
 * Told by RotateGestureDetector how far two fingers turned.
 */
public interface OnRotateListener {
    /**
     * @param degrees turned since the last call
     * @param focusX  between the two fingers
     * @param focusY  between the two fingers
     */
    void onRotate(float degrees, float focusX, float focusY);
}
