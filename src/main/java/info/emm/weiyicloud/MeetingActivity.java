/*
 * Runs one meeting screen. onCreate reads the launch extras, fills in missing identity values and
 * builds a two-page pager, video then whiteboard. It then either checks a signature or fetches the
 * meeting info, and once that info is accepted, setupMeeting registers this activity as the SDK's
 * observer for users, streams and messages. SDK callbacks may arrive off the main thread, so each
 * one wraps its work in a small task object posted with runOnUiThread. Photo, crop, screen-capture
 * and overlay-permission steps are chained through onActivityResult by request code. The ongoing
 * notification is posted only while the activity is paused.
 */
package info.emm.weiyicloud;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.net.api.RetrofitClient;
import app.net.api.RxHelper;
import app.util.ToastUtils;
import info.emm.commonlib.widget.ScrollViewPager;
import info.emm.weiyicloud.adapter.FragmentListPagerAdapter;
import info.emm.weiyicloud.adapter.MessageAdapter;
import info.emm.weiyicloud.audio.AudioRouter;
import info.emm.weiyicloud.control.FileManager;
import info.emm.weiyicloud.control.LogHelper;
import info.emm.weiyicloud.listerner.MessageObserver;
import info.emm.weiyicloud.listerner.StreamObserver;
import info.emm.weiyicloud.listerner.WyObserver;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.model.FileBean;
import info.emm.weiyicloud.model.MessageBean;
import info.emm.weiyicloud.model.PermissionBody;
import info.emm.weiyicloud.model.WyMeetingBean;
import info.emm.weiyicloud.model.WyMeetingResponse;
import info.emm.weiyicloud.network.FileApi;
import info.emm.weiyicloud.network.MeetingApi;
import info.emm.weiyicloud.user.RemoteUser;
import info.emm.weiyicloud.user.WyStreamBean;
import info.emm.weiyicloud.util.OverlayPermission;
import info.emm.weiyicloud.util.UiUtils;
import info.emm.weiyicloud.widget.PagerIndicator;
import info.emm.weiyicloud.widget.WySurface;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 会议界面：视频页、白板页和屏幕共享页，底部滚动显示聊天消息
 */
public class MeetingActivity extends BaseActivity implements WyObserver, StreamObserver, MessageObserver {
    /**
     * Also used as the notification channel id in createNotification.
     */
    final static String TAG = "MeetingActivity";

    /**
     * Filled from the launch extras in onCreate; sig comes only from a "SIG" extra, which
     * startMeetingFrom never puts, so launches through it always take the loadMeetingInfo path.
     */
    String userId, deviceId, role, nickName, serial, sig, activityFrom;
    /**
     * 白板加入房间所用的房间号
     */
    String deviceName;

    /**
     * Must be non-null before setupMeeting, deleteFile, uploadFile or createNotification run,
     * since they read it without checking; requestRoomInfo returns early while it or
     * meetingService is null.
     */
    WyMeetingBean meetingBean;
    MeetingApi apiService;
    FileApi meetingService;
    d.b.d_2 meetingApi;

    VideoFragment meetingFragment;
    WhitePaidFragment messageFragment;
    ScrollViewPager roomPager;
    FragmentListPagerAdapter pagerAdapter;
    PagerIndicator pagerIndicator;
    Helper helper;
    Map<String, Helper> userMap = new HashMap<>();
    List<FileBean> fileList = new ArrayList<>();

    MessageAdapter chatAdapter;
    RecyclerView userList;
    MessageDialogBinder replyDialog;
    MediaChooserDialog commonDialog;
    PopupWindow morePopup;
    TextSwitcher msgSwitcher;
    ObjectAnimator msgScroller;

    View floatView;
    WindowManager.LayoutParams floatLayoutParams;
    WindowManager windowManager;
    float lastTouchX, lastTouchY;

    private NotificationManager notificationManager;
    private Notification notification;
    /**
     * Set by takePhoto; case 112 in onActivityResult crops from this stored uri rather than from
     * the returned intent.
     */
    private Uri photoUri;

