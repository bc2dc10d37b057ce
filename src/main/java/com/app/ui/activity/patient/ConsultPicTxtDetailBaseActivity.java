/*
 * Base screen for a picture-and-text consultation chat: it builds the network managers, sends
 * detail, history, upload, send and cancel requests, and routes every result through OnBack into
 * empty protected hooks that subclasses fill in. A typical order is initManager, then
 * initkeyBoardLayout, then a detail request; after a successful detail result the subclass calls
 * setMsgList, which restores the saved draft and loads message history. Keyboard, popup and picker
 * callbacks turn user input into setReplyMasg calls carrying a type code. sendMsg resends a failed
 * message, re-uploading its attachment first when is7NError is set.
 */
package com.app.ui.activity.patient;

import android.content.Intent;
import android.text.TextUtils;

import com.app.net.common.BaseManager;
import com.app.net.manager.account.UploadingManager;
import com.app.net.manager.account.UploadingQiniuManager;
import com.app.net.manager.chat.PatChatManger;
import com.app.net.manager.consult.ConsultCancelManager;
import com.app.net.manager.consult.ConsultChatManager;
import com.app.net.manager.consult.ConsultDetailManager;
import com.app.net.res.accessory.SysAttachment;
import com.app.net.res.consult.ConsultInfo;
import com.app.net.res.consult.ConsultInfoVo;
import com.app.net.res.consult.ConsultMessageVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.TitleImageActionBar;
import com.app.ui.activity.video.AddChatVideoActivity;
import com.app.ui.adapter.pat.ConsultPicTxtDetailAdapter;
import com.app.ui.manager.permission.PermissionManager;
import com.app.ui.manager.permission.Permissions;
import com.app.ui.view.chat.ChatKeyboardLayout;
import com.app.ui.view.list.ListRefreshCustom;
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

/**
 * 描述：图文问诊复用基础页面
 */
public class ConsultPicTxtDetailBaseActivity extends TitleImageActionBar {
    /**
     * Set only by initkeyBoardLayout; setMsgList and setMsgListNew dereference it, so the keyboard
     * must be initialised before either runs.
     */
    protected ChatKeyboardLayout chatKeyBoardLayout;
    /**
     * Latest detail result, assigned in OnBack on WHAT_DEAL_SUCCEED; setMsgList reads its id and
     * messageList, so it needs one successful detail response first.
     */
    ConsultInfoVo consultInfoVo;
    private ImageSelectManager photoManager;
    private ConsultDetailManager consultDetailManager;
    private ConsultChatManager managerListManager;
    private PatChatManger sendManger;
    private UploadingManager uploadingIMGManager;
    private UploadingQiniuManager uploadingQiniuManager;
    private ConsultCancelManager cancelManager;
    /**
     * Remembered by doReqconsultBusiness because the cancel manager's success and failure codes
     * carry no type, and OnBack needs it to tell businessSucceed which operation finished.
     */
    private int businessType;
    /**
     * Request code handed to the file picker in openFile; onActivityResult uses it to separate
     * picker results from photoManager results.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;

    /**
     * Each manager is created once and reused on later calls. The request methods use these fields
     * without null checks, so this must run before any of them.
     */
    public void initManager() {
        if (photoManager == null) {
            photoManager = new ImageSelectManager(this);
        }
        if (consultDetailManager == null) {
            consultDetailManager = new ConsultDetailManager(this);
        }
        if (managerListManager == null) {
            managerListManager = new ConsultChatManager(this);
        }
        if (sendManger == null) {
            sendManger = new PatChatManger(this);
        }
        if (uploadingIMGManager == null) {
            uploadingIMGManager = new UploadingManager(this);
        }
        if (uploadingQiniuManager == null) {
            uploadingQiniuManager = new UploadingQiniuManager(this);
        }
        if (cancelManager == null) {
            cancelManager = new ConsultCancelManager(this);
        }
    }

    /**
     * 键盘显示时回调
     */
    protected void setDoEdit() {

    }

