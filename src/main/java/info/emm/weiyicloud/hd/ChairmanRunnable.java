/*
 * A Runnable that adds its held remote user to the shared MeetingUserList singleton when it runs.
 */
package info.emm.weiyicloud.hd;

import info.emm.weiyicloud.user.RemoteUser;

class ChairmanRunnable implements Runnable {
    RemoteUser user;
    final HdMeetingActivity owner;

    ChairmanRunnable(HdMeetingActivity owner, RemoteUser user) {
        this.owner = owner;
        this.user = user;
    }

    @Override
    public void run() {
        MeetingUserList.getInstance().addUser(this.user);
    }
}
