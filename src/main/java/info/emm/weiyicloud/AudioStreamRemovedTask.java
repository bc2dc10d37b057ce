/*
 * Runnable for a removed remote audio stream: it rebinds the user list so each audio icon is read
 * again from the streams, then logs the user id.
 */
package info.emm.weiyicloud;

import info.emm.weiyicloud.control.LogHelper;
import info.emm.weiyicloud.user.RemoteUser;

class AudioStreamRemovedTask implements Runnable {
    final MeetingActivity host;
    final RemoteUser user;

    AudioStreamRemovedTask(MeetingActivity host, RemoteUser user) {
        this.host = host;
        this.user = user;
    }

    @Override
    public void run() {
        host.meetingFragment.userAdapter.notifyDataSetChanged();
        LogHelper.logDebug(host.TAG, "onStreamRemoved: 取消音频推流" + user.getUserId());
    }
}
