/*
 * Runs the HD meeting screen. onCreate reads the launch extras and an optional deep-link serial,
 * fills in any missing identity values, then asks WySdk to check the meeting. initMeeting and
 * initSurfaceView create the local user, bind the toolbar and panels, register this activity as
 * the SDK's room, stream, message and chairman observer, and join the room. Most SDK callbacks are
 * moved to the main thread with runOnUiThread and helper Runnables, and remote audio and video
 * changes go to the MeetingUserList and HdFileManager singletons. A shared Handler runs the
 * auto-hide tasks, screen sharing passes through request codes 116 and 115 to a floating overlay,
 * and onDestroy detaches the overlay, leaves the meeting and releases the singletons.
 */
package info.emm.weiyicloud.hd;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.hardware.usb.UsbDevice;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import app.util.ToastUtils;
import info.emm.weiyicloud.BaseActivity;
import info.emm.weiyicloud.ClipImageActivity;
import info.emm.weiyicloud.WySdk;
import info.emm.weiyicloud.audio.AudioRouter;
import info.emm.weiyicloud.control.FileManager;
import info.emm.weiyicloud.control.LogHelper;
import info.emm.weiyicloud.control.MeetingManager;
import info.emm.weiyicloud.listerner.ControlChairmanObserver;
import info.emm.weiyicloud.listerner.MessageObserver;
import info.emm.weiyicloud.listerner.StreamObserver;
import info.emm.weiyicloud.listerner.WyObserver;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.model.MessageBean;
import info.emm.weiyicloud.model.PermissionBody;
import info.emm.weiyicloud.model.WyMeetingBean;
import info.emm.weiyicloud.model.WyMeetingResponse;
import info.emm.weiyicloud.report.ReportClient;
import info.emm.weiyicloud.sdk.interfaces.UsbConnectListenner;
import info.emm.weiyicloud.user.RemoteUser;
import info.emm.weiyicloud.user.WyStreamBean;
import info.emm.weiyicloud.util.UiUtils;
import info.emm.weiyicloud.widget.CameraControlListener;
import info.emm.weiyicloud.widget.TouchLayout;
import info.emm.weiyicloud.widget.WySurface;

import java.util.Timer;

/**
 * 会议界面
 */

class HdMeetingActivity extends BaseActivity implements WyObserver, StreamObserver, MessageObserver, UsbConnectListenner, ControlChairmanObserver {
    /**
     * Log tag passed to every LogHelper call in this class.
     */
    final static String TAG = "za";

    Timer timer = new Timer();

    //房间号
    private String serial, nickname, sig;
    /**
     * Identity values from the launch extras. onCreate replaces an empty userId or deviceId with
     * values built from the device UUID, and it normalizes role.
     */
    String userId, deviceId, password, role;

    TouchLayout functionLayout;

    ImageView functionExpandIv;

    LinearLayout functionBar;

    /**
     * Assigned only in showNotification and null until then, so onPause and onDestroy skip the
     * notification before that call.
     */
    private NotificationManager notificationManager;
    /**
     * Built once by showNotification and posted under id 1 each time the activity pauses.
     */
    private Notification notification;

    ViewGroup raiseHandGroup;

    private TextView leaveTv, meetingNameTv,
            layoutTv, fileTv, settingTv, moreTv;

    TextView messageTv;

    private RelativeLayout surfaceGroup;
    TextView userTv;

    TextView videoTv, audioTv, shareTv, speakerTv, chairmanTv, whiteboardTv,
            raiseHandNumTv;

    private TextView userNumTv;

    TouchLayout messageGroup, userGroup;

    private LinearLayout cameraControl;
    TextView screenDisplayTv;

    /**
     * Overlay state for the screen-share float, created lazily on the first showScreenFloat call.
     * windowManager is assigned only after screenFloatView has been inflated, so a non-null
     * windowManager means the view exists.
     */
    WindowManager.LayoutParams layoutParams;
    WindowManager windowManager;
    private LayoutInflater layoutInflater;
    LinearLayout screenFloatView;
    private ImageView screenImage;

    int startX;
    int startY;
    float touchX;
    float touchY;

    /**
     * Meeting details. It must be set before bindViews runs, because bindViews reads its name and
     * serial without a null check; checkChairmanVersion returns early when it is null.
     */
    WyMeetingBean meetingBean;

    View raiseHandView;


    /**
     * 屏幕的宽高 以及帧率
     */
    final int[] resolution = {
            1280,
            720,
            30
    };


    /**
     * Starts HDMeetig with extras under the keys USERID, NICKNAME, serial and role, which match
     * keys that onCreate reads. It sets no DEVICEID or SIG extra.
     */
    public static void start(Activity c, String userId, String nickname, String serial, String role) {
        Bundle b = new Bundle();
        b.putString("USERID", userId);
        b.putString("NICKNAME", nickname);
        b.putString("serial", serial);
        b.putString("role", role);
        Intent i = new Intent(c, HDMeetig.class);
        i.putExtras(b);
        c.startActivity(i);
    }