    /**
     * 设置键盘基本参数
     *
     * @param keyBoardLayout
     */
    protected void initkeyBoardLayout(ChatKeyboardLayout keyBoardLayout) {
        // Stored before use because the keyboard listener and the draft restore in setMsgList both
        // reach the layout through this field.
        this.chatKeyBoardLayout = keyBoardLayout;
        chatKeyBoardLayout.setViewInit(ConsultPicTxtDetailBaseActivity.this, findViewById(R.id.chat_popup_in));
        chatKeyBoardLayout.setOnKeyboardListener(new KeyboardListener());
    }

    /**
     * 获取问诊详情
     *
     * @param consultId
     */
    protected void requestDetails(String consultId) {
        // The result arrives in OnBack as WHAT_DEAL_SUCCEED with a ConsultInfoVo, or as
        // WHAT_DEAL_FAILED.
        consultDetailManager.setData(consultId, false);
        consultDetailManager.request();
    }

    /**
     * 按私有参数请求详情
     *
     * @param consultId
     */
    protected void doRequestPriDetails(String consultId) {
        // Goes through doRequest so private-parameter requests share the same request call and the
        // same OnBack handling.
        consultDetailManager.setPriData(consultId);
        doRequest();
    }

    /**
     * 详情页面请求
     */
    @Override
    protected void doRequest() {
        consultDetailManager.request();
    }

    /**
     * 请求消息
     */
    protected void msgRequest() {
        // OnBack compares param2 with this same constant to decide whether to show the reply-limit
        // hint.
        consultDetailManager.request(ConsultDetailManager.CONSULT_MSG_TYPE);
    }

    /**
     * 重新请求消息
     */
    protected void setReplyHistoryMsgRest() {
        // History results return as CHAT_WHAT_SUCCED with the manager's paging flags, or as
        // CHAT_WHAT_FAILED.
        managerListManager.doReq(true);
    }

    /**
     * 问诊业务操作请求
     *
     * @param businessType 1 取消问诊 2 完成问诊
     * @param consultInfo
     */
    protected void doReqconsultBusiness(int businessType, ConsultInfo consultInfo) {
        // Stored before the null check, so a later cancel callback reports this type even when no
        // request was sent from here.
        this.businessType = businessType;
        if (consultInfo == null) {
            return;
        }
        // Type 1 hands the manager the whole ConsultInfo, type 2 only its consultId; any other
        // type sets no data but still reaches request().
        if (businessType == 1) {
            cancelManager.setData(consultInfo);
        }
        if (businessType == 2) {
            cancelManager.setDataComplete(consultInfo.consultId);
        }
        cancelManager.request();
    }


