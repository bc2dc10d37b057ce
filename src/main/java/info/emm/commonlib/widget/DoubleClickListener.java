/*
 * Detects double taps from raw touch events: each ACTION_DOWN advances a counter, and a second
 * down within 300 ms of the first fires the double-click callback and consumes that event. A
 * second down that arrives later becomes the first click of a new pair instead. An ACTION_UP while
 * exactly one down is pending goes to the touch-up callback if one is set.
 */
package info.emm.commonlib.widget;

import android.view.MotionEvent;
import android.view.View;

public class DoubleClickListener implements View.OnTouchListener {
    private final String tag = DoubleClickListener.class.getSimpleName();

    private int clickCount = 0; // 连续点击的次数
    private long firstClickTime = 0; // 第一次点击的时间
    private long lastClickTime = 0; // 最后一次点击的时间
    private final int doubleClickInterval = 300; // 双击事件的间隔时间
    private OnDoubleClickListener doubleClickListener;
    private OnTouchUpListener touchUpListener;


    public DoubleClickListener(OnDoubleClickListener doubleClickListener) {
        this.doubleClickListener = doubleClickListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean handled = false;
        if (MotionEvent.ACTION_DOWN == event.getAction()) {
            // The counter only holds 1 or 2 after this line, because every second down resets it
            // to 0 or 1.
            clickCount++;
            if (1 == clickCount) {
                // 第一次点击
                firstClickTime = System.currentTimeMillis();
            } else if (2 == clickCount) {
                // 第二次点击
                lastClickTime = System.currentTimeMillis();
                // 判断两次点击的时间间隔
                if ((lastClickTime - firstClickTime) < doubleClickInterval) {
                    // Example: downs at 1000 ms and 1250 ms differ by 250, which is under 300, so
                    // this is a double click; downs at 1000 and 1400 differ by 400 and fall to the
                    // else branch.
                    if (doubleClickListener != null) {
                        doubleClickListener.onDoubleClick(v);
                        handled = true;
                    }
                    // 两次点击完成后需要将变量恢复到最初的状态
                    clickCount = 0;
                    firstClickTime = 0;
                } else {
                    // A slow second tap starts a new pair, so in three taps where only the last
                    // two are fast the double click still fires.
                    firstClickTime = lastClickTime;
                    clickCount = 1;
                }
                lastClickTime = 0;
            }
        } else {
            if (MotionEvent.ACTION_UP == event.getAction() && clickCount == 1) {
                if (touchUpListener != null) {
                    touchUpListener.onTouchUp(v, event);
                }
            }
        }

        // Only a fired double click returns true; every other event is left unconsumed.
        return handled;
    }

    public interface OnDoubleClickListener {
        void onDoubleClick(View v);
    }

    public interface OnTouchUpListener {
        void onTouchUp(View v, MotionEvent event);
    }
}
