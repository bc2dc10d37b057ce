/*
 * Runs the video part of a meeting screen: an ordered list of at most four WySurface views, the
 * first full size in surfaceRoot and the rest as thumbnails in childsLayout, plus a popup user
 * list backed by userAdapter. onCreateView reads the user and device ids, builds views, registers
 * for join callbacks and creates the adapter, so most methods depend on it having run.
 * createSurface and removeSurface keep list and layouts in step, setResolution requests lighter
 * streams for thumbnails, and refreshSurfaces with updateStats turns WebRTC stats into overlay
 * text.
 */
package info.emm.weiyicloud;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lib.common.ui.adapter.RecyclerBaseAdapter;
import common.lib.base.dialog.BaseDialog;
import app.util.DensityUtils2;
import app.util.ToastUtils;


import info.emm.commonlib.widget.DoubleClickListener;
import info.emm.weiyicloud.control.LogHelper;
import info.emm.weiyicloud.control.MeetingManager;
import info.emm.weiyicloud.listerner.JoinSuccessListener;
import info.emm.weiyicloud.listerner.WyCallback;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.model.CameraBean;
import info.emm.weiyicloud.model.UserVideosBean;
import info.emm.weiyicloud.user.LocalUser;
import info.emm.weiyicloud.user.RemoteUser;
import info.emm.weiyicloud.user.WyStreamBean;
import info.emm.weiyicloud.user.WyUser;
import info.emm.weiyicloud.widget.FloatVideo;
import info.emm.weiyicloud.widget.WySurface;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.webrtc.RTCStats;
import org.webrtc.RTCStatsReport;
import org.webrtc.RendererCommon;

public class VideoFragment extends BaseFragment implements JoinSuccessListener {
    private String tag = VideoFragment.class.getSimpleName();
    private View rootView;
    ViewGroup surfaceRoot;
    LinearLayout childsLayout;
    ImageView audioIcon, publishIcon, quitIcon;
    ImageView userIcon, cameraSwitchIcon, toFloatIcon, audioModeIcon;
    TextView titleView;
    public PopupWindow userListPopup;
    /**
     * When true, onDestroy skips WySdk.exitMeeting.
     */
    boolean exited;
    RelativeLayout groupLayout;
    protected RecyclerBaseAdapter<RemoteUser> userAdapter;
    protected View moreView;
    /**
     * Element 0 is the surface in surfaceRoot and elements 1 onward are the thumbnails in
     * childsLayout in the same order; createSurface and removeSurface keep this in step, and
     * initViews replaces the list.
     */
    protected ArrayList<WySurface> surfaces = new ArrayList<>();
    Timer timer = new Timer();
    boolean active = true;
    /**
     * Local user id and local camera device id, read from the fragment arguments in onCreateView;
     * many methods call equals on them.
     */
    String userId;
    String deviceId;

    private TextView userNumView;
    private String role;

    /**
     * For the local user the button shows only when a main camera exists and reads stop or open by
     * whether the local device is attached; for a remote user only the first camera in
     * getCamerasForName is considered.
     */
    void updateCameraButton(TextView view, RemoteUser user) {
        if (user.getUserId().equals(userId)) {
            boolean hasCamera = WySdk.getInstance().hasMainCamera();
            view.setVisibility(hasCamera ? View.VISIBLE : View.GONE);
            boolean attached = WySdk.getInstance().hasAttached(deviceId);
            view.setText(getString(attached ? R.string.stop_video : R.string.open_video));
            view.setOnClickListener(new ControlsClickListener(this));
        } else {
            // A null or empty camera list hides the button and clears its selected state.
            if (!(user.getCamerasForName() != null && user.getCamerasForName().size() > 0)) {
                view.setVisibility(View.GONE);
                view.setSelected(false);
            } else {
                // A first camera whose device id is missing from the remote video map is shown as
                // not playing, and a tap does nothing.
                WyStreamBean wyStreamBean = user.getRemoteVideoMap().get(user.getCamerasForName().get(0).getVideoDeviceId());
                view.setVisibility(user.hasCamera() ? View.VISIBLE : View.GONE);
                view.setSelected(wyStreamBean != null && wyStreamBean.attachedRemoteVideo());
                view.setText(getString(wyStreamBean != null && wyStreamBean.attachedRemoteVideo() ? R.string.stop_video : R.string.open_video));
                view.setOnClickListener(wyStreamBean == null ? null : new StreamViewClickListener(this, view, wyStreamBean, user));
            }
        }
    }

