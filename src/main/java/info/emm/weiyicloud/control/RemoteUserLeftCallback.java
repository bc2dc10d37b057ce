/*
 * Reacts to a remote subscription closing. It tells the message observer that the user's video is
 * off and drops the user from the room's remote list. For visible users, it also announces the
 * departure to both observers.
 */
package info.emm.weiyicloud.control;

import info.emm.weiyicloud.model.MessageBean;
import info.emm.weiyicloud.user.RemoteUser;


class RemoteUserLeftCallback implements d.b.g.StateListener {

    /**
     * 监听用户离开
     */

    final RoomController owner;
    final RemoteUser user;
    final d.b.g subscription;

    RemoteUserLeftCallback(RoomController owner, RemoteUser user, d.b.g subscription) {
        this.owner = owner;
        this.user = user;
        this.subscription = subscription;
    }

    @Override
    public void onClosed(String reason) {
        // Own departures are ignored. The lookup uses the subscription's stream id, and a null
        // result returns early below.
        if (LocalUserManager.getInstance().isCurrentUser(user.getUserId()))
            return;
        RemoteUser remoteUser = owner.findRemoteUser(subscription.streamId);
        // The video-off notice goes out before the hidden-user check, so hidden users get it too.
        if (remoteUser != null && owner.messageObserver != null) {
            owner.messageObserver.publishVideo(false, "", remoteUser.getUserId());
        }

        // Removal also comes before the hidden check, so hidden users leave the list as well.
        owner.remoteUsers.remove(remoteUser);

        if (remoteUser == null || remoteUser.isHideUser())
            return;


        if (owner.wyObserver != null) {
            LogHelper.logDebug(RoomController.TAG, "onLeft: " + remoteUser.toString());
            owner.wyObserver.onUserLeft(remoteUser);
        }
        if (owner.messageObserver != null) {
            MessageBean messageBean = new MessageBean();
            messageBean.setMsgType(102);
            messageBean.setFromUser(remoteUser);
            owner.messageObserver.onMessageBeanReceived(messageBean);

        }
        // Reached only for a visible user; the earlier returns keep this listener attached.
        subscription.removeListener(RemoteUserLeftCallback.this);
    }
}
