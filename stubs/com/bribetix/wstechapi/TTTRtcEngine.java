// Stand-in for the live-video SDK's engine (com.bribetix room SDK, not served). There is no media
// server here: joining a channel always succeeds with the local user alone in it, the local video
// is a plain SurfaceView, and leaving ends the channel. Calls are answered on the main thread
// through the event handler, as the SDK does.
package com.bribetix.wstechapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import com.bribetix.expansion.bean.ScreenRecordConfig;
import com.bribetix.expansion.bean.VideoCompositingLayout;

import java.util.HashSet;
import java.util.Set;

public class TTTRtcEngine {

    public static final int CLIENT_ROLE_ANCHOR = 1;
    public static final int CLIENT_ROLE_BROADCASTER = 2;

    private static TTTRtcEngine instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TTTRtcEngineEventHandler eventHandler;
    private String channel;
    private long localUid;
    private int clientRole = CLIENT_ROLE_BROADCASTER;
    private boolean localAudioMuted;
    private boolean localVideoMuted;
    private final Set<Long> mutedRemoteAudio = new HashSet<>();
    private final Set<Long> mutedRemoteVideo = new HashSet<>();
    private SurfaceView localView;
    private String rtmpUrl;
    private VideoCompositingLayout compositingLayout;

    /**
     * Here the context and the app id are ignored, whereas the SDK needs the app id to start its
     * engine.
     */
    public static synchronized TTTRtcEngine create(Context context, String appId) {
        if (instance == null) {
            instance = new TTTRtcEngine();
        }
        return instance;
    }

    public static synchronized TTTRtcEngine getInstance() {
        return instance;
    }

    public void setEventHandler(TTTRtcEngineEventHandler handler) {
        this.eventHandler = handler;
    }

    public void setClientRole(int role) {
        this.clientRole = role;
    }

    public void setPushRtmpUrl(String url) {
        this.rtmpUrl = url;
    }

    public int joinChannel(String channelName, long uid) {
        if (channelName == null || channelName.isEmpty()) {
            post(() -> eventHandler.onError(6));
            return -1;
        }
        channel = channelName;
        localUid = uid;
        post(() -> eventHandler.onJoinChannelSuccess(channelName, uid));
        return 0;
    }

    public boolean isInChannel() {
        return channel != null;
    }

    public int leaveChannel() {
        if (channel == null) {
            return -1;
        }
        channel = null;
        localView = null;
        mutedRemoteAudio.clear();
        mutedRemoteVideo.clear();
        post(() -> eventHandler.onLeaveChannel());
        return 0;
    }

    public SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int setupLocalVideo(SurfaceView view) {
        localView = view;
        return 0;
    }

    public int startPreview() {
        if (localView == null) {
            return -1;
        }
        SurfaceView view = localView;
        post(() -> eventHandler.onFirstLocalVideoFrame(view.getWidth(), view.getHeight()));
        return 0;
    }

    /**
     * This only reports success while in a channel and never draws into the view, whereas the SDK
     * renders the remote user's video there.
     */
    public int setupRemoteVideo(long uid, String deviceId, SurfaceView view) {
        return channel == null ? -1 : 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        localVideoMuted = muted;
        return 0;
    }

    public int muteRemoteAudioStream(long uid, boolean muted) {
        if (muted) {
            mutedRemoteAudio.add(uid);
        } else {
            mutedRemoteAudio.remove(uid);
        }
        return 0;
    }

    public int muteRemoteVideoStream(long uid, boolean muted) {
        if (muted) {
            mutedRemoteVideo.add(uid);
        } else {
            mutedRemoteVideo.remove(uid);
        }
        return 0;
    }

    public int switchCamera() {
        return localView == null ? -1 : 0;
    }

    public int stopAudioMixing() {
        return 0;
    }

    public int setVideoCompositingLayout(VideoCompositingLayout layout) {
        compositingLayout = layout;
        return 0;
    }

    /**
     * Here the intent and the config are ignored and no screen is captured; the result depends
     * only on being in a channel.
     */
    public int startScreenRecorder(android.content.Intent data, ScreenRecordConfig config) {
        return channel == null ? -1 : 0;
    }

    /**
     * Nobody else is in the channel, so a message reaches no one; the sender is told it went out.
     */
    public int sendChatMessage(long dstUid, int type, String seqId, String data) {
        if (channel == null) {
            return -1;
        }
        post(() -> eventHandler.onChatMessageSent(0, seqId));
        return 0;
    }

    private void post(Runnable r) {
        mainHandler.post(() -> {
            if (eventHandler != null) {
                r.run();
            }
        });
    }
}
