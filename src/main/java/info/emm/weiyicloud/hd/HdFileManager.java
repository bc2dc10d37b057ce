/*
 * Holds the meeting's video, screen-share and whiteboard surfaces in one RelativeLayout container
 * and places each one only by setting its four layout margins. init stores the context, container
 * and ids, and when a load callback is given it creates the whiteboard surface first.
 * createSurface, addSurface, removeSurface, setSurfaces and setWhiteboardVisible change what is
 * shown, and each of them ends in layoutSurfaces. layoutSurfaces orders the displayed surfaces
 * (desktop ids first, then other visible surfaces), picks a grid (mode 1) or a large-main-tile
 * arrangement, asks updateResolution for a matching resolution type per tile, and pushes
 * buildUserVideos to WySdk. refreshSubscriptions starts stats requests, and updateStats turns an
 * RTCStatsReport into status text that is posted back to a surface.
 */
package info.emm.weiyicloud.hd;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import app.util.ToastUtils;
import info.emm.commonlib.widget.DoubleClickListener;
import info.emm.weiyicloud.WySdk;
import info.emm.weiyicloud.control.LogHelper;
import info.emm.weiyicloud.control.MeetingManager;
import info.emm.weiyicloud.util.DebugLog;
import info.emm.weiyicloud.listerner.KeyDownListener;
import info.emm.weiyicloud.listerner.WyCallback;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.model.CameraBean;
import info.emm.weiyicloud.model.FileBean;
import info.emm.weiyicloud.model.UserVideosBean;
import info.emm.weiyicloud.user.RemoteUser;
import info.emm.weiyicloud.user.WyStreamBean;
import info.emm.weiyicloud.user.WyUser;
import info.emm.weiyicloud.widget.WySurface;


import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.webrtc.RTCStats;
import org.webrtc.RTCStatsReport;
import org.webrtc.RendererCommon;

class HdFileManager {

    private static final String TAG = "Bb";
    /**
     * Shared instance; getInstance creates it and release clears it, both under LOCK.
     */
    private static HdFileManager instance;
    private static Object LOCK = new Object();
    /**
     * Order matters: createSurface inserts at a caller-given index, getDisplayedSurfaces walks
     * this order for non-desktop tiles, and setSurfaces replaces the whole list.
     */
    List<WySurface> surfaces = new ArrayList<>();
    Context context;
    private RelativeLayout container;
    private String meetingId;
    private String selfUserId;
    /**
     * Insertion order decides which surfaces take the first layout slots. Slot 0 is the main tile
     * outside grid mode.
     */
    private List<String> desktopDeviceIds = new ArrayList<>();
    /**
     * Read only to fill the manual flag in buildUserVideos, and toggled by toggleManual.
     */
    private List<String> manualDeviceIds = new ArrayList<>();
    /**
     * Value 1 selects the grid arrangements in layoutSurfaces and lets any tile expand in
     * handleDoubleClick. Any other value uses the main-tile arrangement.
     */
    int mode = 0;
    /**
     * Kept apart from the view so a whiteboard built later in createSurface starts with the same
     * visibility.
     */
    private boolean whiteboardVisible = false;