    /**
     * 通用网络请求回调
     * 供内部回调
     *
     * @param requestCode the request code
     * @param object      the object
     * @param param1      the param 1
     * @param param2      the param 2
     */
    @Override
    public void OnBack(int requestCode, Object object, String param1, String param2) {
        // Results from every manager arrive here and are told apart only by requestCode.
        switch (requestCode) {
            // Codes 1 and 2 both reach consultReply with param2 as content; isconsult is true for
            // 1 and false for 2.
            case 1:
                consultReply(param2, true);
                break;
            case 2:
                consultReply(param2, false);
                break;
            case ConsultCancelManager.CANCEL_WHAT_SUCCCEED:
                businessSucceed(businessType, true);
                break;
            case ConsultCancelManager.CANCEL_WHAT_FAILED:
                businessSucceed(businessType, false);
                break;
            case BaseManager.WHAT_DEAL_FAILED:
                setConsultData(false, null);
                break;
            case BaseManager.WHAT_DEAL_SUCCEED:
                consultInfoVo = (ConsultInfoVo) object;
                // showlimitTv runs only for the message-type tag with a reply count other than -1.
                // For example, tag CONSULT_MSG_TYPE with replynum 3 shows the hint and then sets
                // the data, while replynum -1 only sets the data.
                if (ConsultDetailManager.CONSULT_MSG_TYPE.equals(param2) && consultInfoVo.consult.getReplynum() != -1) {
                    showlimitTv();
                    setConsultData(true, (ConsultInfoVo) object);
                } else {
                    setConsultData(true, (ConsultInfoVo) object);
                }
                // An empty messageList is reported to the list hook at once as a finished first
                // page with no next page, and no history request is sent from here.
                if (consultInfoVo.messageList.size() == 0) {
                    setReplyHistoryMasg(new ArrayList<>(), true, false, true);
                }
                break;
            case UploadingManager.UPLOADING_WHAT_SUCCED:
                SysAttachment attachment = (SysAttachment) object;
                // Only attachment names ending in ".pdf" (case-sensitive) store the uploaded file
                // under attaId, the key PDFDownloadShowActivity later reads with
                // DataSave.objectGet.
                if (attachment.attaFileName.endsWith(".pdf")) {
                    DataSave.objectSave(uploadingIMGManager.getFile(), attachment.attaId);
                }
                uploadingFaile(attachment, param2, true);
                break;
            case UploadingManager.UPLOADING_WHAT_FAILED:
                uploadingFaile(null, param2, false);
                break;
            // Audio uploads through the Qiniu manager end in the same uploadingFaile hook as image
            // and document uploads.
            case UploadingQiniuManager.UPLOADING_WHAT_SUCCEED:
                SysAttachment sysAttachment = (SysAttachment) object;
                uploadingFaile(sysAttachment, param2, true);
                break;
            case UploadingQiniuManager.UPLOADING_WHAT_FAILED:
                uploadingFaile(null, param2, false);
                break;
            case ConsultChatManager.CHAT_WHAT_SUCCED:
                List<ConsultMessageVo> consultMessageVos = (List<ConsultMessageVo>) object;
                // The paging flags come from the chat manager's state after this page, so the hook
                // can tell a first page from an appended one.
                setReplyHistoryMasg(consultMessageVos, managerListManager.isFirstPage(), managerListManager.isHavePageNext(), true);
                break;
            case ConsultChatManager.CHAT_WHAT_FAILED:
                // On failure the hook gets a null list, both paging flags false and isSuccess
                // false.
                setReplyHistoryMasg(null, false, false, false);
                break;
        }
        // The parent handler runs for every code after the switch, always with empty param
        // strings.
        super.OnBack(requestCode, object, "", "");
    }

    /**
     * 显示可回复次数限制提示
     */
    protected void showlimitTv() {
    }

    /**
     * 设置咨询信息
     */
    protected void setConsultData(boolean flag, ConsultInfoVo consultInfoVo) {
    }

    /**
     * 业务回调
     *
     * @param businessType type
     * @param type         true 网络请求成功
     */
    protected void businessSucceed(int businessType, boolean type) {
    }

    /**
     * 获取消息列表内容
     */
    protected void setMsgList() {
        // Needs consultInfoVo and chatKeyBoardLayout to be set already.
        managerListManager.setNewData(consultInfoVo.getConsultID());
        String content = DataSave.getPicContent(consultInfoVo.getConsultID());
        if (!TextUtils.isEmpty(content)) {
            chatKeyBoardLayout.setContent(content);
        }
        // The saved draft is cleared right after it is restored, so it fills the input box only
        // once.
        DataSave.savePicContent(consultInfoVo.getConsultID(), "");
        // History is requested only when the detail already listed messages; otherwise an empty
        // first page is reported without a request.
        if (consultInfoVo.messageList.size() != 0) {
            managerListManager.doReq(true);
        } else {
            setReplyHistoryMasg(new ArrayList<>(), true, false, true);
        }
    }

    /**
     * 消息重置刷新
     *
     * @param consultId
     */
    public void setMsgListNew(String consultId) {
        // Unlike setMsgList, this takes the id directly and always requests history, even when no
        // messages are known.
        managerListManager.setNewData(consultId);
        String content = DataSave.getPicContent(consultId);
        if (!TextUtils.isEmpty(content)) {
            chatKeyBoardLayout.setContent(content);
        }
        DataSave.savePicContent(consultId, "");
        managerListManager.doReq(true);
    }

    /**
     * 消息列表回调
     */
    protected void setReplyHistoryMasg(List<ConsultMessageVo> msgs, boolean isfirst, boolean isNext, boolean isSuccess) {
    }

