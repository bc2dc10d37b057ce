/*
 * Base screen for a group chat that loads the group's details, then its message history, and turns
 * user actions into outgoing messages. initRequestManager must run before any request or resend
 * method, because every manager starts as null and those methods use them directly. doRequest
 * fetches the group card, and OnBack chains a history request off both its success and its
 * failure. Text, pictures, PDFs and recordings from the keyboard or pickers all go to
 * setReplyMasg, each with its own type code. OnBack passes every network result to protected hooks
 * whose bodies are empty here, for subclasses to fill in.
 */
package com.app.ui.activity.groupchat;

import android.content.Intent;

import com.app.net.manager.account.UploadingManager;
import com.app.net.manager.account.UploadingQiniuManager;
import com.app.net.manager.chat.PatChatManger;
import com.app.net.manager.groupchat.GroupChatCardManager;
import com.app.net.manager.groupchat.GroupMessageManager;
import com.app.net.res.accessory.SysAttachment;
import com.app.net.res.consult.ConsultMessageVo;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.groupchat.GroupInfoVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.doc.DocCardActivity;
import com.app.ui.adapter.groupchat.GroupChatDetailAdapter;
import com.app.ui.manager.permission.PermissionManager;
import com.app.ui.manager.permission.Permissions;
import com.app.ui.view.chat.ChatKeyboardLayout;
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

/**
 * Subclasses supply the layout and override the empty hook methods below; this class only handles
 * requests, pickers and dispatching results.
 */
public class GroupChatDetailsBaseActivity extends NormalActionBar {

    /**
     * Fallback group id, used while mGroupInfoVo is still null, and as the id of the placeholder
     * built when the card request fails.
     */
    protected String groupId;
    /**
     * Set from a successful card response; on card failure it becomes a placeholder holding only
     * groupId, unless a group was already loaded.
     */
    protected GroupInfoVo mGroupInfoVo;

    private GroupChatCardManager mGroupChatCardManager;
    private ImageSelectManager photoManager;
    private PatChatManger replyManager;
    private UploadingManager uploadingManager;
    private UploadingQiniuManager uploadingQiniuManager;
    /**
     * Pages through the message history; OnBack and getChatHistory read its first-page and
     * has-next-page state after each response.
     */
    private GroupMessageManager managerList;

    protected ChatKeyboardLayout chatKeyBoardLayout;

    /*文件选择请求码*/
    private static final int REQUEST_CODE_CHOOSE = 23;

    /*
     * 初始化键盘布局View
     */
    protected void initkeyBoardLayout(ChatKeyboardLayout chatKeyBoardLayout) {
        this.chatKeyBoardLayout = chatKeyBoardLayout;
        // The chat_popup_in view is handed to the keyboard layout along with this activity.
        this.chatKeyBoardLayout.setViewInit(this, findViewById(R.id.chat_popup_in));
        // Every keyboard action (send text, picture, photo, file, voice) arrives through
        // KeyboardListener and ends up in setReplyMasg or the picker flows.
        this.chatKeyBoardLayout.setOnKeyboardListener(new KeyboardListener());
        this.chatKeyBoardLayout.setGroupChat();
    }

    /*
     * 初始化Manager
     */
    protected void initRequestManager() {
        // Each manager is created only if it is still null, so calling this again keeps the
        // existing managers and their paging or upload state.
        if (photoManager == null) {   // 照片选择Manager
            photoManager = new ImageSelectManager(this);
        }

        if (mGroupChatCardManager == null) {   // 获取群组详情信息
            mGroupChatCardManager = new GroupChatCardManager(this);
        }

        if (managerList == null) {
            managerList = new GroupMessageManager(this);
        }

        if (replyManager == null) {
            replyManager = new PatChatManger(this);
        }

        if (uploadingManager == null) {
            uploadingManager = new UploadingManager(this);
        }

        if (uploadingQiniuManager == null) {
            uploadingQiniuManager = new UploadingQiniuManager(this);
        }
    }

