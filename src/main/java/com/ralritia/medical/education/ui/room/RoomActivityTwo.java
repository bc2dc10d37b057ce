/*
 * Runs a live class room screen: it joins a socket session and an RTC video session, mirrors
 * members, devices, bans and whiteboard rights in the RoomStore singleton, and lays the video
 * windows out through RoomRemoteView. initView builds the socket client, RTC helper, presenter and
 * helpers; onSocketConnected starts join-room sending through roomTwoCopy, and onUserSelfJoinRoom
 * stops it, rebuilds the member list and enters the RTC session only while
 * Constant.JOIN_ROOM_SUCCESS is false. Later socket callbacks change RoomStore first and then
 * redraw the person list with refrashPerson. The document and person fragments share one container
 * that slides in on a button and is hidden again in onAnimationEnd. Chat messages that arrive
 * while the chat popup is closed are buffered in msgList and counted on a badge.
 */
package com.ralritia.medical.education.ui.room;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralritia.medical.R;
import com.ralritia.medical.education.base.BaseResponse;
import com.ralritia.medical.education.constant.Constant;
import com.ralritia.medical.education.data.bean.BaseDataBean;
import com.ralritia.medical.education.data.bean.ChatMessageBean;
import com.ralritia.medical.education.data.bean.CloudDiskBean;
import com.ralritia.medical.education.data.bean.CourseInfo;
import com.ralritia.medical.education.data.bean.DocTabBean;
import com.ralritia.medical.education.data.bean.GlobalParams;
import com.ralritia.medical.education.data.bean.JoinResBean;
import com.ralritia.medical.education.data.bean.RoomStore;
import com.ralritia.medical.education.data.bean.UploadImageBean;
import com.ralritia.medical.education.data.bean.UserInfo;
import com.ralritia.medical.education.data.popupWindow.ChatPopupWindow;
import com.ralritia.medical.education.data.popupWindow.DocListPopupWindow;
import com.ralritia.medical.education.socket.WebSocketCopy;
import com.ralritia.medical.education.ui.Interface.RoomMsgInterface;
import com.ralritia.medical.education.ui.Interface.RoomUIinterface;
import com.ralritia.medical.education.ui.Interface.WebSocketInterface;
import com.ralritia.medical.education.ui.external.RoomManager;
import com.ralritia.medical.education.ui.powermenu.OnMenuItemClickListener;
import com.ralritia.medical.education.ui.powermenu.PowerMenu;
import com.ralritia.medical.education.ui.powermenu.PowerMenuItem;
import com.ralritia.medical.education.ui.powermenu.PowerMenuUtils;
import com.ralritia.medical.education.ui.presenter.RoomPresenter;
import com.ralritia.medical.education.ui.room.two.RoomRemoteView;
import com.ralritia.medical.education.ui.room.two.RoomTwoCopy;
import com.ralritia.medical.education.util.ImagePathUtil;
import com.ralritia.medical.education.util.LocalSharedPreferencesStorage;
import com.ralritia.medical.education.util.MaterialBadgeTextView;
import com.ralritia.medical.education.util.MessageExitDialog;
import com.ralritia.medical.education.util.SendUtils;
import com.ralritia.medical.initSdk.EnterUserInfo;
import com.ralritia.medical.initSdk.RoomLiveHelp;
import com.ralritia.medical.initSdk.RoomLiveInterface;
import com.ralritia.medical.initSdk.TTTSDK;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bribetix.wstechapi.TTTRtcEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RoomActivityTwo extends BaseLiveActivity implements RoomMsgInterface, RoomUIinterface, WebSocketInterface, RoomLiveInterface {
    private static String TAG_CLASS = "RoomActivityTwo";
    private RecyclerView recyclerView_room_two;//视频布局
    private RelativeLayout local_video_view, rl_video_max_list,rl_live_video_main;//自己的视频窗口;大窗口
    private LinearLayout ll_view_doc, ll_view_back, ll_view_chat, ll_video_switch_camera, ll_video_voice, ll_util_video_button;//文档，返回，聊天，切换摄像头，语音
    private MaterialBadgeTextView  mbt_personnel_chat;//徽章
    private ImageView iv_video_voice,ivIconMore;
    private RoomPresenter mPresenter;
    private DocFragment docFragment;//文档
    private PersonFragment mPersonFragment;//人员
    private FrameLayout mFragment_content;//内容
    private FragmentManager mFragmentManager;
    /**
     * Shared holder for the latest transaction; every show or hide begins a fresh one from
     * mFragmentManager and stores it here, because a committed transaction cannot be committed
     * again.
     */
    private FragmentTransaction fragmentTransaction;
    private String docImageDoc;//选择文档
    private RoomRemoteView roomRemoteView;//视频管理
    private RoomTwoCopy roomTwoCopy;
    private CourseInfo mCourseInfo;
    private static final String KEY_COURSE_INFO = "key_course_info";
    /**
     * Listener objects are built at construction, so they already exist when initView attaches
     * them to their buttons.
     */
    private ViewBackOnClickListener viewBackOnClickListener = new ViewBackOnClickListener();//退出
    private ViewDocOnclickListener viewDocOnclickListener = new ViewDocOnclickListener();//文档
    private ViewChatOnClickListener viewChatOnClickListener = new ViewChatOnClickListener();//聊天
    /**
     * Opens the person fragment; initView attaches it to ll_video_voice.
     */
    private PersonOnClickListener videoVoiceOnClickListener = new PersonOnClickListener();//人员
    private ChatPopupWindow chatPop;
    /***聊天相关*/
    private boolean isBanned;//是否被禁言
    /**
     * Set once the socket has reconnected; onUserSelfJoinRoom then skips the first upload-time
     * report and the upload timer, and error(105) picks the "live out" message instead of "already
     * in the classroom".
     */
    private boolean brokenWebSockets = false;//断线的连接
    /**
     * Set only by error(105) just before finish; onDestroy reads it to skip sending the exit-room
     * message for that case.
     */
    private boolean roomError=false;
    /**
     * Unread chat count shown on mbt_personnel_chat; raised in receiveTextMessage while the popup
     * is closed and reset to 0 when the chat button opens it.
     */
    private int chatNum = 0;//聊天消息
    /**
     * Messages received while the chat popup is closed; the whole list is handed to showChatPop
     * when the chat button is pressed.
     */
    private ArrayList<ChatMessageBean> msgList = new ArrayList<ChatMessageBean>();//聊天消息集合;
    private WebSocketCopy webSocketCopy;
    private DocListPopupWindow docListPop;
    private PowerMenu profileMenu;

    private MoreOnClickListener moreOnClickListener = new MoreOnClickListener();

    /**
     * Same object as this, stored in initView and used wherever a Context or FragmentActivity is
     * needed inside listeners.
     */
    private FragmentActivity roomTwoContext;

    /**
     * The only way shown to start this screen; findView reads the course back under the same
     * KEY_COURSE_INFO key, so a launch without this extra leaves mCourseInfo null.
     */
    public static Intent createIntent(Context context, CourseInfo courseInfo) {
        Intent intent = new Intent(context, RoomActivityTwo.class);
        intent.putExtra(KEY_COURSE_INFO, courseInfo);
        return intent;
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_room_two;
    }

    @Override
    protected void findView() {
        // mCourseInfo must be read here, before initView, because initView and the helpers built
        // there all take it; a missing extra makes the getTeacherId call below throw a
        // NullPointerException.
        mCourseInfo = getIntent().getParcelableExtra(KEY_COURSE_INFO);
        mFragment_content = (FrameLayout) findViewById(R.id.fragment_content);//文档.
        // Teacher id is stored globally in RoomStore so other room components can compare users
        // against it.
        RoomStore.getInstance().setTeacherId(mCourseInfo.getTeacherId());
        recyclerView_room_two = (RecyclerView) findViewById(R.id.recyclerView_room_two);
        // Toolbar view whose field is declared further down; onConfigurationChanged hides it in
        // landscape and shows it in portrait.
        ic_utile_button = findViewById(R.id.ic_utile_button);
        local_video_view = (RelativeLayout) findViewById(R.id.local_video_view);
        ll_view_doc = (LinearLayout) findViewById(R.id.ll_view_doc);
        ll_view_back = (LinearLayout) findViewById(R.id.ll_view_back);
        ll_util_video_button = (LinearLayout) findViewById(R.id.ll_util_video_button);
        rl_video_max_list = (RelativeLayout) findViewById(R.id.rl_video_view_max);
        rl_live_video_main = (RelativeLayout) findViewById(R.id.rl_live_video_main);//直播的主容器.
        ll_view_chat = (LinearLayout) findViewById(R.id.ll_view_chat);
        mbt_personnel_chat = (MaterialBadgeTextView) findViewById(R.id.mbt_personnel_chat);//聊天信息
        ll_video_switch_camera = (LinearLayout) findViewById(R.id.ll_video_switch_camera);
        ll_video_voice = (LinearLayout) findViewById(R.id.ll_video_voice);
        iv_video_voice = (ImageView) findViewById(R.id.iv_video_voice);
        ivIconMore = (ImageView) findViewById(R.id.iv_icon_more);
    }

    @Override
    protected void initView() {
        roomTwoContext = this;
        // Window pixel format is switched to translucent before any video view is created.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // The activity is both the context and the WebSocketInterface listener, so connection
        // events come back to onSocketConnected, webSocketDiSuccessful, webSocketDisIng and the
        // service callbacks below.
        webSocketCopy = new WebSocketCopy(this, this);
        // The RTC SDK is initialised with the app id before RoomLiveHelp is built, and
        // RoomLiveHelp must exist before RoomRemoteView, which receives it; keep this order.
        TTTSDK.init(getApplicationContext(), GlobalParams.getInstance().getAppId());
        mRoomLiveHelp = new RoomLiveHelp(this, this);
        mPresenter = new RoomPresenter(this);
        roomTwoCopy = new RoomTwoCopy(this, mCourseInfo, this);//基础代码
        roomRemoteView = new RoomRemoteView(this, mRoomLiveHelp, mCourseInfo);
        // The menu items depend on the user's role; onProfileItemClickListener is declared lower
        // down but, as an instance field initialiser, it is already set when this runs.
        profileMenu = PowerMenuUtils.getProfilePowerMenu(this, this, onProfileItemClickListener, mCourseInfo.getRole());//视频更多按钮

        // Hands the grid list, the large view and the local preview container to RoomRemoteView,
        // which places every video window from here on.
        roomRemoteView.setIniteView(recyclerView_room_two, rl_video_max_list, local_video_view);
        ll_view_doc.setOnClickListener(viewDocOnclickListener);//文档
        ll_view_back.setOnClickListener(viewBackOnClickListener);//退出
        ll_view_chat.setOnClickListener(viewChatOnClickListener);//聊天
        ivIconMore.setOnClickListener(moreOnClickListener);
        ll_video_voice.setOnClickListener(videoVoiceOnClickListener);
        chatPop = new ChatPopupWindow(roomTwoContext);
        // Runs last so both fragments get the activity and context set up above.
        initFragment();
    }


    @Override
    public void handleData(String data, String seqId) {
        Log.e(TAG_CLASS,"收到消息 sSeqID: "+seqId+" data: "+data);
        RoomMessageType messageType = new RoomMessageType(this);
        messageType.appendData(data,seqId);
    }

    @Override
    public void onSocketConnected() { //连接成功后的发话,开始Join Room的播送
        Log.i(TAG_CLASS, " onSocketConnected ");
        roomTwoCopy.startSendJoinRoom(0, mCourseInfo);//首次连接
    }

    @Override
    public void webSocketDiSuccessful() {//重新连接
        roomTwoCopy.startSendJoinRoom(1, mCourseInfo);
        brokenWebSockets = true;
    }

    @Override
    public void webSocketDisIng() { //中断
        roomTwoCopy.stopSendJoinRoom();
    }

    @Override
    public void webServiceConnected() {
        Log.i(TAG_CLASS, " webServiceConnected ");
    }

    @Override
    public void webServiceDisconnected() {
        toastShort(getResources().getString(R.string.no_know_error));
        roomTwoCopy.stopSendJoinRoom();
        finish();
    }

    //------------------- ----------------- fragment-------------------------------
    public void onBackFragment() {//收起Fragment
        roomTwoCopy.buttonTranslateAnimation(mFragment_content, false);
    }

    /**
     * Both fragments are added to the same container and hidden in one commit, so later clicks
     * only need show calls; setmActivity must run before either fragment is used.
     */
    private void initFragment() {//初始Fragme
        mFragmentManager = getSupportFragmentManager();
        fragmentTransaction = mFragmentManager.beginTransaction();
        if (docFragment == null) {
            docFragment = DocFragment.newInstance();
            docFragment.setmActivity(this);
            docFragment.setmContext(roomTwoContext);
        }
        if (mPersonFragment == null) {
            mPersonFragment = PersonFragment.newInstance();
            mPersonFragment.setmActivity(this);
        }
        fragmentTransaction.add(R.id.fragment_content, docFragment);
        fragmentTransaction.add(R.id.fragment_content, mPersonFragment);
        fragmentTransaction.hide(mPersonFragment);
        fragmentTransaction.hide(docFragment);
        fragmentTransaction.commit();
    }

    /**
     * Pushes RoomStore's current user list into the person fragment; called after every change to
     * members, devices, bans or whiteboard rights.
     */
    public void refrashPerson() {//刷新
        if (mPersonFragment != null) {
            mPersonFragment.refrash(RoomStore.getInstance().getRoomUserList());
        }
    }

    //-------------------------closeActividtyclass-------------------
    private void exitRoomDialog() {
        final MessageExitDialog exitDialog = new MessageExitDialog(roomTwoContext);
        exitDialog.setContent(R.string.exit_room_dialog);
        exitDialog.setLeftButton(R.string.confirm);
        exitDialog.setRightButton(R.string.cancle);
        exitDialog.setMessageDialogListener(new MessageExitDialog.MessageExitDialogListener() {
            @Override
            public void onCancelClick(MessageExitDialog dialog) {
                finish();
                if (exitDialog != null && exitDialog.isShowing()) {
                    exitDialog.dismiss();
                }
            }

            @Override
            public void onCommitClick(MessageExitDialog dialog) {
                if (exitDialog != null && exitDialog.isShowing()) {
                    exitDialog.dismiss();
                }
            }
        });
        exitDialog.show();
    }


    /****************************** RoomMsgInterface start ******************************/
    //进入房间成功
    @Override
    public void enterRoomSuccess() {
        Log.e(TAG_CLASS,"enterRoomSuccess:进入房间成功  userid "+GlobalParams.getInstance().getUID());
        Constant.JOIN_ROOM_SUCCESS = true;
        if (!TextUtils.isEmpty(mCourseInfo.getRecord()) && "1".equals(mCourseInfo.getRecord())) {
            boolean flag = GlobalParams.getInstance().getUID().equals(mCourseInfo.getTeacherId());
        }
        // With a stored join reply, the all-mic ban is applied only when it is on; without one,
        // the local microphone is turned off.
        if (RoomStore.getInstance().getJoinResBean() != null) {//老师设置了控制
            boolean allBanned = RoomStore.getInstance().getJoinResBean().getData().isMicAllBanned();
            if (allBanned) {
                allMicControl(allBanned);
            }
        }else{
            mRoomLiveHelp.controlLocalAudio(false);
        }
        // Registers the local user as a device, using the uid as device id and type 0, before its
        // own video view is shown.
        RoomStore.getInstance().addDevice(GlobalParams.getInstance().getUID(), GlobalParams.getInstance().getUID(), 0);
        roomRemoteView.showSelfViewVideo(GlobalParams.getInstance().getUID());
        RoomManager.getInstance().setRoomSuccess();
    }

    //进入房间失败
    @Override
    public void enterRoomFailue(int failueCode) {
        Log.e(TAG_CLASS,"enterRoomFailue:进入房间失败"+failueCode);
        toastShort("网络连接失败");
        RoomManager.getInstance().setRoomFailue(failueCode);
        finish();
    }

    @Override
    public void onDisconnected(int code) {
        Log.e(TAG_CLASS,"onDisconnected:直播中断线"+code);
        if (code == 101) {
            toastShort(R.string.msg_operation_kicked_out);
        } else if (code == 104) {
            toastShort(R.string.msg_operation_taecher_exit);
        } else if (code == 6){
            toastShort("该会诊间不存在");
        } else {
            toastShort("连接中断");
        }
        finish();
    }


    @Override
    public void onMemberExit(long uid) {
        Log.e(TAG_CLASS,"onMemberExit:直播成员退出  "+uid);
        roomRemoteView.removeRemoteView(String.valueOf(uid), "");
    }


    @Override
    public void onMemberEnter(long uid, EnterUserInfo enterUserInfo) {
        Log.e(TAG_CLASS,"onMemberEnter:直播成员进入"+uid);

    }

    @Override
    public void onHostEnter(long uid, EnterUserInfo enterUserInfo) {
        Log.e(TAG_CLASS,"主播进入 :"+enterUserInfo.toString());
    }


    @Override
    public void onFirstLocalVideoFrame(int width, int height) {
        Log.i(TAG_CLASS, " onFirstLocalVideoFrame w : " + width + " h : " + height);
    }

    @Override
    public void onUserEnableVideo(long uid, String deviceId, int deviceType, boolean enabled) {
        Log.i(TAG_CLASS, " onUserEnableVideo  uid : " + uid + " deviceID : " + deviceId + " videoType : " + deviceType + " enabled : " + enabled);
        if (enabled) {
            if (RoomStore.getInstance().addDevice(uid + "", deviceId, deviceType)) {
                refrashPerson();
            }
            roomRemoteView.controlCamClosed(String.valueOf(uid), deviceId, false);
        } else {
            if (RoomStore.getInstance().deleteDevice(uid + "", deviceId)) {
                refrashPerson();
            }
            roomRemoteView.setConfiguration(this,deviceId);
            if (!String.valueOf(uid).equals(GlobalParams.getInstance().getUID())) {
                roomRemoteView.controlCamClosed(String.valueOf(uid), deviceId, true);
            }
        }
    }

    @Override
    public void onUpdateLiveView(List<EnterUserInfo> enterUserInfoList) {
        Log.e(TAG_CLASS,"onUpdateLiveViewonUpdateLiveView:"+enterUserInfoList.size());
    }
/*****************************************************RoomMsgInterface*********************************************************************/

//------------------------------------------班级会话流程-----------------------------
//------------------------------------------班级会话流程-----------------------------
//------------------------------------------班级会话流程-----------------------------
//------------------------------------------班级会话流程-----------------------------
//------------------------------------------班级会话流程-----------------------------

/*****************************************************WebSocketInterface*********************************************************************/

    private Gson gson = new Gson();

    //接收到聊天消息
    @Override
    public void receiveTextMessage(String message) {
        Log.e(TAG_CLASS,"im_req:data:"+message);
        BaseDataBean<ChatMessageBean> messageBean = gson.fromJson(message, new TypeToken<BaseDataBean<ChatMessageBean>>() {
        }.getType());
        if (chatPop.isShow()) {
            chatPop.showChatList(messageBean.getData());
        } else {
            msgList.add(messageBean.getData());
            mbt_personnel_chat.setVisibility(View.VISIBLE);
            chatNum++;
            mbt_personnel_chat.setBadgeCount(chatNum);
        }
    }

    @Override
    public void onUserSelfJoinRoom(boolean record, String recordStartTime, double isPortrait, int aspectRatio, List<UserInfo> roomUsers, List<UserInfo> tkUsers,
                                   boolean isMicAllBanned, DocTabBean docTabBean, JoinResBean joinResBean) {
        RoomStore.getInstance().setDocTabBean(docTabBean);
        RoomStore.getInstance().setJoinResBean(joinResBean);
        roomTwoCopy.stopSendJoinRoom();
        if (isMicAllBanned) forbidUserSpeak(GlobalParams.getInstance().getUID());
        // Clearing before adding means the list holds only roomUsers, with no entries left over
        // from an earlier session after a reconnect.
        RoomStore.getInstance().removeAllRoomUsers();
        RoomStore.getInstance().addRoomUsers(roomUsers, aspectRatio);
        // Every user flagged with whiteboard access is added to the authorization ids; a null
        // roomUsers list would throw here.
        for (int i = 0; i < roomUsers.size(); i++) {
            if (roomUsers.get(i).isWhiteBoardAccess()) {
                RoomStore.getInstance().addAuthorizationId(roomUsers.get(i).getId());
            }
        }
        refrashPerson();
        if (!Constant.JOIN_ROOM_SUCCESS) roomTwoCopy.enterRoomClass(this, mRoomLiveHelp, mCourseInfo);
        // Only on the first socket session is the record flag and a "0" status reported and the
        // periodic upload started; reconnects keep the timer already running.
        if (!brokenWebSockets) {
            roomTwoCopy.sendUploadUserLongTime(record, "", "0", mPresenter);
            roomTwoCopy.startUploadUserLongTime(mPresenter);
        }
        // The more-menu items are refreshed from the join reply on every join, reconnects
        // included.
        roomTwoCopy.setMenuItemMore(mCourseInfo, roomTwoContext, joinResBean, profileMenu);
    }

    @Override
    public void onMemberJoinRoom(UserInfo enterUserInfo) {
        UserInfo userInfo = RoomStore.getInstance().findUserById(enterUserInfo.getId());
        if (userInfo != null) {
            RoomStore.getInstance().removeRoomUser(userInfo.getId());
        }
        RoomStore.getInstance().addRoomUser(enterUserInfo);
        refrashPerson();
    }

    @Override
    public void kickOutRoom(String uid) {
        RoomStore.getInstance().deleteAuthorizationId(uid);
        if (uid.equals(GlobalParams.getInstance().getUID())) {
            RoomStore.getInstance().removeAllRoomUsers();
            TTTRtcEngine.getInstance().stopAudioMixing();
            TTTRtcEngine.getInstance().leaveChannel();
            finish();
        } else if (uid.equals(GlobalParams.getInstance().getUID())) {
            roomTwoCopy.sendUploadUserLongTime(true, "被踢", "1", mPresenter);
            finish();
        } else {
            RoomStore.getInstance().removeRoomUser(uid);
            // Long.parseLong requires a numeric uid string; anything else throws
            // NumberFormatException.
            TTTRtcEngine.getInstance().muteRemoteAudioStream(Long.parseLong(uid), true);
            TTTRtcEngine.getInstance().muteRemoteVideoStream(Long.parseLong(uid), true);
            refrashPerson();
        }
    }

    @Override
    public void forbidUserSpeak(String uid) {
        RoomStore.getInstance().bannedUser(uid);
        refrashPerson();
        if (uid.equals(GlobalParams.getInstance().getUID())) {
            isBanned = true;
            toastShort(getResources().getString(R.string.live_banned));
            if (chatPop != null) chatPop.banned(isBanned);
        }
    }

    @Override
    public void allowUserSpeak(String uid) {
        RoomStore.getInstance().removeBanned(uid);
        refrashPerson();
        if (uid.equals(GlobalParams.getInstance().getUID())) {
            isBanned = false;
            toastShort(getResources().getString(R.string.live_banned_false));
            if (chatPop != null) chatPop.banned(isBanned);
        }
    }

    @Override
    public void forbidAllSpeak() {
        for (UserInfo userInfo : RoomStore.getInstance().getRoomUserList()) {
            RoomStore.getInstance().bannedUser(userInfo.getId());
        }
        refrashPerson();
        isBanned = true;
        toastShort(getResources().getString(R.string.live_banned));
        if (chatPop != null) chatPop.banned(isBanned);
    }

    @Override
    public void allMicControl(boolean micControl) {
        List<UserInfo> roomUserList = RoomStore.getInstance().getRoomUserList();
        if (roomUserList!=null && roomUserList.size()>0){
            for (int i = 0; i <roomUserList.size() ; i++) {
                if (!roomUserList.get(i).getRole().equals("1")){
                    controlMic(roomUserList.get(i).getId(),micControl);
                }
            }
        }
    }

    @Override
    public void allowAllSpeak() {
        for (UserInfo userInfo : RoomStore.getInstance().getRoomUserList()) {
            RoomStore.getInstance().removeBanned(userInfo.getId());
        }
        refrashPerson();
        if (isBanned) {
            isBanned = false;
            toastShort(getResources().getString(R.string.live_banned_false));
            if (chatPop != null) chatPop.banned(isBanned);
        }
    }

    @Override
    public void whiteboardAccess(String uid, boolean access) {
        if (docFragment != null) {
            docFragment.whiteboardAccess(uid, access);
        }

        if (access) {
            RoomStore.getInstance().addAuthorizationId(uid);
            refrashPerson();
        } else {
            RoomStore.getInstance().deleteAuthorizationId(uid);
            refrashPerson();
        }
        roomRemoteView.controlWhiteAccess(uid, access);
    }

    @Override
    public void error(int responseType) {
        if (responseType == 105) {
            if (brokenWebSockets) {
                toastShort(getResources().getString(R.string.msg_operation_live_out));
            } else {
                toastShort(getResources().getString(R.string.already_in_the_classroom));
            }
            roomError =true;
            finish();
        }
    }

    @Override
    public void onUpdateDocTab(DocTabBean docTabBean) {
        RoomStore.getInstance().setDocTabBean(docTabBean);
    }

    @Override
    public void controlMic(String userId, boolean isControl) {
        roomRemoteView.controlMicClosed(userId, isControl);
        if (mPersonFragment != null) {
            mPersonFragment.refrash(RoomStore.getInstance().getRoomUserList());
        }
    }

    @Override
    public void screenRatioMode(double screenRatio, String mode) {
        Log.i(TAG_CLASS, " screenRatioMode screenRatio : " + screenRatio + " mode : " + mode);
        roomRemoteView.screenRatioVideo(screenRatio, mode);
    }

    @Override
    public void controlCam(String userId, boolean isControl) {
        if (userId.equals(GlobalParams.getInstance().getUID())) {
            if (isControl) {
                roomRemoteView.removeRemoteView(userId, userId);
            } else {
                roomRemoteView.localOperateShowView(userId,  userId);
            }
        }
    }

    @Override
    public void sendMessageResult(int success, String api) {

    }

    @Override
    public void doctorDocSucess(CloudDiskBean cloudDiskBean) {

    }

    @Override
    public void doctorDocError(CloudDiskBean cloudDiskBean) {

    }

    @Override
    public void dispatchMessage(long srcID, int cmdFromID, String strSeqID, String data) {

    }

    //---------------------------onActivityResult------------------------------
    //---------------------------onActivityResult------------------------------
    //---------------------------onActivityResult------------------------------
      @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        RoomLiveHelp roomLiveHelp = null;
        if (requestCode == 8080 && resultCode == RESULT_OK) {
            roomLiveHelp = this.mRoomLiveHelp;
        }
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
        }
        HashMap<String, String> mPrams = null;
        switch (requestCode) {
            case Constant.CHAT_SEND_PHOTO_REQUEST_GALLERY://聊天图片
                // data or its Uri is null when the picker returns nothing, and then nothing is
                // uploaded.
                if (null != data && null != data.getData()) {
                    Uri selectedImage = data.getData();
                    if (selectedImage != null) {
                        String filePath = ImagePathUtil.getImageAbsolutePath(this, selectedImage);
                        mPrams = GlobalParams.getInstance().getGlobalParams();
                        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                        String image64 = ImagePathUtil.bitmapToBase64(bitmap);
                        mPrams.put("type", "chat");
                        mPrams.put("imgBase64", image64);
                        // The class id ties the chat image to this course; the reply arrives in
                        // imageUploadSucess.
                        mPrams.put("classId", mCourseInfo.getClass_id());
                        mPresenter.uploadFile(mPrams);
                    }
                }
                break;
            case 2://相册
                if (null != data && null != data.getData()) {
                    Uri selectedImage = data.getData();
                    if (selectedImage != null) {
                        String docImagePath = ImagePathUtil.getImageAbsolutePath(this, selectedImage);
                        // Request code 2 uploads the picked image as a document; the reply arrives
                        // in uploadDocsReq.
                        File file = uploadImage(docImagePath);
                        Log.i(TAG_CLASS, "相册 path : " + docImagePath + " name : " + file.getName() + "  file  : " + file);
                    }
                }
                break;
            case Constant.REQUEST_CODE_CAMERA://拍照
                // The camera case uses the URI kept in Constant.PICTURES_IMAGE_URL instead of the
                // returned intent, and does nothing when it is null.
                if (Constant.PICTURES_IMAGE_URL != null) {
                    String docImagePath = ImagePathUtil.getImageAbsolutePath(this, Constant.PICTURES_IMAGE_URL);
                    File file = uploadImage(docImagePath);
                    Log.i(TAG_CLASS, "拍照  path : " + docImagePath + "  name : " + file.getName() + "  file  :  " + file);
                }
                break;
            case 5:
                // Request code 5 takes its image from Constant.PHOTO_IMAGE_URL and sends it as a
                // chat image, like the gallery chat case.
                if (Constant.PHOTO_IMAGE_URL != null) {
                    String chatImage = ImagePathUtil.getImageAbsolutePath(this, Constant.PHOTO_IMAGE_URL);
                    mPrams = GlobalParams.getInstance().getGlobalParams();
                    Bitmap bitmap = BitmapFactory.decodeFile(chatImage);
                    String image64 = ImagePathUtil.bitmapToBase64(bitmap);
                    mPrams.put("type", "chat");
                    mPrams.put("imgBase64", image64);
                    mPrams.put("classId", mCourseInfo.getClass_id());
                    mPresenter.uploadFile(mPrams);
                }
                break;
        }
    }

    @Override
    public void imageUploadSucess(BaseResponse<UploadImageBean> data) {
        Log.i(TAG_CLASS, "上传图片成功  : " + data.getData().getUrl());
        String url = data.getData().getUrl();
        SendUtils.sendTextMessage(GlobalParams.getInstance().getRoomId(), GlobalParams.getInstance().getUID(), url, Constant.SEND_MESSAGE_TYPE_IMAGE);
        ChatMessageBean messageBean = new ChatMessageBean();
        messageBean.setContent(url);
        messageBean.setType(Constant.SEND_MESSAGE_TYPE_IMAGE);
        messageBean.setUserId(GlobalParams.getInstance().getUID());
        messageBean.setTime(System.currentTimeMillis());
        chatPop.showChatList(messageBean);
    }

    @Override
    public void uploadDocsReq(BaseResponse<Object> data) {
        Log.i(TAG_CLASS, " uploadDocsReq   " + data);
        if (data.getCode() == -1) {
            toastBackShort("上传失败");
        } else if (data.getCode() == 0) {
            toastBackShort("上传成功");
            Log.e(TAG_CLASS, " 上传文档  " + data);

            String downLoadPath = data.getData().toString();
            if (!TextUtils.isEmpty(downLoadPath)) {

                LocalSharedPreferencesStorage.putConfigStrValue(roomTwoContext,"CHECKITEMID",downLoadPath);
            }
            docFragment.updateDocList();
        }
    }

    //动画结束后隐藏当前显示的Fragment
    @Override
    public void onAnimationEnd() {
        Fragment hiddenFragment = null;
        List<Fragment> fragments = mFragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible()) {
                hiddenFragment = fragment;
            }
        }
        if (hiddenFragment != null) {
            fragmentTransaction = mFragmentManager.beginTransaction();
            fragmentTransaction.hide(hiddenFragment);
            fragmentTransaction.commit();
        }
    }

    private View ic_utile_button;

    /**
     * Sends a grant or revoke of whiteboard rights from the local user to uid in the current room.
     */
    public void contrulAuthorization(String uid, boolean isGrand) {
        SendUtils.contrulAuthorization(GlobalParams.getInstance().getUID(), uid, isGrand, GlobalParams.getInstance().getRoomId());
    }

    /**
     * 销毁
     */
    @Override
    protected void onDestroy() {
        // Cleanup order: stop joining and the running requests, release the video views, tell the
        // server of the exit unless a 105 error closed the room, then clear the store, release the
        // RTC helper, reset the join flag and unbind the socket service.
        super.onDestroy();
        if (roomTwoCopy != null) roomTwoCopy.stopSendJoinRoom();
        if (mPresenter != null) mPresenter.unsubscribe();
        Log.e(TAG_CLASS,"onDestroy");
        if (roomRemoteView!=null){
            roomRemoteView.destroy();
        }
        if (!roomError){
            // The class id and the local uid tell the server this user has left.
            SendUtils.sendExitRoomMessage(mCourseInfo.getClass_id(),GlobalParams.getInstance().getUID());
            roomError= false;
        }
        RoomStore.getInstance().clearPersonDetail();
        if (mRoomLiveHelp != null) {
            mRoomLiveHelp.exitHelp();
            mRoomLiveHelp = null;
        }
        if (chatPop.isShow()) {
            chatPop.closePop();
        }
        // Reset so the next instance of this screen enters the RTC session again in
        // onUserSelfJoinRoom.
        Constant.JOIN_ROOM_SUCCESS = false;
        // Unbinding the socket service comes last, after join sending has been stopped above.
        webSocketCopy.unbindSerivce();
        RoomManager.getInstance().setExitRoom();
    }

    /**
     * When the container is GONE it is first slid in and made visible; then the person fragment is
     * shown and reloaded from the store so the list is current.
     */
    private class PersonOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (mFragment_content.getVisibility() == View.GONE) {
                roomTwoCopy.buttonTranslateAnimation(mFragment_content, true);
                mFragment_content.setVisibility(View.VISIBLE);
            }
            fragmentTransaction = mFragmentManager.beginTransaction();
            fragmentTransaction.show(mPersonFragment);
            fragmentTransaction.commit();
            mPersonFragment.refrash(RoomStore.getInstance().getRoomUserList());
        }
    }

    private class ViewDocOnclickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Same opening steps as the person button, but it shows the document fragment without
            // reloading anything.
            if (mFragment_content.getVisibility() == View.GONE) {
                roomTwoCopy.buttonTranslateAnimation(mFragment_content, true);
                mFragment_content.setVisibility(View.VISIBLE);
            }
            fragmentTransaction = mFragmentManager.beginTransaction();
            fragmentTransaction.show(docFragment);
            fragmentTransaction.commit();

        }
    }

    private class ViewChatOnClickListener implements View.OnClickListener {
        /**
         * Does nothing while the popup is already open; opening it passes the buffered list and
         * the ban state, then hides the badge and resets the count to 0.
         */
        @Override
        public void onClick(View v) {
            if (!chatPop.isShow()) {
                chatPop.showChatPop(rl_live_video_main, RoomActivityTwo.this, roomTwoContext, msgList, isBanned);
                mbt_personnel_chat.setVisibility(View.GONE);
                chatNum = 0;
                mbt_personnel_chat.setBadgeCount(chatNum);
            }
        }
    }

    private class ViewBackOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            exitRoomDialog();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.i(TAG_CLASS, " newConfig : " + newConfig.orientation);
        // The doc fragment is told about the new orientation only while the fragment container is
        // visible.
        if (docFragment != null && mFragment_content.getVisibility() == View.VISIBLE) {
            docFragment.setDocDirectionView(newConfig.orientation);
        }
        // In landscape the tool bar is hidden; in portrait it is shown again.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            roomRemoteView.setVideoViewSize(newConfig.orientation);
            ic_utile_button.setVisibility(View.GONE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            roomRemoteView.setVideoViewSize(newConfig.orientation);
            ic_utile_button.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        super.setRequestedOrientation(requestedOrientation);
        Log.i(TAG_CLASS, " requestedOrientation : " + requestedOrientation);
    }

    /**
     * For audio, isCamOpen means "mic open" and is inverted, so contralStream(true, "7", id, true)
     * calls controlMicClosed("7", false); for video, an open camera clears the closed mark and a
     * closed one sets it.
     */
    public void contralStream(boolean isAudio, String uid, String deviceId, boolean isCamOpen) {
        if (roomRemoteView == null) return;
        if (isAudio) {
            roomRemoteView.controlMicClosed(String.valueOf(uid), !isCamOpen);
        } else {
            if (isCamOpen) {
                roomRemoteView.controlCamClosed(uid, deviceId, false);
            } else {
                roomRemoteView.controlCamClosed(uid, deviceId, true);
            }
        }
    }
    @Override
    public void onBackPressed() {
        Log.e(TAG_CLASS, "onBackPressed");
        if (docFragment.getmWebviewToolPopupWindow() != null && docFragment.getmWebviewToolPopupWindow().witeToolShow()) {
            docFragment.witeToolDismiss();
        } else if (roomTwoCopy.getDocPopViewScreen(this)) {
            // Chosen when getDocPopViewScreen returns true; the screen is forced back to portrait
            // and the activity stays open.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (mFragment_content.getVisibility() == View.VISIBLE) {
            onBackFragment();
        } else {
            exitRoomDialog();
        }
    }
    @NonNull
    private File uploadImage(String docImagePath) {
        File file = new File(docImagePath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file[]", file.getName(), requestFile);
        mPresenter.getDocLoadUp(GlobalParams.getInstance().getSafeKey(), GlobalParams.getInstance().getTimeStamp(), Long.parseLong(GlobalParams.getInstance().getUID()), RoomStore.getInstance().getTopFolderId(), part);
        // The uploaded file name is kept in docImageDoc.
        docImageDoc = file.getName();
        return file;
    }

    /**
     * Position 0 switches the camera; any other position reads the item's current title to decide
     * between muting and releasing all mics, tells the server, flips the title and applies the
     * change locally; other titles change nothing, and the menu is dismissed every time.
     */
    private OnMenuItemClickListener<PowerMenuItem> onProfileItemClickListener = new OnMenuItemClickListener<PowerMenuItem>() {
        @Override
        public void onItemClick(int position, PowerMenuItem item) {
            if (position == 0) {
                mRoomLiveHelp.switchCamera();
            } else {//全员禁麦
                if (roomTwoContext.getResources().getString(R.string.tv_all_mute_mic).equals(item.getTitle())) {
                    SendUtils.micAllAudio(mCourseInfo.getClass_id(), GlobalParams.getInstance().getUID(), true);
                    item.setTitle(roomTwoContext.getResources().getString(R.string.tv_all_release_mic));
                    allMicControl(true);
                } else if (roomTwoContext.getResources().getString(R.string.tv_all_release_mic).equals(item.getTitle())) {
                    SendUtils.micAllAudio(mCourseInfo.getClass_id(), GlobalParams.getInstance().getUID(), false);
                    item.setTitle(roomTwoContext.getResources().getString(R.string.tv_all_mute_mic));
                    allMicControl(false);
                }
            }
            profileMenu.dismiss();
        }
    };
    /**
     * Each press toggles the menu, dismissing it if shown and otherwise dropping it down under the
     * pressed view.
     */
    private class MoreOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if(profileMenu.isShowing()){
                profileMenu.dismiss();
            } else{
                profileMenu.showAsDropDown(v,0,0);
            }
        }
    }


}
