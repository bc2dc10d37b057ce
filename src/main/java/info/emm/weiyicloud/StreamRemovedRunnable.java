/*
 * Handles a removed video stream. It drops the meeting fragment's surface keyed by the stream's
 * device id, marks the stream as having no surface, refreshes the user list and logs the user id.
 */
package info.emm.weiyicloud;

import info.emm.weiyicloud.control.LogHelper;
import info.emm.weiyicloud.user.WyStreamBean;

class StreamRemovedRunnable implements Runnable {

    final MeetingActivity activity;
    final WyStreamBean stream;

    StreamRemovedRunnable(MeetingActivity activity, WyStreamBean stream) {
        this.activity = activity;
        this.stream = stream;
    }

    @Override
    public void run() {
        stream.getUserId();
        activity.meetingFragment.removeSurface(stream.getDeviceId());
        stream.setHasSurface(false);
        activity.meetingFragment.userAdapter.notifyDataSetChanged();
        LogHelper.logDebug(activity.TAG, "onStreamRemoved: 取消视频推流" + stream.getUserId());
    }

}