    /**
     * Full-size slot at z-order 0, with a double-tap listener instead of a click one and
     * resolution type -1; the float window gets the same surface when it exists.
     */
    void addToRoot(WySurface surfaceView) {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(surfaceRoot.getLayoutParams());
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        surfaceView.setLayoutParams(params);
        surfaceView.setZOrder(0);
        surfaceView.setOnTouchListener(new DoubleClickListener(new ToggleClickListener(this)));
        surfaceView.setOnClickListener(null);
        surfaceRoot.addView(surfaceView);
        setResolution(surfaceView, -1);
        if (floatVideo != null) {
            floatVideo.addSurface(surfaceView);
        }
    }

    /**
     * Thumbnail size comes from the shorter screen side s as width s/3 and height 4s/9, so
     * 1080x1920 and 1920x1080 both give 360x480. Thumbnails sit at z-order 1, react to taps
     * through SurfaceSwapClickListener and ask for resolution type 2.
     */
    void addToChildLayout(WySurface surfaceView, int index) {
        int rightMargin = DensityUtils2.dpToPx(1.0F);
        int leftMargin = DensityUtils2.dpToPx(1.0F);
        ViewGroup.MarginLayoutParams marginBase = new ViewGroup.MarginLayoutParams(childsLayout.getLayoutParams());
        marginBase.setMargins(leftMargin, 0, rightMargin, 0);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(marginBase);
        int screenWidth = WySdk.getInstance().getScreenWidth();
        int screenHeight = WySdk.getInstance().getScreenHeight();
        if (screenWidth > screenHeight) {
            params.width = screenHeight / 3;
            params.height = screenHeight * 4 / 9;
        } else {
            params.height = screenWidth * 4 / 9;
            params.width = screenWidth / 3;
        }
        surfaceView.setLayoutParams(params);
        surfaceView.setZOrder(1);
        surfaceView.setOnTouchListener(null);
        surfaceView.setOnClickListener(new SurfaceSwapClickListener(this));
        childsLayout.addView(surfaceView, index);
        setResolution(surfaceView, 2);
    }

