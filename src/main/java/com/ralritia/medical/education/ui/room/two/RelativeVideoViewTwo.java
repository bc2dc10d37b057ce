/*
 * Custom tile that inflates a video container, a name label and three status icons into itself,
 * and stores a user id, a device id and three status flags. setUserId fills the label from
 * RoomStore. The flags are plain state: setting one does not touch its icon. RoomVideoAdapterTwo
 * reads them while binding and shows or hides the mute-audio, whiteboard and mute-video icons to
 * match.
 */
package com.ralritia.medical.education.ui.room.two;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralritia.medical.R;
import com.ralritia.medical.education.data.bean.RoomStore;
import com.ralritia.medical.education.data.bean.UserInfo;

public class RelativeVideoViewTwo extends RelativeLayout {

    private RelativeLayout rlVideoView;
    private TextView tvUserId;
    /**
     * Together with deviceId this identifies the tile; the adapter matches tiles on both, and
     * removes them by either.
     */
    private String userId;
    private String deviceId;
    private Context mContext;
    private View inflate;

    private ImageView muteAudio;
    private ImageView whiteAccess;
    private ImageView muteVideo;
    /**
     * Read by the adapter on bind; true makes the mute-audio icon visible.
     */
    private boolean micClosed;

    private boolean whiteBoard;

    private boolean videoClosed;

    public RelativeVideoViewTwo(Context context) {
        super(context);
        this.mContext = context;
        initView(context);
    }

    public RelativeVideoViewTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RelativeVideoViewTwo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {

        // The three-argument inflate attaches the layout to this view and returns this view, so
        // the lookups below search its own children.
        inflate = inflate(context, R.layout.relative_view_two, this);
        rlVideoView = inflate.findViewById(R.id.relative_video_view_two);
        tvUserId = inflate.findViewById(R.id.tv_people_user_id);
        muteAudio = inflate.findViewById(R.id.iv_mute_audio);
        whiteAccess = inflate.findViewById(R.id.iv_white_access);
        muteVideo = inflate.findViewById(R.id.iv_mute_video);


        // The audio and whiteboard icons start hidden until a bind shows them; the mute-video icon
        // keeps whatever visibility the layout gives it.
        muteAudio.setVisibility(View.GONE);
        whiteAccess.setVisibility(View.GONE);

    }

    public RelativeLayout getRlVideoView() {
        return rlVideoView;
    }



    public void setRlVideoView(RelativeLayout rlVideoView) {
        this.rlVideoView = rlVideoView;
    }

    public TextView getTvUserId() {
        return tvUserId;
    }


    public String getUserId() {
        return userId;
    }

    /**
     * Storing the id also refreshes the label, so the user must already be in RoomStore for a name
     * to appear.
     */
    public void setUserId(String userId) {
        this.userId = userId;
        setUserNickname(userId);
    }

    /**
     * 设置用户名称
     *
     * @param userId
     */
    private void setUserNickname(String userId) {
        UserInfo userInfo = RoomStore.getInstance().findUserById(userId);


        // An unknown user leaves the label as it was; a known user with an empty nickname falls
        // back to the raw id.
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getNickName())) {
                getTvUserId().setText(userInfo.getNickName());
            } else {
                getTvUserId().setText(userId);
            }
        }

    }


    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public ImageView getMuteAudio() {
        return muteAudio;
    }


    public ImageView getWhiteAccess() {
        return whiteAccess;
    }

    public ImageView getMuteVideo() {
        return muteVideo;
    }

    public boolean isMicClosed() {
        return micClosed;
    }

    public void setMicClosed(boolean micClosed) {
        this.micClosed = micClosed;
    }

    public boolean isWhiteBoard() {
        return whiteBoard;
    }

    public void setWhiteBoard(boolean whiteBoard) {
        this.whiteBoard = whiteBoard;
    }

    public boolean isVideoClosed() {
        return videoClosed;
    }

    public void setVideoClosed(boolean videoClosed) {
        this.videoClosed = videoClosed;
    }
}
