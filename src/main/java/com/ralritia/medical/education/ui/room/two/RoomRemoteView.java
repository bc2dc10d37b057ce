/*
 * Manages the video tiles of a live classroom screen. There is one large area (maxRelativeLayout)
 * that holds VideoViewMax children, and a horizontal RecyclerView of smaller RelativeVideoViewTwo
 * tiles backed by RoomVideoAdapterTwo. After construction, setIniteView must run before anything
 * else, because it creates the adapter that nearly every other method uses. Camera, mic and
 * whiteboard events first write RoomStore, then refresh each matching list tile and max-area
 * child. New streams open in the max area when it is empty and in the list otherwise. Swaps move
 * the existing SurfaceView children between containers instead of reopening streams, and for the
 * teacher a compositing layout is pushed through RoomLiveHelp.
 */
package com.ralritia.medical.education.ui.room.two;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import com.ralritia.medical.R;
import com.ralritia.medical.education.data.bean.CourseInfo;
import com.ralritia.medical.education.data.bean.GlobalParams;
import com.ralritia.medical.education.data.bean.RoomStore;
import com.ralritia.medical.education.util.BaseTools;
import com.ralritia.medical.education.util.VideoViewMax;
import com.ralritia.medical.initSdk.EnterUserInfo;
import com.ralritia.medical.initSdk.RoomLiveHelp;
import com.bribetix.expansion.bean.ScreenRecordConfig;
import com.bribetix.expansion.bean.VideoCompositingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The inner listener classes below read this instance's fields directly, so these fields are
 * shared state between the public methods and the scroll, item-click and max-click callbacks.
 */
public class RoomRemoteView {
    private static final String TAG_CLASS = "RoomRemoteView";

    /**
     * Holds the small tiles; it is assigned in setIniteView and configured once in initeView.
     */
    private RecyclerView mRecyclerView;
    //mActivity：上下文
    private Activity mActivity;
    //直播SDK帮助对象
    private RoomLiveHelp mRoomLiveHelp;
    //缩小状态下的视频view
    private RelativeLayout relativeVideoView;
    /**
     * Overwritten by every createMaxVideoView call, so it only ever points at the inner container
     * of the most recently built large view.
     */
    private RelativeLayout rl_video_max_view;
    //最大状态下的view
    private RelativeLayout maxRelativeLayout;
    //视频view集合
    private List<RelativeVideoViewTwo> videoViewList = new ArrayList<>();

    /**
     * Temporary home for the user's own SurfaceView while the own tile is scrolled out of the
     * list, so the local preview stays on screen.
     */
    private RelativeLayout mSelfVideoView;

    /**
     * Null until initeView runs; destroy checks for this, but most other methods assume it exists.
     */
    private RoomVideoAdapterTwo videoAdapterTwo;

    /**
     * Each listener is created once per instance; the scroll and item listeners are attached in
     * initeView, and the max listener is attached to each VideoViewMax in createMaxVideoView.
     */
    private MrelViewScrollChangeListener mRelViewScrollChangeListener = new MrelViewScrollChangeListener();
    private VideoItemOnClickListener videoItemOnClickListener = new VideoItemOnClickListener();
    private MaxOnClickListener maxOnClickListener = new MaxOnClickListener();

    /**
     * Read for its record, role and teacher-id values when deciding whether to push a compositing
     * layout.
     */
    private CourseInfo mCourseInfo;

    /**
     * Only stores references; no view is touched until setIniteView supplies the containers.
     */
    public RoomRemoteView(Activity activity, RoomLiveHelp localHelp, CourseInfo courseInfo) {
        mActivity = activity;
        mRoomLiveHelp = localHelp;
        mCourseInfo = courseInfo;
    }

    /*初始化视频view*/
    public void setIniteView(RecyclerView recyclerView, RelativeLayout relativeLayout, RelativeLayout selfVideoView) {
        // The fields must be set before initeView, because initeView configures mRecyclerView, and
        // later methods rely on maxRelativeLayout and mSelfVideoView being non-null.
        mRecyclerView = recyclerView;
        maxRelativeLayout = relativeLayout;
        mSelfVideoView = selfVideoView;
        initeView();
    }

    /**
     * Safe to call before setIniteView, since the adapter is only released when it was created.
     */
    public void destroy() {
        if (videoAdapterTwo != null) {
            videoAdapterTwo.destroy();
        }
    }

