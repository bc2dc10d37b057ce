/*
 * Fetches the video-visit details for a registration id and joins the WySdk meeting they describe.
 * getVideoInfo sets up the SDK and VideoInfoManager on its first call and starts the request.
 * OnBack receives the response as code 90023 and passes its videoHushiEnterRoom to enterVideoRoom,
 * which joins at once when the permissions in Permissions.permission_write_camera_record_phone are
 * held. Otherwise it requests them and retries from the permission callback with the stored room.
 */
package com.app.ui.activity.video;

import com.app.net.common.Constraint;
import com.app.net.manager.video.VideoAddUserManager;
import com.app.net.manager.video.VideoCreateManager;
import com.app.net.manager.video.VideoEditRoomManager;
import com.app.net.manager.video.VideoEnterManager;
import com.app.net.manager.video.VideoInfoManager;
import com.app.net.res.pat.SysPat;
import com.app.net.res.video.VideoEnterRoomBean;
import com.app.net.res.video.VideoHushiEnterRoom;
import com.app.net.res.video.VideoInfoVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.manager.permission.PermissionManager;
import com.app.ui.manager.permission.Permissions;
import com.app.utiles.other.DLog;
import com.app.utiles.other.DataSave;

import info.emm.weiyicloud.WySdk;

public class VideoManageActivity extends NormalActionBar {
    private VideoEnterRoomBean enterRoomBean;
    private VideoAddUserManager mVideoAddUserManager;
    private VideoEditRoomManager mVideoEditRoomManager;
    private VideoCreateManager mVideoCreateManager;
    private VideoEnterManager mVideoEnterManager;
    private VideoInfoManager mVideoInfoManager;
    /**
     * Last room received, kept so that the permission callback can retry the join.
     */
    private VideoHushiEnterRoom videoHushiEnterRoom;
    /**
     * Until initManage has run, OnBack returns right after the base handler and does not dismiss
     * the loading dialog.
     */
    private boolean isInit = false;



    /**
     * The SDK is configured before the info manager exists, so a response can only arrive after
     * setup.
     */
    private void initManage() {
        initVideo();
        isInit = true;
        mVideoInfoManager = new VideoInfoManager(this);
    }

    /**
     * All options are set before init, which receives the video server URL from Constraint.
     */
    private void initVideo() {
        WySdk.getInstance().setHasChirman(false);
        WySdk.getInstance().setDebugModel(false);
        WySdk.getInstance().setNotificationIcon(R.mipmap.ic_launcher);
        WySdk.getInstance().setAudioMeetingBefore(true);
        WySdk.getInstance().setVideoMeetingBefore(true);
        WySdk.getInstance().init(this, Constraint.getVideoUrl());
        DLog.e("Linfo",Constraint.getVideoUrl());
    }





    /**
     * The first call performs the setup; the loading dialog shown here is closed in OnBack.
     */
    public void getVideoInfo(String registrationId) {
        if (mVideoInfoManager == null) {
            initManage();
        }
        mVideoInfoManager.setData(registrationId);
        mVideoInfoManager.doRequest();
        dialogShow();
    }




    @Override
    public void OnBack(int what, Object obj, String strBack, String currStr) {
        super.OnBack(what, obj, strBack, currStr);
        if (!isInit)return;

        if (what == 90023) {
            // For code 90023 obj is a VideoInfoVo; a null room inside it is ignored by
            // enterVideoRoom.
            VideoInfoVo videoInfoVo = (VideoInfoVo) obj;
            VideoHushiEnterRoom videoEnterRoomBean = videoInfoVo.videoHushiEnterRoom;
            enterVideoRoom(videoEnterRoomBean);

        }
        // Any callback after setup closes the loading dialog, whether or not it was 90023.
        dialogDismiss();

    }


    private void enterVideoRoom(VideoHushiEnterRoom data){
        if (data == null){
            return;
        }
        // Stored before the permission check so that the retry after a grant uses the same room.
        videoHushiEnterRoom = data;
        DLog.e("Linfo"," data : " + data.toString());
        if (!checkPermission()) {
            requestPermission();
            return;
        }
        SysPat user = DataSave.getUser();
        // Joins with the saved user's patId and patName, the room's classId and the role from
        // getJoinRole.
        WySdk.getInstance().joinMeeting(this,user.patId,user.patName,videoHushiEnterRoom.classId,null,videoHushiEnterRoom.getJoinRole());
        DLog.e("Linfo",videoHushiEnterRoom.getJoinRole());
    }

    private boolean checkPermission(){
        return PermissionManager.getInstance().isExaminePermission(this, Permissions.permission_write_camera_record_phone);
    }
    private void requestPermission() {
        PermissionManager.getInstance().onCheckPermissionState(this, new PermissionManager.OnRequestPermissionsListener() {
            @Override
            public void onRequestPermissions(int what, int arg0) {
                // A what of 0 is treated as granted and retries the join; any other value shows
                // the permission hint.
                if (what != 0) {
                    PermissionManager.getInstance().toastHint("");
                } else {
                    enterVideoRoom(videoHushiEnterRoom);
                }
            }

            @Override
            public void onDielogClick(boolean isJump) {

            }
        }, Permissions.REQ_DEFAULT_CODE, Permissions.permission_write_camera_record_phone);
    }
}
