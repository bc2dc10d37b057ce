/*
 * Runs one paged chat thread between the signed-in patient and a doctor, identified by a follow id
 * read from the launching intent. onNewIntent hands that id to both the history loader and the
 * sender and then requests; OnBack receives every network result, fills the adapter page by page
 * and updates per-message send state. Each outgoing message is first added to the adapter with a
 * sendId. Attachments are uploaded, and the upload result carries that sendId as its tag, which
 * ties the reply back to its message before the attachment ids are sent. EventBus events either
 * reload the thread or send a recorded video.
 */
package com.app.ui.activity.patient;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.db.notify.NotifyDBManager;
import com.app.net.manager.account.UploadingManager;
import com.app.net.manager.chat.ChatVIPManger;
import com.app.net.manager.chat.ChatVIPSendManger;
import com.app.net.res.Paginator;
import com.app.net.res.accessory.SysAttachment;
import com.app.net.res.doc.ChatVIPMsg;
import com.app.net.res.doc.FollowMessage;
import com.app.net.res.doc.FollowMessageVo;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.pat.SysPat;
import com.app.ui.activity.MainActivity;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.doc.DocCardActivity;
import com.app.ui.activity.video.AddChatVideoActivity;
import com.app.ui.adapter.ChatVIPAdapter;
import com.app.ui.event.ChatVIPEvent;
import com.app.ui.event.SendVideoEvent;
import com.app.ui.manager.permission.PermissionManager;
import com.app.ui.manager.permission.Permissions;
import com.app.ui.view.chat.ChatKeyboardLayout;
import com.app.ui.view.list.ListViewCustom;
import com.app.ui.view.popupview.PhotoOptionWindow;
import com.app.ui.view.popupview.base.BasePopupWindow;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.ToastUtile;
import com.app.utiles.photo.ImageSelectManager;
import com.app.utiles.sound.MediaManager;
import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.images.config.entity.ImageEntity;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PatVIPChatActivity extends NormalActionBar implements ListViewCustom.OnLoadingListener {
    @BindView(R.id.list_lv)
    ListViewCustom chatLv;
    @BindView(R.id.chat_keyboard_layout)
    ChatKeyboardLayout chatKeyboardLayout;
    @BindView(R.id.ask_doc_tv)
    TextView askDocTv;
    private ChatVIPSendManger chatVIPSendManger;//发送消息
    private ChatVIPAdapter adapter;
    /**
     * Follow id of the open thread, set in onNewIntent. ChatVIPEvent handling compares it with the
     * event's id, so events for other threads are ignored.
     */
    private String fId;
    private ChatVIPManger chatVIPManger;
    private ImageSelectManager photoManager;// 照片
    private UploadingManager uploadingManager;
    /**
     * Only this request code is routed to the PDF branch of onActivityResult; every other code is
     * handed to photoManager.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Doctor from the latest history response, passed to DocCardActivity when the ask-doctor text
     * is tapped; it stays null until a response arrives and is overwritten with null when a
     * response lacks sysDoc.
     */
    public SysDoc doc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pat_chat, true);
        ButterKnife.bind(this);
        setBarColor();
        setBarBack();
        // A 100-pixel grey view added as a list footer leaves blank space under the last message.
        TextView headerView = new TextView(this);
        headerView.setHeight(100);
        headerView.setBackgroundColor(0xfff1f1f1);
        chatLv.addFooterView(headerView);
        adapter = new ChatVIPAdapter(this, baseApplication.getUser_2().getDefaultCommonPatId());
        chatLv.setAdapter(adapter);
        chatLv.setOnLoadingListener(this);
        chatKeyboardLayout.setViewInit(this, findViewById(R.id.chat_popup_in));
        chatKeyboardLayout.setVoiceForbid(false);
        chatKeyboardLayout.setOnKeyboardListener(new KeyboardListener());
        photoManager = new ImageSelectManager(this);
        SysPat sysPat = baseApplication.getUser_2();
        adapter.setHeads(sysPat.patAvatar, sysPat.getSexIcon());
        chatVIPManger = new ChatVIPManger(this);
        chatVIPSendManger = new ChatVIPSendManger(this);
        // Calling onNewIntent directly sends the first launch through the same id parsing and
        // request as a relaunch. It uses both chat managers, so they must be created above this
        // call.
        onNewIntent(getIntent());
        uploadingManager = new UploadingManager(this);
        // Registration here is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        askDocTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtile.startActivitySerializable(DocCardActivity.class, "2", doc);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without a login nothing is set up and fId stays null, so later ChatVIPEvent checks never
        // match.
        if (!isLogin()) {
            return;
        }
        refreshIntent(intent);
        // arg0 is preferred. When it is empty the id comes from followId and the input bar is
        // shown, although the first history response resets that visibility from the VIP flag.
        String arg0 = getStringExtra("arg0");
        if (TextUtils.isEmpty(arg0)) {
            arg0 = getStringExtra("followId");
            chatKeyboardLayout.setVisibility(View.VISIBLE);
        }
        fId = arg0;
        chatVIPSendManger.setData(fId);
        chatVIPManger.setData(fId);
        loadingViewShow();
        // Stored notifications for this thread are cleared on open.
        NotifyDBManager.deleteNotify(this, fId);
        doRequest();
    }

    @Override
    protected void doRequest() {
        chatVIPManger.request();
    }

    /**
     * Selecting the position equal to the adapter count, one past the last item, scrolls the list
     * to its end so the newest message is in view.
     */
    private void setSelectLast() {
        int size = adapter.getCount();
        chatLv.setSelection(size);
    }

    @Override
    public void onLoading(boolean refresh) {
        doRequest();
    }

    /**
     * Each call is either a re-upload or a send. Example: an IMAGE message with is7NError set
     * uploads its localityPath file again under the same sendId and returns, leaving the send to
     * the upload-success branch of OnBack. Without the flag, the same message sends its attachment
     * ids.
     */
    public void sedMsg(FollowMessage followMessage) {
        String msgType = followMessage.msgType;
        if ("IMAGE".equals(msgType) && followMessage.is7NError) {
            File file = new File(followMessage.localityPath);
            uploadingManager.request(file, followMessage.sendId);
            return;
        }
        if ("DOCUMENT".equals(msgType) && followMessage.is7NError) {
            File file = new File(followMessage.localityPath);
            uploadingManager.request(file, followMessage.sendId);
            return;
        }
        if ("AUDIO".equals(msgType) && followMessage.is7NError) {
            File file = new File(followMessage.localityPath);
            uploadingManager.request(file, followMessage.sendId);
            return;
        }
        // Image, document and audio messages all send their attachment ids through setDataImage.
        // TEXT sends msgText, VIDEO sends msgText through setDataVideo, and any other msgType
        // sends nothing.
        if ("IMAGE".equals(msgType)) {
            String ids = followMessage.getAttaId();
            chatVIPSendManger.setDataImage(ids, followMessage.sendId);
        }
        if ("DOCUMENT".equals(msgType)) {
            String ids = followMessage.getAttaId();
            chatVIPSendManger.setDataImage(ids, followMessage.sendId);
        }
        if ("AUDIO".equals(msgType)) {
            String ids = followMessage.getAttaId();
            chatVIPSendManger.setDataImage(ids, followMessage.sendId);
        }
        if ("TEXT".equals(msgType)) {
            chatVIPSendManger.setDataMsg(followMessage.msgText, followMessage.sendId);
        }
        if ("VIDEO".equals(msgType)) {
            chatVIPSendManger.setDataVideo(followMessage.msgText, followMessage.sendId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker branch: each selected file becomes a DOCUMENT message and starts uploading at
        // once under its sendId. Unlike the photo branch, there is no file-exists check and no
        // scroll to the end.
        if (requestCode == REQUEST_CODE_CHOOSE) {
            if (data == null) {
                return;
            }
            List<EssFile> result = data.getParcelableArrayListExtra("extra_result_selection");
            if (result == null || result.size() == 0) {
                return;
            }
            StringBuilder builder = new StringBuilder();
            for (EssFile file : result) {
                builder.append(file.getMimeType());
                builder.append(" | ");
                builder.append(file.getName());
                builder.append("\n\n");
                String path = file.getAbsolutePath();
                File pdf = new File(path);
                FollowMessage followMessage = adapter.getSendMsg("DOCUMENT", path, 0);
                adapter.setAddData(followMessage);
                uploadingManager.request(pdf, followMessage.sendId);
            }
            return;
        }
        // Any other request code goes to photoManager. Photos whose file is missing are logged and
        // skipped, so 3 picked with 1 missing gives 2 messages and 2 uploads.
        List<ImageEntity> result = photoManager.onActivityResult(requestCode, resultCode, data);
        if (result == null || result.size() == 0) {
            return;
        }
        for (int i = 0; i < result.size(); i++) {
            ImageEntity image = result.get(i);
            String path = image.imagePath;
            final File file = new File(path);
            if (!file.exists()) {
                DLog.e("照片不存在", "" + path);
                continue;
            }
            final FollowMessage followMessage = adapter.getSendMsg("IMAGE", path, 0);
            adapter.setAddData(followMessage);
            uploadingManager.request(file, followMessage.sendId);
        }
        // The scroll happens once, after all photos are added.
        setSelectLast();
    }

    @Override
    public void OnBack(int order, Object object, String message, String tag) {
        switch (order) {
            case 1:
                loadingSucceed();
                ChatVIPMsg temp = (ChatVIPMsg) object;
                FollowMessageVo obj = temp.obj;
                if (obj == null) {
                    obj = new FollowMessageVo();
                }
                // An empty response defaults to a blank FollowMessageVo, and the doctor fields are
                // applied only when sysDoc is present. VIP threads show the input
                // bar. Other threads show the ask-doctor button instead.
                chatKeyboardLayout.setVisibility(obj.getIsVip() ? View.VISIBLE : View.GONE);
                askDocTv.setVisibility(obj.getIsVip() ? View.GONE : View.VISIBLE);
                doc = obj.sysDoc;
                if (doc != null) {
                    askDocTv.setText(doc.getChatBtnName());
                    SysDoc doc = obj.sysDoc;
                    adapter.setDoc(doc);
                    setBarTvText(1, doc.docName);
                }
                chatLv.onRefreshComplete();
                List<FollowMessage> timeRefreshDTOS = temp.list;
                Paginator paginator = temp.getPaginator();
                // The first page replaces the list. Later pages are inserted at position 0, above
                // the messages already shown.
                if (paginator.isFirstPage()) {
                    adapter.setData(timeRefreshDTOS);
                } else {
                    adapter.setAddData(0, timeRefreshDTOS);
                }
                // Example: on page 1 of 3 the pager is moved to page 2 and refresh stays enabled.
                // On the last page refresh is disabled, so onLoading can no longer fire.
                boolean is_more = paginator.isHasNextPage();
                if (is_more) {
                    chatVIPManger.setPagerNext();
                }
                chatLv.setRefreshEnable(is_more);
                if (paginator.isFirstPage()) {
                    // Only on the first page does the list move past the loaded items, to show the
                    // newest messages.
                    chatLv.postMove(timeRefreshDTOS.size(), false);
                }
                break;
            case 2:
                chatLv.onRefreshComplete();
                break;
            case 3:
                adapter.setMsgSendState(tag, 0);
                break;
            case 4:
                adapter.setMsgSendState(tag, 2);
                break;
            case UploadingManager.UPLOADING_WHAT_SUCCED:
                // The tag is the sendId given to uploadingManager.request, used here to find the
                // message that owns the upload.
                FollowMessage bean = adapter.getBean(tag);
                if (bean == null) {
                    DLog.e("PatChatActivity1", "图片上传成功，没有找到消息体");
                    super.OnBack(order, object, message, "");
                    return;
                }
                SysAttachment sysAttachment = (SysAttachment) object;
                // For a PDF, the uploaded file is saved against its attaId through DataSave.
                if (sysAttachment.attaFileName.endsWith(".pdf")) {
                    DataSave.objectSave(uploadingManager.getFile(), sysAttachment.attaId);
                }
                // The attachment is added to the message before sedMsg, which reads the ids
                // through getAttaId.
                bean.addImage(sysAttachment);
                adapter.notifyDataSetChanged();
                sedMsg(bean);
                super.OnBack(order, object, message, "");
                return;
            case UploadingManager.UPLOADING_WHAT_FAILED:
                // A failed upload marks its message as failed in the adapter, and nothing is sent.
                adapter.setUploadImageFailed(tag);
                super.OnBack(order, object, message, "");
                return;
            default:
                loadingFailed();
                super.OnBack(order, object, message, "");
                return;
        }
        super.OnBack(order, object, message, "");
    }

    @Override
    public void onBackPressed() {
        // The keyboard layout handles back first. When it returns true, the activity stays open.
        if (chatKeyboardLayout.onBackPressed()) {
            return;
        }
        // When this activity is the only one in its task, MainActivity is started before
        // finishing, so back does not leave the app.
        if (isTaskRoot()) {
            ActivityUtile.startActivityCommon(MainActivity.class);
            finish();
            return;
        }
        finish();
    }

    /**
     * Popup item 1 opens a multi-image picker limited to 9, item 3 a single-photo picker, and
     * items 2 and 4 open AddChatVideoActivity with "1" and "2".
     */
    class photoOnPopupBackListener implements BasePopupWindow.OnPopupBackListener {
        @Override
        public void onPopupBack(int popupType, int item, Object data) {
            switch (item) {
                case 1:
                    photoManager.getMoreConfig(9, null);
                    break;
                case 2:
                    ActivityUtile.startActivityString(AddChatVideoActivity.class, "1", "1");
                    break;
                case 3:
                    photoManager.getSinglePhotoConfig();
                    break;
                case 4:
                    ActivityUtile.startActivityString(AddChatVideoActivity.class, "2", "1");
                    break;
            }
        }
    }

    /**
     * index selects the popup variant: 1 for the photograph button and 2 for the image button.
     */
    public PhotoOptionWindow getPhotoOptionWindow(int index) {
        PhotoOptionWindow dialog = new PhotoOptionWindow(this, index);
        dialog.setOnPopupBackListener(new PatVIPChatActivity.photoOnPopupBackListener());
        return dialog;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBack(ChatVIPEvent event) {
        // An event is handled only when getClsName accepts this class name and its followId equals
        // fId. The pager is then reset before the request, so the reply counts as a first page and
        // replaces the list.
        if (!event.getClsName(getClass().getName())) {
            return;
        }
        if (fId == null || !fId.equals(event.followId)) {
            return;
        }
        NotifyDBManager.deleteNotify(this, fId);
        chatVIPManger.setPagerRest();
        doRequest();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBack(SendVideoEvent event) {
        if (!event.getClsName(getClass().getName())) {
            return;
        }
        // A video message is added and sent at once; it has no upload step in this activity.
        FollowMessage followMessage = adapter.getSendMsg("VIDEO", event.urlPath, 0);
        adapter.setAddData(followMessage);
        setSelectLast();
        sedMsg(followMessage);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        MediaManager.getInstance().onDestroy();
        super.onDestroy();
    }

    class KeyboardListener implements ChatKeyboardLayout.OnKeyboardListener {
        @Override
        public void onVisibilityChanged(boolean isShowing, int keyboardHeight) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void onSendPhotograph() {
            getPhotoOptionWindow(1).show();
        }

        @Override
        public void onSendImage() {
            getPhotoOptionWindow(2).show();
        }

        @Override
        public void onSendFile() {
            openFile();
        }

        @Override
        public void onSendMsg(String text) {
            // Text longer than 1000 characters is rejected with a toast and is never added to the
            // list.
            if (text.length() > 1000) {
                ToastUtile.showToast("信息过长");
                return;
            }
            FollowMessage followMessage = adapter.getSendMsg("TEXT", text, 0);
            adapter.setAddData(followMessage);
            setSelectLast();
            sedMsg(followMessage);
        }

        @Override
        public void onCompleteSound(String path, int duration) {
            // An empty path or a missing recording is dropped without any message.
            if (TextUtils.isEmpty(path)) {
                return;
            }
            File file = new File(path);
            if (!file.exists()) {
                return;
            }
            FollowMessage followMessage = adapter.getSendMsg("AUDIO", path, 0);
            adapter.setAddData(followMessage);
            setSelectLast();
            sedMsg(followMessage);
        }
    }

    /**
     * Opens a single-selection PDF file picker that reports to REQUEST_CODE_CHOOSE. When the
     * storage permission is missing, it requests it instead; the callback calls openFile again
     * after a grant.
     */
    public void openFile() {
        boolean isExamine = checkPermission();
        if (!isExamine) {
            requestPermission();
            return;
        }
        FilePicker
                .from(this)
                .chooseForBrowser()
                .isSingle()
                .setFileTypes("pdf")
                .requestCode(REQUEST_CODE_CHOOSE)
                .start();
    }

    private boolean checkPermission() {
        return PermissionManager.getInstance().isExaminePermission(this, Permissions.permission_write_sdk);
    }

    private void requestPermission() {
        PermissionManager.getInstance().onCheckPermissionState(this,
                new PermissionManager.OnRequestPermissionsListener() {
                    @Override
                    public void onRequestPermissions(int requestCode, int permissionsFlag) {
                        // requestCode 0 is treated as granted and reopens the picker. Any other
                        // value only shows a hint.
                        if (requestCode == 0) {
                            openFile();
                        } else {
                            PermissionManager.getInstance().toastHint("");
                        }
                    }

                    @Override
                    public void onDielogClick(boolean firm) {
                    }
                },
                Permissions.REQ_DEFAULT_CODE,
                Permissions.permission_write_sdk);
    }
}