    /**
     * Shared main-thread handler for the auto-hide tasks. bindViews and the delayHide methods post
     * to it, and onDestroy removes the 10 s tasks from it.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new ToolbarClickHandler(this);


    /**
     * Order matters here. The local user is created first, and bindViews must run before
     * HdFileManager.init because bindViews assigns surfaceGroup, which would otherwise be passed
     * as null. creatLocalUser gets false as its first argument only for the stealth role; for
     * example, "speaker" gives true.
     */
    void initMeeting(WyMeetingResponse wyMeetingResponse) {

        WySdk.getInstance().creatLocalUser(!"stealth".equals(role), nickname, deviceId, userId, role, "TV");

        FileManager.getInstance().init(this, serial, userId);

        bindViews();

        HdFileManager.getInstance().init(this, surfaceGroup, userId, deviceId, new MediaServerCallback(this, wyMeetingResponse));

    }


    /**
     * This helper and the two below all forward to MeetingUserList.onAudioChanged, so added,
     * removed and subscribed audio streams cause the same list update. addRemoteUser also logs the
     * user id.
     */
    private static void markAudioSubscribed(RemoteUser remoteUser) {
        MeetingUserList userManager = MeetingUserList.getInstance();
        userManager.onAudioChanged(remoteUser);
    }

    private static void removeRemoteUser(RemoteUser remoteUser) {
        MeetingUserList userManager = MeetingUserList.getInstance();
        userManager.onAudioChanged(remoteUser);
    }

    private static void addRemoteUser(RemoteUser remoteUser) {
        MeetingUserList userManager = MeetingUserList.getInstance();
        userManager.onAudioChanged(remoteUser);
        LogHelper.logDebug(TAG, "onStreamAdded: 推音频" + remoteUser.getUserId());

    }

    /**
     * Hands a new remote video stream to HdFileManager, which received surfaceGroup in
     * initMeeting.
     */
    private static void subscribeVideo(RemoteUser remoteUser, String stream) {
        HdFileManager.getInstance().onStreamAdded(remoteUser, stream);
    }

    /**
     * Passes the attached surface and its stream to MeetingUserList once the SDK reports a
     * successful attach.
     */
    private static void attachSurface(WySurface wySurface, WyStreamBean wyStreamBean) {
        MeetingUserList userManager = MeetingUserList.getInstance();
        userManager.onVideoSurfaceChanged(wySurface, wyStreamBean);
    }

    /**
     * Called from onVideoStreamRemoved; forwards the removed stream to
     * MeetingUserList.onRemoteVideoStopped.
     */
    private static void addStream(WyStreamBean wyStreamBean) {
        MeetingUserList userManager = MeetingUserList.getInstance();
        userManager.onRemoteVideoStopped(wyStreamBean);
    }


    /**
     * 注册回调并加入房间
     *
     * @param meetingId
     */
    void initSurfaceView(String meetingId) {

        LogHelper.logInfo(TAG, "initSurfaceview: ");

        // A null meetingId shows a media-server error toast and finishes the activity.
        if (meetingId == null) {
            ToastUtils.showToast(getString(R.string.media_server_error));
            finish();
        }
        // This activity is registered as all four SDK observers before joinRoom is called. The
        // loading dialog stays up while RoomInfoCallback waits for the join result.
        WySdk.getInstance().setWyObserver(this);
        WySdk.getInstance().setStreamObserver(this);
        WySdk.getInstance().setMessageObserver(this);
        WySdk.getInstance().setControlChairmanObserver(this);

        MeetingDialogs.getInstance().showLoadingDialog(this, getString(R.string.entering), true);
        WySdk.getInstance().joinRoom(meetingId, password, new RoomInfoCallback(this));

    }

    /**
     * Starts the pre-join check with the serial and sig read in onCreate; MeetingInfoCallback
     * receives the result.
     */
    private void checkMeeting2(String meetingId, String pwd) {
        WySdk.getInstance().checkMeeting(this, meetingId, pwd, new MeetingInfoCallback(this));
    }