    /**
     * 获取群组信息详情
     *
     * @param groupId
     */
    protected void doRequestDetails(String groupId) {
        // The id must be stored before doRequest, which sends only the card request; the history
        // request follows from OnBack.
        mGroupChatCardManager.setData(groupId);
        doRequest();
    }

    /**
     * 初始化聊天记录
     */
    public void chatDoRequest() {
        // Prefers the id of the loaded or placeholder group and uses the raw groupId only when no
        // group object exists yet.
        if (null == mGroupInfoVo) {
            managerList.setData(groupId);
        } else {
            managerList.setData(mGroupInfoVo.id);
        }
        managerList.doRequest();
    }

    @Override
    protected void doRequest() {
        mGroupChatCardManager.doRequest();
    }

    /**
     * Shows (or hides) the bar's right button that opens the group settings (option()).
     */
    protected void setGroupChatMenu(boolean show) {
        // Bar text slot 2 gets the label, or an empty string when show is false.
        setBarTvText(2, show ? "群设置" : "");
    }

    /**
     * 聊天内容(历史、加载更多)
     */
    public void getChatHistory() {
        // On the last page nothing is sent, so repeated scrolling to the top makes no extra
        // requests.
        if (managerList.isHavePageNext()) {
            managerList.doRequest();
        }
    }

    /*
     * 重发
     */
    public void sendMsg(ConsultMessageVo data) {
        // Resend path: a message flagged is7NError re-uploads its local file; any other message is
        // posted again as a reply.
        String msgType = data.msgType;
        if ("IMAGE".equals(msgType) && data.is7NError) {
            File file = new File(data.localityPath);
            // Images and documents share the same uploader, and the message's sendId is passed
            // along with the file.
            uploadingManager.request(file, data.sendId);
            return;
        }

        if ("DOCUMENT".equals(msgType) && data.is7NError) {
            File file = new File(data.localityPath);
            uploadingManager.request(file, data.sendId);
            return;
        }

        // Audio uses the Qiniu uploader, which needs its file and audio mode set before
        // request(sendId) is called.
        if ("AUDIO".equals(msgType) && data.is7NError) {
            File file = new File(data.localityPath);
            uploadingQiniuManager.setDataFile(file);
            uploadingQiniuManager.setDataChatAudio();
            uploadingQiniuManager.request(data.sendId);
        } else {
            // This branch also catches images, documents and audio whose upload did not fail, and
            // it reads mGroupInfoVo.id, so a group or placeholder must already be set.
            replyManager.setGroupChat(mGroupInfoVo.id, data.replyContent, msgType, data.getIdList());
            replyManager.request(data.sendId);
        }
    }

    //加载更多是否成功
    private boolean loadmoresucc;

    /*
     * 加载更多间隔
     */
    protected boolean loadMoreSucc() {
        // One-shot flag. After a successful history page the first call returns true and clears
        // it, and later calls return false until the next page arrives; for example success, then
        // true, false, false.
        if (loadmoresucc) {
            loadmoresucc = false;
            return true;
        }

        return loadmoresucc;
    }

