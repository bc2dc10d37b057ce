/*
 * Keeps the meeting's local media in one process-wide instance. Built-in and USB cameras are
 * wrapped in VideoSession objects keyed by device id, while audio and screen each have a single
 * publisher. Audio moves through audioState 0→1→2 by way of onAudioState and setLocalAudioStream,
 * and video publishing gates each session on its own state in the same way. USB monitor callbacks
 * become tasks on the private executor, and stopAll tears everything down and ends by queuing the
 * monitor stop behind any USB task still pending.
 */
package info.emm.weiyicloud.control;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.os.Build;
import android.provider.Settings;
import android.util.ArrayMap;
import android.util.SparseArray;

import com.serenegiant.usb.USBMonitor;

import app.util.ToastUtils;
import info.emm.weiyicloud.hd.UvcCameraCapturer;
import info.emm.weiyicloud.listerner.WyCallback;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.model.UsbDeviceBean;
import info.emm.weiyicloud.sdk.interfaces.DeviceConnectListener;
import info.emm.weiyicloud.sdk.interfaces.UsbConnectListenner;
import info.emm.weiyicloud.user.AudioStates;
import info.emm.weiyicloud.widget.WySurface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.webrtc.Camera1Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;

import rtc.base.StreamOptions;
import rtc.utils.capture.ScreenCapturer;

/**
 * Singleton that owns local media for the meeting: one VideoSession per camera device id, the
 * audio publication, screen sharing and the USB camera list. USB events run in order on its own
 * single-thread executor; publishing runs on BackgroundExecutor.
 */
class MeetingMediaManager implements DeviceConnectListener, AudioStates {
    /**
     * Tag for the USB connect, cancel, detach and disconnect logs.
     */
    static final String TAG = "la";


    // <editor-fold defaultstate="collapsed" desc="Attributes">
    Context context;


    private static MeetingMediaManager instance;

    // 这里使用1280 * 720 的默认宽高 无需其他
    int videoWidth = 1280;
    /**
     * Used only by connectDevice for each new UVC capturer; setLocalVideoSize changes the main
     * session's format but not these values.
     */
    int videoHeight = 720;
    //视频帧率
    int videoFps = 30;

    /**
     * Keys are getDeviceUniqueId values for USB cameras and caller-chosen ids for built-in
     * cameras.
     */
    ArrayMap<String, VideoSession> videoStreams = new ArrayMap<>();

    /**
     * Single thread, so attach, connect, disconnect, detach and monitor start/stop tasks run one
     * at a time in the order they were queued.
     */
    private Executor executor = Executors.newSingleThreadExecutor();

    /**
     * Guards writes to videoStreams; several readers below do not take it.
     */
    Object streamLock = new Object();
    /**
     * Audio publish state: 0 idle, 1 publishing in progress, 2 published (set from
     * setLocalAudioStream). Read and written only under audioStateLock, except the reset in
     * stopAll.
     */
    private int audioState = 0;
    private Object audioStateLock = new Object();
    // </editor-fold>

    private d.b.h localAudioStream;
    /**
     * Released by releaseScreenShare; isAudioSubscribed reports only whether it is set.
     */
    private d.b.h playbackStream;

    // <editor-fold defaultstate="collapsed" desc="Publications for main channel streams">
    private d.a.h screenPublisher;
    /**
     * Created by startAudioPublisher and released by both unpublishAudio and stopAll.
     */
    private d.a.h audioPublisher;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Screen sharing objects">


    private ScreenCapturer screenCapturer;
    // </editor-fold>


    WyCallback<Boolean> callback;

    /**
     * Told about a USB camera only after its session has been stored in videoStreams.
     */
    UsbConnectListenner usbConnectListener;
    USBMonitor usbMonitor;

    /**
     * Its size bounds the ids nextUsbDeviceId can hand out.
     */
    List<UsbDeviceBean> usbDevices = new ArrayList<>();

    SparseArray<UsbDeviceBean> usbDeviceMap = new SparseArray<>();
    /**
     * Ids handed out by nextUsbDeviceId, stored as decimal strings.
     */
    ArrayList<String> usedDeviceIds = new ArrayList<>();


    /**
     * The lock covers only creation; later calls return the existing instance.
     */
    public static MeetingMediaManager getInstance() {
        synchronized (MeetingMediaManager.class) {
            if (instance == null) {
                instance = new MeetingMediaManager();
            }
        }
        return instance;
    }



