/*
 * Base screen for a team consult conversation. It owns the network managers, sends and re-sends
 * chat messages, and handles uploads, cancellation and history paging, turning every network
 * result into calls on empty protected hooks that subclasses fill in. The flow starts with
 * initRequestManager and doRequestDetails, and the detail result stored in consultInfoVo must
 * arrive before sending, since sendMsg and the cancel result read it. Keyboard, photo-popup and
 * adapter listeners turn user actions into setReplyMasg calls with a type code (1 text, 2 image
 * path, 6 file path) or into sendMsg. Picked files and photos return through onActivityResult, and
 * file picking is gated by a storage permission check.
 */
package com.app.ui.activity.team;

import android.content.Intent;
import android.text.TextUtils;

import com.app.net.common.BaseManager;
import com.app.net.manager.account.UploadingManager;
import com.app.net.manager.chat.PatChatManger;
import com.app.net.manager.consult.ConsultCancelManager;
import com.app.net.manager.consult.ConsultChatManager;
import com.app.net.manager.consult.ConsultDetailManager;
import com.app.net.res.accessory.SysAttachment;
import com.app.net.res.consult.ConsultInfo;
import com.app.net.res.consult.ConsultInfoVo;
import com.app.net.res.consult.ConsultMessageVo;
import com.app.net.res.doc.SysDoc;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.doc.DocCardActivity;
import com.app.ui.activity.video.AddChatVideoActivity;
import com.app.ui.adapter.consult.ConsultTeamDetailAdapter;
import com.app.ui.manager.permission.PermissionManager;
import com.app.ui.manager.permission.Permissions;
import com.app.ui.view.chat.ChatKeyboardLayout;
import com.app.ui.view.popupview.PhotoOptionWindow;
import com.app.ui.view.popupview.base.BasePopupWindow;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;
import com.app.utiles.other.DataSave;
import com.app.utiles.photo.ImageSelectManager;
import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.images.config.entity.ImageEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ConsultTeamDetailsBaseActivity extends NormalActionBar {

    /**
     * Request code shared by openFile and onActivityResult, so file-picker results can be told
     * apart from photo results.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    protected ConsultInfoVo consultInfoVo;    //当前咨询服务 信息
    protected ConsultDetailManager consultDetailManager;//总详情请求
    private ConsultCancelManager consultCancelManager;
    private ConsultChatManager consultReplyHistoryManager;
    /**
     * Set by doReqconsultCancel and read again when the cancel result arrives, so the same success
     * code is reported as business status 1 or 3.
     */
    private int consultCancelStatus;   //取消状态  1：取消   2取消退款
    protected ChatKeyboardLayout chatKeyBoardLayout;

    private PatChatManger sendManger;//消息下发
    private UploadingManager uploadingManager;//上传
    private ImageSelectManager photoManager;

    /**
     * Must run before a detail result with a saved draft arrives, since that case writes the draft
     * into chatKeyBoardLayout.
     */
    protected void initkeyBoardLayout(ChatKeyboardLayout layout) {
        this.chatKeyBoardLayout = layout;
        layout.setViewInit(this, findViewById(R.id.chat_popup_in));
        layout.setOnKeyboardListener(new KeyboardListener());
    }

    /**
     * Each manager is created only once, so calling this again keeps the existing instances and
     * their state. It must run before any request or send method below.
     */
    protected void initRequestManager() {
        if (photoManager == null) {
            photoManager = new ImageSelectManager(this);
        }

        if (consultDetailManager == null) {
            consultDetailManager = new ConsultDetailManager(this);
        }


        if (consultCancelManager == null) {
            consultCancelManager = new ConsultCancelManager(this);
        }

        if (consultReplyHistoryManager == null) {
            consultReplyHistoryManager = new ConsultChatManager(this);
        }

        if (sendManger == null) {
            sendManger = new PatChatManger(this);
        }

        if (uploadingManager == null) {
            uploadingManager = new UploadingManager(this);
        }
    }

    /**
     * The id is passed with true to ConsultDetailManager.setData before the request is sent. The
     * result returns to OnBack as WHAT_DEAL_SUCCEED or 302.
     */
    protected void doRequestDetails(String serveId) {
        consultDetailManager.setData(serveId, true);
        doRequest();
    }

    protected void setReplyHistoryMsgRest() {
        // Requests the history with true, the same call the detail result makes when history
        // exists.
        consultReplyHistoryManager.doReq(true);
    }

    protected void doReqconsultCancel(ConsultInfo consultInfo, int type) {

        // A null consult is ignored. Type 1 sends the whole ConsultInfo and type 2 sends only its
        // consultId. Any other type stores the status but sends nothing.
        if (consultInfo == null)
            return;
        this.consultCancelStatus = type;
        if (consultCancelStatus == 1) {
            consultCancelManager.setData(consultInfo);
            consultCancelManager.request();
        }

        if (consultCancelStatus == 2) {
            consultCancelManager.setDataComplete(consultInfo.consultId);
            consultCancelManager.request();
        }
    }

    @Override
    protected void doRequest() {
        // Only the detail request is sent here. History loading starts later, from the detail
        // result in OnBack.
        consultDetailManager.request();//详情请求完成 才可以进行其他业务
    }

    /**
     * 发送消息
     */
    public void sendMsg(ConsultMessageVo messageVo) {

        String replyMsgType = messageVo.msgType;
        String serveID = consultInfoVo.getConsultID();

        // Messages flagged is7NError with type IMAGE or DOCUMENT go back through the upload of
        // their local file, keyed by sendId, instead of being sent. Every other message, including
        // text, is sent directly.
        if ("IMAGE".equals(replyMsgType) && messageVo.is7NError) {

            File file = new File(messageVo.localityPath);
            uploadingManager.request(file, messageVo.sendId);//上传图片
            return;
        }
        if ("DOCUMENT".equals(replyMsgType) && messageVo.is7NError) {
            File file = new File(messageVo.localityPath);
            uploadingManager.request(file, messageVo.sendId);//上传文件
            return;
        }
        // The result comes back as code 1 or 2, and that case passes content1 to consultReply as
        // its sendId.
        sendManger.setData(serveID, messageVo.replyContent, replyMsgType, messageVo.getIdList(), messageVo.sendId);

    }

    @Override
    public void OnBack(int requestCode, Object data, String content, String content1) {

        switch (requestCode) {
            case 1://发送消息成功
                consultReply(content1, true);
                // content1 is blanked after use, so super.OnBack receives an empty string instead
                // of it.
                content1 = "";
                break;
            case 2: //发送失败
                consultReply(content1, false);
                content1 = "";
                break;
            case BaseManager.WHAT_DEAL_SUCCEED://详情刷新成功
                ConsultInfoVo infoVo = (ConsultInfoVo) data;  //所有数据

                // The new detail replaces consultInfoVo before any hook runs, so later sends and
                // cancel results use it.
                consultInfoVo = infoVo;   //数据对象同步
                //给标题框设置数据
                setServeData(consultInfoVo);

                //设置聊天信息记录  是否更新监听条

                setConsultData(infoVo, true);

                // History paging is pointed at this consult id before the history is requested
                // below.
                consultReplyHistoryManager.setNewData(consultInfoVo.getConsultID());

                // A non-empty draft saved for this consult is put back into the keyboard, then the
                // stored draft is cleared, so it is restored only once.
                String cath = DataSave.getTeamContent(consultInfoVo.getConsultID());

                if (!TextUtils.isEmpty(cath))
                    chatKeyBoardLayout.setContent(cath);

                DataSave.saveTeamContent(consultInfoVo.getConsultID(), "");

                //判断当前历史记录
                if (infoVo.isReplyHistory() || consultInfoVo.messageList.size() != 0) {
                    consultReplyHistoryManager.doReq(true);
                } else {
                    setReplyHistoryMasg(new ArrayList<ConsultMessageVo>(), true, false, true);
                }

                content1 = "";
                break;
            case 302: //详情刷新失败
                // On failure the hook gets null and false, and consultInfoVo keeps its previous
                // value.
                setConsultData(null, false);
                break;
            case UploadingManager.UPLOADING_WHAT_SUCCED: //上传成功
                SysAttachment sysAttachment = (SysAttachment) data;
                String str = sysAttachment.attaFileName;
                // The check is case-sensitive: for report.pdf the uploaded file is stored against
                // its attaId, but for REPORT.PDF or a .jpg it is not.
                if (str.endsWith(".pdf")) {
                    DataSave.objectSave(uploadingManager.getFile(), sysAttachment.attaId);
                }
                DLog.e("OnBack", "照片上传成功");
                // uploadingFaile reports both outcomes. The success case passes the attachment and
                // true.
                uploadingFaile(sysAttachment, content1, true);
                content1 = "";
                break;
            case UploadingManager.UPLOADING_WHAT_FAILED: //上传失败
                uploadingFaile(null, content1, false);
                break;
            case ConsultCancelManager.CANCEL_WHAT_SUCCCEED://取消咨询成功

                // Cancel status 1 is reported as business status 1, and status 2 as status 3, both
                // with the current consult.
                if (consultCancelStatus == 1)
                    businessSucceed(1, consultInfoVo.consult);
                if (consultCancelStatus == 2)
                    businessSucceed(3, consultInfoVo.consult);
                break;

            case ConsultChatManager.CHAT_WHAT_SUCCED:
                // The manager's own paging state tells the hook whether this is the first page and
                // whether another page exists.
                setReplyHistoryMasg((List<ConsultMessageVo>) data, consultReplyHistoryManager.isFirstPage(), consultReplyHistoryManager.isHavePageNext(), true);
                content1 = "";
                break;
            case ConsultChatManager.CHAT_WHAT_FAILED:
                setReplyHistoryMasg(null, false, false, false);
                break;
            default:
                break;
        }
        super.OnBack(requestCode, data, content, content1);
    }

    //业务成功
    protected void businessSucceed(int status, ConsultInfo consultInfo) {
    }

    //头部数据
    protected void setServeData(ConsultInfoVo consultFistInfoVo) {
    }

    //发布信息
    protected void setReplyMasg(int replyMsgType, String url) {
    }

    //展示回复
    protected void setReplyHistoryMasg(List<ConsultMessageVo> list, boolean isFritPager, boolean isHavePageNext, boolean isSucceed) {
    }

    //回复结果
    protected void consultReply(String sendId, boolean isSucceed) {
    }

    //上传结果
    protected void uploadingFaile(SysAttachment sysAttachment, String sendId, boolean isSucceed) {
    }

    //设置consultDetail数据
    protected void setConsultData(ConsultInfoVo consultFistInfoVo, boolean isSucceed) {
    }

    //编辑框编辑会话

    protected void setDoEdit() {
    }

    /**
     * Maps chat keyboard actions to the photo popup, the file picker and the reply hooks. Text
     * changes and recorded sound are ignored.
     */
    class KeyboardListener implements ChatKeyboardLayout.OnKeyboardListener {

        @Override
        public void onVisibilityChanged(boolean isVisibility, int wh) {
            // setDoEdit runs only when the keyboard becomes visible.
            if (isVisibility)
                setDoEdit();
        }

        @Override
        public void onSendImage() {
            // Sending from the gallery opens the option window in mode 2 and taking a photo opens
            // it in mode 1. The choice comes back through photoOnPopupBackListener.
            getPhotoOptionWindow(2).show();
        }

        @Override
        public void onSendPhotograph() {
            getPhotoOptionWindow(1).show();
        }

        @Override
        public void onSendFile() {
            openFile();
        }

        @Override
        public void onSendMsg(String msg) {
            // Typed text is handed to setReplyMasg as type 1.
            setReplyMasg(1, msg);
            DLog.e("re+++++", msg);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void onCompleteSound(String recorderPath, int recordTime) {

        }
    }

    class photoOnPopupBackListener implements BasePopupWindow.OnPopupBackListener {

        @Override
        public void onPopupBack(int requestCode, int status, Object data) {
            // Status 1 asks for a multi-image selection and 3 for a single photo. Status 2 opens
            // AddChatVideoActivity with "1" and "4", status 4 with "2" and "4", and any other
            // status does nothing.
            switch (status) {
                case 1:
                    photoManager.getMoreConfig(1, null);
                    break;
                case 3:
                    photoManager.getSinglePhotoConfig();
                    break;
                case 2:
                    ActivityUtile.startActivityString(AddChatVideoActivity.class, "1", "4");
                    break;
                case 4:
                    ActivityUtile.startActivityString(AddChatVideoActivity.class, "2", "4");
                    break;
            }
        }
    }

    public PhotoOptionWindow getPhotoOptionWindow(int status) {
        // A new window and listener are built on each call, so nothing is kept between shows.
        PhotoOptionWindow po = new PhotoOptionWindow(this, status);
        po.setOnPopupBackListener(new photoOnPopupBackListener());
        return po;
    }

    class OnClick implements ConsultTeamDetailAdapter.OnClickAdapter {

        @Override
        public void onShowImage(ArrayList<String> list) {
            // Adapter callbacks: preview starts at the first image, a resend goes through sendMsg,
            // and a doctor card opens from a bare SysDoc holding only the docId.
            photoManager.previewImage(list, 0);
        }

        @Override
        public void onMsgAgainSend(ConsultMessageVo replyMsgVo) {
            // Resending uses sendMsg, so a failed image or document upload is retried as an upload
            // rather than a plain send.
            sendMsg(replyMsgVo);
        }

        @Override
        public void onGoDocActivity(String docId) {
            SysDoc sysDoc = new SysDoc();
            sysDoc.docId = docId;
            ActivityUtile.startActivitySerializable(DocCardActivity.class, "2", sysDoc);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // File-picker results end here whether or not a file was picked, so they never reach the
        // photo manager.
        if (requestCode == REQUEST_CODE_CHOOSE) {
            if (data == null) {
                return;
            }
            ArrayList<EssFile> picked = data.getParcelableArrayListExtra("extra_result_selection");
            if (picked != null && picked.size() != 0) {

                StringBuilder sb = new StringBuilder();
                for (EssFile f : picked) {
                    sb.append(f.getMimeType()).append(" | ").append(f.getName()).append("\n\n");

                    String path = f.getAbsolutePath();
                    // Each picked file's absolute path is passed to setReplyMasg as type 6.
                    setReplyMasg(6, path);

                }
            }
            return;
        }

        // Any other result is handed to the photo manager. Images whose files no longer exist are
        // logged and skipped, and the rest go to setReplyMasg as type 2.
        List<ImageEntity> list = photoManager.onActivityResult(requestCode, resultCode, data);
        if (list != null && list.size() != 0) {

            for (int i = 0; i < list.size(); i++) {
                ImageEntity imageEntity = list.get(i);
                String str = imageEntity.imagePath;
                File file = new File(str);
                if (!file.exists()) {
                    DLog.e("照片不存在", "" + str);
                    continue;
                }
                setReplyMasg(2, str);
            }
        }
    }

    public void openFile() {
        // Without the storage permission the picker is not opened. The permission callback calls
        // openFile again once permission is granted.
        if (!checkPermission()) {
            requestPermission();
            return;
        }
        // Single selection of pdf files, returned under REQUEST_CODE_CHOOSE.
        FilePicker
                .from(ConsultTeamDetailsBaseActivity.this)
                .chooseForBrowser()
                .isSingle()
                .setFileTypes("pdf")
                .requestCode(REQUEST_CODE_CHOOSE)
                .start();
    }

    /**
     * 检查权限
     */
    private boolean checkPermission() {
        return PermissionManager.getInstance().isExaminePermission(this, Permissions.permission_write_sdk);
    }

    /**
     * 请求权限
     */
    private void requestPermission() {

        PermissionManager.getInstance().onCheckPermissionState(this, new PermissionManager.OnRequestPermissionsListener() {
            @Override
            public void onDielogClick(boolean isCheckDialog) {
            }

            @Override
            public void onRequestPermissions(int returnCode, int requestCode) {
                // A return code of 0 counts as granted and retries openFile. Any other code shows
                // a hint instead.
                if (returnCode != 0) {
                    PermissionManager.getInstance().toastHint("");
                } else {
                    openFile();
                }
            }
        }, Permissions.REQ_DEFAULT_CODE, Permissions.permission_write_sdk);

    }
}