    @Override
    public void OnBack(int what, Object obj, String id, String error) {
        // After any case, including codes not listed here, the loading dialog is dismissed and the
        // parent's OnBack runs with an empty error string.
        switch (what) {

            case UploadingManager.UPLOADING_WHAT_SUCCED: {
                SysAttachment attachment = (SysAttachment) obj;
                // For attachments whose file name ends in .pdf, the uploader's local file is
                // passed to DataSave.objectSave together with the new attachment id.
                if (attachment.attaFileName.endsWith(".pdf")) {
                    DataSave.objectSave(uploadingManager.getFile(), attachment.attaId);
                }

                DLog.e("OnBack", "照片上传成功");
                // Both uploaders report success through uploadingFaile with successFlag true, and
                // failure with a null attachment and false.
                uploadingFaile(attachment, error, true);
                break;
            }
            case UploadingManager.UPLOADING_WHAT_FAILED:   //上传失败
                uploadingFaile(null, error, false);
                break;

            case UploadingQiniuManager.UPLOADING_WHAT_SUCCEED:
                uploadingFaile((SysAttachment) obj, error, true);
                break;
            case UploadingQiniuManager.UPLOADING_WHAT_FAILED:
                uploadingFaile(null, error, false);
                break;

            case GroupMessageManager.GROUPMESSAGEMANAGER_SUCC:   //患者咨询信息列表(获取历史、加载更多)
                // The paging flags are read after the response has been applied, and loadmoresucc
                // is armed for loadMoreSucc.
                setReplyHistoryMasg((List<ConsultMessageVo>) obj, managerList.isFirstPage(), managerList.isHavePageNext(), true);
                loadmoresucc = true;
                break;
            case GroupMessageManager.GROUPMESSAGEMANAGER_FAIL:  //患者咨询信息列表(获取历史、加载更多)
                // On failure the hook gets a null list and all flags false.
                setReplyHistoryMasg(null, false, false, false);
                break;

            // Codes 1 and 2 are the send outcome; only success carries the new message's id, read
            // from the returned ConsultMessageVo.
            case 1:  //会话回复(发送消息)_成功
                consultReply(error, true, ((ConsultMessageVo) obj).messageId);
                break;
            case 2:  //会话回复(发送消息)_错误
                consultReply(error, false, "");
                break;

            case GroupChatCardManager.GROUPCHATCARDMANAGER_SUCC:
                mGroupInfoVo = (GroupInfoVo) obj;
                // The flag passed as isFirst is always true here.
                setConsultData(mGroupInfoVo, true);

                // 获取群聊相关数据(消息)
                managerList.setData(mGroupInfoVo.id);
                // History loading is chained after the card arrives, so doRequestDetails ends up
                // loading both the group and its messages.
                managerList.doRequest();
                break;
            case GroupChatCardManager.GROUPCHATCARDMANAGER_FAIL:
                setConsultData(null, true);
                // On failure a placeholder with only groupId is built, so the history request
                // below and later resends still have mGroupInfoVo.id; an earlier loaded group is
                // kept.
                if(null==mGroupInfoVo){
                    mGroupInfoVo = new GroupInfoVo();
                    mGroupInfoVo.id = groupId;
                }
                // 获取群聊相关数据(消息)
                managerList.setData(mGroupInfoVo.id);
                managerList.doRequest();
                break;
        }
        dialogDismiss();
        // The parent is given an empty error string, not the received one.
        super.OnBack(what, obj, id, "");
    }

    @Override
    protected void onDialogLeftClick() {
        super.onDialogLeftClick();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 23 marks a file-picker result; every other code is handed to the photo
        // manager.
        if (requestCode == REQUEST_CODE_CHOOSE) {
            if (data == null) {
                return;
            }
            // The picker returns its chosen files under this extra key; a missing intent or an
            // empty list sends nothing.
            ArrayList<EssFile> list = data.getParcelableArrayListExtra("extra_result_selection");
            if (list == null || list.size() == 0) {
                return;
            }
            StringBuilder sb = new StringBuilder();
            for (EssFile f : list) {
                sb.append(f.getMimeType());
                sb.append(" | ");
                sb.append(f.getName());
                sb.append("\n\n");
                // Each picked file is sent as message type 6 with its absolute path.
                setReplyMasg(6, f.getAbsolutePath(), 0);
            }
        } else {
            // The photo manager turns the raw result into image entries; null or empty means
            // nothing was picked.
            List<ImageEntity> photoPaths = photoManager.onActivityResult(requestCode, resultCode, data);
            if (photoPaths == null || photoPaths.size() == 0) {
                return;
            }
            for (int i = 0; i < photoPaths.size(); i++) {
                String localityPath = photoPaths.get(i).imagePath;
                File file = new File(localityPath);
                // Paths that no longer exist on disk are logged and skipped, and the other images
                // are still sent as type 2.
                if (!file.exists()) {
                    DLog.e("照片不存在", localityPath + "");
                    continue;
                }
                setReplyMasg(2, localityPath, 0);
            }
        }
    }