    private void initeView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        // A horizontal orientation makes the small tiles a single scrollable row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is given videoViewList; all later code reads the tile list back through
        // getmUserList rather than through this field.
        videoAdapterTwo = new RoomVideoAdapterTwo(mActivity, videoViewList, mRoomLiveHelp);
        mRecyclerView.setAdapter(videoAdapterTwo);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // The scroll listener keeps the own preview visible when its tile leaves the screen, and
        // the item listener swaps a tapped tile into the max area.
        mRecyclerView.addOnScrollListener(mRelViewScrollChangeListener);
        videoAdapterTwo.setOnItemVideoClickListener(videoItemOnClickListener);
    }

    /*此方法将当前界面是缩小化或者最大化*/
    public void setVideoViewSize(int orientation) {
        // Requires setIniteView to have run first, because the adapter is created there.
        videoAdapterTwo.updateVideoSize(orientation);
    }

    /*
     *  此方法根据摄像头的开关状态更新视频view
     * */
    public void controlCamClosed(String userId, String devicesIdw, boolean isCam) {
        // RoomStore is updated first so that views created inside setVideoViewType read the new
        // camera state through getVideoContains.
        RoomStore.getInstance().updateCam(userId, devicesIdw, isCam);

        // An empty userId skips placement, but the loops below still run and simply match nothing
        // against real ids.
        if (!TextUtils.isEmpty(userId)) {
            setVideoViewType(userId, devicesIdw, isCam);
        }

        //得到关闭摄像头的视频view 的  lsist 集合，然后进行修改设备的状态
        List<RelativeVideoViewTwo> mUserList = videoAdapterTwo.getmUserList();
        // index is reset on every pass, so updateCam is called once for each tile whose user id
        // and device id both match, not only for the first match.
        if (mUserList != null && videoAdapterTwo.getmUserList().size() > 0) {
            for (int i = 0; i < videoAdapterTwo.getmUserList().size(); i++) {
                int index = -1;
                if (videoAdapterTwo.getmUserList().get(i).getUserId().equals(userId) && videoAdapterTwo.getmUserList().get(i).getDeviceId().equals(devicesIdw)) {
                    videoAdapterTwo.getmUserList().get(i).setVideoClosed(isCam);
                    index = i;
                }

                if (index != -1) {
                    videoAdapterTwo.updateCam(index);
                }
            }
        }

        // Max-area children are matched by user id alone, so every device of that user shown large
        // gets the camera update.
        if (maxRelativeLayout != null && maxRelativeLayout.getChildCount() > 0) {
            for (int j = 0; j < maxRelativeLayout.getChildCount(); j++) {
                // This cast assumes that every child of maxRelativeLayout is a VideoViewMax, which
                // holds because only openMaxVideoView, mobileVideo and the item-click swap add
                // children.
                VideoViewMax viewMax = (VideoViewMax) maxRelativeLayout.getChildAt(j);
                if (viewMax.getUserId().equals(userId)) {
                    viewMax.updateCam(isCam);
                }
            }
        }
    }

    /*
    * 此方法根据关闭摄像头控制视频view显示在哪一个位置，是最大，还是缩小
    * */
    public void setVideoViewType(String userId, String deviceID, boolean isCam) {
        if (!TextUtils.isEmpty(userId)) {
            // A false isCam leads to the stream being shown or reopened; true leads to removing
            // the user's views through detectionDeviceVideo.
            if (!isCam) {
                //获取当前视频view最大位置，如果当前有个人视频在最大区域，那么就需要将个人视频放到最大状态区域
                int videoType = RoomStore.getInstance().getUserMaxVideoPosition(maxRelativeLayout, userId, deviceID);
                if (videoType >= 0) {
                    VideoViewMax mViewMax = (VideoViewMax) maxRelativeLayout.getChildAt(videoType);
                    // The existing large view is reused only when it is flagged as video-closed:
                    // its container is cleared and the stream is reopened into it with the
                    // large-area flag (false).
                    if (mViewMax.isVideoClosed()) {
                        mViewMax.getRlVideoMaxView().removeAllViews();
                        openLayoutVideoView(userId, deviceID, mViewMax.getRlVideoMaxView(), false);
                    }
                } else if (videoType == -1) {
                    // For -1, a large view is opened only when the user/device has no tile in the
                    // list, which avoids showing the same stream twice.
                    int mini = RoomStore.getInstance().getUserMiniVideoPosition(videoAdapterTwo, userId, deviceID);
                    if (mini == -1) {
                        openMaxVideoView(userId, deviceID);
                    }
                } else if (videoType == -2) {
                    //获取当前视频view缩小位置，如果当前有个人视频在最小区域，那么就需要将个人视频放到适配器中
                    int userMiniVideoPosition = RoomStore.getInstance().getUserMiniVideoPosition(videoAdapterTwo, userId, deviceID);
                    // For -2, an existing list tile is reopened in place only if it matches both
                    // ids and is marked closed; if no tile exists, a new list tile is created.
                    if (userMiniVideoPosition != -1) {
                        RelativeVideoViewTwo videoViewTwo = videoAdapterTwo.getmUserList().get(userMiniVideoPosition);
                        if (videoViewTwo.getUserId().equals(userId) && videoViewTwo.getDeviceId().equals(deviceID) && videoViewTwo.isVideoClosed()) {
                            videoViewTwo.getRlVideoView().removeAllViews();
                            openLayoutVideoView(userId, deviceID, videoViewTwo.getRlVideoView(), true);
                        }
                    } else {
                        openMiniVideoView(userId, deviceID);
                    }
                }
            } else {
                detectionDeviceVideo(userId, deviceID);
            }
        }
    }

    /*盒子如果掉线把播放id移除*/
    public void detectionDeviceVideo(String userId, String deviceId) {
        RoomStore.getInstance().getMicClosed(userId);
        // Clears every list tile and the large view that belong to this user/device.
        removeRemoteView(userId, deviceId);
    }


    /*
     *  此方法根据用户id控制本地或远端的麦克风
     *  然后更新视频view上的麦克风图标
     * */
    public void controlMicClosed(String userId, boolean isMic) {
        // RoomStore is written first, so tiles created later pick up the new mic state through
        // getMicClosed.
        RoomStore.getInstance().updateMic(userId, isMic);

        if (!TextUtils.isEmpty(userId)) {
            // The user's own id controls the local microphone; any other id is parsed as an int
            // for the remote call, and Integer.parseInt throws NumberFormatException for a
            // non-numeric id.
            if (!userId.equals(GlobalParams.getInstance().getUID()))
                mRoomLiveHelp.controlRemoteAudio(Integer.parseInt(userId), isMic);
            else
                mRoomLiveHelp.controlLocalAudio(isMic);
        }

        List<RelativeVideoViewTwo> mUserList = videoAdapterTwo.getmUserList();
        if (mUserList != null && videoAdapterTwo.getmUserList().size() > 0) {
            for (int i = 0; i < videoAdapterTwo.getmUserList().size(); i++) {
                int index = -1;
                // Mic state is matched by user id only, so every device tile of that user is
                // updated.
                if (videoAdapterTwo.getmUserList().get(i).getUserId().equals(userId)) {
                    videoAdapterTwo.getmUserList().get(i).setMicClosed(isMic);
                    index = i;
                }
                if (index != -1) {
                    videoAdapterTwo.updateMic(index);
                }
            }
        }

        if (maxRelativeLayout != null && maxRelativeLayout.getChildCount() > 0) {
            for (int j = 0; j < maxRelativeLayout.getChildCount(); j++) {
                VideoViewMax viewMax = (VideoViewMax) maxRelativeLayout.getChildAt(j);
                if (viewMax.getUserId().equals(userId)) {
                    viewMax.updateMic(isMic);
                }
            }
        }
    }

    /*
     *  此方法更新用户的白板权限状态
     *  并刷新对应视频view上的白板图标
     * */
    public void controlWhiteAccess(String userId, boolean isAccess) {
        // RoomStore keeps the whiteboard permission so that tiles created later start with the
        // right icon through getWhiteAccess.
        RoomStore.getInstance().updateWhite(userId, isAccess);

        //得到权限的视频view 的  lsist 集合，然后进行修改设备的状态
        List<RelativeVideoViewTwo> mUserList = videoAdapterTwo.getmUserList();
        if (mUserList != null && videoAdapterTwo.getmUserList().size() > 0) {
            for (int i = 0; i < videoAdapterTwo.getmUserList().size(); i++) {
                int index = -1;
                // As with the mic, every list tile of the user is updated regardless of device id.
                if (videoAdapterTwo.getmUserList().get(i).getUserId().equals(userId)) {
                    videoAdapterTwo.getmUserList().get(i).setWhiteBoard(isAccess);
                    index = i;
                }
                if (index != -1) {
                    videoAdapterTwo.updateWhiteAccess(index);
                }
            }
        }

        if (maxRelativeLayout != null && maxRelativeLayout.getChildCount() > 0) {
            for (int j = 0; j < maxRelativeLayout.getChildCount(); j++) {
                VideoViewMax viewMax = (VideoViewMax) maxRelativeLayout.getChildAt(j);
                if (viewMax.getUserId().equals(userId)) {
                    viewMax.updateWhite(isAccess);
                }
            }
        }
    }

    /*
     * 此方法将打开自己的视频，和 判断前排视频是否有空余，有空余就将视频显示在最大状态，
     * 如果没有就显示在适配器
     * */
    public void showSelfViewVideo(String userId) {
        // When the large area is already occupied, the own camera goes into a list tile, using the
        // user id as its device id, and is started through startPreview rather than
        // openLocalVideo.
        if (maxRelativeLayout != null && maxRelativeLayout.getChildCount() > 0) {
            RelativeVideoViewTwo videoViewTwo = createVideoView(userId, userId);
            mRoomLiveHelp.startPreview(videoViewTwo.getRlVideoView());
            mRoomLiveHelp.controlLocalVideo(true);
            videoAdapterTwo.addItem(videoViewTwo);
        } else {
            // With an empty large area, the own video takes it.
            openMaxVideoView(userId, userId);
        }

        // Compositing is pushed only for one fixed company code with record "1" and role "1";
        // setVideoPushSei then also requires the current user to be the teacher.
        if (!TextUtils.isEmpty(GlobalParams.getInstance().getCompany())) {
            if (GlobalParams.getInstance().getCompany().equals("SYKLXM")) {
                if ("1".equals(mCourseInfo.getRecord())) {
                    if ("1".equals(mCourseInfo.getRole())) {
                        setVideoPushSei(userId, userId);
                    }
                }
            }
        }
    }

    //将视频view添加到适配器
    private void openMiniVideoView(String identify, String deviceId) {
        // The own id opens the local camera; any other id is treated as a remote peer.
        if (identify.equals(GlobalParams.getInstance().getUID())) {
            RelativeVideoViewTwo videoViewTwo = createVideoView(identify, deviceId);
            // The boolean argument is true for list tiles and false for the large area, the same
            // flag that openLayoutVideoView forwards.
            mRoomLiveHelp.openLocalVideo(videoViewTwo.getRlVideoView(), true, false);
            mRoomLiveHelp.controlLocalVideo(true);
            videoAdapterTwo.addItem(videoViewTwo);
        } else {
            //demo中只考虑用户peerID为数字的情况
            RelativeVideoViewTwo videoViewTwo = createVideoView(identify, deviceId);
            EnterUserInfo enterUserInfo = EnterUserInfo.getInstance();
            // Long.valueOf throws NumberFormatException if the peer id is not numeric; id and
            // device are set on the EnterUserInfo object right before it is passed to
            // openIdRemoteVideo.
            enterUserInfo.setId(Long.valueOf(identify));
            enterUserInfo.setDevice(deviceId);
            mRoomLiveHelp.openIdRemoteVideo(videoViewTwo.getRlVideoView(), enterUserInfo, true, false);
            videoAdapterTwo.addItem(videoViewTwo);
        }
    }

    //将视频view添加到最大状态区域
    private void openMaxVideoView(String userId, String deviceId) {

        Log.i(TAG_CLASS, "openMaxVideoView: userid  " + userId);
        // Same split as openMiniVideoView, but it builds a VideoViewMax and passes false as the
        // size flag.
        if (userId.equals(GlobalParams.getInstance().getUID())) {
            VideoViewMax videoViewMax = createMaxVideoView(userId, deviceId);
            mRoomLiveHelp.openLocalVideo(videoViewMax.getRlVideoMaxView(), false, false);
            mRoomLiveHelp.controlLocalVideo(true);
            // The view is attached only after the stream has been opened into its inner container.
            maxRelativeLayout.addView(videoViewMax);
        } else {
            //demo中只考虑用户peerID为数字的情况
            VideoViewMax videoViewMax = createMaxVideoView(userId, deviceId);
            EnterUserInfo enterUserInfo = EnterUserInfo.getInstance();
            enterUserInfo.setId(Long.valueOf(userId));
            enterUserInfo.setDevice(deviceId);
            mRoomLiveHelp.openIdRemoteVideo(videoViewMax.getRlVideoMaxView(), enterUserInfo, false, false);
            maxRelativeLayout.addView(videoViewMax);
        }
    }

    //打开视频 运动SDK 开始在此处开始播放视频
    public void openLayoutVideoView(String userId, String deviceId, RelativeLayout localRl, boolean isTure) {
        // Opens a stream into a container the caller has already emptied; isTure is forwarded as
        // the list-versus-large flag.
        if (userId.equals(GlobalParams.getInstance().getUID())) {
            mRoomLiveHelp.controlLocalVideo(true);
            mRoomLiveHelp.openLocalVideo(localRl, isTure, false);
        } else {
            EnterUserInfo enterUserInfo = EnterUserInfo.getInstance();
            enterUserInfo.setId(Long.valueOf(userId));
            enterUserInfo.setDevice(deviceId);
            mRoomLiveHelp.openIdRemoteVideo(localRl, enterUserInfo, isTure, false);
        }
    }

    //根据最大化区域是否已有视频来创建view
    public void localOperateShowView(String userId, String devicesid) {
        Log.i(TAG_CLASS, "localOperateShowView: muserID  " + userId);

        // Both branches make the same choice: the large area if it is empty, otherwise a list
        // tile, whether or not the id is the user's own.
        if (userId.equals(GlobalParams.getInstance().getUID())) {
            if (maxRelativeLayout != null && maxRelativeLayout.getChildCount() > 0) {
                openMiniVideoView(userId, devicesid);
            } else {
                openMaxVideoView(userId, devicesid);
            }
        } else {
            if (maxRelativeLayout != null && maxRelativeLayout.getChildCount() > 0) {
                openMiniVideoView(userId, devicesid);
            } else {
                openMaxVideoView(userId, devicesid);
            }
        }
    }

    //屏幕共享设备在横屏时切回竖屏
    public void setConfiguration(Activity activity, String devicesid) {
        // A device id containing "capscreen" marks a screen-share stream; only for such a stream
        // is a landscape screen forced back to portrait.
        if (devicesid.contains("capscreen")) {
            int ori = activity.getResources().getConfiguration().orientation;
            if (ori == Configuration.ORIENTATION_LANDSCAPE) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    //移除指定用户（及设备）的视频view
    public void removeRemoteView(String identify, String deviceId) {
        // The number of matching tiles is counted first, and removeItem is then called once per
        // counted match.
        int itemPlace = getItemPlace(identify, deviceId);
        if (itemPlace > 0) {
            // An empty device id matches every tile of the user, so all of their devices are
            // removed from the list.
            if (TextUtils.isEmpty(deviceId)) {
                for (int i = 0; i < itemPlace; i++) {
                    videoAdapterTwo.removeItem(identify);
                }
            } else {
                for (int i = 0; i < itemPlace; i++) {
                    videoAdapterTwo.removeItem(identify, deviceId);
                }
            }
        }

        // Only the first large-area child is inspected, because the swap and refill paths keep a
        // single large view there.
        if (maxRelativeLayout.getChildCount() != 0 && maxRelativeLayout.getChildCount() > 0) {
            VideoViewMax videoViewMax = (VideoViewMax) maxRelativeLayout.getChildAt(0);
            if (!TextUtils.isEmpty(deviceId)) {
                if (videoViewMax.getUserId().equals(identify) && videoViewMax.getDevicesID().equals(deviceId)) {
                    if (videoViewMax.getUserId().equals(identify)) {
                        videoViewMax.getRlVideoMaxView().removeAllViews();
                        maxRelativeLayout.removeAllViews();
                        // The emptied large area is refilled from the list by mobileVideo, which
                        // prefers the user's own tile.
                        mobileVideo();
                    }
                }
            } else {
                if (videoViewMax.getUserId().equals(identify)) {
                    videoViewMax.getRlVideoMaxView().removeAllViews();
                    maxRelativeLayout.removeAllViews();
                    mobileVideo();
                }
            }
        }
        // Removing the user's own views also turns off the local camera.
        if (identify.equals(GlobalParams.getInstance().getUID())) {
            mRoomLiveHelp.controlLocalVideo(false);
        }
    }

    /*此方法创建view*/
    public RelativeVideoViewTwo createVideoView(String userId, String devicesId) {
        // The relativeVideoView field is overwritten here on every call and ends up pointing at
        // the last tile's container.
        RelativeVideoViewTwo relativeVideoViewTwo = new RelativeVideoViewTwo(mActivity);
        relativeVideoView = (RelativeLayout) relativeVideoViewTwo.findViewById(R.id.relative_video_view_two);
        relativeVideoViewTwo.setRlVideoView(relativeVideoView);
        relativeVideoViewTwo.setUserId(userId);
        relativeVideoViewTwo.setDeviceId(devicesId);
        // With an empty device id, the mic, whiteboard and video flags are left at the tile's
        // defaults instead of being read from RoomStore.
        if (!TextUtils.isEmpty(devicesId)) {
            boolean micClosed = RoomStore.getInstance().getMicClosed(userId);
            relativeVideoViewTwo.setMicClosed(micClosed);
            boolean whiteAccess = RoomStore.getInstance().getWhiteAccess(userId);
            relativeVideoViewTwo.setWhiteBoard(whiteAccess);
            boolean videoClosed = RoomStore.getInstance().getVideoContains(userId, devicesId);
            relativeVideoViewTwo.setVideoClosed(videoClosed);
        }
        return relativeVideoViewTwo;
    }

    private VideoViewMax createMaxVideoView(String userId, String devicesId) {
        // The room label is the localized prefix string followed directly by the current room id.
        String room_id = mActivity.getResources().getString(R.string.tv_live_room_id) + GlobalParams.getInstance().getRoomId();
        VideoViewMax videoViewMax = new VideoViewMax(mActivity);
        rl_video_max_view = (RelativeLayout) videoViewMax.findViewById(R.id.rl_video_max_view);
        // Every large view reports its clicks to the shared MaxOnClickListener, which toggles
        // orientation for screen-share streams.
        videoViewMax.setMaxOnClickListener(maxOnClickListener);
        videoViewMax.setRlVideoMaxView(rl_video_max_view);
        videoViewMax.setUserId(userId);

        videoViewMax.getTv_max_room_id().setText(room_id);

        // An empty device id is replaced by the user id, the same convention showSelfViewVideo
        // uses when it passes userId twice.
        if (TextUtils.isEmpty(devicesId)) {
            videoViewMax.setDevicesID(userId);
        } else {
            videoViewMax.setDevicesID(devicesId);
        }
        boolean micClosed = RoomStore.getInstance().getMicClosed(userId);
        videoViewMax.updateMic(micClosed);
        boolean whiteAccess = RoomStore.getInstance().getWhiteAccess(userId);
        videoViewMax.updateWhite(whiteAccess);
        // The camera flag is looked up with the original devicesId, which may be empty, not with
        // the substituted value.
        boolean videoClosed = RoomStore.getInstance().getVideoContains(userId, devicesId);
        videoViewMax.updateCam(videoClosed);

        return videoViewMax;
    }

    /*将适配器中的视频view移到最大状态区域，优先移动自己的视频*/
    public void mobileVideo() {
        // Moves an existing list tile's rendering surface into a new large view, so the stream
        // keeps playing without being reopened.
        RelativeVideoViewTwo relativeVideoViewTwo = null;
        SurfaceView surfaceView = null;
        int index = -1;
        if (videoAdapterTwo.getmUserList() != null && videoAdapterTwo.getmUserList().size() > 0) {
            // The loop does not stop early, so if several tiles carry the own id, the last one is
            // chosen.
            for (int i = 0; i < videoAdapterTwo.getmUserList().size(); i++) {
                if (videoAdapterTwo.getmUserList().get(i).getUserId().equals(GlobalParams.getInstance().getUID())) {
                    index = i;
                }
            }

            if (index != -1) {
                relativeVideoViewTwo = videoAdapterTwo.getmUserList().get(index);
                // The tile's first child is taken as its SurfaceView before the container is
                // cleared, because a view can only have one parent.
                surfaceView = (SurfaceView) relativeVideoViewTwo.getRlVideoView().getChildAt(0);
                relativeVideoViewTwo.getRlVideoView().removeAllViews();
                // Removes by user id only, which drops every list tile that carries the own id.
                videoAdapterTwo.removeItem(GlobalParams.getInstance().getUID());
                VideoViewMax videoViewMax = createMaxVideoView(relativeVideoViewTwo.getUserId(), relativeVideoViewTwo.getDeviceId());
                // This re-sets the raw device id, overriding the user-id substitution that
                // createMaxVideoView makes when the device id is empty.
                videoViewMax.setDevicesID(relativeVideoViewTwo.getDeviceId());
                videoViewMax.setUserId(relativeVideoViewTwo.getUserId());
                if (surfaceView != null) {
                    // In the large area the surface is drawn as a normal media surface; demoted
                    // surfaces get true instead (see the item click), so the small one draws above
                    // the large one.
                    surfaceView.setZOrderMediaOverlay(false);
                    videoViewMax.getRlVideoMaxView().addView(surfaceView);
                }
                maxRelativeLayout.addView(videoViewMax);
            } else {
                // With no own tile in the list, the first list tile is promoted instead.
                relativeVideoViewTwo = videoAdapterTwo.getmUserList().get(0);
                surfaceView = (SurfaceView) relativeVideoViewTwo.getRlVideoView().getChildAt(0);
                relativeVideoViewTwo.getRlVideoView().removeAllViews();
                videoAdapterTwo.removeItem(relativeVideoViewTwo.getUserId(), relativeVideoViewTwo.getDeviceId());

                VideoViewMax videoViewMax = createMaxVideoView(relativeVideoViewTwo.getUserId(), relativeVideoViewTwo.getDeviceId());
                videoViewMax.setDevicesID(relativeVideoViewTwo.getDeviceId());
                videoViewMax.setUserId(relativeVideoViewTwo.getUserId());
                if (surfaceView != null) {
                    surfaceView.setZOrderMediaOverlay(false);
                    videoViewMax.getRlVideoMaxView().addView(surfaceView);
                }

                maxRelativeLayout.addView(videoViewMax);
            }
        }
    }

    //根据 当前的identify 来获取当前需要删除view的数量
    private int getItemPlace(String identify, String DevicesID) {
        // Returns a count of matching tiles, not a position: with an empty DevicesID every tile of
        // the user counts, otherwise both ids must match. For example, two tiles of user "7" on
        // devices "a" and "b" give 2 for ("7", "") and 1 for ("7", "a").
        int index = 0;
        if (TextUtils.isEmpty(DevicesID)) {
            for (int i = 0; i < videoAdapterTwo.getmUserList().size(); i++) {
                if (videoAdapterTwo.getmUserList().get(i).getUserId().equals(identify)) {
                    index++;
                }
            }
        } else {
            for (int i = 0; i < videoAdapterTwo.getmUserList().size(); i++) {
                if (videoAdapterTwo.getmUserList().get(i).getUserId().equals(identify) && videoAdapterTwo.getmUserList().get(i).getDeviceId().equals(DevicesID)) {
                    index++;
                }
            }
        }
        return index;
    }

    /**
     * 判断是 横屏或者 竖屏
     */
    public boolean videoViewScreen() {
        // Read from the activity's current configuration, so it reflects the orientation at call
        // time.
        return mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    //开始录屏
    public void setRealStartCapture(Intent mResultIntent, RoomLiveHelp mLocalHelp) {
        // The window size in pixels from BaseTools is combined with three fixed values to form the
        // ScreenRecordConfig passed to startRecordScreen.
        int width = BaseTools.getWindowsWidth(mActivity);
        int height = BaseTools.getWindowsHeight(mActivity);
        mLocalHelp.startRecordScreen(mResultIntent, new ScreenRecordConfig(width, height, 400000, 15, 96000));
    }

    public void screenRatioVideo(double ratio, String devices) {

    }

    /**
     * 设置混流
     */
    public void setVideoPushSei(String touserid, String devicesid) {
        // Nothing is pushed unless course info exists and the current UID equals the course's
        // teacher id.
        if (mCourseInfo != null) {
            if (GlobalParams.getInstance().getUID().equals(mCourseInfo.getTeacherId())) {
                if (!TextUtils.isEmpty(touserid)) {
                    VideoCompositingLayout videoCompositingLayout = getVideoCompositingLayout(touserid, devicesid);
                    mRoomLiveHelp.setVideoCompositingLayout(videoCompositingLayout);
                }
            }
        }
    }

    private VideoCompositingLayout getVideoCompositingLayout(String toUserID, String deviceId) {
        int winw = BaseTools.getWindowsWidth(mActivity);
        int winh = BaseTools.getWindowsHeight(mActivity);
        // Integer arithmetic: on a 1080x1920 window, w = 5400/17 = 317 and h = 9600/17 = 564.
        int w = BaseTools.getWindowsWidth(mActivity) * 5 / 17;
        int h = BaseTools.getWindowsHeight(mActivity) * 5 / 17;

        VideoCompositingLayout layout = new VideoCompositingLayout();
        List<VideoCompositingLayout.Region> regions = new ArrayList<>();
        VideoCompositingLayout.Region region1 = new VideoCompositingLayout.Region();
        // Long.valueOf throws NumberFormatException for a non-numeric id; the region carries the
        // stream's user and device so the compositor can place it.
        region1.mUserID = Long.valueOf(toUserID);
        region1.mDeviceID = deviceId;

        // A user shown in the large area fills the whole output frame at zOrder 0.
        if (maxRelativeLayout != null && maxRelativeLayout.getChildCount() > 0) {
            for (int i = 0; i < maxRelativeLayout.getChildCount(); i++) {
                VideoViewMax viewMax = (VideoViewMax) maxRelativeLayout.getChildAt(i);
                if (viewMax.getUserId().equals(toUserID)) {
                    region1.zOrder = 0;
                    region1.width = 1.0;
                    region1.height = 1.0;
                    region1.x = 0.0;
                    region1.y = 0.0;
                }
            }
        }

        // This check runs after the large-area check, so a user found in both places ends up with
        // the small inset values.
        if (videoAdapterTwo != null) {
            if (videoAdapterTwo.getmUserList() != null && videoAdapterTwo.getmUserList().size() > 0) {
                for (int i = 0; i < videoAdapterTwo.getmUserList().size(); i++) {
                    if (videoAdapterTwo.getmUserList().get(i).getUserId().equals(toUserID)) {
                        region1.zOrder = 1;
                        // Coordinates are fractions of the frame. With the 1080x1920 example,
                        // width = 317/1080 ≈ 0.2935, height = 564/1920 = 0.29375 and y = 1 -
                        // 0.29375 - 0.1 = 0.60625, placing the inset at the left edge, 0.1 above
                        // the bottom.
                        region1.width = w * 1.0f / winw;
                        region1.height = h * 1.0f / winh;
                        region1.x = 0.0;
                        region1.y = 1.0 - region1.height - 0.1;
                    }
                }
            }
        }

        // A user found in neither place keeps whatever position the Region constructor sets.
        regions.add(region1);

        // The list holds a single region here; it is copied into the array form that the layout's
        // regions field takes.
        VideoCompositingLayout.Region[] layoutArrayRegions = new VideoCompositingLayout.Region[regions.size()];
        for (int i = 0; i < regions.size(); i++) {
            layoutArrayRegions[i] = regions.get(i);
        }

        layout.regions = layoutArrayRegions;
        // Logging index 0 is enough because exactly one region is ever added.
        Log.i(TAG_CLASS, " VideoCompositingLayout " +
                "userId : " + layoutArrayRegions[0].mUserID + " " +
                "height : " + layoutArrayRegions[0].height + " " +
                "width : " + layoutArrayRegions[0].width + " " +
                "x : " + layoutArrayRegions[0].x + " " +
                "y : " + layoutArrayRegions[0].y + " " +
                "zOrder : " + layoutArrayRegions[0].zOrder);

        return layout;
    }

    /**
     * Builds a single full-frame region for the given stream, independent of where its tile
     * currently sits.
     */
    private VideoCompositingLayout getVideoCompositingLayouts(String toUserID, String deviceId) {
        VideoCompositingLayout layout = new VideoCompositingLayout();
        List<VideoCompositingLayout.Region> regions = new ArrayList<>();
        VideoCompositingLayout.Region region1 = new VideoCompositingLayout.Region();
        region1.mUserID = Long.valueOf(toUserID);
        region1.mDeviceID = deviceId;
        region1.zOrder = 0;
        region1.width = 1.0;
        region1.height = 1.0;
        region1.x = 0.0;
        region1.y = 0.0;

        regions.add(region1);

        VideoCompositingLayout.Region[] layoutArrayRegions = new VideoCompositingLayout.Region[regions.size()];
        for (int i = 0; i < regions.size(); i++) {
            layoutArrayRegions[i] = regions.get(i);
        }

        layout.regions = layoutArrayRegions;
        return layout;
    }

    class MrelViewScrollChangeListener extends RecyclerView.OnScrollListener {

        MrelViewScrollChangeListener() {
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // Work happens only once scrolling settles, not on every intermediate state.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                int index = -1;
                for (int i = 0; i < videoAdapterTwo.getmUserList().size(); i++) {
                    if (videoAdapterTwo.getmUserList().get(i).getUserId().equals(GlobalParams.getInstance().getUID())) {
                        index = i;
                    }
                }

                if (index != -1) {
                    // findViewHolderForLayoutPosition returns null when no view is laid out at
                    // that position, which is how an own tile scrolled off screen is detected.
                    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForLayoutPosition(index);
                    Log.i(TAG_CLASS, newState + "    layoutPosition : " + viewHolder);
                    //当前移动的视图
                    RelativeVideoViewTwo mViewTwo = videoAdapterTwo.getmUserList().get(index);
                    if (viewHolder == null) {
                        // The own surface is moved to mSelfVideoView only if that container is
                        // empty, so repeated idle events do not move it twice.
                        if (mSelfVideoView.getChildCount() == 0) {
                            SurfaceView surfaceView = (SurfaceView) mViewTwo.getRlVideoView().getChildAt(0);
                            mViewTwo.getRlVideoView().removeAllViews();
                            if (surfaceView != null) {
                                mSelfVideoView.addView(surfaceView);
                            }

                            Log.i(TAG_CLASS, " mSelfVideoView : " + mSelfVideoView);
                        }
                    } else {
                        // Once the own tile is visible again, the surface parked in mSelfVideoView
                        // is put back into the tile.
                        if (mSelfVideoView.getChildCount() != 0) {
                            Log.i(TAG_CLASS, " videoViewTwo : " + mViewTwo.getRlVideoView());
                            SurfaceView surfaceView = (SurfaceView) mSelfVideoView.getChildAt(0);
                            mSelfVideoView.removeAllViews();
                            if (surfaceView != null) {
                                mViewTwo.getRlVideoView().addView(surfaceView);
                            }
                        }
                    }
                }
            }
            // The superclass call comes after the surface moves, on every state change.
            super.onScrollStateChanged(recyclerView, newState);
        }
    }

    class VideoItemOnClickListener implements RoomVideoAdapterTwo.OnItemVideoClickListener {

        @Override
        public void onItemVideoClick(RelativeLayout layout, int position) {
            // Taps are ignored in landscape, so the large view is not swapped while the screen is
            // rotated.
            if (videoViewScreen()) {
                return;
            }

            // A swap needs an existing large view; when the large area is empty, the tap does
            // nothing.
            if (maxRelativeLayout != null && maxRelativeLayout.getChildCount() > 0) {
                //移动到列表的视频
                RelativeVideoViewTwo videoViewTwo = (RelativeVideoViewTwo) layout.getChildAt(0);
                SurfaceView surfaceView = (SurfaceView) videoViewTwo.getRlVideoView().getChildAt(0);
                videoViewTwo.getRlVideoView().removeAllViews();
                layout.removeAllViews();

                //当前最大化的视频
                VideoViewMax videoViewMax = (VideoViewMax) maxRelativeLayout.getChildAt(0);
                SurfaceView surfaceViewMax = (SurfaceView) videoViewMax.getRlVideoMaxView().getChildAt(0);
                videoViewMax.getRlVideoMaxView().removeAllViews();
                maxRelativeLayout.removeAllViews();

                //创建新的最大化视图
                VideoViewMax maxView = createMaxVideoView(videoViewTwo.getUserId(), videoViewTwo.getDeviceId());
                maxView.setDevicesID(videoViewTwo.getDeviceId());
                maxView.setUserId(videoViewTwo.getUserId());
                if (surfaceView != null) {
                    surfaceView.setZOrderMediaOverlay(false);
                    maxView.getRlVideoMaxView().addView(surfaceView);
                }
                // A promoted screen-share stream shows the min-tool icon and has mic and
                // whiteboard visibility set to true; camera streams hide the tool.
                if (videoViewTwo.getDeviceId().contains("capscreen")) {
                    maxView.getIv_video_min_tool().setVisibility(View.VISIBLE);
                    maxView.micVisibility(true);
                    maxView.whiteVisibility(true);
                } else {
                    maxView.getIv_video_min_tool().setVisibility(View.GONE);
                }
                maxRelativeLayout.addView(maxView);

                //创建最大化变缩小后的视图
                RelativeVideoViewTwo videoView = createVideoView(videoViewMax.getUserId(), videoViewMax.getDevicesID());
                videoView.setUserId(videoViewMax.getUserId());
                if (surfaceViewMax != null) {
                    // Set to overlay so the small surface draws above the large surface.
                    surfaceViewMax.setZOrderMediaOverlay(true);
                    videoView.getRlVideoView().addView(surfaceViewMax);
                }
                layout.addView(videoView);

                // Puts the new tile in place of the clicked tile in the adapter's list, so the
                // list keeps the same length and order.
                videoAdapterTwo.updateIndexItem(videoViewTwo, videoView);
            }
        }
    }

    class MaxOnClickListener implements VideoViewMax.maxOnClickListener {

        MaxOnClickListener() {
        }

        @Override
        public void onClickListener(String id) {
            Log.i(TAG_CLASS, " id : " + id);
            // The orientation is read once per click and toggled for each matching screen-share
            // child.
            int ori = mActivity.getResources().getConfiguration().orientation;
            if (maxRelativeLayout != null && maxRelativeLayout.getChildCount() > 0) {
                for (int i = 0; i < maxRelativeLayout.getChildCount(); i++) {
                    VideoViewMax maxView = (VideoViewMax) maxRelativeLayout.getChildAt(i);
                    // Only a large view whose id matches and whose device id contains "capscreen"
                    // flips the activity between portrait and landscape.
                    if (maxView.getUserId().equals(id) && maxView.getDevicesID().contains("capscreen")) {
                        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
                            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
                            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        }
                    }
                }
            }
        }
    }

}