    // <editor-fold defaultstate="collapsed" desc="Audio Operation">

    private void startAudioPublisher() {
        // Builds a new publisher while idle or when none exists yet. Only audio capture is enabled,
        // and the stream carries the "type"/"userId" properties set below.
        if (checkAudio(0) || audioPublisher == null) {
            StreamOptions options = new StreamOptions();
            options.audioEnabled = true;
            options.videoEnabled = false;
            options.screenEnabled = false;
            audioPublisher = new d.a.h(options);
            HashMap<String, String> map = new HashMap<>();
            map.put("type", "audio");
            map.put("userId", LocalUserManager.getInstance().getUserId());
            audioPublisher.a(map);


        }
    }

    /**
     * Requires state 0 and no completed publication. It moves to state 1 before the asynchronous
     * publish, so a second call fails with "audio not READY" until the callback settles the state.
     */
    private void publishAudio() {
        // getInstance() returns this same object, so the checks read this instance's state.
        if (!getInstance().checkAudio(0)) {
            if (callback != null) callback.onFailed(new d.a.w("audio not READY"));
            return;
        }
        if (getInstance().isAudioPublished()) {
            if (callback != null)
                callback.onFailed(new d.a.w("audio already published"));
            return;
        }
        onAudioState(1);
        // One codec description per audio codec; the order they are added to the options is set
        // below.
        d.a.c_2 opus = new d.a.c_2(d.a.i.OPUS);
        d.a.c_2 pcmu = new d.a.c_2(d.a.i.PCMU);
        d.a.c_2 aac = new d.a.c_2(d.a.i.AAC);
        // Codecs are added in the order AAC, Opus, PCMU.
        d.b.k options = d.b.k.a().a(aac).a(opus).a(pcmu).a();
        PublishStartCallback startCallback = new PublishStartCallback(this);
        SessionHolder.getSession().a(getAudioPublisher(), options, startCallback);
    }

    /**
     * Reports failure when the state is not 2 only if a callback is set; with no callback it
     * carries on tearing down anyway.
     */
    private void unpublishAudio() {
        if (!checkAudio(2)) {
            if (callback != null) {
                callback.onFailed(new d.a.w("audio not SUCCESSED"));
                return;
            }
        }

        //如果没有音频的订阅直接返回
        if (localAudioStream == null) return;
        // The subscription is released before the publisher, and the state returns to 0 only after
        // both are gone.
        localAudioStream.b();
        localAudioStream = null;

        if (audioPublisher != null) {
            audioPublisher.g();
            audioPublisher = null;
        }
        onAudioState(0);
        if (callback != null) {
            // Success is reported with false once audio is torn down.
            callback.onSuccess(false);
        }

    }

    public boolean isAudioPublished() {
        // Published means both the local publisher and its subscription exist; either one alone
        // counts as not published.
        return audioPublisher != null && localAudioStream != null;
    }

    public d.a.h getAudioPublisher() {
        return audioPublisher;
    }

    public void setLocalAudioStream(d.b.h stream) {
        this.localAudioStream = stream;
        // A null stream resets the state to idle (0); a non-null one marks it published (2).
        onAudioState(this.localAudioStream == null ? 0 : 2);
    }


    public boolean isAudioSubscribed() {
        return playbackStream != null;
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="设备操作">
    public void setLocalVideoSize(int width, int height, int fps) {
        // Only the main device's session is reformatted; other cameras keep their format.
        VideoSession main = videoStreams.get(LocalUserManager.getInstance().getMainDeviceId());
        if (main != null) {
            main.changeCaptureFormat(width, height, fps);
        }
    }


    /**
     * Monitor start is queued on the USB executor, so it runs before any USB task queued after it.
     */
    public void init(Context context, UsbConnectListenner connectListener, int width, int height, int fps) {
        executor.execute(new UsbMonitorStartTask(this, context, connectListener, width, height, fps));

    }


    public void startScreenCapture(Intent data, int resultCode, int captureFormatIndex) {
        // Builds the capturer from the projection result intent, result code and format index,
        // then wraps it in a publisher tagged type "screen" with the user id.
        screenCapturer = new ScreenCapturer(data, resultCode, captureFormatIndex);
        screenPublisher = new d.a.h(screenCapturer);
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "screen");
        map.put("userId", LocalUserManager.getInstance().getUserId());
        screenPublisher.a(map);
    }

