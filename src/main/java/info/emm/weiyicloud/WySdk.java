/*
 * Singleton facade over MeetingManager. Most public methods forward a single call to
 * MeetingManager.getInstance(). Server requests go through a Retrofit MeetingApi built in init;
 * each response is composed with RxHelper schedulers and handled by a callback wrapper class. init
 * must run before any request method, because apiService is null until then. A per-user map of
 * watcher sets, guarded by watchLock, decides whether a user's video is published or withdrawn:
 * watchSelfAdd and watchSelfRemove edit the map, and publishVideo and unPublishVideo check it.
 */
package info.emm.weiyicloud;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;

import base.lib.app.core.ActivityStack;
import base.lib.app.core.AppContext;
import app.net.api.RetrofitClient;
import app.net.api.RxHelper;
import info.emm.weiyicloud.control.LogHelper;
import info.emm.weiyicloud.control.MeetingManager;
import info.emm.weiyicloud.listerner.ControlChairmanObserver;
import info.emm.weiyicloud.listerner.JoinSuccessListener;
import info.emm.weiyicloud.listerner.MessageObserver;
import info.emm.weiyicloud.listerner.StreamObserver;
import info.emm.weiyicloud.listerner.WyCallback;
import info.emm.weiyicloud.listerner.WyObserver;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.model.ChaimanVersionUpdateResponse;
import info.emm.weiyicloud.model.ChairmanDataBean;
import info.emm.weiyicloud.model.ChairmanVersionResponse;
import info.emm.weiyicloud.model.MessageBean;
import info.emm.weiyicloud.model.UserVideosBean;
import info.emm.weiyicloud.model.WyMeetingBean;
import info.emm.weiyicloud.model.WyMeetingResponse;
import info.emm.weiyicloud.network.FileApi;
import info.emm.weiyicloud.network.MeetingApi;
import info.emm.weiyicloud.sdk.interfaces.ChairmanControlListenner;
import info.emm.weiyicloud.sdk.interfaces.ChairmanFuctionCenterListenner;
import info.emm.weiyicloud.user.LocalUser;
import info.emm.weiyicloud.user.RemoteUser;
import info.emm.weiyicloud.user.WyStreamBean;
import info.emm.weiyicloud.widget.WySurface;
import info.emm.weiyicloud.widget.WyWebView;

import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import org.webrtc.EglBase;

/**
 * SDK的接口门面
 */
public class WySdk {
    private static final String TAG = WySdk.class.getSimpleName();

    /**
     * Created lazily by getInstance. The public constructor can also make separate instances, and
     * these share no fields with this one.
     */
    private static WySdk instance;

    /**
     * Appended to the apiUrl given to init. For example, apiUrl "x" gives the base path
     * "x/ClientAPI/".
     */
    private final String apiPath = "/ClientAPI/";
    /**
     * Null until init runs. requestMeeting, checkMeeting and both chairman-version calls
     * dereference it.
     */
    private MeetingApi apiService;
    /**
     * Not assigned in this class; getDocService returns whatever value it currently holds.
     */
    FileApi docService;
    WyMeetingBean meetingBean;
    /**
     * Maps a user id to the set of watchers of that user's video. An entry with an empty set means
     * nobody is watching, which is different from having no entry at all.
     */
    private ArrayMap<String, HashSet> selfWatchMap = new ArrayMap<>();

    /**
     * Held while clear, closeCamera, unPublishVideo, watchSelfAdd and watchSelfRemove touch
     * selfWatchMap.
     */
    private final Object watchLock = new Object();
    /**
     * Zero until setNotificationIcon is called.
     */
    private int notificationIcon = 0;

    public WySdk() {

    }

    /**
     * 设置通知的图标
     *
     * @param iconRes 图片ID
     */
    public void setNotificationIcon(@DrawableRes int iconRes) {
        notificationIcon = iconRes;
    }

    public int getNotificationIcon() {
        // Any value of zero or below counts as unset. For example, after setNotificationIcon(0),
        // or with no call at all, the launcher mipmap is returned.
        return notificationIcon <= 0 ? R.mipmap.wy_launcher : notificationIcon;
    }

