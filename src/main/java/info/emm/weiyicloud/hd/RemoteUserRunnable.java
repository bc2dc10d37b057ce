/*
 * When run, removes the given remote user from the shared meeting user list; the activity
 * reference is not used.
 */
package info.emm.weiyicloud.hd;

import info.emm.weiyicloud.user.RemoteUser;

class RemoteUserRunnable implements Runnable {

    final HdMeetingActivity activity;
    final RemoteUser user;

    RemoteUserRunnable(HdMeetingActivity activity, RemoteUser user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void run() {
        MeetingUserList.getInstance().removeUser(
                user);
    }
}
