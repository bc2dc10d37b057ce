/*
 * A process-wide singleton facade for the meeting SDK. Most public methods forward to another
 * singleton: RoomController, MeetingMediaManager, ChairmanController, ChairmanControlManager,
 * LocalUserManager or JsBridge. A few flags, such as the locks, hand-up, recording and join state,
 * are kept here. init must run first: it stores the context that the toast and screen-size methods
 * use, builds the shared EglBase and audio device module, and sets up logging and crash reporting.
 * Permission checks combine the chairman status from LocalUserManager with the grants held by
 * ChairmanControlManager before media or drawing actions go ahead.
 */
package info.emm.weiyicloud.control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.os.Handler;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.tencent.bugly.crashreport.CrashReport;

import info.emm.weiyicloud.Meeting;
import info.emm.weiyicloud.audio.AudioRouter;
import info.emm.weiyicloud.util.CrashGuard;
import info.emm.weiyicloud.util.DebugLog;
import info.emm.weiyicloud.hd.HDMeetig;
import info.emm.weiyicloud.listerner.ControlChairmanObserver;
import info.emm.weiyicloud.listerner.JoinSuccessListener;
import info.emm.weiyicloud.listerner.MessageObserver;
import info.emm.weiyicloud.listerner.StreamObserver;
import info.emm.weiyicloud.listerner.WyCallback;
import info.emm.weiyicloud.listerner.WyObserver;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.model.ChairmanDataBean;
import info.emm.weiyicloud.model.MessageBean;
import info.emm.weiyicloud.model.UsbDeviceBean;
import info.emm.weiyicloud.model.UserVideosBean;
import info.emm.weiyicloud.report.ReportClient;
import info.emm.weiyicloud.sdk.interfaces.ChairmanControlListenner;
import info.emm.weiyicloud.sdk.interfaces.ChairmanFuctionCenterListenner;
import info.emm.weiyicloud.sdk.interfaces.UsbConnectListenner;
import info.emm.weiyicloud.user.LocalUser;
import info.emm.weiyicloud.user.RemoteUser;
import info.emm.weiyicloud.user.WyStreamBean;
import info.emm.weiyicloud.widget.WySurface;

import app.util.ToastUtils;

import java.util.List;

import org.webrtc.EglBase;
import org.webrtc.audio.AudioDeviceModule;
import org.webrtc.audio.JavaAudioDeviceModule;

/**
 * Also implements d.a.a_2<Void> itself, and its two methods below only log the outcome.
 */
public class MeetingManager implements d.a.a_2<Void> {

    private final static String TAG = "Ba";
    /**
     * Static, so the setup in init happens once per process even when init is called again.
     * Nothing resets it.
     */
    private static boolean initialized = false;
    private boolean audioLocked = false;
    private boolean videoLocked = false;
    /**
     * The shared EGL context created in init. getEglBase returns null before init has run.
     */
    private static EglBase eglBase;
    private boolean muteAll = false;
    private boolean handUp = false;
    /**
     * Defaults to 11 and changes only through setMaxStreams, which ignores values of zero or less.
     */
    private int maxUsers = 11;
    /**
     * init reads this flag to choose the logging mode, so setRecording must be called before init
     * for it to have any effect there.
     */
    private boolean recording = false;
    private String appId;
    private boolean speakerMode = false;
    /**
     * Starts true and changes only through setJoinEnabled.
     */
    private boolean joinEnabled = true;
    /**
     * Set only by the first init call. The toast and screen-size methods read it.
     */
    private Context context;
    private boolean locked = false;
    /**
     * Starts true, so isCameraOn reports true until setPublishing(false) is called.
     */
    private boolean publishing = true;
    private static MeetingManager instance = null;
    /**
     * Set by setChairmanCallback. startAudio reports a refused start to it when it is not null.
     */
    private WyCallback<Boolean> chairmanCallback;

    public static EglBase getEglBase() {
        return eglBase;
    }

    /**
     * Creates the singleton lazily. The second null check inside the lock stops two racing threads
     * from each creating an instance.
     */
    public static MeetingManager getInstance() {
        if (instance == null) {
            synchronized (MeetingManager.class) {
                if (instance == null) {
                    instance = new MeetingManager();
                }
            }
        }
        return instance;
    }

