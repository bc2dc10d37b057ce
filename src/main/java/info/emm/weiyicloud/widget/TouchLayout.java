/*
 * Notifies one registered listener whenever a key press or touch begins anywhere in this layout,
 * before the event is passed on to the children as usual. The listener gets no event details, and
 * the listener call does not change what dispatch returns.
 */
package info.emm.weiyicloud.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class TouchLayout extends LinearLayout {
    private TouchListener touchListener;

    public interface TouchListener{
        void onTouch();
    }

    private String tag = TouchLayout.class.getSimpleName();

    public TouchLayout(Context context) {
        super(context);
    }

    public TouchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public TouchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TouchLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the down action fires, so one press or tap calls onTouch once and not again for its
        // move or up events.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (touchListener != null) {
                touchListener.onTouch();
            }
        }
        return super.dispatchKeyEvent(event);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Called before super, so the listener runs even when a child later consumes the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (touchListener != null) {
                touchListener.onTouch();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Replaces any earlier listener; passing null stops the notifications.
     */
    public void setTouchEvent(TouchListener touchListener){
        this.touchListener = touchListener;
    }

}
