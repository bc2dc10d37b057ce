/*
 * Base activity for the meeting screens. setFullScreen adds or clears the window's
 * FLAG_FULLSCREEN, and MeetingActivity calls it before it inflates its layout.
 */
package info.emm.weiyicloud;

import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 会议模块界面的基类
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * 切换全屏显示
     *
     * @param fullScreen 是否全屏
     */
    protected void setFullScreen(boolean fullScreen) {
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
