/*
 * Shows the same-join message, clears the SDK state and closes the activity. Clear runs before
 * finish, so the screen closes with the SDK state already reset.
 */
package info.emm.weiyicloud.hd;

import app.util.ToastUtils;
import info.emm.weiyicloud.WySdk;
import info.emm.weiyicloud.meeting.R;

class SameJoinTask implements Runnable {

    final HdMeetingActivity activity;

    SameJoinTask(HdMeetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ToastUtils.showToast(activity.getString(R.string.same_join));
        WySdk.getInstance().clear();
        activity.finish();
    }
}
