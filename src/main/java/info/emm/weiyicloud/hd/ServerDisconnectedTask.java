/*
 * Reacts to a lost server connection with a short toast, an SDK clear and finishing the activity.
 * The order matches SameJoinTask, but this task shows a plain Toast.
 */
package info.emm.weiyicloud.hd;

import android.widget.Toast;

import info.emm.weiyicloud.WySdk;
import info.emm.weiyicloud.meeting.R;

class ServerDisconnectedTask implements Runnable {

    final HdMeetingActivity activity;

    ServerDisconnectedTask(HdMeetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Toast.makeText(activity, activity
                .getString(R.string.server_disconnected), Toast.LENGTH_SHORT).show();
        WySdk.getInstance().clear();
        activity.finish();
    }
}