    /**
     * 打开文件选择器
     */
    public void openFile() {
        // Without write-storage permission a request is started instead, and the listener calls
        // openFile again once it is granted.
        if (!checkPermission()) {
            requestPermission();
            return;
        }

        // Single selection of PDF files only; the result comes back through onActivityResult with
        // REQUEST_CODE_CHOOSE.
        FilePicker
                .from(this)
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
            public void onRequestPermissions(int onPermission, int requestCode) {
                // Any value other than 0 counts as denied and shows a hint; 0 reopens the picker.
                if (onPermission != 0) {
                    PermissionManager.getInstance().toastHint("");
                } else {
                    openFile();
                }
            }

            @Override
            public void onDielogClick(boolean isPositive) {

            }
        }, Permissions.REQ_DEFAULT_CODE, Permissions.permission_write_sdk);
    }

    /**
     * 咨询回复情况
     *
     * @param message
     * @param messageError
     * @param messageId
     */
    protected void consultReply(String message, boolean messageError, String messageId) {
    }

    /**
     * 获取到咨询信息
     *
     * @param mGroupInfoVo
     * @param isFirst
     */
    protected void setConsultData(GroupInfoVo mGroupInfoVo, boolean isFirst) {
    }

    /**
     * 获取到历史记录
     *
     * @param dataList
     * @param isFirstPage
     * @param isMaxPage
     * @param isSucc
     */
    protected void setReplyHistoryMasg(List<ConsultMessageVo> dataList, boolean isFirstPage, boolean isMaxPage, boolean isSucc) {
    }

    /**
     * 上传结果
     */
    protected void uploadingFaile(SysAttachment data, String msg, boolean successFlag) {
    }

    /**
     * 发送消息
     *
     * @param type
     * @param data
     * @param timeLength
     */
    protected void setReplyMasg(int type, String data, int timeLength) {
    }

    /**
     * 修改模式
     */
    protected void setDoEdit() {
    }

    /**
     * Handlers for taps in the chat list adapter: image preview, resending a message and opening a
     * replier's card.
     */
    public class OnClick implements GroupChatDetailAdapter.OnClickAdapter {
        @Override
        public void onShowImage(ArrayList<String> urlList) {     //显示图片
            // The preview always opens at the first URL in the list.
            photoManager.previewImage(urlList, 0);
        }

        @Override
        public void onMsgAgainSend(ConsultMessageVo data) {
            sendMsg(data);
        }

        @Override
        public void onGoDocActivity(ConsultMessageVo data) {
            // Only repliers of type "DOC" open a card; the SysDoc sent to DocCardActivity carries
            // just docId, under the extra "2".
            if (!"DOC".equals(data.replierType)) {
                return; //非医生
            }
            SysDoc mDoc = new SysDoc();
            mDoc.docId = data.replierId;
            ActivityUtile.startActivitySerializable(DocCardActivity.class, "2", mDoc);
        }
    }

    /**
     * 键盘监听
     */
    class KeyboardListener implements ChatKeyboardLayout.OnKeyboardListener {

        @Override
        public void onSendImage() {     //照片
            // Picks from the gallery, and the result returns through the photo branch of
            // onActivityResult.
            photoManager.getMoreConfig(1, null);
        }

        @Override
        public void onSendPhotograph() {    //拍照
            photoManager.getSinglePhotoConfig();
        }

        @Override
        public void onSendFile() {
            //文件选择跳转
            openFile();
        }

        @Override
        public void onSendMsg(String text) {
            // Typed text is sent as type 1 with no duration.
            setReplyMasg(1, text, 0);
        }

        @Override
        public void onVisibilityChanged(boolean visibility, int height) {
            // Only the keyboard appearing switches to edit mode; hiding it does nothing.
            if (visibility) {
                setDoEdit();
            }
        }

        @Override
        public void onCompleteSound(String filePath, int seconds) {
            // A finished recording is sent as type 3, with its length in seconds as timeLength.
            setReplyMasg(3, filePath, seconds);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