    /**
     * isPlot picks outbound-rtp entries (what this side sends) or inbound-rtp entries (what it
     * receives) with video media type; a track entry of kind video gives the frame size, and the
     * codecId is the key of another entry whose mimeType is shown.
     */
    final void updateStats(WySurface surfaceView, RTCStatsReport report, boolean isPlot, WyStreamBean wyStreamBean) {
        // 视频编码
        String codec = null;
        // 分辩率
        long frameWidth = 0, frameHeight = 0;
        // 帧率
        long fps = 0;
        long kbps = 0;

        Map<String, RTCStats> statsMap = report.getStatsMap();
        for (RTCStats stats : statsMap.values()) {
            if (stats.getType().equals(isPlot ? "outbound-rtp" : "inbound-rtp")) {
                Map<String, Object> memberMap = stats.getMembers();
                if (memberMap != null && memberMap.get("mediaType").equals("video")) {
                    codec = (String) memberMap.get("codecId");
                    long tframesDecoded;
                    long _fps = 0;
                    if (isPlot) {
                        long remoteBytes = 0;
                        BigInteger bytesSent = (BigInteger) memberMap.get("bytesSent");
                        if (bytesSent != null) {
                            remoteBytes = bytesSent.longValue();
                        }
                        // Byte counters are cumulative, so the rate is the difference from the
                        // value the surface stored on the previous call; a negative difference is
                        // clamped to 0 and a missing counter is stored as 0.
                        kbps = (remoteBytes - surfaceView.getLastBytes().longValue());
                        if (kbps < 0) kbps = 0;
                        BigInteger newBigInteger = bytesSent;
                        if (bytesSent == null) {
                            newBigInteger = BigInteger.valueOf(0);
                        }
                        surfaceView.setLastBytes(newBigInteger);
                        tframesDecoded = (Long) memberMap.get("framesEncoded");
                        long packetsSent = (Long) (memberMap.get("packetsSent"));
                        // getStateFrames receives the cumulative frame count and its result
                        // becomes fps.
                        _fps = surfaceView.getStateFrames( tframesDecoded);
                    } else {
                        long remoteBytes = 0;
                        BigInteger bytesReceived = (BigInteger) memberMap.get("bytesReceived");
                        if (bytesReceived != null) {
                            remoteBytes = bytesReceived.longValue();
                        }
                        kbps = (remoteBytes - surfaceView.getLastBytes().longValue());
                        if (kbps < 0) kbps = 0;
                        BigInteger newBigInteger = bytesReceived;
                        if (bytesReceived == null) {
                            newBigInteger = BigInteger.valueOf(0);
                        }
                        surfaceView.setLastBytes(newBigInteger);
                        tframesDecoded = (Long) memberMap.get("framesDecoded");
                        long packetsReceived = (Long) (memberMap.get("packetsReceived"));
                        _fps = surfaceView.getStateFrames( tframesDecoded);
                    }
                    fps = _fps;
                }
            }
            if (stats.getType().equals("track")) {
                Map<String, Object> memberMap = stats.getMembers();
                if (memberMap != null && "video".equals(memberMap.get("kind")) && memberMap.get("frameWidth") != null && memberMap.get("frameHeight") != null) {
                    frameWidth = (Long) (memberMap.get("frameWidth"));
                    frameHeight = (Long) (memberMap.get("frameHeight"));
                }
            }
        }
        // Stays empty when no rtp video entry supplied a codecId.
        String newCodec = "";
        if (codec != null) {
            newCodec = (String) statsMap.get(codec).getMembers().get("mimeType");
        }
        long finalKbps = kbps;
        StringBuilder sb = new StringBuilder();
        sb.append("视频编码: ").append(newCodec).append("\n").append("分辨率: ").append(frameWidth).append("x").append(frameHeight);
        // The frame value is halved and the byte delta divided by 2000, so a delta of 400000 bytes
        // shows 200 KB/s; these read as per-second figures when successive reports are two seconds
        // apart.
        sb.append("\n").append("帧率: ").append(fps / 2);
        sb.append("\n").append(isPlot ? "上行: " : "下行: ").append((finalKbps < 0 ? 0 : finalKbps) / 2000).append("KB/s");
        String stats = sb.toString();
        // View.post applies the text on the UI thread whatever thread calls this method.
        surfaceView.post(new SurfaceStateUpdater(this, surfaceView, stats));
    }

    /**
     * Publishes audio again if the SDK reports it open, and calls toggleCamera when MeetingManager
     * reports a raised hand.
     */
    final void restoreMedia() {
        if (WySdk.getInstance().isAudioOpen()) publishAudio2(true);
        if (MeetingManager.getInstance().isHandUp()) toggleCamera();
    }

    /**
     * The wished type is recorded on every call; the subscription only changes for a video surface
     * not already at that type and not showing the local camera. The user is cast to RemoteUser,
     * so every non-local video surface must hold one.
     */
    private void setResolution(WySurface surfaceView, int type) {
        surfaceView.setWishResolutionType(type);
        if (surfaceView.getViewType() != WySurface.VIDEO) {
            return;
        }
        if (surfaceView.resolutionType() == type) {
            return;
        }
        if (deviceId.equals(surfaceView.getDeviceId())) {
            return;
        }
        WyStreamBean wyStreamBean = ((RemoteUser) (surfaceView.getUser())).getRemoteVideoMap().get(surfaceView.getDeviceId());
        // getSuitedResolution returns width, height and frame rate in that order. The type is
        // recorded only after a request, so an unattached stream is tried again on the next call.
        if (wyStreamBean != null && wyStreamBean.attachedRemoteVideo()) {
            d.b.q.b_2 options = new d.b.q.b_2();
            int[] size = WySdk.getInstance().getSuitedResolution(wyStreamBean.getRemoteStream(), type);
            LogHelper.logDebug(tag, "resolutionWidth: " + size[0] + "resolutionHeight: " + size[1]);
            options.width = size[0];
            options.height = size[1];
            options.frameRate = size[2];
            WySdk.getInstance().videoUpdateOptions(wyStreamBean.getSubscription(), options, null);
            surfaceView.setResolutionType(type);
        }
    }