    /**
     * 设置音频发布操作的回调
     */

    public void setCallback(WyCallback<Boolean> callback) {
        this.callback = callback;
    }

    /**
     * An existing session for the same device id is released before being replaced, so a reconnect
     * never leaves two capturers for one device. Capturer setup failures are only logged, and the
     * listener is not notified.
     */
    void connectDevice(UsbDevice device, USBMonitor.UsbControlBlock block) {
        LogHelper.logInfo(TAG, "onConnect");
        String id = LocalUserManager.getInstance().getDeviceUniqueId(device);
        VideoSession videoSession = videoStreams.get(id);
        if (videoSession != null) {
            videoSession.release();
        }
        try {
            UvcCameraCapturer capturer = new UvcCameraCapturer(videoWidth, videoHeight, videoFps);
            capturer.onConnect(device, block);
            String deviceId = LocalUserManager.getInstance().getDeviceUniqueId(device);
            String userId = LocalUserManager.getInstance().getUserId();
            VideoSession session = new VideoSession(capturer, userId, deviceId);
            synchronized (streamLock) {
                // The key is computed again from the device, so it matches the id used for the
                // lookup above.
                videoStreams.put(LocalUserManager.getInstance().getDeviceUniqueId(device), session);
            }

            if (usbConnectListener != null) {
                usbConnectListener.onConnect(device);
            }
        } catch (Exception e) {
            LogHelper.logWarn(TAG, e.getMessage());
        }
    }

    public void removeUsbDevice(UsbDeviceBean bean) {
        // Detaching goes through the same executor, so it runs after any USB connect or attach
        // already queued.
        executor.execute(new UsbDeviceDetachTask(this, bean));
    }
    // </editor-fold>

    public synchronized List<UsbDeviceBean> getUsbDevices() {
        // Returns the live list, so callers see later changes and their edits change the manager's
        // list.
        return usbDevices;
    }


    /**
     * Releases every video session under the lock, then audio, then screen share, and finally
     * queues monitor shutdown on the USB executor. audioState is reset without taking
     * audioStateLock.
     */
    public void stopAll() {
        synchronized (streamLock) {
            // Sessions are released but stay in videoStreams, so later lookups still find them.
            for (String id : videoStreams.keySet()) {
                VideoSession session = videoStreams.get(id);
                if (session != null) {
                    session.release();
                }
            }
        }
        if (audioPublisher != null) {
            audioPublisher.g();
            audioPublisher = null;
        }
        if (localAudioStream != null) {
            localAudioStream.b();
            localAudioStream = null;
        }
        audioState = 0;
        releaseScreenShare();
        releaseAllAsync();
    }


    /**
     * Builds the screen publisher on the calling thread before the publish task is queued, so
     * PublishTask sees it.
     */
    public void startScreenShare(Intent data, int resultCode, int dpi) {
        getInstance().startScreenCapture(data, resultCode, dpi);
        BackgroundExecutor.getInstance().execute(new PublishTask(this));
    }


    public void setPlaybackStream(d.b.h stream) {
        this.playbackStream = stream;
    }


    // <editor-fold defaultstate="collapsed" desc="USB Video operation">
    public void updateVideoState(String device, int state) {
        // Throws NullPointerException when no session exists for the device.
        VideoSession s = videoStreams.get(device);
        s.onVideoState(state);
    }

    public VideoSession getVideoStream(String deviceId) {
        // Takes streamLock, unlike the other lookups, which read the map without it.
        synchronized (streamLock) {
            return videoStreams.get(deviceId);
        }
    }

    public void startAudioInBackground() {
        // Runs on BackgroundExecutor so publisher creation stays off the calling thread.
        BackgroundExecutor.getInstance().execute(() -> startAudioPublisher());
    }


    @Override
    public boolean checkAudio(int state) {
        synchronized (audioStateLock) {
            return this.audioState == state;
        }

    }

    public d.b.h getVideoSource(String deviceId) {
        VideoSession stream = videoStreams.get(deviceId);
        if (stream != null) {
            return stream.getStream();
        }
        return null;
    }