    public static void startMeeting(Activity context, String userId, String nickName, String serial, String deviceId, String role) {
        // Passes a null "from" value, so activityFrom stays null.
        startMeetingFrom(context, userId, nickName, serial, deviceId, role, null);
    }

    /**
     * 启动会议界面（参数次序同 HdMeetingActivity.start：用户ID、昵称、会议号，再加设备ID、角色）
     */
    public static void startMeetingFrom(Activity context, String userId, String nickName, String serial, String deviceId, String role, String from) {
        // The keys here must match the ones onCreate reads back.
        Bundle b = new Bundle();
        b.putString("USERID", userId);
        b.putString("NICKNAME", nickName);
        b.putString("serial", serial);
        b.putString("DEVICEID", deviceId);
        b.putString("role", role);
        b.putString("FROM", from);
        Intent i = new Intent(context, Meeting.class);
        i.putExtras(b);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the first layout pass already has the full-screen window.
        setFullScreen(true);
        setContentView(R.layout.activity_meeting);
        Bundle b = getIntent().getExtras();
        // Without extras there is no meeting number to join, so the screen closes at once.
        if (b == null) {
            finish();
            return;
        }
        userId = b.getString("USERID");
        nickName = b.getString("NICKNAME");
        serial = b.getString("serial");
        deviceId = b.getString("DEVICEID");
        role = b.getString("role");
        sig = b.getString("SIG");
        activityFrom = b.getString("FROM");
        // Missing identity values get defaults: for example, userId "u1" with no device id gives
        // deviceId "u1" followed by the device UUID; with no userId both start from the UUID, and
        // the nickname becomes Build.BRAND + "_" + Build.MODEL.
        if (TextUtils.isEmpty(userId)) userId = UiUtils.getDeviceUuid(this);
        if (TextUtils.isEmpty(deviceId)) deviceId = userId + UiUtils.getDeviceUuid(this);
        if (TextUtils.isEmpty(nickName)) nickName = Build.BRAND + "_" + Build.MODEL;

        // The API client must exist before either request below; its base URL is the SDK's API URL
        // plus "/ClientAPI/".
        apiService = RetrofitClient.getInstance().createService(MeetingApi.class, WySdk.getInstance().getApiUrl() + "/ClientAPI/", false);
        // initViews must run first because loadMeetingInfo posts its request on roomPager, which
        // is assigned here.
        initViews();
        if (!TextUtils.isEmpty(sig)) {
            apiService.checkMeetingSig(serial, null, sig)
                    .compose(RxHelper.<WyMeetingResponse>applySchedulers())
                    .subscribe(new JoinActivityCallback(this, this, serial));
        } else {
            loadMeetingInfo(serial, false);
        }
    }