    /**
     * 消息回复
     *
     * @param type 1 文本 2 图片 3 语音 6文件
     */
    protected void setReplyMasg(int type, String param, int duration) {
    }

    /**
     * 发送消息，附件上传失败的先重新上传
     *
     * @param vo    消息
     * @param param 发送参数
     */
    public void sendMsg(ConsultMessageVo vo, String param) {
        String msgType = vo.msgType;
        // An IMAGE or DOCUMENT whose earlier upload failed (is7NError) is uploaded again from its
        // local path, tagged with the same sendId.
        if ("IMAGE".equals(msgType) && vo.is7NError) {
            File file = new File(vo.localityPath);
            uploadingIMGManager.request(file, vo.sendId);
        } else if ("DOCUMENT".equals(msgType) && vo.is7NError) {
            File file = new File(vo.localityPath);
            uploadingIMGManager.request(file, vo.sendId);
        } else if ("AUDIO".equals(msgType) && vo.is7NError) {
            File file = new File(vo.localityPath);
            uploadingQiniuManager.setDataFile(file);
            uploadingQiniuManager.setDataChatAudio();
            uploadingQiniuManager.request(vo.sendId);
        } else {
            // Everything else, including attachment messages whose upload succeeded and any
            // unknown type, goes to the send manager with the reply content and attachment ids.
            sendManger.setData(param, vo.replyContent, msgType, vo.getIdList(), vo.sendId);
        }
    }


    /**
     * 附件上传结果
     *
     * @param isLegal true 上传成功
     * @param param   内容
     */
    protected void uploadingFaile(SysAttachment attachment, String param, boolean isLegal) {
    }

    /**
     * 问诊回复回调
     *
     * @param param param
     */
    protected void consultReply(String param, boolean isconsult) {
    }

    /**
     * 加载更多监听
     */
    class LoadingListener implements ListRefreshCustom.OnLoadingListener {

        @Override
        public void onLoading(boolean isRefresh) {
            // Refresh and load-more both pass true to doReq; isRefresh is not read.
            managerListManager.doReq(true);
        }
    }

    /**
     * 消息列表
     */
    class OnClick implements ConsultPicTxtDetailAdapter.OnClickAdapter {

        @Override
        public void onMsgAgainSend(ConsultMessageVo vo) {
            // Tapping resend reuses sendMsg with an empty param.
            sendMsg(vo, "");
        }

        @Override
        public void onShowImage(ArrayList<String> arrayList) {
            // Preview always opens at the first image of the list.
            photoManager.previewImage(arrayList, 0);
        }
    }

    /**
     * 键盘渲染
     */
    class KeyboardListener implements ChatKeyboardLayout.OnKeyboardListener {

        @Override
        public void onSendImage() {
            // Window type 2 is used for the gallery and type 1 for the camera; "2" is forwarded as
            // classType to the video screen.
            getPhotoOptionWindow(2, "2").show();

        }

        @Override
        public void onSendPhotograph() {
            getPhotoOptionWindow(1, "2").show();
        }

        @Override
        public void onSendMsg(String contentString) {
            // Text goes out as reply type 1, with no duration.
            setReplyMasg(1, contentString, 0);
        }

        @Override
        public void onVisibilityChanged(boolean isVisibility, int keyboardHeight) {
            // Only the keyboard being shown calls setDoEdit; hiding it does nothing.
            if (isVisibility) {
                ConsultPicTxtDetailBaseActivity.this.setDoEdit();
            }

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void onCompleteSound(String localPath, int length) {
            // A finished recording becomes reply type 3, with its length passed as the duration.
            setReplyMasg(3, localPath, length);
        }

        @Override
        public void onSendFile() {
            openFile();
        }

    }

    /**
     * 照片选择及拍摄监听
     */
    class photoOnPopupBackListener implements BasePopupWindow.OnPopupBackListener {

        /**
         * Forwarded as the second string extra when AddChatVideoActivity is opened.
         */
        private String classType;

        public photoOnPopupBackListener(String consultClass){
            classType = consultClass;
        }