    /**
     * Hands out the lowest unused id from "1" to the device count and marks it used. When all are
     * taken, it returns "1" without recording it, so that id can be handed out twice.
     */
    public String nextUsbDeviceId() {
        // Example: with three devices and "1" and "3" used, i=1 is skipped and "2" is recorded and
        // returned; with no devices the loop never runs and "1" comes back unrecorded.
        for (int i = 1; i < usbDevices.size() + 1; i++) {
            if (usedDeviceIds.contains(i + "")) {
                continue;
            } else {
                usedDeviceIds.add(i + "");
                return i + "";
            }
        }
        return "1";
    }

    public boolean isVideoPublishing(String deviceId) {
        VideoSession session = videoStreams.get(deviceId);
        if (session != null) {
            // True only when the session for this id is rendering; an unknown id gives false.
            return session.isRendering();
        }
        return false;
    }

    public d.a.h getScreenPublisher() {
        return screenPublisher;
    }

    public boolean isVideoStreaming(String id) {
        VideoSession session = videoStreams.get(id);
        if (session != null) {
            return session.hasStream();
        }
        return false;
    }


    // </editor-fold>


    private void publishVideoStream(String deviceId) {
        // Returns if a stream already exists or the state is not 0; an unknown device fails the
        // state check, so only a known idle session goes on to state 1.
        if (getInstance().isVideoStreaming(deviceId)) {
            return;
        }
        if (!getInstance().checkVideoState(deviceId, 0)) {
            return;
        }
        getInstance().updateVideoState(deviceId, 1);
        d.a.v h264 = new d.a.v(new d.a.u(d.a.k.H264));
        new d.a.v(new d.a.u(d.a.k.H265));
        d.a.v vp8 = new d.a.v(new d.a.u(d.a.k.VP8));
        // Only H264 and VP8 go into the options, in that order.
        d.b.k options = d.b.k.a().a(h264).a(vp8).a();
        PublishVideoCallback publishCallback = new PublishVideoCallback(this, deviceId);
        // Reached only after checkVideoState found a session, so getUserPublisher has one to read.
        SessionHolder.getSession().a(getInstance().getUserPublisher(deviceId), options, publishCallback);
    }

    void publishVideoAsync(String id) {
        BackgroundExecutor.getInstance().execute(() -> publishVideoStream(id));
    }

    public void stopVideo(String deviceId) {
        VideoSession stream = videoStreams.get(deviceId);
        if (stream != null) {
            // Releases at once on the calling thread; closeVideo below uses releaseAsync instead.
            stream.release();
        }
    }


    void closeVideo(String deviceId) {
        VideoSession session = videoStreams.get(deviceId);
        if (session != null) {
            session.releaseAsync();
        }


    }


    /**
     * Throws NullPointerException when no session exists for the device id.
     */
    public d.a.h getUserPublisher(String deviceId) {
        synchronized (streamLock) {
            return videoStreams.get(deviceId).getLocalStream();
        }
    }


    public void setVideoEnabled(String deviceId, boolean show) {
        VideoSession stream = videoStreams.get(deviceId);
        if (stream != null) {
            // Turns rendering on or off without dropping the session or its stream.
            stream.setRendering(show);
        }
    }


    public void releaseVideo(String deviceId) {
        VideoSession videoSession = videoStreams.get(deviceId);
        if (videoSession != null) {
            // Stops rendering only; the session stays in the map and can render again.
            videoSession.stopRendering();
        }
    }

    /**
     * 新建摄像头视频源
     */

