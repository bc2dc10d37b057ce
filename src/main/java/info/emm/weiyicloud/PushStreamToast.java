/*
 * Shows a fixed long-duration toast through the meeting activity's application context each time
 * it runs.
 */
package info.emm.weiyicloud;

import android.widget.Toast;

class PushStreamToast implements Runnable {
    final MeetingActivity activity;

    PushStreamToast(MeetingActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        Toast.makeText(activity.getApplicationContext(), "收到推流通知", Toast.LENGTH_LONG).show();
    }
}