    /**
     * Creates the manager on the first call; later calls return the same object until release sets
     * it back to null.
     */
    public static HdFileManager getInstance() {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new HdFileManager();
            }
        }
        return instance;
    }

    /**
     * One listener object of each kind is built here with a reference to this manager and shared
     * by every surface that createSurface registers.
     */
    View.OnClickListener clickListener = new SurfaceSwapClickListener(this);

    KeyDownListener keyDownListener = new SurfaceKeyDownListener(this);

    DoubleClickListener.OnDoubleClickListener doubleClickListener = new SurfaceClickListener(this);

    /**
     * Toggles a surface between its layout tile and the full container. A surface with all four
     * margins at zero counts as expanded and goes back to its tile through layoutSurfaces. Any
     * other surface gets zero margins and fills the container. In grid mode with more than one
     * surface any tile can toggle. Otherwise only the first displayed surface reacts and double
     * clicks on the others are ignored.
     */
    void handleDoubleClick(WySurface surface) {
        int index = surfaces.indexOf(surface);
        // Surfaces that this manager does not hold are ignored.
        if (index < 0) {
            return;
        }
        DebugLog.verbose(TAG, "doubleClick: " + index);
        if (surfaces.size() > 1 && mode == 1) {
            WySurface targetSurface = surfaces.get(index);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) targetSurface.getLayoutParams();
            // Zero margins on every side mean the tile already fills the container. For example,
            // in a two-tile grid on a 1920-wide container, the second tile has margins
            // (960,0,0,0), so it takes the expand path.
            if (params.leftMargin == 0 && params.topMargin == 0 && params.rightMargin == 0
                    && params.bottomMargin == 0) {
                // The view is removed and added back so that addView appends it as the last child,
                // and the z-order is reset before layoutSurfaces restores its tile.
                container.removeView(targetSurface);
                targetSurface.setZOrder(0);
                container.addView(targetSurface);
                layoutSurfaces();
                return;
            } else {
                // Re-adding puts the surface after the other children, and z-order 1 lifts it, so
                // the expanded surface covers the others.
                container.removeView(targetSurface);
                targetSurface.setZOrder(1);
                container.addView(targetSurface);
                params.setMargins(0, 0, 0, 0);
                container.updateViewLayout(targetSurface, params);
            }
        } else {
            // Outside grid mode only the main tile, position 0 of the displayed list, can be
            // expanded.
            if (getDisplayedSurfaces().indexOf(surface) == 0) {
                WySurface targetSurface = surfaces.get(index);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) targetSurface.getLayoutParams();
                if (params.leftMargin == 0 && params.topMargin == 0 && params.rightMargin == 0
                        && params.bottomMargin == 0) {
                    container.removeView(targetSurface);
                    targetSurface.setZOrder(0);
                    container.addView(targetSurface);
                    layoutSurfaces();
                    // Focus is given back to the toggled surface so that key events keep reaching
                    // it.
                    targetSurface.requestFocus();
                    targetSurface.setFocusable(true);
                    return;
                } else {
                    container.removeView(targetSurface);
                    targetSurface.setZOrder(1);
                    container.addView(targetSurface);
                    params.setMargins(0, 0, 0, 0);
                    container.updateViewLayout(targetSurface, params);
                    targetSurface.requestFocus();
                    targetSurface.setFocusable(true);
                }
            } else {
                return;
            }
        }
        // Reached only after an expansion. It asks for type -1, the same type layoutSurfaces uses
        // when a single surface fills the container.
        WySurface targetSurface = surfaces.get(index);
        updateResolution(targetSurface, -1);
    }

    /**
     * Builds and configures a surface for the given type. If surfaces already holds an equal
     * surface by indexOf, the new one is released and the existing one is returned. Otherwise the
     * new surface is inserted at index, which must lie between 0 and the list size or List.add
     * throws. It is then added to the container as child 0, which draws it beneath the existing
     * children, and laid out before its listeners are attached.
     */
    public WySurface createSurface(int type, int index, WyUser user, String deviceId) {
        WySurface surface = new WySurface(context, type);
        surface.setBackground(context.getDrawable(R.drawable.selector_transparent_deepblue_rectangle_outline_r5));
        surface.setFocusable(true);
        switch (type) {
            case WySurface.WHITEBOARD:
                // whiteboard
                surface.setFocusable(false);
                surface.setDeviceBean(meetingId);
                surface.setVideoDeviceId("whiteboard");
                if (whiteboardVisible) {
                    surface.setVisibility(View.VISIBLE);
                } else {
                    surface.setVisibility(View.GONE);
                }
                WySdk.getInstance().loadWebview(surface.getWebView());
                break;
            case WySurface.VIDEO:
                surface.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
                surface.setDeviceBean(meetingId);
                surface.setVideoDeviceId(deviceId);
                surface.setUser(user);
                // Any user other than the local one is cast to RemoteUser, so callers must pass a
                // RemoteUser for remote ids. The audio state is set only when deviceId is the
                // user's first camera; other cameras of the same user keep the default audio
                // state.
                if (!user.getUserId().equals(selfUserId)) {
                    RemoteUser remoteUser = (RemoteUser) user;
                    if (user.getCamerasForName() != null && user.getCamerasForName().size() > 0
                            && user.getCamerasForName().get(0).getVideoDeviceId().equals(deviceId)) {
                        surface.setAudioState(remoteUser.getRemoteAudioStream() != null
                                && remoteUser.getRemoteAudioStream().hasAudio());
                    }
                } else {
                    // The local user's audio state comes from the SDK rather than from a stream.
                    surface.setAudioState(WySdk.getInstance().hasmAudio());
                }
                break;
            case WySurface.SCREEN:
                surface.setDeviceBean(meetingId);
                surface.setVideoDeviceId(deviceId);
                surface.setUser(user);
                surface.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
                // Screen surfaces take the remote audio state without the first-camera check that
                // video surfaces use.
                if (!user.getUserId().equals(selfUserId)) {
                    RemoteUser remoteUser = (RemoteUser) user;
                    surface.setAudioState(remoteUser.getRemoteAudioStream() != null
                            && remoteUser.getRemoteAudioStream().hasAudio());
                } else {
                    surface.setAudioState(WySdk.getInstance().hasmAudio());
                }
                break;
            // USB video surfaces get no audio state.
            case WySurface.USBVIDEO:
                surface.setDeviceBean(meetingId);
                surface.setVideoDeviceId(deviceId);
                surface.setUser(user);
                surface.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
                break;
            default:
                break;
        }
        int indexOf = surfaces.indexOf(surface);
        if (indexOf >= 0) {
            surface.release();
            return surfaces.get(indexOf);
        }
        surfaces.add(index, surface);
        // Child index 0 keeps new surfaces below earlier children, such as an expanded tile.
        container.addView(surface, 0);
        layoutSurfaces();
        // DoubleClickListener wraps the shared double-click handler as a touch listener.
        surface.setOnTouchListener(new DoubleClickListener(doubleClickListener));
        surface.setCenterKeyDownListener(keyDownListener);
        surface.setOnClickListener(clickListener);
        return surface;
    }

    /**
     * Always appends a VIDEO surface. It refuses with a toast and returns null only when the list
     * already holds more than the cap, so callers must handle null. For example, if
     * getMaxVideoSurface returns 16, the cap is min(11, 16) = 11, and a list of 12 surfaces is
     * refused.
     */
    public WySurface addSurface(WyUser user, String deviceId) {
        int maxCount = Math.min(11, WySdk.getInstance().getMaxVideoSurface());
        if (surfaces.size() > maxCount) {
            ToastUtils.showToast(context.getString(R.string.exceed_the_limit), 0);
            return null;
        }
        return createSurface(WySurface.VIDEO, surfaces.size(), user, deviceId);
    }

    /**
     * Only the static reference is cleared, so the next getInstance builds a fresh manager. The
     * lists and views held by this object are not touched here.
     */
    public void release() {
        synchronized (LOCK) {
            if (instance != null) {
                instance = null;
            }
        }
    }

    /**
     * Setting the same mode does nothing. Otherwise the layout is redone first, which already
     * pushes the new mode with the surface list, and then the mode is sent through
     * sendHuikongFeedback.
     */
    void setMode(int mode) {
        if (this.mode == mode) {
            return;
        }
        this.mode = mode;
        layoutSurfaces();
        WySdk.getInstance().sendHuikongFeedback(this.mode);
    }

    int getMode() {
        return mode;
    }

    /**
     * Every whiteboard call below uses the field set in init, so init must have run with a
     * non-null callback. This one also shows the whiteboard, which triggers a relayout.
     */
    void openWhitePaid(int height, int width, boolean isShare) {
        whiteboard.openWhitePaid(height, width, isShare);
        setWhiteboardVisible(true);
    }

    /**
     * Unlike openWhitePaid, this leaves the whiteboard's visibility unchanged.
     */
    void openCurrentWhitePaid(boolean isShare) {
        whiteboard.openCurrentWhitePaid(isShare);
    }

    void updateModifyVisibility() {
        whiteboard.updateModifyVisibility();
    }

    void pageLeft() {
        whiteboard.pageLeft();
    }

    void pageRight() {
        whiteboard.pageRight();
    }

    /**
     * Shows the whiteboard after opening the file, so the layout is redone with the whiteboard as
     * a displayed tile.
     */
    void openFile(FileBean fileBean, boolean isShared) {
        whiteboard.openFile2White(fileBean, isShared);
        setWhiteboardVisible(true);
    }

    /**
     * Same as openFile, with the edit flag and the uri fields passed through unchanged.
     */
    void openFileWithOptions(FileBean fileBean, boolean isShared, int isCanEdit, String uriTitle, String uriGuid, String uriPath, String uriPostfix, String uriOwner) {
        whiteboard.openFile2White(fileBean, isShared, isCanEdit, uriTitle, uriGuid, uriPath, uriPostfix, uriOwner);
        setWhiteboardVisible(true);
    }

    /**
     * Refreshes in place; visibility and layout are not changed.
     */
    void refreshFile(FileBean fileBean, boolean localShare, boolean isShared) {
        whiteboard.refreshFile(fileBean, localShare, isShared);
    }

    public void hideCurrentFile() {
        whiteboard.hideCurrentFile();
    }

    /**
     * Assigned only in init, where it is also inserted at position 0 of surfaces.
     */
    public WySurface whiteboard;

    void setVisibilityListener(VisibilityListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }

    /**
     * Reuses the whiteboard surface as a screen-share view. It sets the user, opens the screen
     * view, titles it with the nickname plus the share_screen string, renders the remote screen
     * stream and shows the surface.
     */
    void showScreenShare(RemoteUser user) {
        whiteboard.setUser(user);
        whiteboard.openScreenView();
        whiteboard.setTitle(user.getNickName() + context.getString(R.string.share_screen));
        whiteboard.renderVideoStream(user.getRemoteScreenStream());
        setWhiteboardVisible(true);
    }

    /**
     * Clears the user and closes the screen view but does not hide the whiteboard surface.
     */
    public void closeScreenShare(String userId) {
        whiteboard.setUser(null);
        whiteboard.closeScreenView();
    }

    /**
     * May be null; setWhiteboardVisible checks for null before notifying.
     */
    VisibilityListener visibilityListener;

    void setTitle(String name, String share, int shareType) {
        whiteboard.setTitle(name, share, shareType);
    }

    void refreshData() {
        whiteboard.refreshData();
    }

    /**
     * The flag, the view visibility, the listener and the layout are updated in this order. The
     * layout must run last because getDisplayedSurfaces filters on visibility, so a GONE
     * whiteboard drops out of the tiles.
     */
    void setWhiteboardVisible(boolean visible) {
        whiteboardVisible = visible;
        whiteboard.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(visible);
        }
        layoutSurfaces();
    }

    /**
     * Must run before any method that uses the context or the container. The whiteboard, with the
     * local user, is created only when loadSuccess is non-null, and HtmlLoadListener receives the
     * callback.
     */
    public void init(Context context, RelativeLayout container, String selfUserId, String meetingId, WyCallback<String> loadSuccess) {
        this.context = context;
        this.container = container;
        this.selfUserId = selfUserId;
        this.meetingId = meetingId;
        if (loadSuccess != null) {
            this.whiteboard = createSurface(WySurface.WHITEBOARD, 0, WySdk.getInstance().getLocalUser(), "whiteboard");
            HtmlLoadListener webLoadListener = new HtmlLoadListener(this, loadSuccess);
            this.whiteboard.setLoadSuccessListener(webLoadListener);
        }
    }

    /**
     * Ignores a null user, the local user's own streams and a null device id. Only the first
     * surface with a matching device id is subscribed, using the stream bean from the user's video
     * map. The log line runs whether or not a surface matched.
     */
    public void onStreamAdded(RemoteUser ruser, String deviceId) {
        if (ruser == null || ruser.getUserId().equals(selfUserId) || deviceId == null) {
            return;
        }

        for (WySurface surface : surfaces) {
            if (deviceId.equals(surface.getDeviceId())) {
                WyStreamBean wyStreamBean = ruser.getRemoteVideoMap().get(deviceId);
                WySdk.getInstance().subscribeVideo(surface, wyStreamBean);
                break;
            }
        }
        LogHelper.logDebug(TAG, "onStreamAdded: 推视频"+ruser.getUserId());
    }

    /**
     * The type codes come from layoutSurfaces: -1 for a surface that fills the container, 1 for a
     * large tile and 2 for a small tile. The wish is stored even when nothing is sent. A request
     * goes out only for a VIDEO surface whose stream bean has attached remote video. Its width,
     * height and frame rate are taken from array positions 0, 1 and 2 of getSuitedResolution.
     */
    void updateResolution(WySurface wySurface, int type) {
        if (!WySdk.getInstance().isSuitedResolution()) {
            return;
        }
        wySurface.setWishResolutionType(type);
        // 当前观看的分辨率是不是和期望值一样
        if (wySurface.resolutionType() == wySurface.getWishResotionType()) {
            return;
        }
        //如果在线 则是本地分辨率 直接返回
        if (MeetingManager.getInstance().isUserOnline(wySurface.getDeviceId())) {
            return;
        }
        d.b.q subscription = null;
        d.b.m stream = null;
        if (wySurface.getViewType() == WySurface.VIDEO) {
            // For VIDEO surfaces that are not online, the user is cast to RemoteUser.
            WyStreamBean wyStreamBean = ((RemoteUser) wySurface.getUser()).getRemoteVideoMap().get(wySurface.getDeviceId());
            if (wyStreamBean != null && wyStreamBean.attachedRemoteVideo()) {
                subscription = wyStreamBean.getSubscription();
                stream = wyStreamBean.getRemoteStream();
            }
        }
        if (stream != null && subscription != null) {
            d.b.q.b_2 options = new d.b.q.b_2();
            int[] suitedResolution = WySdk.getInstance().getSuitedResolution(stream, type);
            options.width = suitedResolution[0];
            options.height = suitedResolution[1];
            options.frameRate = suitedResolution[2];
            LogHelper.logWarn("ConferenceCenter", "updateResolutions: " + Arrays.toString(suitedResolution));
            WySdk.getInstance().videoUpdateOptions(subscription, options, null);
            // The type is recorded only after the update is sent, which is what lets the earlier
            // equality check skip repeat requests.
            wySurface.setResolutionType(type);
        }
    }

    /**
     * An id that is already present is moved to the end, so the desktop order follows the latest
     * call. For example, [a, b] becomes [b, a] after adding a. No relayout happens here.
     */
    public void addToDesktop(String deviceId) {
        if (desktopDeviceIds.contains(deviceId)) {
            removeFromDesktop(deviceId);
        }
        desktopDeviceIds.add(deviceId);
    }

    /**
     * Takes the given list as the new surface list and empties both the desktop and manual lists
     * before laying out. The container's children are not changed here.
     */
    public void setSurfaces(ArrayList<WySurface> surfaces) {
        this.surfaces = surfaces;
        desktopDeviceIds.clear();
        manualDeviceIds.clear();
        layoutSurfaces();
    }

    /**
     * Nothing is removed while MeetingManager still reports the user as visible. The loop walks a
     * copy because removeSurface changes surfaces. A surface whose device id is still in the
     * user's camera list, matched through a CameraBean built from that id, is kept. The matching
     * stream bean, if any, is marked as having no surface.
     */
    public void removeUserSurfaces(RemoteUser ruser) {
        if (MeetingManager.getInstance().isUserVisible(ruser.getUserId())) {
            return;
        }
        List<WySurface> surfacesCopy = new ArrayList<>(surfaces);
        for (WySurface surface : surfacesCopy) {
            if (surface.getUser() != null && surface.getUser().getUserId().equals(ruser.getUserId())) {
                List<CameraBean> camerasForName = ruser.getCamerasForName();
                if (camerasForName != null && camerasForName.contains(new CameraBean(surface.getDeviceId()))) {
                    continue;
                }
                removeSurface(surface.getDeviceId());
                WyStreamBean bean = ruser.getRemoteVideoMap().get(surface.getDeviceId());
                if (bean == null) {
                    continue;
                }
                bean.setHasSurface(false);
            }
        }
    }

    /**
     * Linear scan; returns the first surface whose device id equals deviceId, or null.
     */
    public WySurface findSurface(String deviceId) {
        for (WySurface surface : surfaces) {
            if (surface.getDeviceId().equals(deviceId)) {
                return surface;
            }
        }
        return null;
    }

    /**
     * Each surface takes one of three paths. Non-video surfaces ask the owner's screen
     * subscription for stats. Online devices ask the room for stats, or post
     * SurfaceStoppedRunnable when there is no room. Any other device asks its stream subscription
     * for stats. Each request gets a callback bound to this manager and that surface.
     */
    public void refreshSubscriptions() {
        for (WySurface surface : surfaces) {
            String deviceId = surface.getDeviceId();
            // The room is looked up for every surface but used only on the online path.
            d.b.h mRoom = MeetingManager.getInstance().getRoom(deviceId);
            if (surface.getViewType() != WySurface.VIDEO
                    && surface.getViewType() != WySurface.USBVIDEO) {
                RemoteUser ruser = (RemoteUser) surface.getUser();
                d.b.q screenSubscription = null;
                if (ruser != null) {
                    screenSubscription = ruser.getScreenubscription();
                }
                if (screenSubscription != null) {
                    ScreenStatsCallback callback = new ScreenStatsCallback(this, surface);
                    screenSubscription.getStats(callback);
                }
                continue;
            }
            if (MeetingManager.getInstance().isUserOnline(deviceId)) {
                if (mRoom != null) {
                    AudioStatsCallback callback = new AudioStatsCallback(this, surface);
                    mRoom.getStats(callback);
                } else {
                    surface.post(new SurfaceStoppedRunnable(this, surface));
                }
            } else {
                // Off-line video surfaces are cast to RemoteUser, and surfaces without a
                // subscription are skipped.
                RemoteUser ruse = (RemoteUser) surface.getUser();
                WyStreamBean wyStreamBean = ruse.getRemoteVideoMap().get(surface.getDeviceId());
                if (wyStreamBean == null || wyStreamBean.getSubscription() == null) {
                    continue;
                }
                d.b.q subscription = wyStreamBean.getSubscription();
                if (subscription == null) {
                    continue;
                }
                VideoStatsCallback callback = new VideoStatsCallback(this, surface);
                subscription.getStats(callback);
            }
        }
    }

    /**
     * Walks every stats entry once. isOnlie selects outbound entries (sent) or inbound entries
     * (received). The byte and frame counters are cumulative, so bitRate is the difference from
     * the bytes stored on the surface by the previous call, and that stored value is then
     * replaced. A missing byte count gives a bitRate of 0 and stores 0.
     */
    void updateStats(final WySurface wySurface, RTCStatsReport report, boolean isOnlie) {
        String codecId = null;
        long framesRate = 0;
        long bitRate = 0;
        int avgQP = 0;
        long lastFramesRate = 0;
        String encodeDelay = "";
        long clientWidth = 0;
        long clientHeight = 0;
        String qualityLimitationReason = null;
        for (RTCStats stats : report.getStatsMap().values()) {
            if (stats.getType().equals((isOnlie ? "outbound-rtp" : "inbound-rtp"))) {
                BigInteger bytesSent = null;
                BigInteger bytesReceived = null;
                long framesEncoded = 0;
                long framesDecoded = 0;
                Map members = stats.getMembers();
                if (members != null) {
                    // Only video RTP entries feed the codec, bitrate and frame fields.
                    if (members.get("mediaType").equals("video")) {
                        codecId = (String) members.get("codecId");

                        if (isOnlie) {
                            bytesSent = (BigInteger) members.get("bytesSent");
                            bitRate = bytesSent != null ? bytesSent.longValue() - wySurface.getLastBytes().longValue() : 0;
                            if (bytesSent == null) {
                                bytesSent = BigInteger.valueOf(0);
                            }
                            wySurface.setLastBytes(bytesSent);
                            framesEncoded = (long) members.get("framesEncoded");
                            qualityLimitationReason = (String) members.get("qualityLimitationReason");
                        } else {
                            bytesReceived = (BigInteger) members.get("bytesReceived");
                            bitRate = bytesReceived != null ? bytesReceived.longValue() - wySurface.getLastBytes().longValue() : 0;
                            if (bytesReceived == null) {
                                bytesReceived = BigInteger.valueOf(0);
                            }
                            wySurface.setLastBytes(bytesReceived);
                            framesDecoded = (long) members.get("framesDecoded");

                            //计算平均qp值
                            BigInteger qpSum = (BigInteger) members.get("qpSum");
                            if (framesDecoded > 0 && qpSum != null && qpSum.longValue() > 0) {
                                avgQP = (int) (qpSum.longValue() / framesDecoded);
                            }

                        }

                        // the packet count is read but not shown
                        ((Long) members.get(isOnlie ? "packetsSent" : "packetsReceived")).longValue();
                        // getStateFrames receives the cumulative encoded or decoded frame count,
                        // depending on isOnlie.
                        framesRate = isOnlie ? wySurface.getStateFrames(framesEncoded) : wySurface.getStateFrames(framesDecoded);
                    }
                }


            }
            // The round-trip time is kept as the text form of the Double.
            if (stats.getType().equals("remote-inbound-rtp")) {
                Map<String, Object> members = stats.getMembers();
                if (members != null) {
                    Double RTTObj = (Double) members.get("roundTripTime");
                    if (RTTObj != null) {
                        encodeDelay = RTTObj.toString();
                    }
                }
            }

            // Frame size comes from the video track entry. Dropped frames are a delta: a stored 40
            // and a new 46 give 6, and 46 is stored. A count of 0 leaves the delta at 0 and the
            // stored value unchanged.
            if (stats.getType().equals("track")) {
                Map<String, Object> members = stats.getMembers();
                if (members != null) {
                    String kind = (String) members.get("kind");
                    if ("video".equals(kind)) {
                        if (members.get("frameWidth") != null && members.get("frameHeight") != null) {
                            clientWidth = (Long) members.get("frameWidth");
                            clientHeight = (Long) members.get("frameHeight");
                            if (members.get("framesDropped") != null) {
                                long framesDropped = (Long) members.get("framesDropped");
                                if (framesDropped > 0) {
                                    lastFramesRate = framesDropped - wySurface.getFramesDropped();
                                    wySurface.setFramesDropped(framesDropped);
                                }
                            }
                        }
                    }
                }
            }
        }
        String encodeName = "";
        // The codec entry is found in the same report by codecId, and its mimeType becomes the
        // codec name.
        if (codecId != null) {
            RTCStats codecInfo = report.getStatsMap().get(codecId);
            Map<String, Object> codecMap = codecInfo.getMembers();
            encodeName = (String) codecMap.get("mimeType");
        }
        // The frame rate, kilobytes and dropped frames are halved before display. For example, a
        // byte difference of 500000 shows as 500000/1000/2 = 250 KB/s, and a negative difference
        // shows as 0. Outbound text adds the quality limitation reason; inbound text adds the
        // average QP and the dropped frames.
        String msg = "视频编码: " + encodeName + "\n分辨率: " + clientWidth + "x" + clientHeight + "\n帧率: " + (framesRate / 2) + "\n网速: " + (bitRate < 0 ? 0 : bitRate / 1000 / 2) + "KB/s" + (isOnlie
                ? (qualityLimitationReason == null ? "" : "\n分辨率限制原因: " + qualityLimitationReason)
                : ("\n平均QP: " + avgQP + "\n丢帧率: " + (lastFramesRate / 2)));
        // View.post runs the text update on the UI thread.
        wySurface.post(new SurfaceStateUpdater(this, wySurface, msg));

    }

    /**
     * Desktop ids come first in their stored order and are included whenever a surface with that
     * id exists, even one that is not VISIBLE. The remaining VISIBLE surfaces follow in list
     * order. For example, surfaces [wb, A, B] with desktop [B] and all visible give [B, wb, A], so
     * B becomes the main tile.
     */
    List<WySurface> getDisplayedSurfaces() {

        List<WySurface> visibleSurfaces = new ArrayList<>();

        for (String deviceId : desktopDeviceIds) {
            WySurface surface = findSurface(deviceId);
            if (surface != null) {
                visibleSurfaces.add(surface);
            }
        }

        for (WySurface surface : surfaces) {
            if (surface.getVisibility() == View.VISIBLE) {
                if (!desktopDeviceIds.contains(surface.getDeviceId())) {
                    visibleSurfaces.add(surface);
                }
            }
        }

        return visibleSurfaces;
    }

    /**
     * Returns the user's cameras that are on the desktop, in the user's camera order. An unknown
     * user or a null camera list gives an empty list.
     */
    public List<String> getDesktopDeviceIds(String userId) {
        List<String> result = new ArrayList<>();
        WyUser user = MeetingUserList.getInstance().findUser(userId);
        if (user == null || user.getCamerasForName() == null) {
            return result;
        }
        for (CameraBean camera : user.getCamerasForName()) {
            if (desktopDeviceIds.contains(camera.getVideoDeviceId())) {
                result.add(camera.getVideoDeviceId());
            }
        }
        return result;
    }

    /**
     * One bean per displayed surface; the data index is its position in getDisplayedSurfaces,
     * which is also its layout slot. Non-whiteboard surfaces need a user for the user id. The
     * manual flag follows manualDeviceIds only when global synchronize is off and is false
     * otherwise.
     */
    public List<UserVideosBean> buildUserVideos() {
        List<UserVideosBean> userVideos = new ArrayList<>();
        List<WySurface> displaySurfaces = getDisplayedSurfaces();
        for (int i = 0; i < displaySurfaces.size(); i++) {
            WySurface surface = displaySurfaces.get(i);
            UserVideosBean bean = new UserVideosBean();
            bean.setVideoDeviceId(surface.getDeviceId());
            bean.setDataIndex(i);
            bean.setDataIsOnDesk(desktopDeviceIds.contains(surface.getDeviceId()));
            if (surface.getViewType() == WySurface.WHITEBOARD) {
                bean.setType("whiteboard");
                bean.setDataIsManual(false);
            } else {
                bean.setType("video");
                bean.setUserId(surface.getUser().getUserId());
                if (!WySdk.getInstance().isGlobalSynchronize()) {
                    bean.setDataIsManual(manualDeviceIds.contains(surface.getDeviceId()));
                } else {
                    bean.setDataIsManual(false);
                }
            }
            userVideos.add(bean);
        }
        return userVideos;
    }

    public boolean hasSurface(String deviceId) {
        return findSurface(deviceId) != null;
    }



    public boolean isOnDesktop(String deviceId) {
        return desktopDeviceIds.contains(deviceId);
    }

    public boolean isManual(String deviceId) {
        return manualDeviceIds.contains(deviceId);
    }

    public void removeFromDesktop(String deviceId) {
        desktopDeviceIds.remove(deviceId);
    }

    public void removeSurface(String deviceId) {
        // Null and "whiteboard" are ignored, so the whiteboard surface stays in the list.
        if (deviceId == null || deviceId.equals("whiteboard")) {
            return;
        }
        // Only the first surface with this device id is removed, from both the list and the
        // container, and the rest are laid out again. The id stays in the desktop and manual
        // lists. getDisplayedSurfaces skips ids that have no surface, so a leftover id changes
        // nothing until a surface with that id is added again.
        int index = -1;
        for (int i = 0; i < surfaces.size(); i++) {
            String vdeId = surfaces.get(i).getDeviceId();
            if (!deviceId.equals(vdeId)) {
                continue;
            }
            index = i;
            break;
        }
        if (index >= 0) {
            WySurface surface = surfaces.get(index);
            surfaces.remove(surface);
            container.removeView(surface);
            layoutSurfaces();
        }
    }

    /**
     * Flips the id's membership in the manual list and pushes the new state with the current mode,
     * without a relayout.
     */
    public void toggleManual(String deviceId) {
        if (isManual(deviceId)) {
            manualDeviceIds.remove(deviceId);
        } else {
            if (manualDeviceIds.contains(deviceId)) {
                manualDeviceIds.remove(deviceId);
            }
            manualDeviceIds.add(deviceId);
        }
        WySdk.getInstance().updaChairmanState_surface(mode, buildUserVideos());
    }

    /**
     * Each tile's rectangle is given by its left, top, right and bottom margins inside the
     * container. Grid mode covers 2 to 12 displayed surfaces, and any other count there is left
     * untouched. The main-tile mode covers 1 to 21. The examples below assume a 1920x1080
     * container.
     */
    public void layoutSurfaces() {
        int wholeWidth = container.getWidth();
        int wholeHeight = container.getHeight();
        List<WySurface> visibleSurfaces = getDisplayedSurfaces();
        int size = visibleSurfaces.size();
        // A single surface in grid mode falls through to the other branch and fills the container.
        if (mode == 1 && size > 1) {
            switch (size) {
                case 2: {
                    // Two equal halves side by side: margins (0,0,960,0) and (960,0,0,0).
                    int width = wholeWidth / 2;
                    for (int i = 0; i < visibleSurfaces.size(); i++) {
                        WySurface surface = visibleSurfaces.get(i);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) surface.getLayoutParams();
                        params.setMargins(width * i, 0, wholeWidth - width * (i + 1), 0);
                        container.updateViewLayout(surface, params);
                        updateResolution(surface, 1);
                    }
                    break;
                }
                case 3: {
                    // The first tile is centred on the top half at (480,0,480,540), and the other
                    // two share the bottom half: (0,540,960,0) and (960,540,0,0).
                    int width = wholeWidth / 2;
                    int height = wholeHeight / 2;
                    for (int i = 0; i < visibleSurfaces.size(); i++) {
                        WySurface surface = visibleSurfaces.get(i);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) surface.getLayoutParams();
                        if (i == 0) {
                            params.setMargins(width / 2, 0, width / 2, height);
                        } else {
                            params.setMargins(width * (i - 1), height, width * (2 - i), 0);
                        }
                        container.updateViewLayout(surface, params);
                        updateResolution(surface, 1);
                    }
                    break;
                }
                case 4: {
                    // 2x2 grid where ix is the column and iy the row. For example, i=3 gives
                    // (960,540,0,0).
                    int width = wholeWidth / 2;
                    int height = wholeHeight / 2;
                    for (int i = 0; i < visibleSurfaces.size(); i++) {
                        int ix = i % 2;
                        int iy = i / 2;
                        WySurface surface = visibleSurfaces.get(i);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) surface.getLayoutParams();
                        params.setMargins(width * ix, height * iy, width * (1 - ix), height * (1 - iy));
                        container.updateViewLayout(surface, params);
                        updateResolution(surface, 1);
                    }
                    break;
                }
                case 5: {
                    // Three columns of 640, with the height kept at the container's aspect ratio
                    // (360) and the two rows centred vertically (startY 180). The first row is i=0
                    // at (0,180,1280,540). The last two tiles are shifted half a tile right: i=3
                    // at (320,180+360,960,180) and i=4 at (960,540,320,180).
                    int countY = (5 + 2) / 3;
                    int countX = 3;
                    int width = wholeWidth / countX;
                    int height = width * wholeHeight / wholeWidth;
                    int startX = 0;
                    int startY = (wholeHeight - height * 2) / 2;
                    for (int i = 0; i < visibleSurfaces.size(); i++) {
                        int ix = i % countX;
                        int iy = i / countX;
                        WySurface surface = visibleSurfaces.get(i);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) surface.getLayoutParams();
                        if (i < countX * (countY - 1)) {
                            params.setMargins(startX + width / 2 * ix * 2, height * iy + startY, width * (4 - ix * 2) / 2, height * (countY - (1 + iy)) + startY);
                        } else {
                            params.setMargins(startX + width / 2 * (ix * 2 + 1), height * iy + startY, width * (3 - ix * 2) / 2, height * (countY - (1 + iy)) + startY);
                        }
                        container.updateViewLayout(surface, params);
                        updateResolution(surface, 2);
                    }
                    break;
                }
                case 6: {
                    // The same three-column grid, filled as two full rows of three.
                    int countY = (6 + 2) / 3;
                    int countX = 3;
                    int width = wholeWidth / countX;
                    int height = width * wholeHeight / wholeWidth;
                    int startX = 0;
                    int startY = (wholeHeight - height * 2) / 2;
                    for (int i = 0; i < visibleSurfaces.size(); i++) {
                        int ix = i % countX;
                        int iy = i / countX;
                        WySurface surface = visibleSurfaces.get(i);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) surface.getLayoutParams();
                        params.setMargins(startX + width / 2 * ix * 2, height * iy + startY, width * (4 - ix * 2) / 2, height * (countY - (1 + iy)) + startY);
                        container.updateViewLayout(surface, params);
                        updateResolution(surface, 2);
                    }
                    break;
                }
                case 7: {
                    // Three rows of 360 fill the height, so startY is 0. The last tile, i=6, is
                    // centred by a left margin of two half tiles (640) and a right margin of 640.
                    int countY = (7 + 2) / 3;
                    int countX = 3;
                    int width = wholeWidth / countX;
                    int height = width * wholeHeight / wholeWidth;
                    int startX = 0;
                    int startY = (wholeHeight - height * countY) / 2;
                    for (int i = 0; i < visibleSurfaces.size(); i++) {
                        int ix = i % countX;
                        int iy = i / countX;
                        WySurface surface = visibleSurfaces.get(i);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) surface.getLayoutParams();
                        if (i < countX * (countY - 1)) {
                            params.setMargins(startX + width / 2 * ix * 2, height * iy + startY, width * (4 - ix * 2) / 2, height * (countY - (1 + iy)) + startY);
                        } else {
                            params.setMargins(startX + width / 2 * (ix * 2 + 2), height * iy + startY, width * (2 - ix * 2) / 2, height * (countY - (1 + iy)) + startY);
                        }
                        container.updateViewLayout(surface, params);
                        updateResolution(surface, 2);
                    }
                    break;
                }
                case 8: {
                    // Three rows; the last row's two tiles are shifted half a tile right, as with
                    // five surfaces.
                    int countY = (8 + 2) / 3;
                    int countX = 3;
                    int width = wholeWidth / countX;
                    int height = width * wholeHeight / wholeWidth;
                    int startX = 0;
                    int startY = (wholeHeight - height * countY) / 2;
                    for (int i = 0; i < visibleSurfaces.size(); i++) {
                        int ix = i % countX;
                        int iy = i / countX;
                        WySurface surface = visibleSurfaces.get(i);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) surface.getLayoutParams();
                        if (i < countX * (countY - 1)) {
                            params.setMargins(startX + width / 2 * ix * 2, height * iy + startY, width * (4 - ix * 2) / 2, height * (countY - (1 + iy)) + startY);
                        } else {
                            params.setMargins(startX + width / 2 * (ix * 2 + 1), height * iy + startY, width * (3 - ix * 2) / 2, height * (countY - (1 + iy)) + startY);
                        }
                        container.updateViewLayout(surface, params);
                        updateResolution(surface, 2);
                    }
                    break;
                }
                case 9: {
                    // A full 3x3 grid; the last-row branch uses the same margins as the rows above
                    // it.
                    int countY = (9 + 2) / 3;
                    int countX = 3;
                    int width = wholeWidth / countX;
                    int height = width * wholeHeight / wholeWidth;
                    int startX = 0;
                    int startY = (wholeHeight - height * countY) / 2;
                    for (int i = 0; i < visibleSurfaces.size(); i++) {
                        int ix = i % countX;
                        int iy = i / countX;
                        WySurface surface = visibleSurfaces.get(i);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) surface.getLayoutParams();
                        if (i < countX * (countY - 1)) {
                            params.setMargins(startX + width / 2 * ix * 2, startY + height * iy, width * (4 - ix * 2) / 2, height * (countY - (1 + iy)) + startY);
                        } else {
                            params.setMargins(startX + width / 2 * (ix * 2 + 0), startY + height * iy, width * (4 - ix * 2) / 2, height * (countY - (1 + iy)) + startY);
                        }
                        container.updateViewLayout(surface, params);
                        updateResolution(surface, 2);
                    }
                    break;
                }
                case 10: {
                    // Four columns of 480 with a height of 270, so three rows of 810 leave startY
                    // 135. The last two tiles are centred: i=8 at left 480 and right 960, and i=9
                    // at left 960 and right 480.
                    int countY = (10 + 2) / 4;
                    int countX = 4;
                    int width = wholeWidth / countX;
                    int height = width * wholeHeight / wholeWidth;
                    int startX = 0;
                    int startY = (wholeHeight - height * countY) / 2;
                    for (int i = 0; i < visibleSurfaces.size(); i++) {
                        int ix = i % countX;
                        int iy = i / countX;
                        WySurface surface = visibleSurfaces.get(i);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) surface.getLayoutParams();
                        if (i < countX * (countY - 1)) {
                            params.setMargins(startX + width / 2 * ix * 2, height * iy + startY, width * (6 - ix * 2) / 2, height * (countY - (1 + iy)) + startY);
                        } else {
                            params.setMargins(startX + width / 2 * (ix * 2 + 2), height * iy + startY, width * (4 - ix * 2) / 2, height * (countY - (1 + iy)) + startY);
                        }
                        container.updateViewLayout(surface, params);
                        updateResolution(surface, 2);
                    }
                    break;
                }
                case 11: {
                    // The last row's three tiles are shifted half a tile right. For example, i=8
                    // has left 240 and right 480*5/2 = 1200, so its width is 480.
                    int countY = (11 + 2) / 4;
                    int countX = 4;
                    int width = wholeWidth / countX;
                    int height = width * wholeHeight / wholeWidth;
                    int startX = 0;
                    int startY = (wholeHeight - height * countY) / 2;
                    for (int i = 0; i < visibleSurfaces.size(); i++) {
                        int ix = i % countX;
                        int iy = i / countX;
                        WySurface surface = visibleSurfaces.get(i);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) surface.getLayoutParams();
                        if (i < countX * (countY - 1)) {
                            params.setMargins(startX + width / 2 * ix * 2, height * iy + startY, width * (6 - ix * 2) / 2, height * (countY - (1 + iy)) + startY);
                        } else {
                            params.setMargins(startX + width / 2 * (ix * 2 + 1), height * iy + startY, width * (5 - ix * 2) / 2, height * (countY - (1 + iy)) + startY);
                        }
                        container.updateViewLayout(surface, params);
                        updateResolution(surface, 2);
                    }
                    break;
                }
                case 12: {
                    // A full 4x3 grid; both branches give the same margins.
                    int countY = (12 + 2) / 4;
                    int countX = 4;
                    int width = wholeWidth / countX;
                    int height = width * wholeHeight / wholeWidth;
                    int startX = 0;
                    int startY = (wholeHeight - height * countY) / 2;
                    for (int i = 0; i < visibleSurfaces.size(); i++) {
                        int ix = i % countX;
                        int iy = i / countX;
                        WySurface surface = visibleSurfaces.get(i);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) surface.getLayoutParams();
                        if (i < countX * (countY - 1)) {
                            params.setMargins(startX + width / 2 * ix * 2, startY + height * iy, width * (6 - ix * 2) / 2, height * (countY - (1 + iy)) + startY);
                        } else {
                            params.setMargins(startX + width / 2 * (ix * 2 + 0), startY + height * iy, width * (6 - ix * 2) / 2, height * (countY - (1 + iy)) + startY);
                        }
                        container.updateViewLayout(surface, params);
                        updateResolution(surface, 2);
                    }
                    break;
                }
                default:
                    break;
            }
        } else {
            switch (size) {
                case 1: {
                    // The single surface fills the container. Only in this case and for the main
                    // tile does the whiteboard field get setModifyVisibility(true).
                    for (int i = 0; i < visibleSurfaces.size(); i++) {
                        WySurface surface = visibleSurfaces.get(0);

                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) surface.getLayoutParams();
                        params.setMargins(0, 0, 0, 0);
                        container.updateViewLayout(surface, params);
                        updateResolution(surface, -1);
                        if (surface.getViewType() == WySurface.WHITEBOARD) {
                            whiteboard.setModifyVisibility(true);
                        }
                    }
                    break;
                }
                case 2: {
                    // The right column is a third of the height (360) and 640 wide at the
                    // container's aspect ratio. The main tile is (0,0,640,0), 1280 wide; the
                    // second tile sits in the middle third of the right column at
                    // (1280,360,0,360).
                    int height = wholeHeight / 3;
                    int width = height * wholeWidth / wholeHeight;
                    int rightWidth = wholeWidth - width;
                    for (int i = 0; i < visibleSurfaces.size(); i++) {
                        WySurface surface = visibleSurfaces.get(i);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) surface.getLayoutParams();
                        if (i == 0) {
                            params.setMargins(0, 0, width, 0);
                            container.updateViewLayout(surface, params);
                            updateResolution(surface, 1);
                            if (surface.getViewType() == WySurface.WHITEBOARD) {
                                whiteboard.setModifyVisibility(true);
                            }
                        } else {
                            params.setMargins(rightWidth, height, 0, height);
                            container.updateViewLayout(surface, params);
                            updateResolution(surface, 2);
                            if (surface.getViewType() == WySurface.WHITEBOARD) {
                                whiteboard.setModifyVisibility(false);
                            }
                        }
                    }
                    break;
                }
                case 3: {
                    // The two side tiles are shifted half a slot down to centre the pair. i=1
                    // gives top 180 and bottom 540, and i=2 gives top 540 and bottom 180.
                    int height = wholeHeight / 3;
                    int width = height * wholeWidth / wholeHeight;
                    int rightWidth = wholeWidth - width;
                    for (int i = 0; i < visibleSurfaces.size(); i++) {
                        WySurface surface = visibleSurfaces.get(i);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) surface.getLayoutParams();
                        if (i == 0) {
                            params.setMargins(0, 0, width, 0);
                            container.updateViewLayout(surface, params);
                            updateResolution(surface, 1);
                            if (surface.getViewType() == WySurface.WHITEBOARD) {
                                whiteboard.setModifyVisibility(true);
                            }
                        } else {
                            params.setMargins(rightWidth, height / 2 + height * (i - 1), 0, -height / 2 + height * (3 - i));
                            container.updateViewLayout(surface, params);
                            updateResolution(surface, 2);
                            if (surface.getViewType() == WySurface.WHITEBOARD) {
                                whiteboard.setModifyVisibility(false);
                            }
                        }
                    }
                    break;
                }
                case 4: {
                    // The three side tiles fill the right column's thirds. For example, i=1 gives
                    // (1280,0,0,720).
                    int height = wholeHeight / 3;
                    int width = height * wholeWidth / wholeHeight;
                    int rightWidth = wholeWidth - width;
                    for (int i = 0; i < visibleSurfaces.size(); i++) {
                        WySurface surface = visibleSurfaces.get(i);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) surface.getLayoutParams();
                        if (i == 0) {
                            params.setMargins(0, 0, width, 0);
                            container.updateViewLayout(surface, params);
                            updateResolution(surface, 1);
                            if (surface.getViewType() == WySurface.WHITEBOARD) {
                                whiteboard.setModifyVisibility(true);
                            }
                        } else {
                            params.setMargins(rightWidth, height * (i - 1), 0, (3 - i) * height);
                            container.updateViewLayout(surface, params);
                            updateResolution(surface, 2);
                            if (surface.getViewType() == WySurface.WHITEBOARD) {
                                whiteboard.setModifyVisibility(false);
                            }
                        }
                    }
                    break;
                }
                case 5: {
                    // Slots are a quarter of the height (270) and 480 wide, so the four side tiles
                    // stack down the column that starts at x 1440.
                    int height = wholeHeight / (visibleSurfaces.size() - 1);
                    int width = height * wholeWidth / wholeHeight;
                    int rightWidth = wholeWidth - width;
                    for (int i = 0; i < visibleSurfaces.size(); i++) {
                        WySurface surface = visibleSurfaces.get(i);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) surface.getLayoutParams();
                        if (i == 0) {
                            params.setMargins(0, 0, width, 0);
                            container.updateViewLayout(surface, params);
                            updateResolution(surface, 1);
                            if (surface.getViewType() == WySurface.WHITEBOARD) {
                                whiteboard.setModifyVisibility(true);
                            }
                        } else {
                            params.setMargins(rightWidth, height * (i - 1), 0, (visibleSurfaces.size() - 1 - i) * height);
                            container.updateViewLayout(surface, params);
                            updateResolution(surface, 2);
                            if (surface.getViewType() == WySurface.WHITEBOARD) {
                                whiteboard.setModifyVisibility(false);
                            }
                        }
                    }
                    break;
                }
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12: {
                    // top is the number of rows. For 7 surfaces top is 4, the height is 270 and
                    // the width is 480. The main tile (0,0,480,270) is 1440x810. i=1..3 fill the
                    // right column rows 0..2, and i=4..6 fill the bottom row from the left with
                    // right margin 480*(7-i). The bottom-right corner is filled only when the
                    // count is even.
                    int top = (visibleSurfaces.size() + 1) / 2;
                    int size1 = visibleSurfaces.size();
                    int height = wholeHeight / top;
                    int width = height * wholeWidth / wholeHeight;
                    int rightWidth = wholeWidth - width;
                    for (int i = 0; i < visibleSurfaces.size(); i++) {
                        WySurface surface = visibleSurfaces.get(i);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) surface.getLayoutParams();
                        if (i == 0) {
                            params.setMargins(0, 0, width, height);
                            container.updateViewLayout(surface, params);
                            updateResolution(surface, 1);
                            if (surface.getViewType() == WySurface.WHITEBOARD) {
                                whiteboard.setModifyVisibility(true);
                            }
                        } else if (i > 0 && i < top) {
                            params.setMargins(rightWidth, height * (i - 1), 0, (top - i) * height);
                            container.updateViewLayout(surface, params);
                            updateResolution(surface, 2);
                            if (surface.getViewType() == WySurface.WHITEBOARD) {
                                whiteboard.setModifyVisibility(false);
                            }
                        } else if (i >= top && i < size1) {
                            params.setMargins(width * (i - top), wholeHeight - height, width * (2 * top - 1 - i), 0);
                            container.updateViewLayout(surface, params);
                            updateResolution(surface, 2);
                            if (surface.getViewType() == WySurface.WHITEBOARD) {
                                whiteboard.setModifyVisibility(false);
                            }
                        }
                    }
                    break;
                }
                case 13:
                case 14:
                case 15:
                case 16:
                case 17: {
                    // Six rows of 180, 320 wide. The main tile leaves two rows under it:
                    // (0,0,320,360) is 1600x720. i=1..6 fill the right column. i=7..11 fill the
                    // bottom row leftwards from x 1280. i=12..16 fill the row above it, also
                    // leftwards from x 1280.
                    int top = 6;
                    int height = wholeHeight / top;
                    int width = height * wholeWidth / wholeHeight;
                    int rightWidth = wholeWidth - width;
                    for (int i = 0; i < visibleSurfaces.size(); i++) {
                        WySurface surface = visibleSurfaces.get(i);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) surface.getLayoutParams();
                        if (i == 0) {
                            params.setMargins(0, 0, width, height * 2);
                            container.updateViewLayout(surface, params);
                            updateResolution(surface, 1);
                            if (surface.getViewType() == WySurface.WHITEBOARD) {
                                whiteboard.setModifyVisibility(true);
                            }
                        } else if (i > 0 && i < 7) {
                            params.setMargins(rightWidth, height * (i - 1), 0, (6 - i) * height);
                            container.updateViewLayout(surface, params);
                            updateResolution(surface, 2);
                            if (surface.getViewType() == WySurface.WHITEBOARD) {
                                whiteboard.setModifyVisibility(false);
                            }
                        } else if (i >= 7 && i < 12) {
                            params.setMargins(rightWidth - width * (i - 6), height * 5, width * (i - 6), height * 0);
                            container.updateViewLayout(surface, params);
                            updateResolution(surface, 2);
                            if (surface.getViewType() == WySurface.WHITEBOARD) {
                                whiteboard.setModifyVisibility(false);
                            }
                        } else if (i >= 12 && i < 17) {
                            params.setMargins(rightWidth - width * (i - 11), height * 4, width * (i - 11), height * 1);
                            container.updateViewLayout(surface, params);
                            updateResolution(surface, 2);
                            if (surface.getViewType() == WySurface.WHITEBOARD) {
                                whiteboard.setModifyVisibility(false);
                            }
                        }
                    }
                    break;
                }
                case 18:
                case 19:
                case 20:
                case 21: {
                    int top = 6;
                    int height = wholeHeight / top;
                    int width = height * wholeWidth / wholeHeight;
                    int rightWidth = wholeWidth - width;
                    for (int i = 0; i < visibleSurfaces.size(); i++) {
                        WySurface surface = visibleSurfaces.get(i);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) surface.getLayoutParams();
                        if (i == 0) {
                            // The main tile moves one slot right, (320,0,320,360). The last four
                            // tiles climb the freed left column: i=17 sits at y 540..720 and i=20
                            // at y 0..180.
                            params.setMargins(width, 0, width, height * 2);
                            container.updateViewLayout(surface, params);
                            updateResolution(surface, 1);
                            if (surface.getViewType() == WySurface.WHITEBOARD) {
                                whiteboard.setModifyVisibility(true);
                            }
                        } else if (i > 0 && i < 7) {
                            params.setMargins(rightWidth, height * (i - 1), 0, (6 - i) * height);
                            container.updateViewLayout(surface, params);
                            updateResolution(surface, 2);
                            if (surface.getViewType() == WySurface.WHITEBOARD) {
                                whiteboard.setModifyVisibility(false);
                            }
                        } else if (i >= 7 && i < 12) {
                            params.setMargins(rightWidth - width * (i - 6), height * 5, width * (i - 6), height * 0);
                            container.updateViewLayout(surface, params);
                            updateResolution(surface, 2);
                            if (surface.getViewType() == WySurface.WHITEBOARD) {
                                whiteboard.setModifyVisibility(false);
                            }
                        } else if (i >= 12 && i < 17) {
                            params.setMargins(rightWidth - width * (i - 11), height * 4, width * (i - 11), height * 1);
                            container.updateViewLayout(surface, params);
                            updateResolution(surface, 2);
                            if (surface.getViewType() == WySurface.WHITEBOARD) {
                                whiteboard.setModifyVisibility(false);
                            }
                        } else if (i >= 17 && i < 21) {
                            params.setMargins(rightWidth - width * 5, height * (20 - i), width * 5, height * (i - 16 + 1));
                            container.updateViewLayout(surface, params);
                            updateResolution(surface, 2);
                            if (surface.getViewType() == WySurface.WHITEBOARD) {
                                whiteboard.setModifyVisibility(false);
                            }
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
        // Clears only this local copy; buildUserVideos builds its own list.
        visibleSurfaces.clear();
        // Pushes the mode and tile list after every layout pass, even when no case matched.
        WySdk.getInstance().updaChairmanState_surface(mode, buildUserVideos());
    }

    /**
     * Called from setWhiteboardVisible with the whiteboard's new visibility.
     */
    interface VisibilityListener {
        void onVisibilityChanged(boolean isShow);
    }
}
