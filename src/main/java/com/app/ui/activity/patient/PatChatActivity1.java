/*
 * Shows a patient's chat for one consultation. It resolves a consult id from the launching intent,
 * loads the consultation details, and only then pages the chat messages into the list adapter.
 * Text, images and PDF files are sent through the keyboard layout; images and files are uploaded
 * first, and the upload callback attaches the stored file and sends the message. Manager results
 * land in OnBack, which switches on result codes and reshapes the screen for the consult state.
 * Payment and status events from the event bus trigger fresh detail requests, and a confirm dialog
 * drives cancelling or finishing through the cancel manager.
 */
package com.app.ui.activity.patient;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.db.notify.NotifyDBManager;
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
import com.app.net.res.pat.SysPat;
import com.app.ui.activity.MainActivity;
import com.app.ui.activity.R;
import com.app.ui.activity.action.TitleImageActionBar;
import com.app.ui.activity.consult.ConsultActivity;
import com.app.ui.activity.consult.ConsultDetailActivity1;
import com.app.ui.activity.doc.DocAccessActivity;
import com.app.ui.activity.doc.DocCardActivity;
import com.app.ui.activity.team.TeamPayActivity;
import com.app.ui.adapter.ChatAdapter1;
import com.app.ui.bean.Constant;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.ui.event.ConsultDetailEvent;
import com.app.ui.event.ConsultPagerBaen;
import com.app.ui.event.PayEvent;
import com.app.ui.manager.permission.PermissionManager;
import com.app.ui.manager.permission.Permissions;
import com.app.ui.view.chat.ChatKeyboardLayout;
import com.app.ui.view.consult.ConsultDetailsTopTv;
import com.app.ui.view.list.ListViewCustom;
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
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PatChatActivity1 extends TitleImageActionBar {
    /**
     * Request code for the PDF picker; onActivityResult handles it apart from the photo results.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    private ChatAdapter1 adapter;
    @BindView(R.id.list_lv)
    ListViewCustom chatLv;
    @BindView(R.id.list_head_tv)
    ConsultDetailsTopTv topTv;
    @BindView(R.id.chat_keyboard_layout)
    ChatKeyboardLayout chatKeyboardLayout;
    @BindView(R.id.chat_event_tv)
    TextView chatEventTv;//待支付,已取消,待评价,已评价
    //网络请求
    private UploadingManager uploadingManager;
    private ConsultChatManager consultChatManager;//聊天相关请求
    private ConsultCancelManager consultCancelManager;//取消咨询接口和确定完成咨询功能
    private ConsultDetailManager consultDetailManager;//咨询详情管理者
    private PatChatManger chatManger;//发送聊天消息请求
    //数据-----
    private String cId;//最终确定的咨询ID
    private ConsultInfo consult;//咨询详情
    private ConsultMessageVo ask;//咨询的问题，因为咨询的问题在消息列表是看不到的
    //功能---------
    private ImageSelectManager photoManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pat_chat, true);
        ButterKnife.bind(this);
        setBarColor();//设置状态栏颜色
        setBarBack();
        //---------
        TextView foot = new TextView(this);
        // Pads the end of the list with a 100 px white footer.
        foot.setHeight(100);
        foot.setBackgroundColor(Color.WHITE);
        chatLv.addFooterView(foot);
        adapter = new ChatAdapter1(this);
        chatLv.setAdapter(adapter);
        chatLv.setOnLoadingListener(new LoadingListener());
        chatKeyboardLayout.setViewInit(this, findViewById(R.id.chat_popup_in));
        chatKeyboardLayout.setOnKeyboardListener(new KeyboardListener());
        chatKeyboardLayout.setVoiceForbid(true);
        photoManager = new ImageSelectManager(this);
        consultChatManager = new ConsultChatManager(this);
        chatManger = new PatChatManger(this);
        // Reuses onNewIntent to read the launching intent. consultChatManager must already exist
        // at this point because requestDetails sets its consult id.
        onNewIntent(getIntent());
        uploadingManager = new UploadingManager(this);
        // Subscribes to PayEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without a login the intent is ignored and no request starts.
        if (!isLogin()) return;
        //---------
        refreshIntent(intent);
        // Id sources are tried in order: the consultId extra, then arg0, then the consultId of the
        // serialized bean. With none of them, the activity finishes.
        String cid = getStringExtra("consultId");
        if (TextUtils.isEmpty(cid)) cid = getStringExtra("arg0");
        consult = (ConsultInfo) getObjectExtra("bean");
        // The bean is drawn at once only when it supplied the id; an id from the extras waits for
        // the detail response before anything is drawn.
        if (TextUtils.isEmpty(cid) && consult != null) {
            cid = String.valueOf(consult.consultId);
            setView();
        }
        if (TextUtils.isEmpty(cid)) {
            finish();
            return;
        }
        cId = cid;//最终确定的咨询ID
        //---------刷新头像
        SysPat user = baseApplication.getUser_2();
        // Relies on a user object being present once logged in.
        adapter.setHeads(user.patAvatar, user.getSexIcon());
        //---------刷新动作
        loadingViewShow();
        NotifyDBManager.deleteNotify(this, cId);//删除通知
        doRequest();
    }

    /**
     * 请求网络数据
     */
    @Override
    protected void doRequest() {
        requestDetails();//咨询详情
    }

    /**
     * 请求咨询详情
     */
    private void requestDetails() {
        // The detail manager is created lazily and reused. Both managers get the current cId
        // before each request, so a new intent switches the consultation.
        if (consultDetailManager == null) consultDetailManager = new ConsultDetailManager(this);
        consultDetailManager.setData(cId, false);
        consultChatManager.setData(cId);//请求聊天信息需要用到咨询ID
        // Only details are requested here; the chat page is requested from OnBack once details
        // succeed.
        consultDetailManager.request();
    }

    @Override
    protected void option() {
        // The dialog is built only once. Its message is set at each open from optionMsg, so it
        // follows a later state change.
        if (dialogFunctionSelect == null) {
            // The cancel manager is created together with the dialog, so onDialogRightClick
            // depends on option having run first.
            consultCancelManager = new ConsultCancelManager(this);
            dialogFunctionSelect = new DialogFunctionSelect(this);
            dialogFunctionSelect.setOnDialogClick(new DialogSelect());
            dialogFunctionSelect.setMsgGravity(Gravity.CENTER);
        }
        // optionMsg comes from setView; for example, state 0 gives the prompt "您确定取消申请？".
        dialogFunctionSelect.setData("提示", "您确定" + optionMsg + "？", "取消", "确定");
        dialogFunctionSelect.show();
    }

    @Override
    protected void titleClick() {
        if (consult == null) return;
        String type = consult.consultType;
        // Only DOCPIC consultations open the doctor card; PIC and other types do nothing.
        if (!"DOCPIC".equals(type)) return;
        ActivityUtile.startActivitySerializable(DocCardActivity.class, "2", consult.getDoc());
    }

    @Override
    protected void onDialogRightClick() {
        super.onDialogRightClick();
        // State 0 sends a cancel request with the whole consult, and any other state sends a
        // completion by id. This matches the action text chosen in setView.
        if (consult.getStateNumber() == 0) {//要求取消
            consultCancelManager.setData(consult);
        } else {//完成
            consultCancelManager.setDataComplete(consult.consultId);
        }
        consultCancelManager.request();
        consultCancelManager.setDialogShow(this);
    }

    /**
     * 操作按钮的文字
     */
    String optionMsg = "";

    /**
     * 设置界面，在请求详情结束后，刷新界面
     */
    private void setView() {
        // Rebuilds the title, header, event text and input visibility from consult. It runs for a
        // bean intent, after each detail response and after payment.
        String type = consult.consultType;
        // PIC shows the type name and hides the header. Every other type uses getDoc for the name
        // and avatar, so it needs a doctor object.
        if ("PIC".equals(type)) {
            setBarTitle(consult.consultTypeName, "", 0);
            topTv.setVisibility(View.GONE);
        } else {
            SysDoc doc = consult.getDoc();
            setBarTitle(doc.docName, doc.docAvatar, R.mipmap.default_head_doc);//设置名字和头像
            topTv.setTextTop(consult);
            topTv.setVisibility(View.VISIBLE);
        }
        //---------
        optionMsg = "";
        int stateNumber = consult.getStateNumber();
        // States not listed, for example 5, leave the views as the previous call set them.
        switch (stateNumber) {
            case 0://要求取消交易
                optionMsg = "取消申请";
                chatEventTv.setVisibility(View.VISIBLE);
                chatEventTv.setText("待支付");
                break;
            case -1://取消交易
                chatKeyboardLayout.setVisibility(View.GONE);//取消后，不能聊天了
                chatEventTv.setVisibility(View.GONE);
                chatEventTv.setText("已取消");
                break;
            case 2:
                // A PIC consult in progress is ended as triage; other types are ended as a
                // consultation.
                optionMsg = "PIC".equals(type) ? "结束分诊" : "结束咨询";
                chatEventTv.setVisibility(View.GONE);
                chatKeyboardLayout.setVisibility(View.VISIBLE);
                break;
            case 4://完成服务待评
                optionMsg = "";
                chatKeyboardLayout.setVisibility(View.GONE);
                chatEventTv.setVisibility(View.VISIBLE);
                chatEventTv.setText("待评价");
                break;
            case 6://已评
                chatKeyboardLayout.setVisibility(View.GONE);
                chatEventTv.setVisibility(View.GONE);
                chatEventTv.setText("已评价");
                break;
        }
        //---------
        if (consult.startTime == null && TextUtils.isEmpty(consult.assId) && stateNumber != 0) {//不是待接诊的对象,不能进入和结束功能
            optionMsg = "";
            chatKeyboardLayout.setVisibility(View.GONE);
        }
        // The text placed in title slot 2 is the same text option() puts into its prompt.
        setBarTvText(2, optionMsg);
    }

    /**
     * 界面控制的点击事件
     *
     * @param v
     */
    @Override
    @OnClick({R.id.chat_event_tv})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.chat_event_tv://待支付，待评价操作,已评价不操作
                // The state is read at click time. State 0 opens payment; state 4 opens the review
                // page and closes the chat; other states do nothing.
                int state = consult.getStateNumber();
                if (state == 0) {//待支付
                    ActivityUtile.startActivitySerializable(TeamPayActivity.class, "1", consult);
                } else if (state == 4) {//待评价
                    String consultId = consult.consultId;
                    String docFlag = "DOCPIC".equals(consult.consultType) ? "1" : "";
                    ActivityUtile.startActivityString(DocAccessActivity.class, consultId, docFlag);
                    finish();
                }
                break;
        }
    }

    private void setSelectLast() {
        // Scrolls to the newest message at the bottom.
        chatLv.setSelection(adapter.getCount());
    }

    //------------
    class KeyboardListener implements ChatKeyboardLayout.OnKeyboardListener {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void onSendMsg(String msg) {
            // The message is added locally before the request so it shows at once. The send result
            // later updates its state through the sendId.
            ConsultMessageVo messageVo1 = adapter.getSendMsg(Constant.MSG_TYPE_TXT, msg, 0);
            adapter.setAddData(messageVo1);
            setSelectLast();
            sedMsg(messageVo1);
        }

        @Override
        public void onSendImage() {//发图片
            // Passes 9 as the image count; the picked images come back through onActivityResult.
            photoManager.getMoreConfig(9, null);
        }

        @Override
        public void onSendPhotograph() {//发摄影
            photoManager.getSinglePhotoConfig();
        }

        @Override
        public void onSendFile() {//发送PDF
            openFile();
        }

        @Override
        public void onVisibilityChanged(boolean isShow, int h) {
        }

        @Override
        public void onCompleteSound(String path, int time) {

        }
    }

    /**
     * 发送聊天信息
     *
     * @param send
     */
    public void sedMsg(ConsultMessageVo send) {
        // The message type decides which branch runs.
        String content = send.getMsgType();
        // An image or document flagged is7NError is uploaded again from its local path instead of
        // being sent. The upload callback sends it once the attachment exists.
        if (Constant.MSG_TYPE_IMG.equals(content) && send.is7NError) {//七牛错误
            File file = new File(send.localityPath);
            uploadingManager.request(file, send.sendId);
            return;
        }
        //-------------
        if ("DOCUMENT".equals(content) && send.is7NError) {//七牛错误
            File file = new File(send.localityPath);
            uploadingManager.request(file, send.sendId);
            return;
        }
        // Text goes out directly. Image and document messages both send their single attachment id
        // through setImage, using the id added by the upload callback.
        if (Constant.MSG_TYPE_TXT.equals(content))
            chatManger.setData(consult.consultId, send.replyContent, send.sendId);//文本
        if (Constant.MSG_TYPE_IMG.equals(content)) {//照片
            String fileId = send.getAttaId();
            ArrayList<String> files = new ArrayList<>();
            files.add(fileId);
            chatManger.setImage(consult.consultId, send.sendId, files);
        }
        //-----------文件
        if ("DOCUMENT".equals(content)) {//文件
            String fileId = send.getAttaId();
            ArrayList<String> files = new ArrayList<>();
            files.add(fileId);
            chatManger.setImage(consult.consultId, send.sendId, files);
        }
    }

    /**
     * 聊天消息下拉刷新
     */
    class LoadingListener implements ListViewCustom.OnLoadingListener {
        @Override
        public void onLoading(boolean loadingType) {
            // Pull-to-refresh requests the next older page. loadingType is not used, and this is
            // the same call that follows a detail load.
            consultChatManager.doReq(false);
        }
    }
    //---------------------------------

    /***
     * 请求选择图片
     * 照/选结果回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // PDF picker result: each file becomes a DOCUMENT message and is uploaded at once. The
            // return skips the photo handling and the scroll to the end.
            case REQUEST_CODE_CHOOSE:
                if (data == null) return;
                ArrayList<EssFile> files = data.getParcelableArrayListExtra("extra_result_selection");
                if (files == null || files.size() == 0) return;
                StringBuilder stringBuilder = new StringBuilder();
                for (EssFile file : files) {
                    stringBuilder.append(file.getMimeType()).append(" | ").append(file.getName()).append("\n\n");
                    String path = file.getAbsolutePath();
                    File file2 = new File(path);
                    ConsultMessageVo messageVo1 = adapter.getSendMsg("DOCUMENT", path, 0);
                    adapter.setAddData(messageVo1);
                    uploadingManager.request(file2, messageVo1.sendId);
                }
                //----------
                return;
            default:
                break;
        }
        //----------
        List<ImageEntity> entities = photoManager.onActivityResult(requestCode, resultCode, data);//通用操作直接返回数据
        if (entities == null || entities.size() == 0) return;
        for (int i = 0; i < entities.size(); i++) {
            String newPath = entities.get(i).imagePath;
            File file1 = new File(newPath);
            // Missing files are logged and skipped, so one bad path does not stop the rest.
            if (!file1.exists()) {
                DLog.e("照片不存在", "" + newPath);
                continue;
            }
            ConsultMessageVo messageVo1 = adapter.getSendMsg(Constant.MSG_TYPE_IMG, newPath, 0);
            adapter.setAddData(messageVo1);
            uploadingManager.request(file1, messageVo1.sendId);//发送聊天
        }

        setSelectLast();
    }

    //===============请求回调
    @Override
    public void OnBack(int result, Object object, String url_name, String exception) {
        // isFailed leads to the loading-failure view. isSucceed marks a consult that the other
        // side ended.
        boolean isFailed = false;//失败
        boolean isSucceed = false;//成功
        switch (result) {
            case BaseManager.WHAT_DEAL_SUCCEED://详情成功
                ConsultInfoVo detailsVo = (ConsultInfoVo) object;
                ConsultInfo consult1 = detailsVo.consult;
                // A change from state 2 to state 4 means the other side ended the consultation.
                // The view is redrawn, but the chat list is not reloaded.
                if (consult != null && consult.getStateNumber() == 2 && consult1.getStateNumber() == 4) {
                    ToastUtile.showToast("对方结束了咨询");
                    isSucceed = true;
                }
                consult = consult1;
                // The question message is built only on the first detail response; later responses
                // keep the same object.
                if (ask == null) {//本地生成聊天列表需要展示的咨询问题，因为咨询问题不在聊天列表显示
                    ask = new ConsultMessageVo();
                    ask.attaList = detailsVo.attaList;
                    ask.replyContent = consult.consultContent;
                    ask.replierType = "PAT";
                    ask.msgType = "ALL";
                    ask.msgLevel = "USER";
                    ask.replyTime = consult.createTime;
                }
                consult.waitCount = 0;
                setView();//设置操作相关
                loadingSucceed();
                //----------
                if (isSucceed) return;//对方结束了咨询只刷新界面
                // The list is cleared and pull-to-refresh is disabled until the first chat page
                // replies with its own flags.
                adapter.setData(new ArrayList<>());//先消除聊天信息
                chatLv.setRefreshEnable(false);
                consultChatManager.doReq(false);//后请求聊天信息
                break;
            case BaseManager.WHAT_DEAL_FAILED://详情失败
                isFailed = true;
                break;
            case ConsultChatManager.CHAT_WHAT_SUCCED://聊天成功
                List<ConsultMessageVo> list = (List<ConsultMessageVo>) object;
                // exception carries two flags as "isLoad-isRefresh". For example, "true-false" is
                // a fresh load with no older pages, so the question goes first and replaces the
                // list.
                String[] msg = exception.split("-");
                boolean isLoad = "true".equals(msg[0]);
                boolean isRefresh = "true".equals(msg[1]);
                chatLv.setRefreshEnable(isRefresh);//加载是否需要下拉刷新
                if (!isRefresh) list.add(0, ask);//没有更多消息时，在首位加入咨询问题
                if (isLoad) {
                    adapter.setData(list);//后台最新
                    PatChatActivity1.this.setSelectLast();
                } else {
                    // An older page is inserted in front; selecting list.size keeps the previously
                    // top message in view.
                    adapter.setAddData(0, list);//第一个位置
                    chatLv.setSelection(list.size());
                }
                //---------
                chatLv.onRefreshComplete();
                break;
            case ConsultChatManager.CHAT_WHAT_FAILED://聊天失败，关闭刷新控件
                chatLv.onRefreshComplete();
                break;
            case 1://发送消息成功
                // exception holds the sendId of the sent message.
                adapter.setMsgSendState(exception, 0);
                break;
            case 2://发送消息失败
                adapter.setMsgSendState(exception, 2);
                break;
            case UploadingManager.UPLOADING_WHAT_SUCCED://7牛图片上传成功
                // The upload reply is matched to its message by the sendId passed as exception.
                ConsultMessageVo consultMessage = adapter.getBean(exception);
                if (consultMessage == null) {
                    DLog.e("PatChatActivity1", "图片上传成功，没有找到消息体");
                    break;
                }
                SysAttachment fileUrl = (SysAttachment) object;
                // For a .pdf upload, DataSave stores the uploaded file together with the
                // attachment id.
                if (fileUrl.attaFileName.endsWith(".pdf")) {
                    DataSave.objectSave(uploadingManager.getFile(), fileUrl.attaId);
                }
                consultMessage.addImage(fileUrl);//数据添加文件
                adapter.notifyDataSetChanged();
                // With the attachment added, sedMsg now sends the message by its attachment id.
                sedMsg(consultMessage);
                break;
            case UploadingManager.UPLOADING_WHAT_FAILED://7牛图片上传失败
                adapter.setUploadImageFailed(exception);
                break;
            //------------
            case ConsultCancelManager.CANCEL_WHAT_SUCCCEED://取消咨询成功
                consultCancelManager.setDialogDismiss();
                int page;
                // State 0 means a cancel succeeded: consult list page 2 and detail type 5.
                // Otherwise it was a completion: page 4, detail type 4, and the review screen
                // opens.
                if (consult.getStateNumber() == 0) {//要求取消
                    page = 2;
                    refreshConsultDetail(5);
                } else {
                    page = 4;
                    String docFlag = "DOCPIC".equals(consult.consultType) ? "1" : "";
                    refreshConsultDetail(4);
                    ActivityUtile.startActivityString(DocAccessActivity.class, String.valueOf(consult.consultId), docFlag);
                }
                ConsultPagerBaen events = new ConsultPagerBaen(page, ConsultActivity.class);
                events.consultId = consult.consultId;
                EventBus.getDefault().post(events);
                finish();
                break;
            case ConsultCancelManager.CANCEL_WHAT_FAILED://取消咨询失败
                consultCancelManager.setDialogDismiss();
                break;
            default:
                // Unknown result codes also count as failure.
                isFailed = true;
                break;
        }
        if (isFailed) loadingFailed();//失败
        // Forwarded to the parent with an empty exception string.
        super.OnBack(result, object, url_name, "");
    }

    @Override
    public void onBackPressed() {
        // If the keyboard layout handles back, nothing else happens.
        if (chatKeyboardLayout.onBackPressed()) return;
        // When this activity is the task root, MainActivity is started before finishing.
        if (isTaskRoot()) {
            ActivityUtile.startActivityCommon(MainActivity.class);
            finish();
        } else {
            finish();
        }
    }

    /**
     * 刷新咨询详情
     */
    private void refreshConsultDetail(int type) {
        // Tells ConsultDetailActivity1 to refresh. type is the code chosen by the caller: 4, 5 or
        // 6 here.
        ConsultDetailEvent action = new ConsultDetailEvent();
        action.cls = ConsultDetailActivity1.class;
        action.type = type;
        action.consultId = String.valueOf(consult.consultId);
        EventBus.getDefault().post(action);
    }
    //----------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBack(PayEvent event) {
        // Events aimed at another class are ignored.
        if (!event.getClsName(getClass().getName())) return;
        switch (event.type) {
            case 1://支付成功
                // Payment success sets the status locally, redraws and requests details again. It
                // then points the consult list to page 1 and sends detail type 6.
                consult.consultStatus = "GOING";
                consult.consultStatusDescription = "咨询中，48小时后自动结束咨询";
                setView();
                doRequest();//刷新界面
                //----------
                ConsultPagerBaen events = new ConsultPagerBaen(1, ConsultActivity.class);//先刷新更新列表刷新进咨询中
                events.consultId = consult.consultId;
                EventBus.getDefault().post(events);
                refreshConsultDetail(6);
                break;
            case 2:
                // Types 2 and 3 compare the event id with String.valueOf(consultId); types 4 and 5
                // compare consult.consultId directly.
                if (!event.consultId.equals(String.valueOf(consult.consultId))) return;//不是当前咨询的评论取消
                NotifyDBManager.deleteNotify(this, consult.consultId);//删除这条通知
                doRequest();//刷新界面
                break;
            case 3:
                if (!event.consultId.equals(String.valueOf(consult.consultId))) return;//不是当前咨询的评论取消
                NotifyDBManager.deleteNotify(this, consult.consultId);//删除这条通知
                if (consult.startTime == null) {//不是待接诊的，需要请求详情，不只是请求聊天记录
                    doRequest();//刷新界面
                } else {//刷新消息
                    consultChatManager.doReq(false);//后请求聊天信息
                }
                break;
            case 4:
            case 5:
                if (!consult.consultId.equals(event.consultId)) return;//不是当前咨询的评论完成或者取消状态
                NotifyDBManager.deleteNotify(this, consult.consultId);//删除这条通知
                doRequest();//刷新界面
                break;
            //----------
            case 7:
                // Type 7 reloads without any consult id check.
                doRequest();//刷新界面
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the PayEvent subscription made in onCreate before audio playback is stopped.
        EventBus.getDefault().unregister(this);
        MediaManager.getInstance().onDestroy();// 中止播放
        super.onDestroy();
    }

    /**
     * 打开文件选择器，只允许选择PDF 文件
     */
    public void openFile() {
        // Without the write permission, the permission request runs first, and its callback calls
        // openFile again when granted.
        if (!checkPermission()) {
            requestPermission();
        } else {
            // Opens a single-pick PDF browser; its result arrives with REQUEST_CODE_CHOOSE.
            FilePicker.from(this).chooseForBrowser().isSingle().setFileTypes("pdf").requestCode(REQUEST_CODE_CHOOSE).start();
        }
    }

    private boolean checkPermission() {
        return PermissionManager.getInstance().isExaminePermission(this, Permissions.permission_write_sdk);
    }

    private void requestPermission() {
        PermissionManager.getInstance().onCheckPermissionState(this, new PermissionManager.OnRequestPermissionsListener() {
            @Override
            public void onDielogClick(boolean isBean) {

            }

            @Override
            public void onRequestPermissions(int requestCode, int resultCode) {
                // A non-zero code is treated as refused and only shows a hint.
                if (requestCode != 0) {
                    PermissionManager.getInstance().toastHint("");
                    return;
                }
                openFile();
            }
        }, Permissions.REQ_DEFAULT_CODE, Permissions.permission_write_sdk);
    }

}
