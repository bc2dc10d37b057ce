/*
 * A Runnable that opens the screen share view for its held user through HdFileManager, passing the
 * whole user object.
 */
package info.emm.weiyicloud.hd;

import info.emm.weiyicloud.user.RemoteUser;

class RemoteUserRunnable2 implements Runnable {
    RemoteUser user;
    final HdMeetingActivity owner;

    RemoteUserRunnable2(HdMeetingActivity owner, RemoteUser user) {
        this.owner = owner;
        this.user = user;
    }

    @Override
    public void run() {
        HdFileManager.getInstance().showScreenShare(this.user);
    }
}
