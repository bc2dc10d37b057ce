/*
 * A Runnable for the activity that shows the force-leave toast and then finishes the activity.
 */
package info.emm.weiyicloud.hd;

import info.emm.weiyicloud.meeting.R;

import app.util.ToastUtils;

class ForceLeaveRunnable implements Runnable {
    final HdMeetingActivity owner;

    ForceLeaveRunnable(HdMeetingActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The string is resolved before finish so the activity is still a valid context.
        ToastUtils.showToast(this.owner.getString(R.string.force_leave));
        this.owner.finish();
    }
}
