/*
 * Shows a picture under a square clip frame and moves it with a single matrix. onLayout sets the
 * start matrix once, pinch goes through onScale, drag through onTouch, and ScaleRunnable animates
 * a zoom to a set scale; every change runs checkBorder before setImageMatrix, so the picture keeps
 * covering the frame. clip then draws the view into a bitmap and cuts out the frame square, whose
 * side is the width minus twice horizontalPadding.
 */
package info.emm.commonlib.widget.clip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view for clipping: the picture fills the square clip frame at first, can be pinched and
 * dragged, and a double tap zooms between the start scale and midScale.
 */
public class ZoomImageView extends AppCompatImageView implements ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener {
    static final float midScale = 2.0f;
    private static final float MAX_SCALE = 4.0f;

    /**
     * The smallest allowed scale: the one onLayout found to make the picture just cover the frame.
     */
    float initScale = 1.0f;
    /**
     * ScaleRunnable clears this when it finishes.
     */
    boolean isAutoScale;
    /**
     * Keeps onLayout from resetting the matrix on later layouts; it is cleared only once a
     * drawable and a width were present.
     */
    private boolean once = true;
    /**
     * Space left and right of the frame; set it before the first layout, since onLayout and
     * checkBorder read it.
     */
    private int horizontalPadding;
    private final Matrix scaleMatrix = new Matrix();
    private final float[] matrixValues = new float[9];
    private final ScaleGestureDetector scaleGestureDetector;
    private final GestureDetector gestureDetector;
    private float lastX;
    private float lastY;
    /**
     * Pointer count at the last event, used to reset the drag origin when fingers are added or
     * lifted.
     */
    private int lastPointerCount;

    public ZoomImageView(Context context) {
        super(context);
        // MATRIX scale type is needed for setImageMatrix to decide where the picture draws.
        setScaleType(ScaleType.MATRIX);
        scaleGestureDetector = new ScaleGestureDetector(context, this);
        gestureDetector = new GestureDetector(context, new ZoomGestureListener(this));
        setOnTouchListener(this);
    }

    /**
     * Animates the scale step by step toward targetScale around (x, y).
     */
    class ScaleRunnable implements Runnable {
        private final float targetScale;
        private final float x;
        private final float y;
        private final float step;

        ScaleRunnable(float targetScale, float x, float y) {
            this.targetScale = targetScale;
            this.x = x;
            this.y = y;
            // About 7% per frame in the needed direction.
            this.step = getScale() < targetScale ? 1.07f : 0.93f;
        }

        @Override
        public void run() {
            scaleMatrix.postScale(step, step, x, y);
            checkBorder();
            setImageMatrix(scaleMatrix);
            float scale = getScale();
            // Keeps stepping every 16 ms until the target is passed: from 1.0 toward 2.0, ten
            // steps give about 1.97 so it goes on, and the eleventh lands near 2.10.
            if ((step > 1f && scale < targetScale) || (step < 1f && scale > targetScale)) {
                postDelayed(this, 16L);
            } else {
                // The overshoot is undone in one move: 2.0 / 2.10 is about 0.95, leaving the scale
                // at exactly 2.0.
                float rest = targetScale / scale;
                scaleMatrix.postScale(rest, rest, x, y);
                checkBorder();
                setImageMatrix(scaleMatrix);
                isAutoScale = false;
            }
        }
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    /**
     * Every scale here is uniform, so the x scale entry stands for the whole scale.
     */
    final float getScale() {
        scaleMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Drawable d = getDrawable();
        if (!once || d == null || getWidth() == 0) {
            return;
        }
        // For a 1080 px wide view with 40 px padding the frame is 1000; a 500 x 800 picture needs
        // 2.0 across and 1.25 down, and the larger, 2.0, makes both sides cover it.
        int frame = getWidth() - horizontalPadding * 2;
        float scale = Math.max(frame * 1.0f / d.getIntrinsicWidth(), frame * 1.0f / d.getIntrinsicHeight());
        initScale = scale;
        // The picture is first centred in the view, then scaled about the view centre, so it stays
        // centred.
        scaleMatrix.postTranslate((getWidth() - d.getIntrinsicWidth()) / 2f, (getHeight() - d.getIntrinsicHeight()) / 2f);
        scaleMatrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        setImageMatrix(scaleMatrix);
        once = false;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scale = getScale();
        float factor = detector.getScaleFactor();
        if (getDrawable() == null) {
            return true;
        }
        // Zoom in only below MAX_SCALE and out only above initScale.
        if ((scale < MAX_SCALE && factor > 1f) || (scale > initScale && factor < 1f)) {
            if (factor * scale < initScale) {
                factor = initScale / scale;
            }
            // The factor is clamped to end exactly at the limit: at 3.8 with factor 1.1 it becomes
            // 4 / 3.8, about 1.053.
            if (factor * scale > MAX_SCALE) {
                factor = MAX_SCALE / scale;
            }
            scaleMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
            checkBorder();
            setImageMatrix(scaleMatrix);
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // An event the gesture detector consumes gets no pinch or drag handling.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        scaleGestureDetector.onTouchEvent(event);
        float x = 0;
        float y = 0;
        int count = event.getPointerCount();
        // The drag point is the average of all pointers, so two fingers pan by their midpoint.
        for (int i = 0; i < count; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x /= count;
        y /= count;
        // A new pointer count means a finger came or went; resetting the origin keeps the picture
        // from jumping by the change in midpoint.
        if (count != lastPointerCount) {
            lastX = x;
            lastY = y;
        }
        lastPointerCount = count;
        if (event.getAction() == MotionEvent.ACTION_MOVE && getDrawable() != null) {
            scaleMatrix.postTranslate(x - lastX, y - lastY);
            checkBorder();
            setImageMatrix(scaleMatrix);
            lastX = x;
            lastY = y;
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Reset so the next touch starts a fresh drag origin.
            lastPointerCount = 0;
        }
        return true;
    }

    private RectF getMatrixRectF() {
        RectF rect = new RectF();
        Drawable d = getDrawable();
        if (d != null) {
            rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            // The drawable's bounds mapped through the matrix give where the picture sits on
            // screen.
            scaleMatrix.mapRect(rect);
        }
        return rect;
    }

    // Keeps the picture covering the clip frame.
    private void checkBorder() {
        RectF rect = getMatrixRectF();
        float dx = 0;
        float dy = 0;
        int width = getWidth();
        int height = getHeight();
        // The frame is centred vertically: a 1080 x 1920 view with 40 px padding has a 1000 px
        // frame with 460 px above and below.
        int verticalPadding = (height - (width - 2 * horizontalPadding)) / 2;
        // Each edge that has moved inside the frame is pushed back onto it.
        if (rect.left > horizontalPadding) dx = horizontalPadding - rect.left;
        if (rect.right < width - horizontalPadding) dx = width - horizontalPadding - rect.right;
        if (rect.top > verticalPadding) dy = verticalPadding - rect.top;
        if (rect.bottom < height - verticalPadding) dy = height - verticalPadding - rect.bottom;
        scaleMatrix.postTranslate(dx, dy);
    }

    /**
     * The square inside the clip frame, as a bitmap.
     */
    public Bitmap clip() {
        // The whole view, picture and all, is drawn into a bitmap of the view's size.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        int frame = getWidth() - 2 * horizontalPadding;
        // The frame square is cut from that bitmap: for the view above, 1000 x 1000 starting at
        // (40, 460).
        return Bitmap.createBitmap(bitmap, horizontalPadding, (getHeight() - frame) / 2, frame, frame);
    }
}
