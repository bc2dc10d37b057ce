/*
 * Shows a fixed long-duration toast through the meeting activity's application context each time
 * it runs.
 */
package info.emm.weiyicloud;

import android.widget.Toast;

class CameraCloseToast implements Runnable {
    /**
     * Kept only to reach its application context.
     */
    final MeetingActivity activity;

    CameraCloseToast(MeetingActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        Toast.makeText(activity.getApplicationContext(), "关闭远程强制打开摄像头", Toast.LENGTH_LONG).show();
    }
}
