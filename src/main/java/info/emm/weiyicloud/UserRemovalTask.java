/*
 * Runnable that hands the user it was built with to the meeting fragment's onUserLeave.
 */
package info.emm.weiyicloud;

import info.emm.weiyicloud.user.RemoteUser;

class UserRemovalTask implements Runnable {
    final MeetingActivity host;
    final RemoteUser user;

    UserRemovalTask(MeetingActivity host, RemoteUser user) {
        this.host = host;
        this.user = user;
    }

    @Override
    public void run() {
        host.meetingFragment.onUserLeave(user);
    }
}