    /**
     * Looks up each toolbar and panel view, wires the click, key and touch listeners, and sets the
     * initial selection and visibility. Called from initMeeting; it reads meetingBean, so
     * meetingBean must already be set.
     */
    private void bindViews() {
        meetingNameTv = findViewById(R.id.hd_meeting_name);
        surfaceGroup = findViewById(R.id.hd_surface_group);

        functionBar = findViewById(R.id.hd_meeting_function);
        functionLayout = findViewById(R.id.hd_meeting_function_ll);
        functionExpandIv = findViewById(R.id.hd_meeting_function_expand);
        userGroup = findViewById(R.id.hd_meeting_user_group);
        audioTv = findViewById(R.id.hd_audio_tv);
        videoTv = findViewById(R.id.hd_video_tv);
        shareTv = findViewById(R.id.hd_meeting_share_tv);
        speakerTv = findViewById(R.id.hd_meeting_speaker_tv);
        chairmanTv = findViewById(R.id.hd_meeting_chairman_tv);
        // The chairman button is visible only when setHasChirman() returns true.
        chairmanTv.setVisibility(WySdk.getInstance().setHasChirman() ? View.VISIBLE : View.GONE);
        layoutTv = findViewById(R.id.hd_layout_tv);
        layoutTv.setSelected(true);
        fileTv = findViewById(R.id.hd_file_tv);
        messageTv = findViewById(R.id.hd_message_tv);
        leaveTv = findViewById(R.id.hd_leave_tv);
        screenDisplayTv = findViewById(R.id.hd_screen_display);
        settingTv = findViewById(R.id.hd_setting_tv);
        settingTv.setSelected(true);
        moreTv = findViewById(R.id.hd_more_tv);
        moreTv.setSelected(true);
        userTv = findViewById(R.id.hd_user_tv);
        userNumTv = findViewById(R.id.hd_user_num_tv);
        messageGroup = findViewById(R.id.hd_meeting_message_group);


        whiteboardTv = findViewById(R.id.hd_meeting_whiteboard_tv);


        raiseHandView = findViewById(R.id.hd_raise_hand);
        raiseHandGroup = findViewById(R.id.hd_raise_hand_group);
        raiseHandNumTv = findViewById(R.id.hd_raise_hand_num_tv);




        // The raise-hand callback is installed here, before MeetingUserList.init runs near the end
        // of this method.
        MeetingUserList.getInstance().setRaiseHandCallback(new RaiseHandCallbackAdapter(this));

        WySdk.getInstance().setChairmanFunctionCenterListenner(new ChairmanFunctionCenterAdapter(this));

        raiseHandView.setOnClickListener(new RaiseHandClickListener(this));


        // The title reads name-serial; for example, a meeting named Weekly with serial 123 shows
        // "Weekly-123".
        meetingNameTv.setText(meetingBean.getMeetingname() + "-" + meetingBean.getSerial());

        layoutTv.setOnClickListener(new ToolbarClickListener(this));


        WySdk.getInstance().setPublishAudioCallBack(new ShowVideoCallback(this));

        audioTv.setOnClickListener(new AudioToggleClickListener(this));

        videoTv.setOnClickListener(new CameraToggleClickListener2(this));

        whiteboardTv.setOnClickListener(new MicToggleClickListener(this));


        HdFileManager.getInstance().setVisibilityListener(new ToggleStateListener(this));

        // SDK flags can hide the share and setting buttons. The setting button follows
        // isHideUSBCapture.
        if (WySdk.getInstance().isHideScreenShare()) {
            shareTv.setVisibility(View.GONE);
        } else {
            shareTv.setVisibility(View.VISIBLE);
        }

        if (WySdk.getInstance().isHideUSBCapture()) {
            settingTv.setVisibility(View.GONE);
        } else {
            settingTv.setVisibility(View.VISIBLE);
        }

        shareTv.setOnClickListener(new ScreenShareClickListener(this));

        // The chairman button's selected state follows isChainMan() at bind time.
        chairmanTv.setSelected(WySdk.getInstance().isChainMan());
        chairmanTv.setOnClickListener(new ChairmanPwdClickListener(this));

        speakerTv.setOnClickListener(new SpeakerClickListener(this));

        leaveTv.setOnClickListener(new MenuClickListener(this));

        moreTv.setOnClickListener(new RecordClickListener(this));

        settingTv.setOnClickListener(new ShareClickListener(this));


        // The member, message and function panels start selected, and each gets a 10 s hide task.
        // delayHideMembers, delayHideMessage and delayHideFunction restart these same timers.
        userTv.setSelected(true);
        handler.postDelayed(hideMenuTask, 10000L);
        userGroup.post(new SizeMeasureRunnable(this));
        userGroup.setTouchEvent(new ToggleTouchListener(this));


        messageTv.setSelected(true);
        handler.postDelayed(hideMessageTask, 10000L);
        messageGroup.setTouchEvent(new ToggleTouchListener2(this));

        functionLayout.setTouchEvent(new ToggleTouchListener3(this));

        userTv.setOnClickListener(new CameraToggleClickListener3(this));

        messageTv.setOnClickListener(new AudioToggleClickListener2(this));

        fileTv.setOnClickListener(new ShowMenuClickListener(this));

        functionExpandIv.setSelected(true);
        handler.postDelayed(hideFunctionTask, 10000L);
        functionExpandIv.setOnClickListener(new TogglePanelClickListener(this));

        // cameraControl is assigned whether or not UiUtils.isSupported() is true. onKeyDown treats
        // a null value as "views not bound yet".
        cameraControl = findViewById(R.id.hd_camera_control);



        // On supported devices the remote-control role starts as false and the camera pad and
        // screen-display button become visible. A single CameraControlListener handles both key
        // and touch input for the six direction and zoom buttons.
        if (UiUtils.isSupported()) {
            ReportClient.getInstance().setRemoteControlRole(false);
            cameraControl.setVisibility(View.VISIBLE);
            screenDisplayTv.setVisibility(View.VISIBLE);
            screenDisplayTv.setOnClickListener(new ToggleStateClickListener(this));
            TextView upButton = findViewById(R.id.hd_camera_up);
            TextView downButton = findViewById(R.id.hd_camera_down);
            TextView leftButton = findViewById(R.id.hd_camera_left);
            TextView rightButton = findViewById(R.id.hd_camera_right);
            TextView zoomInButton = findViewById(R.id.hd_camera_zoom_in);
            TextView zoomOutButton = findViewById(R.id.hd_camera_zoom_out);
            CameraControlListener keyTouchListener = new CameraControlListener();
            upButton.setOnKeyListener(keyTouchListener);
            downButton.setOnKeyListener(keyTouchListener);
            leftButton.setOnKeyListener(keyTouchListener);
            rightButton.setOnKeyListener(keyTouchListener);
            zoomInButton.setOnKeyListener(keyTouchListener);
            zoomOutButton.setOnKeyListener(keyTouchListener);

            upButton.setOnTouchListener(keyTouchListener);
            downButton.setOnTouchListener(keyTouchListener);
            leftButton.setOnTouchListener(keyTouchListener);
            rightButton.setOnTouchListener(keyTouchListener);
            zoomInButton.setOnTouchListener(keyTouchListener);
            zoomOutButton.setOnTouchListener(keyTouchListener);

        }

        // MeetingUserList is initialized last, after its raise-hand callback was set above.
        MeetingUserList.getInstance().init(this, userGroup, userNumTv, userId, deviceId);

        // The dialog helper and message panel are set up after the user list, using the meeting
        // serial and this user's id.
        MeetingDialogs.getInstance().initMeeting(this, meetingBean.getSerial(), userId);
        MessagePanel.getInstance().show(this, messageGroup);
    }


