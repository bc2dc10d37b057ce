/*
 * Drags the floating screen-share view and treats a short tap as a stop request. Down records the
 * time and the touch point in the activity. Each move shifts the window layout by the distance
 * since the last point. Up checks how long the press lasted.
 */
package info.emm.weiyicloud.hd;

import android.view.MotionEvent;
import android.view.View;

import info.emm.weiyicloud.WySdk;

class FloatingViewTouchListener implements View.OnTouchListener {

    final HdMeetingActivity activity;

    private long downTime;
    private long upTime;

    FloatingViewTouchListener(HdMeetingActivity activity) {
        this.activity = activity;
        downTime = 0L;
        upTime = 0L;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                float rawX = event.getRawX();
                float rawY = event.getRawY();
                // Deltas are measured from the previous event, not from the down point: a raw x of
                // 300 after 280 moves the view 20 pixels right.
                float dx = rawX - activity.touchX;
                float dy = rawY - activity.touchY;
                activity.touchX = rawX;
                activity.touchY = rawY;
                activity.layoutParams.x += dx;
                activity.layoutParams.y += dy;
                activity.windowManager.updateViewLayout(v, activity.layoutParams);
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                downTime = System.currentTimeMillis();
                activity.touchX = event.getRawX();
                activity.touchY = event.getRawY();
                break;
            }
            case MotionEvent.ACTION_UP: {
                upTime = System.currentTimeMillis();
                // A press lasting 1 to 159 ms counts as a tap; 0 ms, or 160 ms and longer, does
                // nothing.
                long diffTime = upTime - downTime;
                // a short tap on the floating view stops screen sharing
                if (diffTime > 0 && diffTime < 160) {
                    if (activity.windowManager != null) {
                        activity.windowManager.removeView(activity.screenFloatView);
                    }
                    WySdk.getInstance().stopScreen();
                    activity.shareTv.setSelected(false);
                    activity.bringToFront();
                }
                break;
            }
        }
        // Returning false leaves the event to the view's own handling.
        return false;
    }
}
