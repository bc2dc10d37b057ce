package info.emm.weiyicloud.widget;

import android.view.KeyEvent;
import android.view.View;

/**
 * 遥控器操作摄像头按钮：确认键松开时点击当前按钮
 */
public class CameraControlListener implements View.OnKeyListener {

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                v.performClick();
            }
            return true;
        }
        return false;
    }
}
