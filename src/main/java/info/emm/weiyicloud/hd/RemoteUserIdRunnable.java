/*
 * A Runnable that closes the screen share of its held user through HdFileManager, keyed by that
 * user's id.
 */
package info.emm.weiyicloud.hd;

import info.emm.weiyicloud.user.RemoteUser;

class RemoteUserIdRunnable implements Runnable {
    RemoteUser user;
    final HdMeetingActivity owner;

    RemoteUserIdRunnable(HdMeetingActivity owner, RemoteUser user) {
        this.owner = owner;
        this.user = user;
    }

    @Override
    public void run() {
        HdFileManager.getInstance().closeScreenShare(this.user.getUserId());
    }
}