    /**
     * Any id other than the local one is looked up in the user list and may give null.
     */
    WyUser findUser(String userId) {
        if (this.userId.equals(userId)) return WySdk.getInstance().getLocalUser();
        return findRemoteUser(userId);
    }

    /**
     * Hidden users never publish. Without a main camera it creates the local stream at
     * resolutionConfig, shows it in a new surface only when neither global nor manual synchronize
     * is on, sets the icons and opens the camera; otherwise it removes the local surface and
     * closes the camera.
     */
    final void toggleCamera() {
        WyUser localUser = WySdk.getInstance().getLocalUser();
        if (localUser.isHideUser()) {
            return;
        }
        if (!WySdk.getInstance().hasMainCamera()) {
            WySdk.getInstance().creatLocalVideoStream(deviceId, resolutionConfig[0], resolutionConfig[1], resolutionConfig[2]);
            if (!WySdk.getInstance().isGlobalSynchronize() && !WySdk.getInstance().isManualSynchronize()) {
                WySurface surfaceView = createSurface(localUser, deviceId);
                // createSurface gives null at the surface limit, and then nothing is attached
                // while the camera still opens.
                if (surfaceView != null) {
                    MeetingManager.getInstance().attachSurface(deviceId, surfaceView);
                }
            }
            cameraSwitchIcon.setSelected(false);
            publishIcon.setSelected(true);
            WySdk.getInstance().openCamera();
        } else {
            removeSurface(deviceId);
            WySdk.getInstance().closeCamera();
            publishIcon.setSelected(false);
        }
        userAdapter.notifyDataSetChanged();
    }

    /**
     * Linear search of the adapter's list; a null or empty id gives null without searching.
     */
    private RemoteUser findRemoteUser(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        List<RemoteUser> remoteUsers = userAdapter.getData();
        for (RemoteUser remoteUser : remoteUsers) {
            if (remoteUser.getUserId().equals(userId)) {
                return remoteUser;
            }
        }
        return null;
    }

    final void exitToHost() {
        ((MeetingActivity) getActivity()).checkOverlayAndShare();
    }
    BaseDialog dialog;


    void showUserDialog(RemoteUser user) {
        dialog = new UserItemBinder(this, getActivity(), R.layout.dialog_item_click, user).setupContent().build();
        dialog.setAtBottom().show();
    }

    /**
     * Shows one stream of a remote user in a new surface and subscribes it there.
     */
    void showUserVideo(RemoteUser user, String deviceId) {
        WyStreamBean wyStreamBean = user.getRemoteVideoMap().get(deviceId);
        WySurface surfaceView = createSurface(user, deviceId);
        // The surface may be created even when the stream is missing; the flag and subscription
        // follow only when both exist.
        if (wyStreamBean != null && surfaceView != null) {
            wyStreamBean.setHasSurface(true);
            WySdk.getInstance().subscribeVideo(surfaceView, wyStreamBean);
        }
    }

    /**
     * The first video surface not owned by the local user, so the root surface wins when it
     * qualifies; null when every surface is local or a screen.
     */
    final WySurface findRemoteSurface() {
        for (int i = 0; i < surfaces.size(); i++) {
            WySurface surface = surfaces.get(i);
            if (surface.getViewType() == WySurface.VIDEO && !surface.getUser().getUserId().equals(MeetingManager.getInstance().getLocalUser().getUserId()))
                return surface;
        }
        return null;
    }


