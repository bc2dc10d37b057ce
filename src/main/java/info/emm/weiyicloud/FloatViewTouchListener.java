/*
 * Touch handler for the floating window. A down records the time and the raw position on the
 * activity, each move shifts the window layout by the finger's delta, and a quick up closes the
 * floating view, stops screen sharing and returns to the meeting.
 */
package info.emm.weiyicloud;

import android.view.MotionEvent;
import android.view.View;

/**
 * 悬浮窗触摸监听器
 * 处理悬浮窗的拖动操作，实现悬浮窗在屏幕上的移动
 */
class FloatViewTouchListener implements View.OnTouchListener {

    // 上次按下时间
    private long lastDownTime = 0;
    // 上次抬起时间
    private long lastUpTime = 0;
    // Activity引用
    private final MeetingActivity activity;

    /**
     * 构造函数
     * @param activity Activity引用
     */
    FloatViewTouchListener(MeetingActivity activity) {
        this.activity = activity;
    }

    /**
     * 触摸事件处理
     * @param v 触摸的视图
     * @param event 触摸事件
     * @return 是否处理了事件
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录按下时间和位置
                lastDownTime = System.currentTimeMillis();
                // lastTouchY holds raw X and lastTouchX holds raw Y; the move branch reads them
                // the same way, so the deltas stay consistent.
                activity.lastTouchY = event.getRawX();
                activity.lastTouchX = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 计算移动距离
                float rawX = event.getRawX();
                float rawY = event.getRawY();
                float tX = rawX - activity.lastTouchY;
                float tY = rawY - activity.lastTouchX;
                activity.lastTouchY = rawX;
                activity.lastTouchX = rawY;
                // 更新悬浮窗位置
                activity.floatLayoutParams.x += tX;
                activity.floatLayoutParams.y += tY;
                activity.windowManager.updateViewLayout(v, activity.floatLayoutParams);
                break;
            case MotionEvent.ACTION_UP:
                // 计算点击时间
                lastUpTime = System.currentTimeMillis();
                long cTime = lastUpTime - lastDownTime;
                // Only a press shorter than 100 ms counts as a tap; a slower release does nothing
                // here.
                if (cTime > 0 && cTime < 100) {
                    // 处理快速点击事件
                    if (activity.windowManager != null) {
                        activity.windowManager.removeView(activity.floatView);
                    }
                    // 停止屏幕共享
                    WySdk.getInstance().stopScreen();
                    // 返回会议界面
                    activity.returnToMeeting();
                }
                break;
        }
        // Returning false leaves the event unconsumed.
        return false;
    }
}
