/*
 * Custom RelativeLayout that shows one user's enlarged video frame with a name label, a room id
 * label and icons for muted audio, muted video and whiteboard access. Only the Context constructor
 * inflates the video_max_view layout and binds the child views; the attribute-based constructors
 * leave every child field null. setUserId resolves the shown name through RoomStore. The update
 * methods store a flag and switch an icon. A click on the small tool icon is forwarded, with the
 * current user id, to the listener registered through setMaxOnClickListener.
 */
package com.ralritia.medical.education.util;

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

public class VideoViewMax extends RelativeLayout {
    private RelativeLayout rlVideoMaxView;
    private TextView tv_max_user_name;
    private TextView tv_max_room_id;
    private View video_max_view;
    private ImageView iv_video_min_tool;
    private ImageView muteAudio;
    private ImageView muteVideo;
    private ImageView whiteAccess;
    private Context mContext;
    private String devicesID;
    private String userId;// 用户ID
    private boolean whiteBoard;
    private boolean micClosed;
    private boolean videoClosed;
    /**
     * Receives the tool icon's clicks; it is null until setMaxOnClickListener is called.
     */
    private maxOnClickListener onMaxOnClickListener;

    /**
     * One instance, created with the view and attached to the tool icon in initView.
     */
    private VideoOnClickListener videoOnClickListener = new VideoOnClickListener();

    public VideoViewMax(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VideoViewMax(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoViewMax(Context context) {
        super(context);
        onMaxOnClickListener = null;
        this.mContext = context;
        initView(mContext);
    }


    public TextView getTv_max_user_name() {
        return tv_max_user_name;
    }

    public TextView getTv_max_room_id() {
        return tv_max_room_id;
    }

    public RelativeLayout getRlVideoMaxView() {
        return rlVideoMaxView;
    }

    public void setRlVideoMaxView(RelativeLayout rlVideoMaxView) {
        this.rlVideoMaxView = rlVideoMaxView;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;


        // Needs initView to have run, since the name label is written immediately. Calling it
        // again refreshes the label from the current RoomStore data.
        setUserNickname(userId);
    }

    private void setUserNickname(String userId) {

        // Falls back to the raw id when RoomStore has no such user or the nickname is null or
        // empty, so every path writes the label.
        UserInfo userInfo = RoomStore.getInstance().findUserById(userId);

        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getNickName())) {
                getTv_max_user_name().setText(userInfo.getNickName());
            } else {
                getTv_max_user_name().setText(userId);
            }
        } else {
            getTv_max_user_name().setText(userId);
        }
    }

    private void initView(Context context) {
        // With this as the root, the layout is attached to the view itself and the returned view
        // is this, so the lookups below search the inflated children.
        video_max_view = View.inflate(context, R.layout.video_max_view, this);
        rlVideoMaxView = (RelativeLayout) video_max_view.findViewById(R.id.rl_video_max_view);
        iv_video_min_tool = (ImageView) video_max_view.findViewById(R.id.iv_video_min_tool);
        tv_max_user_name = video_max_view.findViewById(R.id.tv_people_max_name);
        tv_max_room_id = video_max_view.findViewById(R.id.tv_room_max_id);
        muteAudio = video_max_view.findViewById(R.id.iv_mute_audio);
        whiteAccess = video_max_view.findViewById(R.id.iv_white_access);
        muteVideo = video_max_view.findViewById(R.id.iv_max_mute_video);

        // Hidden at start, so it cannot deliver clicks until a caller makes it visible through
        // getIv_video_min_tool.
        iv_video_min_tool.setVisibility(GONE);
        iv_video_min_tool.setOnClickListener(videoOnClickListener);
    }


    public ImageView getIv_video_min_tool() {
        return iv_video_min_tool;
    }

    public void updateCam(boolean videoClosed) {
        // Stores the requested state first; isVideoClosed reports it afterwards.
        setVideoClosed(videoClosed);
        if (videoClosed) {
            //禁用摄像头
            getMuteVideo().setVisibility(GONE);
        } else {
            //开启摄像头
            getMuteVideo().setVisibility(GONE);
        }
    }

    public void updateMic(boolean micClosed) {
        setMicClosed(micClosed);
        // The mute icon is visible while the mic is closed: updateMic(true) stores true and shows
        // the icon.
        if (micClosed) {
            //禁用麦克风
            getMuteAudio().setVisibility(VISIBLE);
        } else {
            //开启麦克风
            getMuteAudio().setVisibility(GONE);
        }
    }

    public void updateWhite(boolean whiteBoard) {
        setWhiteBoard(whiteBoard);
        if (whiteBoard) {
            getWhiteAccess().setVisibility(VISIBLE);
        } else {
            getWhiteAccess().setVisibility(GONE);
        }
    }

    /**
     * Unlike updateMic, the sense is inverted and no flag is stored: true hides the icon and false
     * shows it. isMicClosed keeps whatever updateMic last set.
     */
    public void micVisibility(boolean isOffAudio) {
        if (isOffAudio) {
            getMuteAudio().setVisibility(GONE);
        } else {
            getMuteAudio().setVisibility(VISIBLE);
        }
    }
    /**
     * Leaves the whiteBoard flag alone, so isWhiteBoard still reports the last updateWhite value.
     * True hides the icon and false shows it.
     */
    public void whiteVisibility(boolean isOffWhite) {
        if (isOffWhite) {
            //关闭白板
            getWhiteAccess().setVisibility(GONE);
        } else {
            //开启白板
            getWhiteAccess().setVisibility(VISIBLE);
        }
    }

    class VideoOnClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            // A listener must be set before the icon can be clicked, since this call is not
            // null-checked. The id passed is whatever setUserId last stored, or null if it was
            // never called.
            onMaxOnClickListener.onClickListener(userId);
        }
    }

    public interface maxOnClickListener {
        void onClickListener(String userId);
    }

    public void setMaxOnClickListener(maxOnClickListener videoView) {
        this.onMaxOnClickListener = videoView;
    }


    public String getDevicesID() {
        return devicesID;
    }

    /**
     * Stored only; nothing in this class reads it apart from its getter.
     */
    public void setDevicesID(String devicesID) {
        this.devicesID = devicesID;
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