    private void initViews() {
        roomPager = findViewById(R.id.meeting_room_pager);
        pagerIndicator = findViewById(R.id.meeting_pager_indicator);
        msgSwitcher = findViewById(R.id.meeting_msg_switcher);
        msgSwitcher.setFactory(new TextSwitcherViewFactory(this));
        msgSwitcher.setOnClickListener(new ChatHideClickListener(this));
        // Three keyframes over 5000 ms: the text stays fully opaque for about 2.5 s, then fades to
        // invisible in the remaining 2.5 s.
        msgScroller = ObjectAnimator.ofFloat(msgSwitcher, "alpha", 1f, 1f, 0f).setDuration(5000);

        // Both fragments get the same arguments, so they see the same user, device and role.
        Bundle args = new Bundle();
        args.putString("USERID", userId);
        args.putString("DEVICEID", deviceId);
        args.putString("role", role);
        meetingFragment = new VideoFragment();
        meetingFragment.setArguments(args);
        messageFragment = new WhitePaidFragment();
        messageFragment.setArguments(args);
        // Page order matters: index 0 is the video page and index 1 the whiteboard page.
        List<Fragment> pages = new ArrayList<>();
        pages.add(meetingFragment);
        pages.add(messageFragment);
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), pages);
        roomPager.setAdapter(pagerAdapter);
        roomPager.addOnPageChangeListener(new PageChangeHandler(this));
        pagerIndicator.setViewPager(roomPager);

        replyDialog = new MessageDialogBinder(this, this, R.layout.hd_dialog_message_list, getResources().getStringArray(R.array.reply_list));
        replyDialog.setupContent().build();
        replyDialog.setAtBottom();
        // Dismissing the reply list always makes the message switcher visible again.
        replyDialog.dialog.setOnDismissListener(d -> msgSwitcher.setVisibility(View.VISIBLE));
        commonDialog = new MediaChooserDialog(this, this, R.layout.dialog_media_chooser);
        commonDialog.setupContent().build();

        View moreView = LayoutInflater.from(this).inflate(R.layout.pop_meeting_more, null);
        // The popup is created focusable, so a tap outside it dismisses it and fires
        // DismissResetListener.
        morePopup = new PopupWindow(moreView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        morePopup.setOnDismissListener(new DismissResetListener(this));
        moreView.findViewById(R.id.meeting_more_invite).setOnClickListener(new InviteShareClickListener(this));
        moreView.findViewById(R.id.meeting_more_chairman).setOnClickListener(new ApplyChairmanClickListener(this));
        moreView.findViewById(R.id.meeting_more_speak).setOnClickListener(new SpeakRequestClickListener(this));
        moreView.findViewById(R.id.meeting_more_speaker).setOnClickListener(new SpeakerToggleClickListener2(this));
        moreView.findViewById(R.id.meeting_more_members).setOnClickListener(new ParticipantRefreshListener(this));
        moreView.findViewById(R.id.meeting_more_chat).setOnClickListener(new CloseDialogListener(this));
        // Opens the whiteboard's file dialog, refreshes the file list it shows, then closes the
        // popup.
        moreView.findViewById(R.id.meeting_more_file).setOnClickListener(v -> {
            messageFragment.fileDialog.show();
            requestRoomInfo(null, null);
            morePopup.dismiss();
        });
        moreView.findViewById(R.id.meeting_more_share).setOnClickListener(new ScreenShareClickListener(this));
        TextView raiseHandView = moreView.findViewById(R.id.meeting_more_raise_hand);
        // The same raiseHandView goes to the click listener and to the chairman-control adapter,
        // so both act on one view.
        raiseHandView.setOnClickListener(new RaiseHandClickListener(this, raiseHandView));
        WySdk.getInstance().setChairmanControlListenner(new ChairmanControlAdapter(this, raiseHandView));
    }

    /**
     * 请求会议信息，skipPassword 为真时不再询问会议密码
     */
    final void loadMeetingInfo(String meetingId, boolean skipPassword) {
        // The answer fills the pages' views, so it is asked for once the pager has laid them out.
        roomPager.post(() -> apiService.getMeeting(meetingId)
                .compose(RxHelper.<WyMeetingResponse>applySchedulers())
                .subscribe(new MeetingJoinCallback(this, this, skipPassword)));
    }

    /**
     * 会议信息通过后：创建本地用户，注册回调，等白板加载完后加入房间
     */
    final void setupMeeting(WyMeetingResponse response) {
        // The local user is created visible unless the role is exactly "stealth"; the platform
        // string is fixed to "Android".
        WySdk.getInstance().creatLocalUser(!"stealth".equals(role), nickName, deviceId, userId, role, "Android");
        FileManager.getInstance().init(this, meetingBean.getSerial(), userId);
        // Observers and join listeners are registered before the whiteboard reload, so callbacks
        // raised during the join reach this activity and both fragments.
        WySdk.getInstance().setWyObserver(this);
        WySdk.getInstance().setStreamObserver(this);
        WySdk.getInstance().setMessageObserver(this);
        WySdk.getInstance().addjoinSuccessListener(meetingFragment);
        WySdk.getInstance().addjoinSuccessListener(messageFragment);
        messageFragment.setLoadHtmlListener(new WhiteBoardLoadListener(this, response.getMediaServer()));
        messageFragment.reload();
        requestRoomInfo(null, null);
        // Only builds the notification; onPause is what posts it.
        createNotification();
    }

    public WyMeetingBean getMeetingBean() {
        return meetingBean;
    }

    public ScrollViewPager getPager() {
        return roomPager;
    }

    /**
     * 更多菜单
     */
    final void clickMore(View v) {
        // Marks the anchor as selected and drops the popup just below it.
        v.setSelected(true);
        morePopup.showAsDropDown(v);
    }

    /**
     * 取会议文件列表，fileId 为要打开的文件
     */
    final void requestRoomInfo(String fileId, String action) {
        if (meetingService == null || meetingBean == null) return;
        meetingService.getMeetingFiles(meetingBean.getSerial())
                .compose(RxHelper.<info.emm.weiyicloud.model.FileResponse>applySchedulers())
                .subscribe(new FileListCallback(this, this, fileId, action));
    }

    final void deleteFile(FileBean file) {
        // Deletes by file id within the current meeting serial; DeleteFileCallback receives the
        // bean to act on the result.
        meetingService.deleteMeetingFile(file.getFileid(), meetingBean.getSerial())
                .compose(RxHelper.<info.emm.weiyicloud.model.BaseBean>applySchedulers())
                .subscribe(new DeleteFileCallback(this, this, file));
    }

    final void uploadFile(String path) {
        // An empty path, such as a crop result with no "RESULT_CLIPPED_BITMAP" string, shows an
        // error toast and sends nothing.
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showToast(getString(R.string.read_file_error));
            return;
        }
        // Builds a multipart body from the file, meeting serial and user id and uploads its parts.
        meetingService.uploadDocument(FileManager.buildUploadBody(new File(path), meetingBean.getSerial(), userId).build().parts())
                .compose(RxHelper.<info.emm.weiyicloud.model.UploadRespouse>applySchedulers())
                .subscribe(new UploadFileCallback(this, this));
    }

    final void takePhoto() {
        // Request code 112; the returned uri is kept for the crop step.
        photoUri = FileManager.captureImage(this, 112);
    }

    final void pickPhoto() {
        // Request code 114; the chosen image comes back in the result intent.
        FileManager.pickImage(this, 114);
    }

    /**
     * 有悬浮窗权限时请求录屏
     */
    final void checkOverlayPermission() {
        // When the check reports the permission missing, the flow continues in onActivityResult
        // under 116, which checks the permission again before starting capture.
        if (OverlayPermission.checkOverlayPermission(this, 116)) {
            checkOverlayAndShare();
        }
    }

    final void checkOverlayAndShare() {
        MediaProjectionManager manager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        // Request code 115; the granted result intent is what WySdk.startScreen needs.
        startActivityForResult(manager.createScreenCaptureIntent(), 115);
    }

    private void showScreenFloat() {
        // Uses the application context, so the floating view belongs to the app rather than to
        // this activity's window.
        windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        floatLayoutParams = new WindowManager.LayoutParams();
        // Overlay window type depends on API level: TYPE_APPLICATION_OVERLAY from Android O,
        // TYPE_PHONE before it.
        floatLayoutParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        floatLayoutParams.format = PixelFormat.RGBA_8888;
        // Not focusable, so key input and touches outside the small view go to whatever app is in
        // front.
        floatLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Top-left gravity makes the layout params' x and y plain offsets from the screen corner.
        floatLayoutParams.gravity = Gravity.START | Gravity.TOP;
        floatLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        floatLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        floatView = LayoutInflater.from(getApplication()).inflate(R.layout.record_screen_float, null);
        floatView.setOnTouchListener(new FloatViewTouchListener(this));
        // Stays attached after the activity goes to the background; onDestroy removes it only if
        // it is still attached.
        windowManager.addView(floatView, floatLayoutParams);
        // Sends the whole meeting task to the background so the shared screen is the one the user
        // sees.
        moveTaskToBack(true);
    }

    /**
     * 从悬浮窗回到会议
     */
    final void returnToMeeting() {
        Intent intent = new Intent(this, Meeting.class);
        // Brings the existing meeting instance to the front instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    /**
     * 会议进行中的常驻通知，点击回到会议
     */
    final void createNotification() {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(this, Meeting.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // Request code 0 and FLAG_IMMUTABLE; tapping the notification reorders the existing
        // meeting to the front like returnToMeeting.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = new Notification.Builder(this)
                .setSmallIcon(WySdk.getInstance().getNotificationIcon())
                .setContentTitle(meetingBean.getMeetingname())
                .setContentText(getString(R.string.meeting_is_running, meetingBean.getSerial()))
                .setContentIntent(pendingIntent)
                .setOngoing(true);
        // From Android O a notification needs a channel; the channel uses TAG as id, the app label
        // as name and low importance so it makes no sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(TAG,
                    getApplicationInfo().loadLabel(getPackageManager()), NotificationManager.IMPORTANCE_LOW));
            builder.setChannelId(TAG);
        }
        // Stored for onPause; nothing is shown yet.
        notification = builder.build();
    }

    /**
     * 用户信息更新后重新显示其视频
     */
    final void onRemoteUserReady(RemoteUser user) {
        meetingFragment.toggleUserVideo(user);
    }

    @Override
    protected void onPause() {
        // Notification id 1 is posted whenever the screen leaves the foreground after setup;
        // onResume and onDestroy cancel the same id.
        if (notificationManager != null && notification != null) notificationManager.notify(1, notification);
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (notificationManager != null) notificationManager.cancel(1);
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are dropped, except for codes 116 and 117, which look at the overlay
        // permission itself rather than the result code.
        if (resultCode != RESULT_OK && requestCode != 116 && requestCode != 117) return;
        switch (requestCode) {
            case 114: // 选择图片
                // Picked image, code 114, goes to the crop screen, whose result comes back as 113.
                if (data != null) ClipImageActivity.start(this, data.getData(), 113);
                break;
            case 112: // 拍照
                // Photo taken, code 112, is cropped from the stored uri.
                ClipImageActivity.start(this, photoUri, 113);
                break;
            case 113: // 裁剪图片
                if (data != null && data.getExtras() != null) {
                    // The crop result carries a file path, which is uploaded as a meeting
                    // document.
                    uploadFile(data.getExtras().getString("RESULT_CLIPPED_BITMAP"));
                }
                break;
            case 115: // 屏幕录制授权
                // Capture is started before the floating view is shown, and showScreenFloat then
                // moves the meeting to the background.
                WySdk.getInstance().startScreen(data);
                showScreenFloat();
                break;
            case 116: // 悬浮窗授权
            case 117:
                // From Android M the permission is read again; if it is still missing, only a
                // toast is shown and capture is not requested.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                    ToastUtils.showToast(getString(R.string.pls_apply_window_premission));
                    return;
                }
                checkOverlayAndShare();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; it always asks for confirmation first.
        confirmExit();
    }

    private void confirmExit() {
        app.ui.dialog.BaseDialog2 dialog = UiUtils.showPrompt(this, true, getString(R.string.whether_exit_meeting), getString(R.string.exit_meeting), "");
        // InputDialogListener receives the prompt so it can act on the user's choice.
        UiUtils.setListener(new InputDialogListener(this, dialog));
    }

    @Override
    protected void onDestroy() {
        // Teardown order: audio mode, notification, floating view, screen share, then SDK state is
        // cleared last.
        AudioRouter.getInstance().resetAudioMode();
        if (notificationManager != null) notificationManager.cancel(1);
        if (windowManager != null && floatView != null && floatView.isAttachedToWindow()) {
            windowManager.removeView(floatView);
        }
        // Screen sharing is stopped only when the SDK reports an active screen, and before clear
        // drops the SDK's state.
        if (WySdk.getInstance().hasScreen()) WySdk.getInstance().stopScreen();
        WySdk.getInstance().clear();
        super.onDestroy();
    }

    // WyObserver: 回调可能不在主线程
    @Override
    public void joined(RemoteUser remoteUser) {
        // A join is handled by the same update task as other user changes, with the type "join".
        runOnUiThread(new RemoteUserUpdateTask(this, "join", remoteUser));
    }

    @Override
    public void updateUserInfo(String type, RemoteUser remoteUser) {
        runOnUiThread(new RemoteUserUpdateTask(this, type, remoteUser));
    }

    @Override
    public void onUserLeft(RemoteUser remoteUser) {
        runOnUiThread(new UserRemovalTask(this, remoteUser));
    }

    @Override
    public void onServerDisconnected() {
        runOnUiThread(new ServerDisconnectTask(this));
    }

    @Override
    public void sameJoin() {
        runOnUiThread(new ExitOnDuplicateJoinTask(this));
    }

    // StreamObserver
    @Override
    public void onAudioStreamAdded(RemoteUser remoteUser) {
        runOnUiThread(new UserRemovedRefreshTask(this, remoteUser));
    }

    @Override
    public void onAudioStreamRemoved(RemoteUser remoteUser) {
        runOnUiThread(new AudioStreamRemovedTask(this, remoteUser));
    }

    @Override
    public void onAudioSubscribeSuccuess(RemoteUser remoteUser) {
        runOnUiThread(new NotifyAdapterRunnable(this));
    }

    @Override
    public void onVideoStreamBeforeJoined(RemoteUser remoteUser, String stream) {
    }

    @Override
    public void onVideoStreamAdded(RemoteUser remoteUser, String stream) {
        runOnUiThread(new NotifyPubStreamTask(this, remoteUser));
    }

    @Override
    public void onVideoStreamRemoved(WyStreamBean wyStreamBean) {
        runOnUiThread(new StreamRemovedRunnable(this, wyStreamBean));
    }

    @Override
    public void onVideoAttachSuccuess(WySurface wySurface, WyStreamBean wyStreamBean) {
        runOnUiThread(new AdapterRefreshTask(this));
    }

    @Override
    public void onScreenStreamAdded(RemoteUser remoteUser) {
    }

    @Override
    public void onScreenStreamRemoved(RemoteUser remoteUser) {
        runOnUiThread(new RemoveScreenShareRunnable(this, remoteUser));
    }

    @Override
    public void onScreenSubscribeSuccuess(RemoteUser remoteUser) {
        runOnUiThread(new AddScreenShareRunnable(this, remoteUser));
    }

    // MessageObserver
    @Override
    public void onMessageBeanReceived(MessageBean messageBean) {
        runOnUiThread(new ChatMessageUpdateTask(this, messageBean));
    }

    @Override
    public void applySpeaker(String type, RemoteUser remoteUser, PermissionBody permission) {
        // Permission requests keep their type, body and user together in one UI-thread task.
        runOnUiThread(new PermissionNotifyTask(this, type, permission, remoteUser));
    }

    @Override
    public void changeMyRole(String newRole) {
        runOnUiThread(new RoleChangeTask(this, newRole));
    }

    @Override
    public void refreshFile(String fileId, String action) {
        // File refreshes from other participants are handed to UpdateRunnable on the main thread.
        runOnUiThread(new UpdateRunnable(this, fileId, action));
    }

    @Override
    public void onMessageReceived(String message, String uid, String nickname) {
    }

    @Override
    public void forceLeave() {
        runOnUiThread(new ForceLeaveTask(this));
    }

    /**
     * 参数次序同 RoomController 的调用：页码、文件ID、是否同步、步骤、媒体时间、播放状态、控制类型、元素ID、媒体类型
     */
    @Override
    public void openFile(int index, String fileId, boolean sync, int step, String currentTime, String playState, String controlType, String domId, String mediaType) {
        // FileIndexRunnable takes the file id before the page index, so the first two values swap
        // places here.
        runOnUiThread(new FileIndexRunnable(this, fileId, index, sync, step, currentTime, playState, controlType, domId, mediaType));
    }

    @Override
    public void openWhitePaid(int page, int total, boolean sync) {
        runOnUiThread(new LayoutUpdateTask(this, page, total, sync));
    }

    @Override
    public void publishVideo(boolean isPublish, String uId, String dId) {
        // Unlike the other callbacks, this one runs on the calling thread without posting;
        // publishing adds the self-view first and then publishes the video, while unpublishing
        // only removes the self-view.
        if (isPublish) {
            WySdk.getInstance().watchSelfAdd(uId, dId);
            WySdk.getInstance().publishVideo(uId);
        } else {
            WySdk.getInstance().watchSelfRemove(uId, dId);
        }
    }
}
