/*
 * A WebView for the whiteboard that watches every touch for a double tap. It hands touches to the
 * page only while modifyEnable is set, and that flag starts false.
 */
package info.emm.weiyicloud.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * 白板使用的WebView：可编辑时触摸交给页面画线，双击通知监听者
 */
public class WyWebView extends WebView {

    public interface OnTapListener {
        void onTap();
    }

    private boolean modifyEnable = false;
    private OnTapListener tapListener;
    private final GestureDetector gestureDetector;

    public WyWebView(Context context) {
        // Chains to the two-argument constructor, so the gesture detector also exists for views
        // made in code.
        this(context, null);
    }

    public WyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only onDoubleTap is overridden. Single taps, flings and long presses keep the default
        // handling and report nothing.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (tapListener != null) {
                    tapListener.onTap();
                }
                return true;
            }
        });
    }

    public void setModifyEnable(boolean modifyEnable) {
        this.modifyEnable = modifyEnable;
    }

    public void setOnDoubleTouchListener(OnTapListener listener) {
        this.tapListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event before the edit check, so a double tap is reported whether
        // or not editing is allowed.
        gestureDetector.onTouchEvent(event);
        // 不可编辑时页面收不到触摸
        // With a double-tap listener the view then keeps the whole gesture, so the detector sees
        // the lift; without one the touch goes on to the parent view.
        return modifyEnable ? super.onTouchEvent(event) : tapListener != null;
    }
}
