/*
 * Lets the user preview a local video and then send it to a chat screen, uploading it only if no
 * earlier upload of the same file is stored in the media database. videoSend either reuses the
 * stored URL or calls upLoading, which asks tokenManager for an upload token, possibly after a
 * mobile-network prompt. OnBack then drives the upload: code 600 brings the token and starts
 * uploadingManager, 502 reports progress, and 500 stores the result. Success is followed by
 * handler message 1, which posts a SendVideoEvent through uploadCimple and closes the screen. The
 * time field ties each callback to the upload that is currently running.
 */
package com.app.ui.activity.video;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.db.media.MediaDBManager;
import com.app.db.media.MediaData;
import com.app.net.manager.upload.Uploading7NManager;
import com.app.net.manager.upload.Uploading7NTokenManager;
import com.app.net.res.upload.Upload7NRes;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.groupchat.GroupChatDetailActivity;
import com.app.ui.activity.patient.ConsultPicTxtDetailActivity;
import com.app.ui.activity.patient.PatVIPChatActivity;
import com.app.ui.activity.team.ConsultTeamDetailActivity;
import com.app.ui.bean.VideoData;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.ui.dialog.DialogUploadProgress;
import com.app.ui.dialog.base.OnDialogClick;
import com.app.ui.event.SendVideoEvent;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.media.IjkVideoView;
import com.app.utiles.other.APKInfo;
import com.app.utiles.other.DLog;
import com.app.utiles.other.NumberUtile;
import com.app.utiles.other.ToastUtile;

import java.io.File;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频添加
 */
public class AddChatVideoDetailActivity extends NormalActionBar {
    @BindView(R.id.video_view)
    IjkVideoView videoView;
    @BindView(R.id.pro_iv)
    ImageView proIv;
    @BindView(R.id.play_video_iv)
    ImageView playVideoIv;

