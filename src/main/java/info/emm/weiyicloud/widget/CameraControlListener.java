/*
 * Makes a view click when a finger lifts, or when the remote's centre or enter key is released. It
 * is meant to be set as both the touch and the key listener.
 */
package info.emm.weiyicloud.widget;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * 摄像头控制按钮：遥控器确认键或手指松开时点击当前按钮
 */
public class CameraControlListener implements View.OnKeyListener, View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            v.performClick();
        }
        // Consuming every touch event, down included, means the view's own touch handling never
        // runs. The only click is the one performed here.
        return true;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                v.performClick();
            }
            // Both the down and the up of these keys are consumed, so one press gives exactly one
            // click, on the up. Other keys return false and go on to normal handling.
            return true;
        }
        return false;
    }
}