    /**
     * Stats arrive later through the callbacks. Local video uses the subscription MeetingManager
     * holds for its device, posting StateUpdateRunnable when there is none; remote video uses the
     * stream's subscription and screen surfaces the user's screen subscription.
     */
    final void refreshSurfaces() {
        for (WySurface surfaceView : surfaces) {
            if (surfaceView.getViewType() == WySurface.VIDEO) {
                d.b.h cameraSubscription = MeetingManager.getInstance().getRoom(surfaceView.getDeviceId());
                if (surfaceView.isLocal()) {
                    LocalUser localUser = (LocalUser) surfaceView.getUser();
                    if (cameraSubscription != null) {
                        cameraSubscription.getStats(new LocalStatsCallback(this, surfaceView));
                    } else {
                        surfaceView.post(new StateUpdateRunnable(this, surfaceView));
                    }
                } else {
                    RemoteUser remoteUser = (RemoteUser) surfaceView.getUser();
                    // A remote video surface must have a map entry for its device id, since
                    // getSubscription is called on it unchecked.
                    WyStreamBean wyStreamBean = remoteUser.getRemoteVideoMap().get(surfaceView.getDeviceId());
                    if (wyStreamBean.getSubscription() != null) {
                        wyStreamBean.getSubscription().getStats(new RemoteStatsCallback(this, surfaceView, wyStreamBean));
                    }
                }
            } else if (surfaceView.getViewType() == WySurface.SCREEN) {
                RemoteUser remoteUser = ((RemoteUser) surfaceView.getUser());
                d.b.q videoSubscription = remoteUser.getScreenubscription();
                if (videoSubscription != null) {
                    videoSubscription.getStats(new SurfaceStatsCallback(this, surfaceView));
                }
            }
        }
    }