    /**
     * Fetches meeting info by meeting number. The request runs on the schedulers from
     * RxHelper.applySchedulers, and the response is handled by a MeetingInfoCallback built from
     * this SDK, the context and the caller's callback.
     */
    final void requestMeeting(final Context context, String meetingNumber, final WyCallback<WyMeetingResponse> callback) {
        apiService.getMeeting(meetingNumber)
                .compose(RxHelper.<WyMeetingResponse>applySchedulers())
                .subscribe(new MeetingInfoCallback(this, context, callback));
    }

    /**
     * 获取SDK的实例<br/>
     *
     * @return WySdk
     */
    public static WySdk getInstance() {
        // Double-checked locking. The outer check skips the lock once the instance exists. The
        // inner check stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (WySdk.class) {
                if (instance == null) {
                    instance = new WySdk();
                }
            }
        }
        return instance;
    }

    public void addjoinSuccessListener(JoinSuccessListener listener) {
        MeetingManager.getInstance().addJoinListener(listener);
    }

    public void applyChainman() {
        MeetingManager.getInstance().stopSession();
    }

    public void applySpeaker() {
        MeetingManager.getInstance().toggleSpeaker();
    }

    public boolean canAutoAudio() {
        return MeetingManager.getInstance().isInMeeting();
    }

    public boolean canAutoSpeaker() {
        return MeetingManager.getInstance().canSpeak();
    }

    public boolean canModify() {
        return MeetingManager.getInstance().isLoggedIn();
    }

    public void cancelRaiseHand(String userId) {
        MeetingManager.getInstance().setSecret(userId);
    }

    public void cancleSpeaker() {
        MeetingManager.getInstance().closeSession();
    }

    /**
     * 检查会议信息
     *
     * @param context       上下文
     * @param meetingNumber 会议号
     * @param callback      回调
     */
    public void checkMeeting(Context context, String meetingNumber, final WyCallback<WyMeetingResponse> callback) {
        // Passes a null host, so the overload below takes the plain requestMeeting path.
        checkMeeting(context, meetingNumber, null, callback);
    }

    /**
     * 检查会议信息
     *
     * @param context         上下文
     * @param meetingNumber   会议号
     * @param userMeetingHost 为空时只请求会议信息，否则带上该参数请求<br>
     * @param callback        回调
     */
    public void checkMeeting(Context context, String meetingNumber, String userMeetingHost, final WyCallback<WyMeetingResponse> callback) {
        // TextUtils.isEmpty treats null and "" alike, so either one skips the signed request. With
        // a host, checkMeetingSig gets null as its second argument, and JoinMeetingCallback
        // receives the context twice along with the meeting number.
        if (!TextUtils.isEmpty(userMeetingHost)) {
            apiService.checkMeetingSig(meetingNumber, null, userMeetingHost)
                    .compose(RxHelper.<WyMeetingResponse>applySchedulers())
                    .subscribe(new JoinMeetingCallback(this, context, context, meetingNumber, callback));
        } else {
            requestMeeting(context, meetingNumber, callback);
        }
    }

    /**
     * 清除观看记录，退出会议
     */
    public void clear() {
        // The map is cleared under the lock first. exitMeeting then runs outside the lock, so
        // MeetingManager.release is never called while watchLock is held.
        synchronized (watchLock) {
            selfWatchMap.clear();
        }
        exitMeeting();
    }

    public void closeCamera() {
        synchronized (watchLock) {
            // The local user's watcher set is emptied but not removed. Until a watcher is added
            // again, publishVideo for that user without alwaysPublish returns early, while
            // unPublishVideo for that user is allowed to proceed.
            HashSet set = selfWatchMap.get(MeetingManager.getInstance().getLocalUserId());
            if (set != null) {
                set.clear();
            }

            // Runs under watchLock, even when the local user has no entry in the map.
            MeetingManager.getInstance().restartMeeting();
        }
    }

    public void closeRoomActivity() {
        ActivityStack.getInstance().finishActivity(Meeting.class);
    }

    public void creatLocalUser(boolean isViewer, String nickName, String password, String url, String option, String cameraId) {
        MeetingManager.getInstance().setPublishOptions(isViewer, nickName, password, url, option, cameraId);
    }

    public void creatLocalVideoStream(String roomId) {
        // Passes 1280, 720 and 30 into the three slots that the other overload fills with type,
        // audioBitrate and videoBitrate.
        MeetingManager.getInstance().setDeviceVideoSize(roomId, 1280, 720, 30);

    }

    public void creatLocalVideoStream(String roomId, int type, int audioBitrate, int videoBitrate) {
        MeetingManager.getInstance().setDeviceVideoSize(roomId, type, audioBitrate, videoBitrate);
    }

    public void disableAllAudio() {
        MeetingManager.getInstance().pauseSession();
    }

    public void exitMeeting() {
        MeetingManager.getInstance().release();
    }

    public void forceLeave(String userId) {
        MeetingManager.getInstance().unsubscribe(userId);
    }

    public String getApiUrl() {
        return MeetingManager.getInstance().getAppId();
    }

    public Context getApplication() {
        return MeetingManager.getInstance().getContext();
    }

    /**
     * Returns the Settings.Secure.ANDROID_ID for the given context.
     */
    public String getDeviceId(Context context) {
        String deviceId = "";
        String iccid = "";
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE); //读取设备号和SIM卡序列号
        // A SecurityException from either telephony read is caught, and any value not yet read
        // stays "". The string concatenation turns a null result into "null".
        try {
            deviceId = "" + tm.getDeviceId();
            iccid = "" + tm.getSimSerialNumber();
        } catch (SecurityException e) {

        }
        String androidId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // Calling androidId.hashCode() throws if Settings returned null for ANDROID_ID.
        long m_szAndroidID = androidId.hashCode();
        long m_szDevIDShort = (long) deviceId.hashCode() << 32;
        long m_szICCID = iccid.hashCode();
        UUID deviceUuid = new UUID(m_szAndroidID, m_szDevIDShort | m_szICCID);
        return androidId;
    }

    public FileApi getDocService() {
        return docService;
    }

    public LocalUser getLocalUser() {
        return MeetingManager.getInstance().getLocalUser();
    }

    public int getMaxVideoSurface() {
        return MeetingManager.getInstance().getMaxUsers();
    }

    /**
     * Follows the same pattern as requestMeeting: the call runs on RxHelper schedulers, and a
     * ChairmanVersionCallback handles the response.
     */
    public void getMeetingChairmanVersion(Context c, String rid, String ctrlSign, WyCallback<ChairmanVersionResponse> callback) {

        apiService.getChairmanVersion(rid, ctrlSign)
                .compose(RxHelper.<ChairmanVersionResponse>applySchedulers())
                .subscribe(new ChairmanVersionCallback(this, c, callback));
    }

    public EglBase getRootEglBase() {
        return MeetingManager.getEglBase();
    }

    public int getScreenHeight() {
        return MeetingManager.getInstance().getScreenHeight();
    }

    public int getScreenWidth() {
        return MeetingManager.getInstance().getScreenWidth();
    }

    public int[] getSuitedResolution(d.b.m ld, int index) {
        return MeetingManager.getInstance().getVideoResolution(ld, index);
    }

    public d.a.s getVideoStream(String roomId) {
        return MeetingManager.getInstance().fetchRoomInfo(roomId);
    }

    public boolean hasAttached(String streamId) {
        return MeetingManager.getInstance().hasUser(streamId);
    }

    public boolean hasMainCamera() {
        return MeetingManager.getInstance().isMeetingLocked();
    }

    public boolean hasScreen() {
        return MeetingManager.getInstance().hasUsbDevice();
    }

    public boolean hasmAudio() {
        return MeetingManager.getInstance().isUsbOpen();
    }

    public void hideScreenShare(boolean isShow) {
        MeetingManager.getInstance().setAudioLocked(isShow);
    }

    public void hideUSBCapture(boolean isShow) {
        MeetingManager.getInstance().setVideoLocked(isShow);
    }


    /**
     * 初始化SDK，apiUrl为服务器地址，会在后面拼上默认的请求路径
     *
     * @param cx     上下文
     * @param apiUrl 会议服服务器地址
     */
    public void init(Context cx, String apiUrl) {
        // debug defaults to false.
        init(cx, apiUrl, false);
    }

    /**
     * 初始化SDK，apiUrl为服务器地址，会在后面拼上默认的请求路径
     *
     * @param cx     上下文
     * @param apiUrl 服务器地址
     * @param debug  调试模式
     */
    public void init(Context cx, String apiUrl, boolean debug) {
        // Order: AppContext first, then MeetingManager, then apiService. apiService stays null if
        // an earlier step throws.
        AppContext.init(cx);
        MeetingManager.getInstance().init(cx, apiUrl, debug);
        apiService = RetrofitClient.getInstance().createService(MeetingApi.class, apiUrl + apiPath, false);
    }

    public boolean isAudioOpen() {
        return MeetingManager.getInstance().isScreenShareOn();
    }

    public boolean isChainMan() {
        return MeetingManager.getInstance().isChairman();
    }

    public boolean isDebugModel() {
        return MeetingManager.getInstance().isRecording();
    }

    public boolean isGlobalSynchronize() {
        return MeetingManager.getInstance().isAudioOn();
    }

    public boolean isHideScreenShare() {
        return MeetingManager.getInstance().isAudioLocked();
    }

    public boolean isHideUSBCapture() {
        return MeetingManager.getInstance().isVideoLocked();
    }

    public boolean isLandscape() {
        // Compares MeetingManager's width and height; a square screen counts as not landscape.
        return MeetingManager.getInstance().getScreenWidth() > MeetingManager.getInstance().getScreenHeight();
    }

    public boolean isManualSynchronize() {
        return MeetingManager.getInstance().isVideoOn();
    }

    /**
     * True only for a non-chairman when isGlobalSynchronize or isManualSynchronize is true. A
     * chairman always gets false, whatever the two sync flags are.
     */
    public boolean isOtherChaimanSync() {
        return !isChainMan() && (isGlobalSynchronize() || isManualSynchronize());
    }

    public boolean isSpeaker() {
        return MeetingManager.getInstance().isPlaybackOn();
    }

    public boolean isSuitedResolution() {
        return MeetingManager.getInstance().isCameraOn();
    }

    public boolean isVideoOpen() {
        return MeetingManager.getInstance().isHandUp();
    }

    public void joinHDMeeting(Activity cx, String HdServer, String hdType, String roomId, String publicRoomId) {
        MeetingManager.getInstance().startHdMeeting(cx, HdServer, hdType, roomId, publicRoomId);
    }

    /**
     * 加入会议，msg 为空
     *
     * @param cx 上下文
     */
    public void joinMeeting(AppCompatActivity cx, String appId,
                            String roomId, String userName, String options) {
        // msg defaults to null.
        joinMeeting(cx, appId, roomId, userName, options, null);

    }

    public void joinMeeting(AppCompatActivity cx, String appId, String roomId,
                            String userName, String options, String msg) {
        MeetingManager.getInstance().startMeeting(cx, appId, roomId, userName, options, msg);
    }

    public void joinMeeting(AppCompatActivity cx, String appId, String roomId,
                            String userName, String options, String msg, String urls) {
        MeetingManager.getInstance().startMeetingWithOptions(cx, appId, roomId, userName, options, msg, urls);
    }

    public void joinRoom(String userName, String msg, WyCallback<d.b.d_2> joinCallback) {
        MeetingManager.getInstance().joinRoom(userName, msg, joinCallback);
    }

    // 清除线
    public void js_clearDraw() {
        MeetingManager.getInstance().startLocalVideo();
    }

    public void js_modifyEnable(boolean modify) {
        // Drawing is enabled only when the caller asks for it and canModify is also true. For
        // example, modify=true while canModify is false passes false.
        MeetingManager.getInstance().setDrawEnabled(modify && getInstance().canModify());
    }

    public void js_openFile(String prefixUrl, int allowAllDraw, boolean open, int docPageCount) {
        // Fills the five trailing parameters with "0", null, "page", null and null before making
        // the nine-argument call.
        js_openFile(prefixUrl, allowAllDraw, open, docPageCount, "0", null, "page", null, null);

    }

    public void js_openFile(String prefixUrl, int userAllDone, boolean isLandscape, int docPageCount,
                            String videoID, String videoName, String streamID, String streamName, String usbCaptureStatus) {
        MeetingManager.getInstance().configureStream(prefixUrl, userAllDone, isLandscape, docPageCount, videoID, videoName, streamID, streamName, usbCaptureStatus);
    }

    public void js_openWhiteBoard(int count, boolean open) {
        MeetingManager.getInstance().setVideoEnabled(count, open);
    }

    public void js_pageLeft(ValueCallback<String> back) {
        MeetingManager.getInstance().setShareCallback(back);
    }

    public void js_pageRight(ValueCallback<String> back) {
        MeetingManager.getInstance().removeShareCallback(back);
    }

    public void js_redo() {
        MeetingManager.getInstance().stopVideo();
    }

    public void js_refreshFile(String pageUrl, boolean deviceOpen, boolean videoLocked) {
        MeetingManager.getInstance().setDeviceState(pageUrl, deviceOpen, videoLocked);
    }

    public void js_setPaintColor(String color) {
        MeetingManager.getInstance().sendBoardData(color);
    }

    public void js_setPaintSize(Integer size) {
        MeetingManager.getInstance().setVolume(size);
    }

    public void js_setPaintType(int type) {
        MeetingManager.getInstance().setCameraIndex(type);
    }

    public void js_undo() {
        MeetingManager.getInstance().stopScreen();
    }

    public void loadWebview(WyWebView v) {
        // This static call turns off WebView remote debugging for the whole process, before the
        // view is handed to MeetingManager.
        WebView.setWebContentsDebuggingEnabled(false);
        MeetingManager.getInstance().setShareView(v);
    }

    public void openCamera() {
        // MeetingManager.exitMeeting runs first. The publishVideo call that follows skips
        // alwaysPublish, so it reaches removeRoom only when the local user has at least one
        // watcher.
        MeetingManager.getInstance().exitMeeting();
        publishVideo(MeetingManager.getInstance().getLocalUserId(), false);
    }

    public void publishAudio() {
        MeetingManager.getInstance().startAudio();
    }

    public void publishUserVideo(String userId, String boxId) {
        MeetingManager.getInstance().sendCommand(userId, boxId);
    }

    public void publishVideo(String userId) {
        // alwaysPublish defaults to false, so the watcher check applies.
        publishVideo(userId, false);

    }

    public void publishVideo(String userId, boolean alwaysPublish) {
        // Without alwaysPublish, the method goes on only if userId has a non-empty watcher set. A
        // missing entry or an empty set returns at once, before any logging.
        if (!alwaysPublish) {
            HashSet set = selfWatchMap.get(userId);
            if (set != null && set.size() > 0) {

            } else {
                return;
            }
        }

        LogHelper.logInfo(TAG, "publishVideo");

        // Every call that gets past the check ends here, with MeetingManager.removeRoom for this
        // user.
        MeetingManager.getInstance().removeRoom(userId);
    }

    public void raiseHand(d.a.a_2<Void> callback) {
        MeetingManager.getInstance().setSessionCallback(callback);

    }

    public void removeJoinSuccessListener(JoinSuccessListener listener) {
        MeetingManager.getInstance().removeJoinListener(listener);
    }

    public void restStartCapturer() {
        // Default capture settings: 1280, 720 and 30 are passed to setCameraConfig as width,
        // height and fps.
        MeetingManager.getInstance().setCameraConfig(1280, 720, 30);

    }

    public void restStartCapturer(int width, int height, int fps) {
        MeetingManager.getInstance().setCameraConfig(width, height, fps);
    }

    public void sendAudioOpen(boolean audioOpen, String sendToUserId) {
        MeetingManager.getInstance().setAllowChat(audioOpen, sendToUserId);
    }

    public void sendHuikongFeedback(int v) {
        MeetingManager.getInstance().setChairmanVolume(v);
    }

    public void sendHuikongFeedback(boolean allowRemoveVideo, boolean useHardAEC) {
        MeetingManager.getInstance().setChairmanFlags(allowRemoveVideo, useHardAEC);
    }

    public void sendHuikongUserVideoSync(List<UserVideosBean> userVideos) {
        MeetingManager.getInstance().setUserVideoList(userVideos);
    }

    public void sendNotification(String nickName, d.a.a_2<Void> result) {
        MeetingManager.getInstance().sendRequest(nickName, result);
    }

    public void sendTextMessage(String sendUserJson, d.a.a_2<MessageBean> back) {
        MeetingManager.getInstance().sendChatMessageAsync(sendUserJson, back);
    }

    public void sendToChairman(String cancelPeerId) {
        MeetingManager.getInstance().unsubscribeUser(cancelPeerId);
    }

    public void sendToSpeaker(boolean isOk, String userId) {
        MeetingManager.getInstance().setSpeakAllowed(isOk, userId);
    }

    public void setAudioMeetingBefore(boolean openAudio) {
        MeetingManager.getInstance().setSpeakerMode(openAudio);
    }

    public void setAutoAudio(boolean canAuto) {
        MeetingManager.getInstance().setPermissionFlag(canAuto);
    }

    public void setAutoSpeaker(boolean canAuto) {
        MeetingManager.getInstance().setRaiseHand(canAuto);
    }

    public void setAutoSubVideo(boolean autoSubVideo) {
        MeetingManager.getInstance().setLocked(autoSubVideo);
    }

    public void setChairmanControlListenner(ChairmanControlListenner listenner) {
        MeetingManager.getInstance().setChairmanControlListener(listenner);
    }

    public void setChairmanFunctionCenterListenner(ChairmanFuctionCenterListenner listenner) {
        MeetingManager.getInstance().setChairmanFunctionListener(listenner);
    }

    public void setControlChairmanObserver(ControlChairmanObserver observer) {
        MeetingManager.getInstance().addChairmanObserver(observer);
    }

    public void setDebugModel(boolean debugModel) {
        MeetingManager.getInstance().setRecording(debugModel);
    }

    public void setHasChirman(boolean b) {
        MeetingManager.getInstance().setJoinEnabled(b);

    }

    public boolean setHasChirman() {
        return MeetingManager.getInstance().isJoinEnabled();
    }

    public void setMaxVideoSurfaces(int max) {
        MeetingManager.getInstance().setMaxStreams(max);
    }

    public void setMessageObserver(MessageObserver observer) {
        MeetingManager.getInstance().addMessageObserver(observer);
    }

    public void setPublishAudioCallBack(WyCallback<Boolean> callback) {
        MeetingManager.getInstance().setChairmanCallback(callback);
    }

    public void setStreamObserver(StreamObserver observer) {
        MeetingManager.getInstance().addStreamObserver(observer);
    }

    public void setSuitedResolution(boolean isSuit) {
        MeetingManager.getInstance().setPublishing(isSuit);

    }

    public void setVideoMeetingBefore(boolean openVideo) {
        MeetingManager.getInstance().setHandUp(openVideo);
    }

    // 观察者的设置
    public void setWyObserver(WyObserver wyObserver) {
        MeetingManager.getInstance().addObserver(wyObserver);
    }

    public void startScreen(Intent data) {
        // Uses a default size of 1280 by 720 for the capture result.
        startScreen(data, 1280, 720);
    }

    public void startScreen(Intent data, int width, int height) {
        MeetingManager.getInstance().handleScreenCaptureResult(data, width, height);
    }

    public void stopScreen() {
        MeetingManager.getInstance().startUsbAudio();
    }

    public void subscribeAudio(RemoteUser user) {
        MeetingManager.getInstance().subscribeRemoteUser(user);
    }

    public void subscribeVideo(WySurface wySurface, WyStreamBean info) {
        LogHelper.logWarn(TAG, "subscribeVideo: type," + wySurface.getWishResotionType());

        MeetingManager.getInstance().attachStream(wySurface, info);
    }

    public void switchCamera() {
        MeetingManager.getInstance().queryChairmanState();
    }

    public void switchCamera(WyCallback<Boolean> callback) {
        MeetingManager.getInstance().queryChairmanState(callback);
    }

    public void unPublishAudio() {
        MeetingManager.getInstance().stopUsbCapture();
    }

    public void unPublishUserVideo(WyStreamBean streamInfo, boolean autostop) {
        MeetingManager.getInstance().subscribeStream(streamInfo);
    }

    public void unPublishUserVideo(WyStreamBean streamInfo) {
        MeetingManager.getInstance().subscribeStream(streamInfo);

    }

    public void unPublishVideo(String userId) {
        // When called from watchSelfRemove, the lock is already held. Java monitors are reentrant,
        // so entering this block again does not block.
        synchronized (watchLock) {
            HashSet set = selfWatchMap.get(userId);
            // 只有记录存在且已没有观看者时才停止发布
            if (set == null || set.size() > 0) {
                return;
            }

            // Reached only for an existing entry with zero watchers. The entry itself stays in the
            // map, so watchSelfAdd later reuses it.
            MeetingManager.getInstance().removeStream(userId);
        }
    }

    public void updaChairmanState(ChairmanDataBean controlCenter) {
        MeetingManager.getInstance().setChairmanData(controlCenter);
    }


    public void updaChairmanState_surface(int surfaceNum, List<UserVideosBean> userVideos) {
        MeetingManager.getInstance().setUserVideos(surfaceNum, userVideos);
    }

    public void updateMeetingChairmanVersion(Context c, String rid, String h, int localChairmanVersion,
                                             int v1, int v2, int v3, int v4, int v5, String ctrlSign,
                                             WyCallback<ChaimanVersionUpdateResponse> callback) {
        // Passes the version values and ctrlSign through unchanged; ChaimanVersionUpdateCallback
        // handles the response.
        apiService.updateChairmanVersion(rid, h, localChairmanVersion, v1, v2, v3, v4, v5, ctrlSign)
                .compose(RxHelper.<ChaimanVersionUpdateResponse>applySchedulers())
                .subscribe(new ChaimanVersionUpdateCallback(this, c, callback));
    }

    public void useHardwareAEC_NS(boolean b) {
        MeetingManager.getInstance().setMuteAll(b);
    }

    public void videoUpdateOptions(d.b.q subscription, d.b.q.b_2 options, d.a.a_2<Void> back) {
        MeetingManager.getInstance().subscribeTrack(subscription, options, back);
    }

    /**
     * Records that watchUser is watching id's video. publishVideo(id) without alwaysPublish goes
     * ahead only after at least one such call, with no removal since.
     */
    public void watchSelfAdd(String id, String watchUser) {
        synchronized (watchLock) {
            // The first watcher for an id creates its set. A duplicate watchUser is absorbed by
            // the HashSet, so adding the same pair twice still counts once, and a single
            // watchSelfRemove undoes it.
            if (selfWatchMap.containsKey(id)) {
                selfWatchMap.get(id).add(watchUser);
            } else {
                HashSet set = new HashSet();
                set.add(watchUser);
                selfWatchMap.put(id, set);
            }
        }
    }

    /**
     * Removes a watcher, then lets unPublishVideo withdraw the stream if no watchers remain. All
     * of this runs under watchLock.
     */
    public void watchSelfRemove(String id, String watchUser) {
        synchronized (watchLock) {

            // An empty id removes watchUser from every tracked user. For example, with A={u} and
            // B={u,v}, watchSelfRemove("", u) leaves A empty and B={v}, and unPublishVideo then
            // removes only A's stream.
            if (id.equals("")) {
                for (String k : selfWatchMap.keySet()) {
                    HashSet set = selfWatchMap.get(k);
                    set.remove(watchUser);
                    unPublishVideo(k);
                }
            } else {
                // An unknown non-empty id gives a null set here, so nothing is removed. A
                // null id throws at the equals check above.
                HashSet set = selfWatchMap.get(id);
                if (set != null) {
                    set.remove(watchUser);
                }
                // Runs even for an unknown id; unPublishVideo returns at once when there is no
                // entry.
                unPublishVideo(id);
            }
        }
    }


}
