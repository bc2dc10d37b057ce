/*
 * Runnable that asks the host's meeting fragment to toggle a remote user's video, and does nothing
 * while that fragment is null.
 */
package info.emm.weiyicloud;

import info.emm.weiyicloud.user.RemoteUser;

class NotifyPubStreamTask implements Runnable {
    final MeetingActivity host;
    final RemoteUser user;

    NotifyPubStreamTask(MeetingActivity activity, RemoteUser user) {
        this.host = activity;
        this.user = user;
    }

    @Override
    public void run() {
        if (this.host.meetingFragment != null) {
            this.host.meetingFragment.toggleUserVideo(this.user);
        }
    }
}