    public void createVideoStream(String videoId, int h, int w, int fps) {
        VideoSession videoSession = videoStreams.get(videoId);
        // Any old session for this id is released before the new capturer is created.
        if (videoSession != null) {
            videoSession.release();
        }

        try {
            // Passes h before w, in the same order as this method's parameters.
            d.c.a.c_2 capturer = d.c.a.c_2.create(h, w, fps, true, true);
            String userId = LocalUserManager.getInstance().getUserId();
            VideoSession session = new VideoSession(capturer, userId, videoId);
            synchronized (streamLock) {
                videoStreams.put(videoId, session);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            LogHelper.logWarn("wy", "Camera not found ");
        } catch (NullPointerException e) {
            LogHelper.logWarn("wy", "Creat video stream fail");
        }


    }

    void setVideoStream(String deviceId, d.b.h builtinCameraSubscription) {
        VideoSession stream = videoStreams.get(deviceId);
        if (stream != null) {
            // Attaches the subscription to an existing session; an unknown id is ignored.
            stream.setStream(builtinCameraSubscription);
        }
    }

    public void setVideoSurface(String deviceId, WySurface surface) {
        VideoSession stream = videoStreams.get(deviceId);
        if (stream != null) {
            stream.renderTo(surface);
        }
    }


    public boolean hasCamera() {
        CameraEnumerator enumerator = new Camera1Enumerator(true);
        // The first call's result is discarded; the count comes from the second call.
        enumerator.getDeviceNames();
        return enumerator.getDeviceNames().length > 0;
    }

    /**
     * Both tasks go to the same single-thread executor, so the publisher is created before
     * publishAudio runs.
     */
    void startMedia() {
        startAudioInBackground();
        BackgroundExecutor.getInstance().execute(() -> publishAudio());
    }


    public void setCameraSwitchHandler(final CameraVideoCapturer.CameraSwitchHandler handler) {
        VideoSession session = videoStreams.get(LocalUserManager.getInstance().getMainDeviceId());
        if (session != null) {
            // Camera switching applies only to the main device's session.
            session.switchCamera2(handler);
        }
    }


    /**
     * An unknown device counts as not in any state, so callers checking 0 will not publish it.
     */
    public boolean checkVideoState(String deviceId, int videoState) {
        VideoSession stream = videoStreams.get(deviceId);
        if (stream != null) {
            return stream.checkVideo(videoState);
        }
        return false;
    }


    public void requestOverlayPermission() {
        // Only shows a toast when the permission is missing; it does not open the settings screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
            ToastUtils.showToast(context.getString(R.string.pls_apply_window_premission));
        }
    }


    // <editor-fold defaultstate="collapsed" desc="Audio unpublish">

    public void unpublishAudioAsync() {
        // Teardown runs on BackgroundExecutor, after any publish work already queued there.
        BackgroundExecutor.getInstance().execute(() -> unpublishAudio());
    }

    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc="Release screen">

    public void releaseScreenShare() {
        // Release order: playback subscription, then the capturer is stopped and disposed, then
        // the screen publisher.
        if (playbackStream != null) {
            playbackStream.b();
            playbackStream = null;
        }

        if (screenCapturer != null) {
            screenCapturer.stopCapture();
            screenCapturer.dispose();
            screenCapturer = null;
        }
        if (screenPublisher != null) {
            screenPublisher.g();
            screenPublisher = null;
        }
    }
    // </editor-fold>


    @Override
    public void onAttach(UsbDevice device) {
        // Attach events join the same ordered queue as connect and disconnect.
        executor.execute(new UsbAttachTask(this, device));
    }

    @Override
    public void onAudioState(int state) {
        synchronized (audioStateLock) {
            this.audioState = state;
        }
    }

    @Override
    public void onCancel(UsbDevice device) {
        LogHelper.logInfo(TAG, "onCancel");
    }

    @Override
    public void onConnect(UsbDevice device, USBMonitor.UsbControlBlock ctrlBlock, boolean createNew) {
        LogHelper.logInfo(TAG, "onConnect" + device.getProductName());
        // Device setup is queued rather than done inline, keeping it ordered with the other USB
        // tasks.
        executor.execute(new UsbDeviceAddTask(this, device, ctrlBlock));
    }

    @Override
    public void onDettach(UsbDevice device) {
        LogHelper.logInfo(TAG, "onDettach");

    }

    @Override
    public void onDisconnect(UsbDevice device, USBMonitor.UsbControlBlock ctrlBlock) {
        LogHelper.logInfo(TAG, "onDisconnect" + device.getProductName());
        // Disconnect handling is queued, so it runs after any pending connect for the same device.
        executor.execute(new UsbDeviceDisconnectTask(this, device));
    }

    public void releaseAllAsync() {
        // Monitor shutdown is queued last, after every USB task already waiting.
        executor.execute(new UsbMonitorStopTask(this));
    }


    /**
     * Sends the current USB list so that checked devices become the user's cameras and unchecked
     * ones get detached, then syncs the user's properties.
     */
    public void leaveMeeting() {
        List<UsbDeviceBean> beans = usbDevices;
        LocalUserManager.getInstance().updateUsbCameras(beans);
        RoomController.getInstance().syncUserProperties();
    }

}
