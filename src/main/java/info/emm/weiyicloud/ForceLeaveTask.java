/*
 * Shows the force-leave string resource as a toast, then finishes the meeting activity.
 */
package info.emm.weiyicloud;

import app.util.ToastUtils;
import info.emm.weiyicloud.meeting.R;

class ForceLeaveTask implements Runnable {

    final MeetingActivity activity;

    ForceLeaveTask(MeetingActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        ToastUtils.showToast(activity.getString(R.string.force_leave));

        // The toast call comes first, before finish() closes the activity.
        activity.finish();

    }
}
