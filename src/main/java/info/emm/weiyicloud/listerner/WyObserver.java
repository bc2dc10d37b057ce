/*
 * Callbacks for meeting membership: a user joins, a user's info changes for a given type, a user
 * leaves, the server connection is lost, and sameJoin.
 */
package info.emm.weiyicloud.listerner;

import info.emm.weiyicloud.user.RemoteUser;

/**
 * 会议成员变化的观察者
 */
public interface WyObserver {
    void joined(RemoteUser remoteUser);

    void updateUserInfo(String type, RemoteUser remoteUser);

    void onUserLeft(RemoteUser remoteUser);

    void onServerDisconnected();

    void sameJoin();
}