        @Override
        public void onPopupBack(int type, int item, Object value) {
            // Only item is read: 1 multi-select up to 9 images, 2 video screen with "1", 3 single
            // photo, 4 video screen with "2". Other items are ignored.
            switch (item) {
                case 1:
                    photoManager.getMoreConfig(9, null);
                    break;
                case 2:
                    ActivityUtile.startActivityString(AddChatVideoActivity.class, "1", classType);
                    break;
                case 3:
                    photoManager.getSinglePhotoConfig();
                    break;
                case 4:
                    ActivityUtile.startActivityString(AddChatVideoActivity.class, "2", classType);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * 照片选择及拍摄选择弹框
     *
     * @param type 参照 PhotoOptionWindow
     * @return 弹窗对象
     */
    public PhotoOptionWindow getPhotoOptionWindow(int type, String classType) {
        // A new window is built on each call, with its own listener bound to the given classType.
        PhotoOptionWindow photoOptionWindow = new PhotoOptionWindow(ConsultPicTxtDetailBaseActivity.this, type);
        photoOptionWindow.setOnPopupBackListener(new photoOnPopupBackListener(classType));
        return photoOptionWindow;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The parent handler runs first for every result, including the file-picker result.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE) {
            if (data == null) {
                return;
            }
            // The picker returns its selection under "extra_result_selection"; a missing or empty
            // list ends handling here.
            ArrayList<EssFile> selectList = data.getParcelableArrayListExtra("extra_result_selection");
            if (selectList == null || selectList.size() == 0) {
                return;
            }
            StringBuilder builder = new StringBuilder();
            for (EssFile essFile : selectList) {
                builder.append(essFile.getMimeType());
                builder.append(" | ");
                builder.append(essFile.getName());
                builder.append("\n\n");
                // Each selected file is sent as reply type 6 with its absolute path, one call per
                // file.
                setReplyMasg(6, essFile.getAbsolutePath(), 0);
            }
            // Returning here keeps a picker result from also being passed to photoManager.
            return;
        }
        // Any other request code is offered to photoManager; a null or empty list means the result
        // was not an image pick.
        List<ImageEntity> entities = photoManager.onActivityResult(requestCode, resultCode, data);
        if (entities == null || entities.size() == 0) {
            return;
        }
        for (int i = 0; i < entities.size(); i++) {
            String path = entities.get(i).imagePath;
            File file = new File(path);
            // Missing files are logged and skipped. For example, three picked paths with one
            // deleted give two setReplyMasg calls of type 2.
            if (!file.exists()) {
                DLog.e("照片不存在", "" + path);
            } else {
                setReplyMasg(2, path, 0);
            }
        }
    }

    /**
     * 打开文件管理器
     */
    public void openFile() {
        // Without storage permission, the request is made and this call ends; the picker opens
        // from the permission callback instead.
        if (!checkPermission()) {
            requestPermission();
            return;
        }
        // Opens the browser-style picker for a single PDF; the choice returns through
        // onActivityResult with code 23.
        FilePicker.from(this).chooseForBrowser().isSingle().
                setFileTypes("pdf").
                requestCode(REQUEST_CODE_CHOOSE).start();
    }

    /**
     * 检查权限是否开通
     *
     * @return boolean
     */
    private boolean checkPermission() {
        // Checks the storage write permission named in Permissions.
        return  PermissionManager.getInstance().isExaminePermission(
                this, Permissions.permission_write_sdk);
    }

    /**
     * 申请权限
     */
    private void requestPermission() {
        PermissionManager.getInstance().onCheckPermissionState(
                this, new PermissionManager.OnRequestPermissionsListener() {
                    @Override
                    public void onRequestPermissions(int isState, int requestCode) {
                        // A state of 0 calls openFile again, which re-checks the permission before
                        // opening the picker; any other state shows a hint and stops.
                        if (isState != 0) {
                            PermissionManager.getInstance().toastHint("");
                            return;
                        }
                        openFile();
                    }

                    @Override
                    public void onDielogClick(boolean isTure) {

                    }
                }, Permissions.REQ_DEFAULT_CODE, Permissions.permission_write_sdk);
    }
}
