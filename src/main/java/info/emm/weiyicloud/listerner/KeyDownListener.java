/*
 * Receives a view when the remote control's confirm key is pressed on it.
 */
package info.emm.weiyicloud.listerner;

import android.view.View;

/**
 * 遥控器确认键的监听
 */
public interface KeyDownListener {
    void onCenterKeyDown(View view);
}
