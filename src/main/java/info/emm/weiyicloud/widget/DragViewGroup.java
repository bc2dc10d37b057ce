/*
 * Lets the user drag this LinearLayout with a finger. On each move event it shifts the view with
 * layout() by the raw-screen delta and clamps it inside bounds. The bounds start as the display
 * size and are replaced by the parent's size on every layout pass. Dragging runs in
 * onInterceptTouchEvent, so it also sees events aimed at children, and it returns the superclass
 * result, so those children still receive them.
 */
package info.emm.weiyicloud.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class DragViewGroup extends LinearLayout {
    private int lastX, lastY;
    private int maxWidth, maxHeight;

    public DragViewGroup(Context context) {
        this(context, null);
    }

    public DragViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        maxWidth = dm.widthPixels;
        maxHeight = dm.heightPixels;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are screen-based, so deltas stay correct while the view itself
                // moves.
                lastX = (int)ev.getRawX();
                lastY = (int)ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaX = (int) ev.getRawX() - lastX;
                int deltaY = (int) ev.getRawY() - lastY;
                int left = getLeft() + deltaX;
                int top = getTop() + deltaY;
                int right = getRight() + deltaX;
                int bottom = getBottom() + deltaY;
                // Each clamp keeps the view's size. For example, left -15 on a 200-wide view
                // becomes 0, with right at 200.
                if (left < 0) {
                    left = 0;
                    right = left + getWidth();
                }
                if (right > maxWidth) {
                    right = maxWidth;
                    left = right - getWidth();
                }
                if (top < 0) {
                    top = 0;
                    bottom = top + getHeight();
                }
                if (bottom > maxHeight) {
                    bottom = maxHeight;
                    top = bottom - getHeight();
                }
                // Positions the view directly rather than through layout params, then records the
                // new touch point as the base for the next delta.
                layout(left, top, right, bottom);

                lastX = (int) ev.getRawX();
                lastY = (int) ev.getRawY();
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getParent() != null) {
            ViewGroup parent = (ViewGroup) getParent();
            // The parent's size replaces the display size as the clamping limit once a layout pass
            // has run.
            maxWidth = parent.getWidth();
            maxHeight = parent.getHeight();
        }
    }
}