    private Uploading7NManager uploadingManager;
    private Uploading7NTokenManager tokenManager;
    private DialogUploadProgress dialogUploadProgress;
    /**
     * Base of the uploaded file's URL; replaced by the url that comes with each token and joined
     * with the key from the success callback.
     */
    private String domainNameurl = "http://media.cdn.example";
    /**
     * Local video from the "bean" extra: path, thumbnail, length in milliseconds and size as
     * strings.
     */
    private VideoData videoData;
    /**
     * Local file name, set in videoSend before an upload and reused when the upload is restarted
     * from the network prompt.
     */
    private String fileName;
    /**
     * Either the stored record found in videoSend or the one built on upload success; uploadCimple
     * sends nothing while it is null.
     */
    private MediaData mediaData;
    private String type;
    /**
     * "1" to "5"; picks both the upload category in upLoading and the target chat activity in
     * uploadCimple.
     */
    private String classType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_video_detail);
        ButterKnife.bind(this);
        setDefaultBar("添加视频");
        type = getStringExtra("arg0");
        classType = getStringExtra("arg1");
        videoData = (VideoData) getObjectExtra("bean");
        uploadingManager = new Uploading7NManager(this);
        tokenManager = new Uploading7NTokenManager(this);
        dialogUploadProgress = new DialogUploadProgress(this);
        // The dialog's right button cancels the running upload.
        dialogUploadProgress.setOnDialogClick(new VideoDialogSelect());
        dialogUploadProgress.setUploadName("视频上传中请耐心等待");
        // The thumbnail covers the video view until playback starts.
        ImageLoadingUtile.loading(this, videoData.videoImagePath, proIv);
    }

    /**
     * The path is set again on every start because stopVideo ends playback; the thumbnail stays
     * hidden after the first start.
     */
    public void startVideo() {
        videoView.setAspectRatio(0);
        videoView.setVideoPath(videoData.videoPath);
        videoView.start();
        proIv.setVisibility(View.GONE);
        playVideoIv.setVisibility(View.GONE);
    }

    public void stopVideo() {
        videoView.stopPlayback();
        playVideoIv.setVisibility(View.VISIBLE);
    }

    /**
     * The play icon's visibility stands for the player state: visible means stopped, gone means
     * playing.
     */
    @Override
    @OnClick({R.id.complete_tv, R.id.play_video_iv, R.id.video_view})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.play_video_iv:
                if (playVideoIv.getVisibility() == View.VISIBLE) {
                    startVideo();
                }
                break;
            case R.id.video_view:
                if (playVideoIv.getVisibility() == View.GONE) {
                    stopVideo();
                }
                break;
            case R.id.complete_tv:
                videoSend();
                break;
        }
    }

    public void videoSend() {
        String name = "";
        String localurl = videoData.videoPath;
        // The lookup key uses the length in whole seconds, e.g. "15300" ms becomes "15" by integer
        // division.
        mediaData = MediaDBManager.getVideo(localurl
                , String.valueOf(NumberUtile.getStringToInt(videoData.videoLength, 0) / 1000), videoData.videSize);
        if (mediaData != null) {
            name = mediaData.mediaUrl;
        }
        File file = new File(localurl);
        // A stored URL is enough to send, even if the local file has since been deleted.
        if (TextUtils.isEmpty(name) && !file.exists()) {
            ToastUtile.showToast("无效视频...");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            fileName = file.getName();
            upLoading();
        } else {
            ToastUtile.showToast("上传完成");
            uploadCimple();
        }
    }

    /**
     * Stamp of the current upload, passed to uploadingFile and returned as obj in its callbacks.
     */
    private long time;

    @Override
    public void OnBack(int what, Object obj, String strBack, String currStr) {
        switch (what) {
            case 500://正确
                // A different stamp means the callback belongs to an earlier, stopped upload, so
                // it is ignored.
                if (time != (long) obj) {
                    strBack = "";
                    break;
                }
                String url = domainNameurl + "/" + strBack;
                DLog.e("AddArtVideoActivity", "添加完成url:" + url);
                mediaData = new MediaData();
                mediaData.mediaTitle = videoData.videoName;
                mediaData.mediaPath = currStr;
                mediaData.mediaUrl = url;
                mediaData.mediaLength = String.valueOf(NumberUtile.getStringToInt(videoData.videoLength, 0) / 1000);
                mediaData.mediaSize = videoData.videSize;
                // Stored so that a later send of the same path, length and size finds this URL and
                // skips the upload.
                MediaDBManager.insertInTx(mediaData);
                dialogUploadProgress.setUploadComplete("视频上传完成");
                // The one-second delay leaves the completion state visible; message 1 is handled
                // in activityHandleMessage.
                getActivityHandler().sendEmptyMessageDelayed(1,1000);
                strBack = "";
                break;
            case 501://错误
                if (time != (long) obj) {
                    break;
                }
                dialogUploadProgress.dismiss();
                break;
            case 502://进度
                DLog.e("进度", "time:" + time + " obj:" + obj);
                if (time != (long) obj) {
                    strBack = "";
                    break;
                }
                dialogUploadProgress.setProgress(NumberUtile.getStringToDouble(strBack, 0d));
                // Progress callbacks return here and never reach the base handler.
                return;
            case 600:
                // currStr is the path the token request was tagged with in upLoading; a token for
                // another path goes to the base handler with an empty currStr.
                if (!currStr.equals(videoData.videoPath)) {
                    super.OnBack(what, obj, strBack, "");
                    return;
                }
                File uploadFile = new File(currStr);
                Upload7NRes data = (Upload7NRes) obj;
                domainNameurl = data.url;
                // A fresh stamp per upload makes the checks in codes 500, 501 and 502 drop
                // callbacks from older uploads.
                time = new Date().getTime();
                uploadingManager.uploadingFile(data.token, uploadFile, NumberUtile.getStringToIntLong(videoData.videSize), time);
                break;
            // Closes the progress dialog without starting an upload.
            case 601:
                dialogUploadProgress.dismiss();
                break;
        }
        super.OnBack(what, obj, strBack, "");
    }

    /**
     * 1 while an upload request is made, 2 while the network prompt is shown.
     */
    private int dialogType = 1;

    private void upLoading() {
        // When getNetState returns 5, the upload waits for the user's choice in networkShow.
        if (APKInfo.getInstance().getNetState(this) == 5) {
            networkShow();
            return;
        }
        dialogType = 1;
        // Categories: "1" FOLLOW, "2" to "4" CONSULT_MESSAGE, "5" GROUP_MESSAGE; any other value
        // sets no request data.
        switch (classType){
            case "1":
                tokenManager.setVideoReq("FOLLOW",fileName);
                break;
            case "2":
            case "3":
            case "4":
                tokenManager.setVideoReq("CONSULT_MESSAGE",fileName);
                break;
            case "5":
                tokenManager.setVideoReq("GROUP_MESSAGE",fileName);
                break;
        }
        // Tagging the request with the video path lets code 600 in OnBack match the response to
        // this screen's video.
        tokenManager.doRequest(videoData.videoPath);
        dialogUploadProgress.show();
    }

    /**
     * Only the no-argument right click acts: it stops the upload and closes the progress dialog.
     */
    class VideoDialogSelect implements OnDialogClick {

        @Override
        public void onDialogLeftClick() {
        }

        @Override
        public void onDialogLeftClick(int type) {

        }

        @Override
        public void onDialogRightClick() {
            uploadingManager.uploadingStop();
            dialogUploadProgress.dismiss();
        }

        @Override
        public void onDialogRightClick(int type) {

        }
    }

    /**
     * The prompt is built once and reused on later sends.
     */
    private void networkShow() {
        dialogType = 2;
        if (dialogFunctionSelect == null) {
            dialogFunctionSelect = new DialogFunctionSelect(this);
            dialogFunctionSelect.setData("提示", "您当前使用的是2g/3g/4g网络，继续上传会消耗您的数据流量。", "取消", "继续");
            dialogFunctionSelect.setOnDialogClick(new DialogSelect());
        }
        dialogFunctionSelect.show();
    }

    @Override
    public void activityHandleMessage(Message msg) {
        // Message 1 is only sent after a successful upload.
        if (msg.what == 1) {
            dialogUploadProgress.dismiss();
            uploadCimple();
        }
    }

    /**
     * Maps classType to the chat activity named in the event and posts it on the default EventBus
     * with the uploaded URL, then finishes.
     */
    private void uploadCimple(){
        if (mediaData == null){
            return;
        }
        SendVideoEvent event = new SendVideoEvent();
        Class cls = null;
        switch (classType){
            case "1":
                cls = PatVIPChatActivity.class;
                break;
            case "2":
                cls = ConsultPicTxtDetailActivity.class;
                break;
            case "3":
                cls = ConsultPicTxtDetailActivity.class;
                break;
            case "4":
                cls = ConsultTeamDetailActivity.class;
                break;
            case "5":
                cls = GroupChatDetailActivity.class;
                break;
        }
        event.setClsName(cls);
        event.urlPath = mediaData.mediaUrl;
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops whenever the screen leaves the foreground, and the play icon reappears.
        stopVideo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopVideo();
    }

    /**
     * Restarts the token request with only the file name, no category, reusing the fileName set in
     * videoSend.
     */
    @Override
    protected void onDialogRightClick() {
        super.onDialogRightClick();
        dialogType = 1;
        tokenManager.setVideoReq(fileName);
        tokenManager.doRequest(videoData.videoPath);
        dialogUploadProgress.show();
    }
}
