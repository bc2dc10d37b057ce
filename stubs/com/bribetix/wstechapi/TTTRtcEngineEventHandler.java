// Stand-in for the live-video SDK's event callbacks (com.bribetix room SDK, not served). The
// stand-in engine calls them on the main thread.
package com.bribetix.wstechapi;

public abstract class TTTRtcEngineEventHandler {

    public void onJoinChannelSuccess(String channel, long uid) {
    }

    public void onError(int err) {
    }

    public void onLeaveChannel() {
    }

    public void onUserJoined(long uid, int role) {
    }

    public void onUserOffline(long uid, int reason) {
    }

    public void onFirstLocalVideoFrame(int width, int height) {
    }

    public void onUserEnableVideo(long uid, String deviceId, int deviceType, boolean enabled) {
    }

    public void onChatMessageSent(int error, String seqId) {
    }
}
