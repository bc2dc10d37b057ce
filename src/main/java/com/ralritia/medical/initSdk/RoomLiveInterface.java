/*
 * Callbacks a room screen implements to follow the live channel: join result, users arriving and
 * leaving, video state and sent-message results.
 */
package com.ralritia.medical.initSdk;

import java.util.List;

/**
 * Events of the live channel, on the main thread.
 */
public interface RoomLiveInterface {

    void enterRoomSuccess();

    /**
     * Gets the engine's error code when the error arrives before the join succeeded.
     */
    void enterRoomFailue(int failueCode);

    /**
     * The channel ended: 101 kicked out, 104 host left, 6 no such room.
     */
    void onDisconnected(int code);

    void onMemberExit(long uid);

    void onMemberEnter(long uid, EnterUserInfo enterUserInfo);

    void onHostEnter(long uid, EnterUserInfo enterUserInfo);

    void onFirstLocalVideoFrame(int width, int height);

    void onUserEnableVideo(long uid, String deviceId, int deviceType, boolean enabled);

    /**
     * Receives RoomLiveHelp's own list, which it keeps changing as users come and go.
     */
    void onUpdateLiveView(List<EnterUserInfo> enterUserInfoList);

    /**
     * success is 1 when the engine reported error 0, otherwise 0.
     */
    void sendMessageResult(int success, String api);

    void dispatchMessage(long srcID, int cmdFromID, String strSeqID, String data);
}