    // 所有参与人弹出
    private void initPopup() {
        // Popup width is three fifths of the screen, e.g. 648 px on a 1080 px screen. userAdapter
        // is created here, so every method using it needs onCreateView to have run.
        View popLayoutView = View.inflate(getActivity(), R.layout.pop_room_userlist, null);
        userListPopup = new PopupWindow(popLayoutView, WySdk.getInstance().getScreenWidth() * 3 / 5, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        userListPopup.setOutsideTouchable(true);
        userListPopup.setFocusable(true);
        userListPopup.setOnDismissListener(new DropdownDismissListener(this));
        RecyclerView recyclerView = (RecyclerView) popLayoutView.findViewById(R.id.pop_meeting_user_rv);
        popLayoutView.setOnClickListener(new PopupDismissClickListener(this));

        userAdapter = new RemoteUserAdapter(this, getActivity(), R.layout.item_user);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(userAdapter);
    }


    /**
     * Replaces the surfaces list, binds views and listeners, registers this fragment for join
     * callbacks and creates the float window with its callback.
     */
    private void initViews() {
        surfaces = new ArrayList<>();
        groupLayout = (RelativeLayout) rootView.findViewById(R.id.group_ll);
        surfaceRoot = (ViewGroup) rootView.findViewById(R.id.surface_root);
        childsLayout = (LinearLayout) rootView.findViewById(R.id.childs_rv);
        titleView = (TextView) rootView.findViewById(R.id.meeting_title);
        audioIcon = rootView.findViewById(R.id.audio_iv);
        cameraSwitchIcon = (ImageView) rootView.findViewById(R.id.camera_switch);
        publishIcon = (ImageView) rootView.findViewById(R.id.publish_iv);
        userIcon = (ImageView) rootView.findViewById(R.id.user_iv);
        userNumView = (TextView) rootView.findViewById(R.id.user_num_tv);
        quitIcon = (ImageView) rootView.findViewById(R.id.quit_room);
        toFloatIcon = (ImageView) rootView.findViewById(R.id.imv_to_float);

        audioModeIcon = rootView.findViewById(R.id.audio_model);
        audioModeIcon.setOnClickListener(new AudioModeClickListener(this));

        moreView = rootView.findViewById(R.id.meeting_more);

        moreView.setEnabled(false);
        moreView.setOnClickListener(new MoreClickListener(this));

        registerJoinListener();
        floatVideo = new FloatVideo(getActivity());
        floatVideo.setiWyRemoteFloatVideo(new SurfaceActionCallback(this));
    }


    @SuppressLint("ClickableViewAccessibility")
    private void registerJoinListener() {
        WySdk.getInstance().addjoinSuccessListener(this);
    }


    /**
     * Shows or hides the local preview without opening or closing the camera. Blocked with a toast
     * while another chairman synchronizes; an unattached local device gets a surface unless a
     * synchronize mode is on, otherwise the surface and the MeetingManager entry for the device
     * are removed.
     */
    final void toggleMyVideo() {
        if (WySdk.getInstance().isOtherChaimanSync()) {
            ToastUtils.showToast(getActivity().getString(R.string.chairman_limit), 0);
            return;
        }
        LocalUser localUser = WySdk.getInstance().getLocalUser();
        if (!WySdk.getInstance().hasAttached(deviceId)) {
            if (!WySdk.getInstance().isGlobalSynchronize() && !WySdk.getInstance().isManualSynchronize()) {
                WySurface surfaceView = createSurface(localUser, deviceId);
                if (surfaceView != null) {
                    MeetingManager.getInstance().attachSurface(deviceId, surfaceView);
                }
            }
        } else {
            removeSurface(deviceId);
            MeetingManager.getInstance().removeUser(deviceId);
        }
        userAdapter.notifyDataSetChanged();
    }

    /**
     * A fifth surface is refused with a toast and null. A new surface equal by WySurface.equals to
     * a listed one is released and the listed one returned. The first surface goes to the root,
     * the second becomes thumbnail 0 and is tapped at once if remote, and later ones follow the
     * existing thumbnails, e.g. the fourth at index 2.
     */
    public WySurface createSurface(WyUser user, String cameraId) {
        if (surfaces.size() > 3) {
            ToastUtils.showToast(getString(R.string.exceed_the_limit));
            return null;
        }

        WySurface suface = new WySurface(getActivity());
        suface.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
        suface.setEnableHardwareScaler(true);
        suface.setDeviceBean(deviceId);
        suface.setVideoDeviceId(cameraId);
        suface.setUser(user);

        int i = surfaces.indexOf(suface);

        if (i >= 0) {
            suface.release();
            return surfaces.get(i);
        }
        surfaces.add(suface);
        if (surfaces.size() == 1) {
            addToRoot(suface);
        } else if (surfaces.size() == 2) {
            addToChildLayout(suface, 0);
            if (!user.getUserId().equals(MeetingManager.getInstance().getLocalUser().getUserId())) {
                suface.performClick();
            }
        } else {
            addToChildLayout(suface, surfaces.size() - 2);
        }
        return suface;
    }


    @Override
    public void onFail(final String message) {

    }

    WySurface findSurfaceByDevice(String deviceId) {
        for (WySurface surfaceView : surfaces) {
            if (surfaceView.getDeviceId().equals(deviceId)) {
                return surfaceView;
            }
        }
        return null;
    }

    WyCallback<Boolean> joinCallback = new ManagerBooleanCallback(this);

    @Override
    public void onResume() {
        super.onResume();
        // Capture restarts at resolutionConfig on every resume.
        WySdk.getInstance().restStartCapturer(resolutionConfig[0], resolutionConfig[1], resolutionConfig[2]);
    }

    /**
     * Capture values used by onResume and toggleCamera, passed as 1280, 720 and 24 in that order.
     */
    public final int[] resolutionConfig = new int[]{1280, 720, 24};

    @Override
    public void onSuccess() {
        // Setup runs on the UI thread whatever thread reports success.
        getActivity().runOnUiThread(new MeetingSetupRunnable(this));
    }

    public void hideFloat() {
        floatVideo.hide();
    }

    public void onUserJoin(RemoteUser user) {
        // Users already in the list by equality are skipped; the local user goes to the top and
        // others to the end, and the count includes every entry.
        if (!userAdapter.getData().contains(user)) {
            if (userId.equals(user.getUserId())) {
                userAdapter.add(0, user);
            } else {
                userAdapter.add(user);
            }
        }
        //更新在线与会者数量
        if(userNumView!=null){
            userNumView.setText(String.valueOf(userAdapter.getDataSize()));
        }
    }


    //------------------------------------------------------------------视频同步-------------------------------
    public void updateVideoList(List<UserVideosBean> data) {
        // Deferred to the root view's queue so the sync runs on the UI thread.
        surfaceRoot.post(new VideoListSyncTask(this, data));
    }

    protected void publishAudio2(boolean publishStream) {
        // Hidden users never publish audio.
        if (WySdk.getInstance().getLocalUser().isHideUser()) return;
        if (publishStream) {
            WySdk.getInstance().publishAudio();
        } else {
            WySdk.getInstance().unPublishAudio();
        }
        userAdapter.notifyDataSetChanged();
    }


    public void onUserLeave(RemoteUser user) {
        // Only users with a camera list get their surfaces removed and the leave toast; removal
        // from the list and the count update always happen.
        if (user.getCamerasForName() != null) {
            for (CameraBean camera : user.getCamerasForName()) {
                removeSurface(camera.getVideoDeviceId());
            }
            ToastUtils.showToast(getString(R.string.leave_meeting, user.getNickName()));
        }
        userAdapter.remove(user);

        if(userNumView!=null){
            userNumView.setText(String.valueOf(userAdapter.getDataSize()));
        }
    }

    /**
     * Removing the root surface promotes the next surface from the thumbnails to the root,
     * removing a thumbnail just drops it, and an unknown device id changes nothing; the float
     * window loses the removed surface too.
     */
    public void removeSurface(String deviceId) {
        int index = -1;
        for (int i = 0; i < surfaces.size(); i++) {
            WySurface surfaceView = surfaces.get(i);
            if (deviceId.equals(surfaceView.getDeviceId())) {
                index = i;
                break;
            }
        }
        if (index == 0) {
            WySurface surfaceView = surfaces.get(0);
            surfaces.remove(surfaceView);
            surfaceRoot.removeView(surfaceView);
            if (surfaces.size() > 0) {
                WySurface secondItem = surfaces.get(0);
                childsLayout.removeView(secondItem);
                addToRoot(secondItem);
            }
            if (floatVideo != null) {
                floatVideo.removeSurface(surfaceView);
            }
        } else if (index > 0) {
            WySurface surfaceView = surfaces.get(index);
            surfaces.remove(surfaceView);
            childsLayout.removeView(surfaceView);
            if (floatVideo != null) {
                floatVideo.removeSurface(surfaceView);
            }
            return;
        }

    }

    /**
     * Acts on the first camera only: ignored for the local user, blocked while another chairman
     * synchronizes, skipped without cameras or a stream. With a surface it removes it, asks the
     * SDK to unpublish and clears hasSurface; otherwise, only if a surface can be created, it
     * marks it, asks the user to publish and subscribes.
     */
    public void toggleUserVideo(RemoteUser remoteUser) {
        if (userId.equals(remoteUser.getUserId())) {
            return;
        }
        LogHelper.logInfo(tag,"sendNotifyToPubStream:"+remoteUser.toString());
        if (WySdk.getInstance().isOtherChaimanSync()) {
            ToastUtils.showToast(getActivity().getString(R.string.chairman_limit), Toast.LENGTH_SHORT);
            return;
        }
        Toast.makeText(getContext().getApplicationContext(), "通知对方推流", Toast.LENGTH_SHORT).show();
        List<CameraBean> cameras = remoteUser.getCamerasForName();
        if (cameras == null || cameras.size() == 0) return;
        CameraBean cameraBean = remoteUser.getCamerasForName().get(0);
        WyStreamBean wyStreamBean = remoteUser.getRemoteVideoMap().get(cameraBean.getVideoDeviceId());
        if (wyStreamBean == null) return;
        if (wyStreamBean.hasSurface()) {
            removeSurface(wyStreamBean.getDeviceId());
            WySdk.getInstance().unPublishUserVideo(wyStreamBean);
            wyStreamBean.setHasSurface(false);
        } else {
            WySurface surfaceView = createSurface(remoteUser, wyStreamBean.getDeviceId());
            if (surfaceView != null) {
                wyStreamBean.setHasSurface(true);
                WySdk.getInstance().publishUserVideo(remoteUser.getUserId(), wyStreamBean.getDeviceId());
                WySdk.getInstance().subscribeVideo(surfaceView, wyStreamBean);
            }
        }
    }

    private FloatVideo floatVideo;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_video, container, false);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Arguments are read before initViews and initPopup so the ids are set before
            // listeners and adapter code compare against them.
            userId = arguments.getString("USERID");
            deviceId = arguments.getString("DEVICEID");
            role = arguments.getString("role");
        }
        initViews();
        initPopup();
        return rootView;
    }

    @Override
    public void onDestroy() {
        // The timer, join listener and float window are released before the base class is
        // destroyed.
        if (!exited) WySdk.getInstance().exitMeeting();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        WySdk.getInstance().removeJoinSuccessListener(this);

        if (floatVideo != null)
            floatVideo.release();
        super.onDestroy();
    }

}