    private MeetingManager() {

    }

    /**
     * Returns true when the caller must stop. When isLoggedIn is false it shows a toast asking for
     * permission first, and callers return early.
     */
    private boolean checkPermission() {
        if (!isLoggedIn()) {
            ToastUtils.showToast(R.string.pls_apply_for_the_permission_first);
            return true;
        }
        return false;
    }

    /**
     * appId is overwritten on every call, but context and the native setup come from the first
     * call only. A later init with a different context leaves the first context in use.
     */
    public void init(Context context, String appId, boolean useSysPrecessAudio) {
        this.appId = appId;
        if (!initialized) {
            this.context = context;
            AudioRouter.getInstance().init(context);

            //create eglBase
            eglBase = EglBase.create();
            // The useSysPrecessAudio flag turns the hardware echo canceller and the hardware noise
            // suppressor on or off together.
            AudioDeviceModule audioDeviceModule = JavaAudioDeviceModule
                    .builder(context)
                    .setUseHardwareAcousticEchoCanceler(useSysPrecessAudio)
                    .setUseHardwareNoiseSuppressor(useSysPrecessAudio)
                    .createAudioDeviceModule();

            // Passes the context, the EglBase context (twice) and the audio device module to d.a.g
            // before b() is called. This is why eglBase must be created above.
            d.a.g.a().a(context)
                    .a(eglBase.getEglBaseContext(), eglBase.getEglBaseContext())
                    .a(audioDeviceModule)
                    .b();

            // Set only after the native setup. If anything above throws, the flag stays false and
            // a later init repeats the whole setup.
            initialized = true;

            // Remote logging is on exactly when recording is false. With the default, recording
            // false gives LogHelper.useRemoteLog true. The handler posts to the main looper of the
            // stored context.
            LogHelper.initLogger(!recording, MeetingManager.this.context, new Handler(MeetingManager.this.context.getMainLooper()));
            ReportClient.getInstance().setRemoteControlRole(false);
            CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false);
            CrashGuard.install(new ExceptionLogger(this));
        }
    }

    public void connectUsb(Context context, UsbConnectListenner listenner, int width, int height, int fps) {
        MeetingMediaManager.getInstance().init(context, listenner, width, height, fps);
    }

    public void handleScreenCaptureResult(Intent data, int resultCode, int screenWidth) {
        MeetingMediaManager.getInstance().startScreenShare(data, resultCode, screenWidth);
    }

    public void setShareCallback(ValueCallback<String> callback) {
        JsBridge.getInstance().pageLeft(callback);
    }

    public void setShareView(WebView webView) {
        JsBridge.getInstance().setWebView(webView);
    }

    public void setSessionCallback(d.a.a_2<Void> callback) {
        RoomController.getInstance().raiseHand(callback);
    }

    /**
     * Logs the error's b field. Nothing else happens on failure.
     */
    @Override
    public void a(d.a.w error) {
        DebugLog.debug(TAG, "sendError: " + error.b);
    }

    @Override
    public void onSuccess(Void result) {
        DebugLog.verbose(TAG, "sendSucess: ");
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setSpeakerMode(boolean isSpeaker) {
        this.speakerMode = isSpeaker;
    }

    public boolean isAudioLocked() {
        return this.audioLocked;
    }

    public void setAudioLocked(boolean audioOff) {
        this.audioLocked = audioOff;
    }

    public boolean isVideoLocked() {
        return this.videoLocked;
    }

    public void setVideoLocked(boolean locked) {
        this.videoLocked = locked;
    }

    public boolean isHandUp() {
        return this.handUp;
    }

    public void setHandUp(boolean handUp) {
        this.handUp = handUp;
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
    }

    public boolean isRecording() {
        return this.recording;
    }

    /**
     * Values of zero or less are ignored. For example, setMaxStreams(0) keeps the previous value,
     * which is 11 by default.
     */
    public void setMaxStreams(int maxUsers) {
        if (maxUsers <= 0) {
            return;
        }
        this.maxUsers = maxUsers;
    }

    public int getMaxUsers() {
        return maxUsers;
    }

    public void setChairmanControlListener(ChairmanControlListenner chairmanControlListener) {
        ChairmanControlManager.getInstance().setListener(chairmanControlListener);
    }

    public void setChairmanData(ChairmanDataBean chairmanData) {
        ChairmanController.getInstance().applyChairmanData(chairmanData);
    }

    public void setChairmanFunctionListener(ChairmanFuctionCenterListenner chairmanFuctionListener) {
        ChairmanController.getInstance().setListener(chairmanFuctionListener);
    }

    public void setChairmanFlags(boolean canChat, boolean discuss) {
        ChairmanController.getInstance().sendFeedback(canChat, discuss);
    }

    public void setMuteAll(boolean muteAll) {
        this.muteAll = muteAll;
    }

    public void setUserVideoList(List<UserVideosBean> userVideosBeans) {
        ChairmanController.getInstance().sendUserVideos(userVideosBeans);
    }

    public void setVolume(Integer volumn) {
        JsBridge.getInstance().setPaintSize(volumn);
    }

    public void setCameraConfig(int width, int height, int fps) {
        MeetingMediaManager.getInstance().setLocalVideoSize(width, height, fps);
    }

    public void setDeviceVideoSize(String deviceId, int width, int height, int fps) {
        MeetingMediaManager.getInstance().createVideoStream(deviceId, width, height, fps);
    }

    public void configureStream(String streamUrl, int chainmanVolumn, boolean isSecret, int layout, String tips, String fileId, String roomId, String userId, String initUrl) {
        JsBridge.getInstance().openFile(streamUrl, chainmanVolumn, isSecret, layout, tips, fileId, roomId, userId, initUrl);
    }

    public void setUserVideos(int layout, List<UserVideosBean> userVideosBeanList) {
        ChairmanController.getInstance().sendLayoutWithUsers(layout, userVideosBeanList);
    }

    public void setChairmanVolume(int volumn) {
        ChairmanController.getInstance().sendCurrentLayout(volumn);
    }

    public void setRaiseHand(boolean enabled) {
        ChairmanControlManager.getInstance().setAudioEnabled(enabled);
    }

    public void setAllowChat(boolean allowChat, String deviceId) {
        RoomController.getInstance().applyAudioPermission(allowChat, deviceId);
    }

    public void setSecret(String deviceId) {
        ChairmanController.getInstance().removeRaiseHand(deviceId);
    }

    public void setDeviceState(String deviceId, boolean isDiscuss, boolean isScreenShare) {
        JsBridge.getInstance().refreshFile(deviceId, isDiscuss, isScreenShare);
    }

    public void setPermissionFlag(boolean videoEnabled) {
        ChairmanControlManager.getInstance().setVideoEnabled(videoEnabled);
    }

    public void startHdMeeting(Activity activity, String attendType, String roomId, String phoneNumber, String name) {
        HDMeetig.start(activity, attendType, roomId, phoneNumber, name);
    }

    public void startMeeting(Activity activity, String startType, String strroomId, String token, String username, String avatar) {
        Meeting.startMeeting(activity, startType, strroomId, token, username, avatar);
    }

    public void startMeetingWithOptions(Activity activity, String startType, String strroomId, String token, String username, String avatar, String returnType) {
        Meeting.startMeetingFrom(activity, startType, strroomId, token, username, avatar, returnType);
    }

    public void setPublishOptions(boolean deaf, String token, String strroomId, String username, String phoneNumber, String avatar) {
        LocalUserManager.getInstance().initLocalUser(deaf, token, strroomId, username, phoneNumber, avatar);
    }

    public void setVideoEnabled(int paintIndex, boolean enabled) {
        JsBridge.getInstance().setPaintStyle(paintIndex, enabled);
    }

    public void setCameraIndex(int camera) {
        JsBridge.getInstance().setPaintType(camera);
    }

    /**
     * A chairman reads the setting from ChairmanController and any other user reads it from
     * ChairmanControlManager, so the answer follows the local user's role at the time of the call.
     */
    public boolean isAudioOn() {
        if (MeetingManager.getInstance().isChairman()) {
            return ChairmanController.getInstance().isGlobalSynchronize();
        } else {
            return ChairmanControlManager.getInstance().isGlobalSynchronize();
        }
    }

    /**
     * Uses the same role split as isAudioOn, but reads manual rather than global synchronization.
     */
    public boolean isVideoOn() {
        if (MeetingManager.getInstance().isChairman()) {
            return ChairmanController.getInstance().isManualSynchronize();
        } else {
            return ChairmanControlManager.getInstance().isManualSynchronize();
        }
    }

    public boolean isPlaybackOn() {
        return LocalUserManager.getInstance().isSpeaker();
    }

    public boolean isCameraOn() {
        return publishing;
    }

    public boolean isMeetingLocked() {
        return LocalUserManager.getInstance().hasMainCamera();
    }

    public boolean isUsbConnected() {
        return MeetingMediaManager.getInstance().hasCamera();
    }

    public void setJoinEnabled(boolean joinEnabled) {
        this.joinEnabled = joinEnabled;
    }

    public boolean isJoinEnabled() {
        return joinEnabled;
    }

    /**
     * Hands the work to BackgroundExecutor as a SubscribeTask instead of calling subscription.a on
     * the caller's thread.
     */
    public void subscribeTrack(d.b.q subscription, d.b.q.b_2 request, d.a.a_2<Void> callback) {
        BackgroundExecutor.getInstance().execute(new SubscribeTask(this, subscription, request, callback));
    }

    /**
     * True for the chairman, or when ChairmanControlManager allows audio. This is the same
     * condition startAudio checks.
     */
    public boolean isInMeeting() {
        return isChairman() || ChairmanControlManager.getInstance().isAudioAllowed();
    }

    public void setPublishing(boolean publishing) {
        this.publishing = publishing;
    }

    public void subscribeRemoteUser(RemoteUser user) {
        RoomController.getInstance().subscribeAudioAsync(user);
    }

    /**
     * Passes isRoomSwitching as false. Both overloads lock this manager, so the one-argument form
     * re-enters a lock it already holds.
     */
    public synchronized void subscribeStream(WyStreamBean stream) {
        subscribeStream(stream, false);
    }

    public synchronized void subscribeStream(WyStreamBean stream, boolean isRoomSwitching) {
        RoomController.getInstance().unPublishVideo(stream, isRoomSwitching);
    }

    public void unsubscribeUser(String userId) {
        RoomController.getInstance().applyChairmanFor(userId);
    }

    public void unsubscribe(String userId) {
        RoomController.getInstance().forceLeave(userId);
    }

    public void attachStream(WySurface surface, WyStreamBean stream) {
        RoomController.getInstance().bindSurface(surface, stream);
    }

    public void attachSurface(String deviceId, WySurface surface) {
        MeetingMediaManager.getInstance().setVideoSurface(deviceId, surface);
    }

    public int[] getVideoResolution(d.b.m stream, int quality) {
        return RoomController.getInstance().computeResolution(stream, quality);
    }

    public boolean canSpeak() {
        return ChairmanControlManager.getInstance().isSpeakerAllowed();
    }

    /**
     * Needs init to have run, because the refusal toast reads its string from the stored context.
     */
    public void toggleSpeaker() {
        if (canSpeak()) {
            RoomController.getInstance().applySpeaker();
        } else {
            ToastUtils.showToast(context.getString(R.string.chairman_setting_not_allow_speaker));
        }
    }

    public void setSpeakAllowed(boolean allowSpeak, String deviceId) {
        RoomController.getInstance().applySpeakerPermission(allowSpeak, deviceId);
    }

    public boolean isUsbOpen() {
        return MeetingMediaManager.getInstance().isAudioPublished();
    }

    public boolean isChairman() {
        return LocalUserManager.getInstance().isChainMan();
    }

    public boolean isScreenShareOn() {
        return speakerMode;
    }

    public boolean hasUsbDevice() {
        return MeetingMediaManager.getInstance().isAudioSubscribed();
    }

    public String getMeetingName() {
        return LocalUserManager.getInstance().getNickName();
    }

    public List<UsbDeviceBean> getUsbDevices() {
        return MeetingMediaManager.getInstance().getUsbDevices();
    }

    public void refreshUsbDevices() {
        MeetingMediaManager.getInstance().leaveMeeting();
    }

    public boolean hasUser(String streamId) {
        return MeetingMediaManager.getInstance().isVideoPublishing(streamId);
    }

    public d.b.h getRoom(String streamId) {
        return MeetingMediaManager.getInstance().getVideoSource(streamId);
    }

    public boolean isUserOnline(String streamId) {
        return LocalUserManager.getInstance().isDeviceOfUser(streamId);
    }

    public String getLocalUserId() {
        return LocalUserManager.getInstance().getMainDeviceId();
    }

    /**
     * Returns null when the stream is null or its a() result is null. Otherwise it casts the
     * userId entry to String, so a non-String value throws ClassCastException.
     */
    public String getUserId(d.b.m stream) {
        if (stream == null || stream.a() == null) {
            return null;
        }

        return (String) stream.a().get("userId");
    }

    public String getUsbDeviceId(UsbDevice device) {
        return LocalUserManager.getInstance().getDeviceUniqueId(device);
    }

    /**
     * Handles null the same way as getUserId, but reads the name entry.
     */
    public String getUserName(d.b.m stream) {
        if (stream == null || stream.a() == null) {
            return null;
        }

        return (String) stream.a().get("name");
    }

    /**
     * Chairman status alone is enough; otherwise ChairmanControlManager must allow audio. On
     * refusal the method returns before MeetingMediaManager.startMedia is called.
     */
    public void startAudio() {
        boolean allowAudio = MeetingManager.getInstance().isChairman() || ChairmanControlManager.getInstance().isAudioAllowed();
        if (!allowAudio) {
            ToastUtils.showToast(context.getString(R.string.chairman_setting_not_allow_audio));

            // chairmanCallback may be unset. The toast is shown either way, and the callback, when
            // present, gets a d.a.w with the same text.
            if (chairmanCallback != null) {
                chairmanCallback.onFailed(new d.a.w(context.getString(R.string.chairman_setting_not_allow_audio)));
            }
            return;
        }

        MeetingMediaManager.getInstance().startMedia();
    }

    public void stopAudio() {
        MeetingMediaManager.getInstance().requestOverlayPermission();
    }

    public void startUsbAudio() {
        MeetingMediaManager.getInstance().releaseScreenShare();
    }

    public void stopUsbCapture() {
        MeetingMediaManager.getInstance().unpublishAudioAsync();
    }

    /**
     * Stops after checkPermission's toast when the user is neither the chairman nor a speaker.
     */
    public void startLocalVideo() {
        if (checkPermission()) {
            return;
        }

        JsBridge.getInstance().clearDraw();
    }

    /**
     * Only enabling is checked. Disabling always reaches JsBridge.modifyEnable, even for a user
     * without permission.
     */
    public void setDrawEnabled(boolean enabled) {
        if (enabled && checkPermission()) {
            return;
        }

        JsBridge.getInstance().modifyEnable(enabled);
    }

    public void stopVideo() {
        JsBridge.getInstance().redo();
    }

    public void removeRoom(String deviceId) {
        MeetingMediaManager.getInstance().publishVideoAsync(deviceId);
    }

    public VideoSession getUser(String deviceId) {
        return MeetingMediaManager.getInstance().getVideoStream(deviceId);
    }

    public LocalUser getLocalUser() {
        return LocalUserManager.getInstance().getLocalUser();
    }

    public void stopScreen() {
        JsBridge.getInstance().undo();
    }

    public void sendBoardData(String data) {
        JsBridge.getInstance().setPaintColor(data);
    }

    public void removeUser(String deviceId) {
        MeetingMediaManager.getInstance().releaseVideo(deviceId);
    }

    public void removeStream(String deviceId) {
        MeetingMediaManager.getInstance().closeVideo(deviceId);
    }

    public void stopSession() {
        RoomController.getInstance().applyChairman();
    }

    /**
     * Stops all media first, then releases RoomController, then clears FileManager.
     */
    public void release() {
        MeetingMediaManager.getInstance().stopAll();
        RoomController.getInstance().release();
        FileManager.getInstance().clear();
    }

    public String getAppId() {
        return appId;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Reads the display metrics from the context stored by init. Calling this before init throws
     * NullPointerException, and so does getScreenHeight.
     */
    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public d.a.s fetchRoomInfo(String authToken) {
        return RoomController.getInstance().findStreamById(authToken);
    }

    public void addObserver(WyObserver wyObserver) {
        RoomController.getInstance().setWyObserver(wyObserver);
    }

    /**
     * The callback is kept here for startAudio and also handed to MeetingMediaManager, so both
     * report to the same callback.
     */
    public void setChairmanCallback(WyCallback<Boolean> wyCallback) {
        chairmanCallback = wyCallback;
        MeetingMediaManager.getInstance().setCallback(wyCallback);
    }

    /**
     * Wraps the callback in a CameraSwitchCallback bound to this manager. The no-argument overload
     * passes null.
     */
    public void queryChairmanState(WyCallback<Boolean> wyCallback) {
        MeetingMediaManager.getInstance().setCameraSwitchHandler(new CameraSwitchCallback(this, wyCallback));
    }

    public void queryChairmanState() {
        queryChairmanState(null);
    }

    public void pauseSession() {
        RoomController.getInstance().disableAllAudio();
    }

    public void closeSession() {
        RoomController.getInstance().cancelSpeakerApply();
    }

    /**
     * The camera flag changes before syncUserProperties runs, the same order restartMeeting uses.
     */
    public void exitMeeting() {
        LocalUserManager.getInstance().setHasCamera(true);
        RoomController.getInstance().syncUserProperties();
    }

    /**
     * Tears down the main device's video in order: it closes the stream, clears the camera flag,
     * and disables and stops video. syncUserProperties runs last, after all of these changes.
     */
    public void restartMeeting() {
        String deviceId = LocalUserManager.getInstance().getMainDeviceId();
        removeStream(deviceId);
        LocalUserManager.getInstance().setHasCamera(false);
        MeetingMediaManager.getInstance().setVideoEnabled(deviceId, false);
        MeetingMediaManager.getInstance().stopVideo(deviceId);
        RoomController.getInstance().syncUserProperties();
    }

    public void addJoinListener(JoinSuccessListener joinSuccessListener) {
        RoomController.getInstance().addJoinSuccessListener(joinSuccessListener);
    }

    public void removeJoinListener(JoinSuccessListener joinSuccessListener) {
        RoomController.getInstance().removeJoinSuccessListener(joinSuccessListener);
    }

    public void addChairmanObserver(ControlChairmanObserver chairmanObserver) {
        RoomController.getInstance().setControlChairmanObserver(chairmanObserver);
    }

    public void addMessageObserver(MessageObserver messageObserver) {
        RoomController.getInstance().setMessageObserver(messageObserver);
    }

    public void addStreamObserver(StreamObserver streamObserver) {
        RoomController.getInstance().setStreamObserver(streamObserver);
    }

    public void sendCommand(String target, String command) {
        RoomController.getInstance().publishVideo(target, command);
    }

    public void sendRequest(String content, d.a.a_2<Void> callback) {
        RoomController.getInstance().sendRawAsync(content, callback);
    }

    public void joinRoom(String roomId, String token, WyCallback<d.b.d_2> callback) {
        RoomController.getInstance().requestRoomToken(roomId, token, callback);
    }

    /**
     * True for the chairman, or when LocalUserManager reports a speaker. checkPermission relies on
     * this.
     */
    public boolean isLoggedIn() {
        return isChairman() || isPlaybackOn();
    }

    /**
     * A hidden user gets an error through callback.a at once, without reaching RoomController, so
     * callback must not be null on that path.
     */
    public void sendChatMessageAsync(String content, d.a.a_2<MessageBean> callback) {
        if (LocalUserManager.getInstance().isHideUser()) {
            callback.a(new d.a.w("send error!"));
            return;
        }
        RoomController.getInstance().sendChatMessage(content, callback);
    }

    public void removeShareCallback(ValueCallback<String> valueCallback) {
        JsBridge.getInstance().pageRight(valueCallback);
    }

    public boolean isUserVisible(String streamId) {
        return LocalUserManager.getInstance().isCurrentUser(streamId);
    }
}
