/*
 * Feeds every touch to a ScaleGestureDetector and a GestureDetector, which share the scale field
 * and the image matrix. Pinching switches the image to MATRIX scaling and post-scales about the
 * fingers' focus point. Scrolling translates the same matrix while scale is above 1. A double tap
 * resets scale and returns to FIT_CENTER, and the next pinch starts again from that fitted image.
 */
package com.app.ui.view;

import android.content.Context;
import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image that zooms with two fingers (1x to 4x), pans while zoomed, goes back to 1x on a double tap
 * and reports a long press to its ZoomBitmapViewLongClickListener.
 */
public class ZoomBitmapView extends AppCompatImageView {

    public interface ZoomBitmapViewLongClickListener {
        void LongClick(View view);
    }

    private static final float MAX_SCALE = 4f;
    private final Matrix matrix = new Matrix();
    private float scale = 1f;
    private ZoomBitmapViewLongClickListener longClickListener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public ZoomBitmapView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the step so scale stays within 1 to 4: at scale 3.5 a detector factor of
                // 1.5 becomes 4 / 3.5 ≈ 1.14, reaching 4; at scale 1.2 a factor of 0.5 becomes 1 /
                // 1.2 ≈ 0.83, reaching 1.
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                scale *= factor;
                zoom().postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale > 1f) {
                    // dx and dy are the distance moved since the last scroll event, measured as
                    // old minus new position, hence the negation.
                    matrix.postTranslate(-dx, -dy);
                    setImageMatrix(matrix);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                scale = 1f;
                // Leaving MATRIX here makes the next zoom() call copy the fitted matrix again
                // instead of reusing the zoomed one.
                setScaleType(ScaleType.FIT_CENTER);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (longClickListener != null) {
                    longClickListener.LongClick(ZoomBitmapView.this);
                }
            }
        });
    }

    /**
     * The matrix to zoom: on the first zoom it starts from the fitted image.
     */
    private Matrix zoom() {
        if (getScaleType() != ScaleType.MATRIX) {
            // Copying the fitted matrix before switching keeps the image where FIT_CENTER drew it,
            // so the first pinch starts from what is on screen.
            matrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        return matrix;
    }

    public void setZoomBitmapViewLongClickListener(ZoomBitmapViewLongClickListener listener) {
        this.longClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Returning true keeps the whole gesture coming to this view, which both detectors need to
        // see moves, double taps and long presses.
        return true;
    }
}