    private void initDataService() {

        // Turns on Bluetooth audio routing at startup; onDestroy resets the audio mode through the
        // same AudioRouter.
        AudioRouter.getInstance().enableBluetooth();

    }


    /**
     * 展示螢幕共享漂浮view
     */
    private void showScreenFloat() {
        // The float view is inflated once and reused on later calls; its touch listener is the
        // floatTouchListener field.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(this);
            screenFloatView = (LinearLayout) layoutInflater.inflate(R.layout.record_screen_float, null);
            screenImage = screenFloatView.findViewById(R.id.screen_image);
            screenFloatView.setOnTouchListener(floatTouchListener);
        }
        // The window manager and params are built once, from the application context's window
        // service rather than from the activity.
        if (windowManager == null) {

            windowManager = (WindowManager) WySdk.getInstance().getApplication().getSystemService(Context.WINDOW_SERVICE);
            layoutParams = new WindowManager.LayoutParams();
            // From Android 8.0 an overlay window needs TYPE_APPLICATION_OVERLAY; older releases
            // use TYPE_PHONE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The float neither takes focus nor blocks touches outside its bounds, so the rest of
            // the screen stays usable, and it can show over the lock screen.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;
            layoutParams.format = PixelFormat.TRANSLUCENT;
            layoutParams.gravity = Gravity.START | Gravity.TOP;
            // Start position with START|TOP gravity: x is the full screen width and y is half the
            // height. For example, a 1920x1080 screen gives x 1920 and y 540.
            layoutParams.x = WySdk.getInstance().getScreenWidth();
            layoutParams.y = WySdk.getInstance().getScreenHeight() / 2;

        }
        // Reached after screen capture starts from the 115 result. Selecting shareTv marks sharing
        // as active, and onScreenShared and onDestroy clear it again.
        windowManager.addView(screenFloatView, layoutParams);
        screenFloatView.setVisibility(View.VISIBLE);
        shareTv.setSelected(true);

    }


    /**
     * Returns the meeting to the foreground with the same launcher-style intent and flags that the
     * notification uses.
     */
    final void bringToFront() {

        Intent intent = new Intent(getApplicationContext(), HDMeetig.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        getApplicationContext().startActivity(intent);
    }

    /**
     * Auto-hide tasks. The three 10 s tasks back the member list, message panel and function bar;
     * autoHideTask uses a 5 s delay.
     */
    Runnable hideMenuTask = new ObtainMessageRunnable(this);

    Runnable autoHideTask = new RefreshMessageTask(this);
    Runnable hideMessageTask = new SendMessageRunnable(this);
    Runnable hideFunctionTask = new SendMessageRunnable2(this);

    /**
     * 10s自动隐藏功能框
     */
    final void delayHideFunction() {
        // Removing before reposting keeps only one pending copy, so each call restarts the full 10
        // s countdown instead of stacking tasks.
        handler.removeCallbacks(hideFunctionTask);
        handler.postDelayed(hideFunctionTask, 10000L);
    }

    /**
     * 10s自动隐藏消息板
     */
    final void delayHideMessage() {
        // Same restart pattern for the message panel; key 1 in onKeyDown calls this.
        handler.removeCallbacks(hideMessageTask);
        handler.postDelayed(hideMessageTask, 10000L);
    }

    /**
     * 10s自动隐藏成员列表
     */
    final void delayHideMembers() {
        // Same restart pattern for the member list's hideMenuTask.
        handler.removeCallbacks(hideMenuTask);
        handler.postDelayed(hideMenuTask, 10000L);
    }

    /**
     * 5s 后执行
     */
    final void delayAutoHide() {
        // Same restart pattern, with a 5 s delay.
        handler.removeCallbacks(autoHideTask);
        handler.postDelayed(autoHideTask, 5000L);
    }

    final void confirmExit() {
        // Back key path. LeaveMeetingCallback receives the user's answer to the exit dialog.
        MeetingDialogs.getInstance().showEditDialog(this, true, getString(R.string.whether_exit_meeting), getString(R.string.exit_meeting), "", new LeaveMeetingCallback(this));
    }

    final void checkChairmanVersion() {

        // Nothing happens until meetingBean is set. Otherwise the SDK is asked for the chairman
        // version using the meeting's chairman password and serial.
        if (null == meetingBean) {
            return;
        }

        WySdk.getInstance().getMeetingChairmanVersion(this, meetingBean.getChairmanpwd(), meetingBean.getSerial(), new ChairmanVersionCallback(this));
    }

    /**
     * Asks for MediaProjection consent, and the result returns to onActivityResult under
     * rscOverlys, which is 115 when called from the 116 branch. Below Android 5.0 only a toast is
     * shown.
     */
    void requestScreenCapture(Activity activity, int rscOverlys) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            activity.startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), rscOverlys);
        } else {
            ToastUtils.showToast(activity.getString(R.string.android_version_low));
        }
    }

    private void onScreenShared(RemoteUser remoteUser) {
        // If MeetingManager reports the sharer as not visible, the local float is removed when
        // attached and shareTv is deselected. A non-null windowManager guarantees screenFloatView
        // exists.
        if (!MeetingManager.getInstance().isUserVisible(remoteUser.getUserId())) {
            if (windowManager != null && screenFloatView.isAttachedToWindow()) windowManager.removeView(screenFloatView);
            shareTv.setSelected(false);
        }
        ToastUtils.showToast(getString(R.string.share_the_screen, remoteUser.getNickName()));
        LogHelper.logDebug(TAG, "onStreamAdded: 共享了屏幕" + remoteUser.getNickName());
    }//onScreenShared


    /**
     * Builds the notification but does not post it. onPause posts it under id 1, and onDestroy
     * cancels that id.
     */
    final void showNotification() {
        notificationManager = (NotificationManager) this
                .getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8.0+ the notification uses channel "1" at high importance with its sound
            // turned off; older releases build without a channel.
            NotificationChannel notificationChannel = new NotificationChannel("1", "weiyihd",
                    NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setSound(null, null);

            notificationManager.createNotificationChannel(notificationChannel);
            mBuilder = new NotificationCompat.Builder(this, "1");
        } else {
            mBuilder = new NotificationCompat.Builder(this);
        }
        mBuilder.setContentTitle(getString(R.string.meeting_is_running, serial))
                .setSmallIcon(WySdk.getInstance().getNotificationIcon())
                .setContentText(getString(R.string.click_to_enter_the_meeting));
        // Ongoing means the user cannot swipe it away, while auto-cancel removes it once it is
        // tapped.
        mBuilder.setAutoCancel(true);
        mBuilder.setOngoing(true);

        // Tapping reopens the meeting through the same intent and flags as bringToFront. Request
        // code 0 with FLAG_UPDATE_CURRENT updates one shared PendingIntent instead of creating new
        // ones.
        Intent resultIntent = new Intent(getApplicationContext(), HDMeetig.class);
        resultIntent.setAction(Intent.ACTION_MAIN);
        resultIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0, resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(resultPendingIntent);
        Notification notification = mBuilder.build();

        this.notification = notification;
    }

    /**
     * Each callback from here through sendFeedBack wraps its arguments in a helper Runnable and
     * hands it to runOnUiThread. View updates therefore run on the main thread whichever thread
     * the SDK calls from.
     */
    @Override
    public void changeLayoutType(String layoutType) {
        runOnUiThread(new SendTextRunnable(this, layoutType));
    }

    @Override
    public void changeMainVideoAndAudio(String targetUserId, String targetDeviceId, boolean enable) {
        runOnUiThread(new JoinMeetingRunnable(this, targetUserId, targetDeviceId, enable));
    }

    @Override
    public void refreshFile(String fileId, String data) {
        runOnUiThread(new SessionRunnable(this, fileId, data));
    }

    @Override
    public void openFile(int type, String fileUrl, boolean isSync, int page, String fileName, String fileId, String suffix, String swfPath, String extra) {
        runOnUiThread(new FetchFileRunnable(this, type, fileUrl, isSync, page, fileName, fileId, suffix, swfPath, extra));
    }

    @Override
    public void openWhitePaid(int fileId, int page, boolean isSync) {
        runOnUiThread(new VideoStateRunnable(this, fileId, page, isSync));
    }

    @Override
    public void changMembersShow() {
        runOnUiThread(new ClickFeedbackButtonTask(this));
    }

    @Override
    public void changMessageShow() {
        runOnUiThread(new ClickSecondButtonTask(this));
    }

    @Override
    public void userVideoSync() {
        runOnUiThread(new SyncVideoUserRunnable(this));
    }

    @Override
    public void updateUserInfo(String propertyName, RemoteUser remoteUser) {
        runOnUiThread(new JoinRunnable(this, propertyName, remoteUser));
    }

    @Override
    public void changeMyRole(String newRole) {
        runOnUiThread(new RoleUpdateRunnable(this, newRole));
    }

    @Override
    public void changeUserAudio(String targetUserId) {
        runOnUiThread(new SendPresenterRunnable(this, targetUserId));
    }

    @Override
    public void changeUserVideo(String targetUserId, String targetDeviceId) {
        runOnUiThread(new UserUpdateRunnable(this, targetUserId, targetDeviceId));
    }

    @Override
    public void changeUserSpeaker(String targetUserId) {
        runOnUiThread(new SetOtherChairmanRunnable(this, targetUserId));
    }

    @Override
    public void forceLeave() {
        runOnUiThread(new ForceLeaveRunnable(this));
    }

    @Override
    public void changeAutoAudio() {
        runOnUiThread(new FeedbackRunnable(this));
    }

    @Override
    public void changeAutoRaiseHand() {
        runOnUiThread(new LeaveFeedbackRunnable(this));
    }

    @Override
    public void changeAutoRecord() {
        runOnUiThread(new FeedBackRunnable(this));
    }

    @Override
    public void changeAutoSpeaker() {
        runOnUiThread(new StopFeedbackRunnable(this));
    }

    @Override
    public void changeGlobalSync() {
        runOnUiThread(new RefreshListRunnable(this));
    }

    @Override
    public void changeManuallySync() {
        runOnUiThread(new ShowFooterRunnable(this));
    }

    @Override
    public void applySpeaker(String applyType, RemoteUser remoteUser, PermissionBody permissionBody) {
        // The helper takes permissionBody before remoteUser, the reverse of this method's
        // parameter order.
        runOnUiThread(new ApplyNoticeRunnable(this, applyType, permissionBody, remoteUser));
    }

    @Override
    public void joined(RemoteUser remoteUser) {
        runOnUiThread(new ChairmanRunnable(this, remoteUser));
    }

    @Override
    public void sendFeedBack() {
        runOnUiThread(new SendFeedbackTask(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fullscreen window flags are set before setContentView. The views themselves are
        // bound later by initMeeting, not here.
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setFullScreen(true);
        setContentView(R.layout.hd_activity_meeting);

        // 读取启动参数
        Bundle b = getIntent().getExtras();
        // When there are no extras, the activity finishes.
        if (b != null) {
            userId = b.getString("USERID");
            nickname = b.getString("NICKNAME");
            deviceId = b.getString("DEVICEID");
            serial = b.getString("serial");
            sig = b.getString("SIG");
            role = b.getString("role");

            // Any non-null role other than presenter, speaker or stealth becomes presenter; for
            // example, "admin" becomes "presenter". A null role stays null.
            if (role != null && !role.equals("presenter") && !role.equals("speaker") && !role.equals("stealth")) {
                role = "presenter";
            }

        } else {
            finish();
        }

        // A serial in the launch URI's query string overrides the serial from the extras.
        Uri data = getIntent().getData();
        if (data != null) {
            serial = data.getQueryParameter("serial");
        }

        // Fallback ids: if both are empty and the device UUID is U, userId becomes U and deviceId
        // becomes U followed by U.
        if (TextUtils.isEmpty(userId))
            userId = UiUtils.getDeviceUuid(this);

        if (TextUtils.isEmpty(deviceId))
            deviceId = userId + UiUtils.getDeviceUuid(this);

        // The default nickname is brand_model; for example, BRAND "Acme" and MODEL "X1" give
        // "Acme_X1".
        if (TextUtils.isEmpty(nickname)) {
            nickname = android.os.Build.BRAND + "_" + android.os.Build.MODEL;
        }

        checkMeeting2(serial, sig);


        initDataService();


    }


    @Override
    protected void onPause() {
        // Posts the prepared notification when the activity pauses; skipped until showNotification
        // has run.
        if (notificationManager != null) notificationManager.notify(1, notification);
        super.onPause();
    }


    @Override
    protected void onResume() {
        // Restarts camera capture at 1280x720 and 30 fps from the resolution array each time the
        // activity resumes.
        WySdk.getInstance().restStartCapturer(resolution[0], resolution[1], resolution[2]);
        super.onResume();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogHelper.logInfo(TAG, "onActivityResult: " + data);
        // Request 116 is handled whatever the result code, because its branch checks overlay
        // permission itself. Every other request code needs RESULT_OK.
        if (resultCode == RESULT_OK || requestCode == 116) {
            switch (requestCode) {
                case 114: // 选择图片
                    if (data != null) {
                        Uri originalUri = data.getData();//所选图片的Uri
                        // Picked images (114) and camera shots (112) both go to ClipImageActivity,
                        // whose result comes back here as 113.
                        ClipImageActivity.start(this, originalUri, 113);
                    }
                    break;
                case 112: // 拍照
                    if (clipImageUri != null) {
                        ClipImageActivity.start(this, clipImageUri, 113);
                    } else {
                        ToastUtils.showToast(getString(R.string.getImageFailed));
                    }
                    break;
                case 113: // 裁剪图片
                    Bundle bundle = data.getExtras();
                    if (bundle != null) { // 内容不为空
                        String clippedBitmapPath = bundle.getString("RESULT_CLIPPED_BITMAP");
                        // Uploads the file at the path given in the RESULT_CLIPPED_BITMAP extra;
                        // FileCallback handles the outcome.
                        FileManager.getInstance().uploadFile(clippedBitmapPath, new FileCallback(this));
                    }
                    break;
                case 117: // 选择文件
                    if (data != null) {
                        Uri originalUri = data.getData();//所选文件的Uri
                        // A URI that cannot be resolved to a path stops here with an error toast.
                        // Otherwise a loading dialog stays up while UploadCallback waits for the
                        // upload.
                        String filePath = FileManager.resolvePath(HdMeetingActivity.this, originalUri);
                        if (TextUtils.isEmpty(filePath)) {
                            ToastUtils.showToast(getString(R.string.read_file_error));
                            return;
                        }
                        MeetingDialogs.getInstance().showLoadingDialog(this, getString(R.string.uploading), false);
                        FileManager.getInstance().uploadFile(filePath, new UploadCallback(this));
                    }
                    break;
                case 115: // 屏幕录制授权

                    // Starts sharing with the granted projection data at 1280x720 (no frame rate
                    // is passed), then shows the float.
                    WySdk.getInstance().startScreen(data, resolution[0], resolution[1]);
                    showScreenFloat();

                    break;

                case 116: // 悬浮窗授权
                    // Audio is stopped first. On Android 6.0+, a missing overlay permission ends
                    // the flow with a toast; otherwise capture consent is requested under code
                    // 115.
                    MeetingManager.getInstance().stopAudio();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!Settings.canDrawOverlays(this)) {
                            ToastUtils.showToast(getString(R.string.pls_apply_window_premission));
                            return;
                        }
                    }
                    requestScreenCapture(HdMeetingActivity.this, 115);
                    break;
            }
        }
    }

    /**
     * 处理返回键、数字键等按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogHelper.logInfo(TAG, "onKeyDown keyCode: " + keyCode);
        LogHelper.logInfo(TAG, "onKeyDown keyCode: " + event.getAction());
        // Until bindViews has assigned cameraControl, only Back is handled here. Every other key
        // goes straight to the default handler, so no unbound view is touched.
        if (keyCode != 4 && cameraControl == null) {
            return super.onKeyDown(keyCode, event);
        }
        // Call and digit keys work as toolbar shortcuts. Most of them focus a button, click it,
        // and return true to consume the key.
        switch (keyCode) {
            case 4://KeyEvent.KEYCODE_BACK:
                confirmExit();
                return true;
            case 5: //KeyEvent.KEYCODE_CALL:
                videoTv.requestFocus();
                videoTv.performClick();
                return true;
            case 6: //KeyEvent.KEYCODE_ENDCALL:
                leaveTv.requestFocus();
                leaveTv.performClick();
                return true;
            case 7: //KeyEvent.KEYCODE_0:
                // Key 0 toggles cameraControl's selected state and reports it as the
                // remote-control role. It breaks instead of returning, so the default handler also
                // receives the key.
                cameraControl.setSelected(!cameraControl.isSelected());
                ReportClient.getInstance().setRemoteControlRole(cameraControl.isSelected());
                break;
            case 8: //KeyEvent.KEYCODE_1:
                // Key 1 only focuses the message button and restarts its 10 s hide timer.
                messageTv.requestFocus();
                delayHideMessage();
                return true;
            case 9: //KeyEvent.KEYCODE_2:
                shareTv.requestFocus();
                shareTv.performClick();
                return true;
            case 10: //KeyEvent.KEYCODE_3:
                layoutTv.requestFocus();
                layoutTv.performClick();
                return true;
            case 11: //KeyEvent.KEYCODE_4:
                fileTv.requestFocus();
                fileTv.performClick();
                return true;
            case 12: //KeyEvent.KEYCODE_5:
                chairmanTv.requestFocus();
                chairmanTv.performClick();
                return true;
            case 13: //KeyEvent.KEYCODE_6:
                speakerTv.requestFocus();
                speakerTv.performClick();
                return true;
            case 14: /// KeyEvent.KEYCODE_7:
                // Keys 7 and 9 turn document pages left and right through HdFileManager.
                HdFileManager.getInstance().pageLeft();
                return true;
            case 16: //KeyEvent.KEYCODE_9:
                HdFileManager.getInstance().pageRight();
                return true;
            case 82: //KeyEvent.KEYCODE_MENU:
                userTv.requestFocus();
                userTv.performClick();
                return true;
            case 276:
                audioTv.requestFocus();
                audioTv.performClick();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    /**
     * The stream callbacks below pass their events to the static helpers on the main thread;
     * onVideoStreamBeforeJoined ignores its event.
     */
    @Override
    public void onAudioStreamAdded(RemoteUser remoteUser) {

        runOnUiThread(() -> addRemoteUser(remoteUser));
    }

    @Override
    public void onAudioStreamRemoved(RemoteUser remoteUser) {
        runOnUiThread(() -> removeRemoteUser(remoteUser));
    }

    @Override
    public void onAudioSubscribeSuccuess(RemoteUser remoteUser) {
        runOnUiThread(() -> markAudioSubscribed(remoteUser));
    }

    @Override
    public void onVideoStreamBeforeJoined(RemoteUser remoteUser, String stream) {

    }

    @Override
    public void onVideoStreamAdded(RemoteUser remoteUser, String stream) {
        runOnUiThread(() -> subscribeVideo(remoteUser, stream));

    }

    @Override
    public void onVideoStreamRemoved(WyStreamBean wyStreamBean) {
        runOnUiThread(() -> addStream(wyStreamBean));
    }

    @Override
    public void onVideoAttachSuccuess(WySurface wySurface, WyStreamBean wyStreamBean) {
        runOnUiThread(() -> attachSurface(wySurface, wyStreamBean));
    }

    @Override
    public void onScreenStreamAdded(RemoteUser remoteUser) {
        runOnUiThread(() -> onScreenShared(remoteUser));
    }

    @Override
    public void onScreenStreamRemoved(RemoteUser remoteUser) {
            // Screen-stream removal and screen subscription are handled by helper Runnables on the
            // main thread.
            runOnUiThread(new RemoteUserIdRunnable(this, remoteUser));
    }

    @Override
    public void onScreenSubscribeSuccuess(RemoteUser remoteUser) {
        runOnUiThread(new RemoteUserRunnable2(this, remoteUser));
    }

    /**
     * Teardown order: reset the audio mode, cancel the notification, and remove the three 10 s
     * hide tasks. Then detach the overlay, stop screen capture before leaving the meeting, and
     * release the singletons.
     */
    @Override
    protected void onDestroy() {
        AudioRouter.getInstance().resetAudioMode();
        if (notificationManager != null) {
            notificationManager.cancel(1);
        }
        if (handler != null) {
            handler.removeCallbacks(hideMenuTask);
            handler.removeCallbacks(hideMessageTask);
            handler.removeCallbacks(hideFunctionTask);
        }
        // Same guard as in onScreenShared: a non-null windowManager means the float was inflated,
        // and isAttachedToWindow prevents removing a view that was never added.
        if (windowManager != null && screenFloatView.isAttachedToWindow()) {
            windowManager.removeView(screenFloatView);
        }
        if (shareTv != null) {
            shareTv.setSelected(false);
        }
        WySdk.getInstance().stopScreen();
        WySdk.getInstance().exitMeeting();
        MeetingDialogs.getInstance().releaseInstance();
        MessagePanel.getInstance().release();
        MeetingUserList.getInstance().release();
        HdFileManager.getInstance().release();
        if (timer != null) {
            timer.cancel();
            timer = null;

        }
        // Reports the remote-control role as "indirect" as the activity is destroyed.
        ReportClient.getInstance().sendReport("remote-control-role", "indirect");

        super.onDestroy();
    }


    /**
     * Plain string messages are ignored; chat arrives as a MessageBean through
     * onMessageBeanReceived instead.
     */
    @Override
    public void onMessageReceived(String sender, String receiver, String message) {

    }

    @Override
    public void onMessageBeanReceived(MessageBean messageBean) {
        runOnUiThread(new MessageRunnable(this, messageBean));
    }

    @Override
    public void onServerDisconnected() {
        runOnUiThread(new ServerDisconnectedTask(this));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

    }

    @Override
    public void onUserLeft(RemoteUser remoteUser) {
        runOnUiThread(new RemoteUserRunnable(this, remoteUser));
    }

    @Override
    public void sameJoin() {
        runOnUiThread(new SameJoinTask(this));
    }


    /**
     * USB connect and detach both refresh the chairman dialog directly from the calling thread;
     * detach also posts UsbDeviceDisconnectTask to the main thread.
     */
    @Override
    public void onConnect(UsbDevice usbDevice) {
        MeetingDialogs.getInstance().refreshChairman();
    }

    @Override
    public void onDetach(UsbDevice usbDevice) {
        MeetingDialogs.getInstance().refreshChairman();
        runOnUiThread(new UsbDeviceDisconnectTask(this, usbDevice));
    }

    /**
     * Camera output URI read by the 112 result branch; that branch shows a toast when it is null.
     */
    private Uri clipImageUri;


    /**
     * When publishing, the self view is added before video is published for uId. When
     * unpublishing, only the self view is removed.
     */
    @Override
    public void publishVideo(boolean isPublish, String uId, String dId) {
        if (isPublish) {
            WySdk.getInstance().watchSelfAdd(uId, dId);
            WySdk.getInstance().publishVideo(uId);
        } else {
            WySdk.getInstance().watchSelfRemove(uId, dId);
        }

    }

    /**
     * Maps the flag onto the SDK's publishAudio and unPublishAudio calls.
     */
    protected void setAudioPublish(boolean isPublish) {
        if (isPublish) {
            WySdk.getInstance().publishAudio();
        } else {
            WySdk.getInstance().unPublishAudio();
        }
    }



    /**
     * Drag handling for the screen-share float, attached when showScreenFloat first inflates the
     * view.
     */
    View.OnTouchListener floatTouchListener = new FloatingViewTouchListener(this);



}
