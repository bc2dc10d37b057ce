/*
 * Wraps the video engine singleton for one room screen. The constructor attaches an event handler,
 * enterRoom joins a channel, and the open methods create a renderer SurfaceView, bind it to the
 * local camera or a remote user's device and add it full size to a layout. The handler keeps a
 * list of joined users and forwards each event to the room's RoomLiveInterface; exitHelp clears
 * that interface, leaves the channel and empties the list.
 */
package com.ralritia.medical.initSdk;

import android.app.Activity;
import android.content.Intent;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bribetix.expansion.bean.ScreenRecordConfig;
import com.bribetix.expansion.bean.VideoCompositingLayout;
import com.bribetix.wstechapi.TTTRtcEngine;
import com.bribetix.wstechapi.TTTRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's side of the live-video engine: enters and leaves the channel, puts the local and
 * remote videos into the room's views and passes the engine's events to the room.
 */
public class RoomLiveHelp {

    private final Activity mActivity;
    private RoomLiveInterface mLiveInterface;
    private TTTRtcEngine mEngine;
    /**
     * Set once the join succeeds and cleared on leave; onError uses it to tell a failed join from
     * a drop after joining.
     */
    private boolean entered;
    /**
     * Users reported by onUserJoined, in join order; the same list object goes to
     * onUpdateLiveView, so the room also sees later changes.
     */
    private final List<EnterUserInfo> enterUsers = new ArrayList<>();

    public RoomLiveHelp(Activity activity, RoomLiveInterface liveInterface) {
        mActivity = activity;
        mLiveInterface = liveInterface;
        mEngine = TTTRtcEngine.getInstance();
        mEngine.setEventHandler(new EventHandler());
    }

    /**
     * role 1 enters as the host (anchor), any other as a speaking member.
     */
    public void enterRoom(int record, int role, String roomId, long uid) {
        // Role 1 maps to the anchor role; every other value maps to the broadcaster role.
        mEngine.setClientRole(role == 1 ? TTTRtcEngine.CLIENT_ROLE_ANCHOR : TTTRtcEngine.CLIENT_ROLE_BROADCASTER);
        mEngine.joinChannel(roomId, uid);
    }

    public void setPushRtmpRecord(String url) {
        mEngine.setPushRtmpUrl(url);
    }

    public void startRecordScreen(Intent data, ScreenRecordConfig config) {
        mEngine.startScreenRecorder(data, config);
    }

    public void openLocalVideo(RelativeLayout layout, boolean isMini, boolean overlay) {
        SurfaceView view = mEngine.CreateRendererView(mActivity);
        // Media overlay z-order draws this surface above another video surface in the same window,
        // as a small view over the main one needs.
        view.setZOrderMediaOverlay(isMini || overlay);
        mEngine.setupLocalVideo(view);
        layout.addView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mEngine.startPreview();
    }

    public void startPreview(RelativeLayout layout) {
        // Same as the local video marked mini, so it lies over other video.
        openLocalVideo(layout, true, false);
    }

    public void openIdRemoteVideo(RelativeLayout layout, EnterUserInfo userInfo, boolean isMini, boolean overlay) {
        SurfaceView view = mEngine.CreateRendererView(mActivity);
        view.setZOrderMediaOverlay(isMini || overlay);
        // Uses the user's device id, so setDevice must come first or null is passed to the engine.
        mEngine.setupRemoteVideo(userInfo.getId(), userInfo.getDevice(), view);
        layout.addView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void controlLocalAudio(boolean mute) {
        mEngine.muteLocalAudioStream(mute);
    }

    public void controlRemoteAudio(long uid, boolean mute) {
        mEngine.muteRemoteAudioStream(uid, mute);
    }

    public void controlLocalVideo(boolean open) {
        // The engine takes a mute flag, so open true becomes mute false.
        mEngine.muteLocalVideoStream(!open);
    }

    public void switchCamera() {
        mEngine.switchCamera();
    }

    public void setVideoCompositingLayout(VideoCompositingLayout layout) {
        mEngine.setVideoCompositingLayout(layout);
    }

    public void sendMessage(long dstUid, int type, String seqId, String data) {
        mEngine.sendChatMessage(dstUid, type, seqId, data);
    }

    /**
     * Leaves the channel; no event reaches the room after this.
     */
    public void exitHelp() {
        // The interface is cleared before leaving, so events that arrive during or after the leave
        // are not forwarded.
        mLiveInterface = null;
        mEngine.leaveChannel();
        enterUsers.clear();
    }

    private class EventHandler extends TTTRtcEngineEventHandler {

        @Override
        public void onJoinChannelSuccess(String channel, long uid) {
            entered = true;
            if (mLiveInterface != null) {
                mLiveInterface.enterRoomSuccess();
            }
        }

        @Override
        public void onError(int err) {
            if (mLiveInterface == null) {
                return;
            }
            // An error before onJoinChannelSuccess goes to enterRoomFailue; one after it goes to
            // onDisconnected.
            if (entered) {
                mLiveInterface.onDisconnected(err);
            } else {
                mLiveInterface.enterRoomFailue(err);
            }
        }

        @Override
        public void onLeaveChannel() {
            entered = false;
        }

        @Override
        public void onUserJoined(long uid, int role) {
            EnterUserInfo info = new EnterUserInfo(uid, role);
            // The user is recorded before the null check, so the list keeps growing even after
            // exitHelp.
            enterUsers.add(info);
            if (mLiveInterface == null) {
                return;
            }
            // The anchor role goes to onHostEnter and every other role to onMemberEnter; both then
            // refresh the live views.
            if (role == TTTRtcEngine.CLIENT_ROLE_ANCHOR) {
                mLiveInterface.onHostEnter(uid, info);
            } else {
                mLiveInterface.onMemberEnter(uid, info);
            }
            mLiveInterface.onUpdateLiveView(enterUsers);
        }

        @Override
        public void onUserOffline(long uid, int reason) {
            // Walks backwards so a removal does not skip the next element; every entry with this
            // uid is removed, repeats included.
            for (int i = enterUsers.size() - 1; i >= 0; i--) {
                if (enterUsers.get(i).getId() == uid) {
                    enterUsers.remove(i);
                }
            }
            if (mLiveInterface != null) {
                mLiveInterface.onMemberExit(uid);
                mLiveInterface.onUpdateLiveView(enterUsers);
            }
        }

        @Override
        public void onFirstLocalVideoFrame(int width, int height) {
            if (mLiveInterface != null) {
                mLiveInterface.onFirstLocalVideoFrame(width, height);
            }
        }

        @Override
        public void onUserEnableVideo(long uid, String deviceId, int deviceType, boolean enabled) {
            if (mLiveInterface != null) {
                mLiveInterface.onUserEnableVideo(uid, deviceId, deviceType, enabled);
            }
        }

        @Override
        public void onChatMessageSent(int error, String seqId) {
            if (mLiveInterface != null) {
                // Engine error 0 becomes success 1, and any other error becomes 0.
                mLiveInterface.sendMessageResult(error == 0 ? 1 : 0, seqId);
            }
        }
    }
}
