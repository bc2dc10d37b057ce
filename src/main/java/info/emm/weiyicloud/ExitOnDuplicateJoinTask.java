/*
 * Runnable that shows the same_join string as a toast, clears the SDK singleton's state and
 * finishes the meeting activity.
 */
package info.emm.weiyicloud;

import app.util.ToastUtils;
import info.emm.weiyicloud.meeting.R;

class ExitOnDuplicateJoinTask implements Runnable {

    private final MeetingActivity activity;

    ExitOnDuplicateJoinTask(MeetingActivity parent) {
        activity = parent;
    }

    @Override
    public void run() {
        ToastUtils.showToast(activity.getString(R.string.same_join));
        WySdk.getInstance().clear();
        activity.finish();
    }
}
