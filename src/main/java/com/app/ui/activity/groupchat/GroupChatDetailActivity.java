/*
 * Runs a group chat screen on top of GroupChatDetailsBaseActivity and renders messages in a
 * RecyclerView through GroupChatDetailAdapter. onCreate binds views, sets up the keyboard and
 * request manager, then passes the launch intent to onNewIntent, which resolves the group id and
 * requests the group details. Overridden callbacks such as setConsultData, setReplyHistoryMasg,
 * setReplyMasg, uploadingFaile and consultReply update the adapter. Scrolling up to the first item
 * asks for older history, and GroupChatEvent messages on EventBus trigger reloads. Registration
 * with EventBus happens at the end of onCreate and is undone in onDestroy.
 */
package com.app.ui.activity.groupchat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.db.notify.NotifyDBManager;
import com.app.net.res.accessory.SysAttachment;
import com.app.net.res.consult.ConsultMessageVo;
import com.app.net.res.groupchat.GroupInfoVo;
import com.app.net.res.pat.SysPat;
import com.app.ui.activity.R;
import com.app.ui.activity.doc.DocTeamIntroduceActivity;
import com.app.ui.activity.doc.question.DocQuestionTableActivity;
import com.app.ui.adapter.groupchat.GroupChatDetailAdapter;
import com.app.ui.event.GroupChatEvent;
import com.app.ui.pager.groupchat.GroupChatMsgPager;
import com.app.ui.view.chat.ChatKeyboardLayout;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.ToastUtile;
import com.app.utiles.sound.MediaManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupChatDetailActivity extends GroupChatDetailsBaseActivity {

    @BindView(R.id.chat_key_board_layout)
    ChatKeyboardLayout chatKeyBoardLayout;

    @BindView(R.id.chat_rv)
    RecyclerView chatRv;

    private GroupChatDetailAdapter mGroupChatDetailAdapter;
    private SysPat pat;
    private LinearLayoutManager linearLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_group_detail, true);
        ButterKnife.bind(this);
        // The patient must be read before bindView, because the adapter is built with it and
        // outgoing messages take their sender fields from it.
        pat = (SysPat) baseApplication.getUser_2();

        setBarBack();
        setBarColor();
        initkeyBoardLayout(chatKeyBoardLayout);
        chatKeyBoardLayout.setVisibility(View.GONE);

        bindView();
        initRequestManager();
        // Calling onNewIntent directly lets the first launch and a later reuse of this activity
        // share the same group id lookup.
        onNewIntent(getIntent());
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.refreshIntent(intent);
        // The first non-empty extra wins, in the order arg0, id, groupId. For example, with arg0
        // empty and id set, id is used and groupId is not read.
        groupId=getStringExtra("arg0");
        if(TextUtils.isEmpty(groupId))
            groupId=getStringExtra("id");
        if(TextUtils.isEmpty(groupId))
            groupId=getStringExtra("groupId");
        doRequestDetails(groupId);
        // Notification records for this group are deleted when the chat is opened.
        NotifyDBManager.deleteNotify(this, groupId);
    }

    private void bindView() {
        mGroupChatDetailAdapter=new GroupChatDetailAdapter(pat);

        chatRv.setAdapter(mGroupChatDetailAdapter);
        linearLayoutManager=new LinearLayoutManager(this);
        chatRv.setLayoutManager(linearLayoutManager);
        chatRv.addOnScrollListener(new MyScrollListener());
        mGroupChatDetailAdapter.setOnClickAdapter(new OnClick());
    }

    @Override
    protected void option() {
        ActivityUtile.startActivitySerializable(GroupChatSettingActivity.class,mGroupInfoVo);
    }

    @Override
    @butterknife.OnClick(R.id.chat_key_board_layout)
    public void onClick(View view) {
        super.onClick(view);
        view.getId();
    }

    @butterknife.OnClick({ R.id.chat_problem_tv, R.id.chat_consult_doc_tv} )
    public void OnClick(View view) {
        if(mGroupInfoVo==null){
            return;
        }
        switch (view.getId()) {
            case R.id.chat_problem_tv:
                // mGroupInfoVo must already be loaded; taps before the details arrive are
                // ignored.
                ActivityUtile.startActivityString(DocQuestionTableActivity.class,mGroupInfoVo.id);
                break;
            case R.id.chat_consult_doc_tv:
                ActivityUtile.startActivityString(DocTeamIntroduceActivity.class,mGroupInfoVo.id);
                break;
        }
    }

    @Override
    protected void setConsultData(GroupInfoVo mGroupInfoVo,boolean isSucceed) {
        if(isSucceed){
            this.setGroupData(mGroupInfoVo);
        }else{
            loadingFailed();
        }
    }

    private void setGroupData(GroupInfoVo mGroupInfoVo) {
        if(mGroupInfoVo==null){
            return;
        }

        // The bar shows a name shortened by getgroupName, and the group menu is enabled only after
        // details load successfully.
        this.setDefaultBar(getgroupName(mGroupInfoVo.groupName));
        setGroupChatMenu(true);
    }

    private String getgroupName(String gpn){
        // Names longer than 12 characters keep their first 12 and get "..." appended. A
        // 15-character name becomes 12 characters plus "...", while a 12-character name is
        // unchanged.
        if(gpn.length()>12){
            gpn=gpn.substring(0,12)+"...";
        }

        return gpn;
    }

    @Override
    protected void setReplyHistoryMasg(List<ConsultMessageVo> beanList,boolean isMsgFirst,boolean isToAsk,boolean isSucceed) {//获取聊天记录回调
        if(!isSucceed){
            loadingFailed();
            return;
        }

        if(isSucceed){
            // The first history page replaces the list and jumps to the last item. Later pages
            // hold older messages and are inserted at the top.
            if(isMsgFirst){
                mGroupChatDetailAdapter.setNewData(beanList);
                setLastShow(false);

            }else{
                // The view keeps its place while older messages are inserted above it. If the last
                // fully visible item is at 9 and 20 older messages arrive, that item moves to 29,
                // which is where the list scrolls.
                int index=((LinearLayoutManager)chatRv.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                mGroupChatDetailAdapter.setAddData(0,beanList);
                chatRv.scrollToPosition(index+beanList.size());
            }
            loadingSucceed();
        }
    }

    @Override
    protected void setReplyMasg(int msgType, String content,int len) {//回复消息
        ConsultMessageVo mConsultMessageVo=null;
        // Codes map to message kinds: 1 text, 2 image, 3 audio with its length, 4 article, 6
        // document. Any other code leaves the message null and the method returns below. The three
        // attachment kinds start with is7NError set, which uploadingFaile clears once the
        // attachment arrives.
        switch (msgType) {
            case 1:
                mConsultMessageVo=mGroupChatDetailAdapter.getSendMsg("TEXT",content,0);
                break;
            case 2:
                mConsultMessageVo=mGroupChatDetailAdapter.getSendMsg("IMAGE",content,0);
                mConsultMessageVo.is7NError=true;
                break;
            case 4:
                mConsultMessageVo=mGroupChatDetailAdapter.getSendMsg("ARTICLE",content,0);
                break;
            case 3:
                mConsultMessageVo=mGroupChatDetailAdapter.getSendMsg("AUDIO",content,len);
                mConsultMessageVo.is7NError=true;
                break;
            case 6:
                mConsultMessageVo=mGroupChatDetailAdapter.getSendMsg("DOCUMENT",content,0);
                mConsultMessageVo.is7NError=true;
                break;
        }

        if(mConsultMessageVo==null){
            return;
        }

        // The sender fields come from the logged-in patient read in onCreate.
        mConsultMessageVo.replierId=pat.patId;
        mConsultMessageVo.replierName=pat.patName;
        mConsultMessageVo.replierAvatar=pat.patAvatar;
        // The message is added to the adapter before sending, so it shows at once and its state
        // can later be updated by its UUID.
        mGroupChatDetailAdapter.setAddData(mConsultMessageVo);
        sendMsg(mConsultMessageVo);
        setLastShow(false);
    }

    @Override
    protected void uploadingFaile(SysAttachment mSysAttachment, String msgUUid, boolean isSucceed) {
        // A failed upload only marks the matching message by UUID; nothing is sent.
        if(!isSucceed){
            mGroupChatDetailAdapter.setUploadImageFailed(msgUUid);
            return;
        }

        ConsultMessageVo mConsultMessageVo=mGroupChatDetailAdapter.getBean(msgUUid);
        // If no message with this UUID is in the adapter, the upload result cannot be attached to
        // one.
        if(mConsultMessageVo==null){
            ToastUtile.showToast("上传失败");
            return;
        }

        mConsultMessageVo.is7NError=false;
        if(mConsultMessageVo.attaList==null){
            mConsultMessageVo.attaList=new ArrayList<>();
        }

        // The uploaded attachment is added to the message, and the message is passed to sendMsg
        // again with it included.
        mConsultMessageVo.attaList.add(mSysAttachment);
        mGroupChatDetailAdapter.notifyDataSetChanged();
        sendMsg(mConsultMessageVo);
    }

    @Override
    protected void consultReply(String msgUUId,final boolean isSucceed,final String msg) {//消息回复结果
        // The send state is 0 on success and 2 on failure, with the server message kept for
        // display.
        mGroupChatDetailAdapter.setMsgSendState(msgUUId,isSucceed?0:2,msg);
        if(!isSucceed){
            return;
        }

        // After a successful send, the messages are reloaded and a type-4 event is posted for
        // GroupChatMsgPager.
        doRequest();//直接请求消息

        GroupChatEvent mGroupChatEvent=new GroupChatEvent();//通知群消息
        mGroupChatEvent.type=4;
        mGroupChatEvent.setClsName(GroupChatMsgPager.class);
        EventBus.getDefault().post(mGroupChatEvent);
    }

    @Override
    protected void setDoEdit() {
        setLastShow(false);
    }

    /**
     * isDown true scrolls to the first item; false scrolls to the last, which is where new
     * messages go.
     */
    private void setLastShow(boolean isDown){
        if(isDown){
            chatRv.scrollToPosition(0);
        }else{
            chatRv.scrollToPosition(mGroupChatDetailAdapter.getItemCount() - 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBack(GroupChatEvent mGroupChatEvent) {
        // Events are handled only when getClsName accepts this class's name; all others return
        // here.
        if (!mGroupChatEvent.getClsName(getClass().getName())) {
            return;
        }

        // Type 4 calls chatDoRequest, and types 5 and 6 call doRequest; other types do nothing.
        switch (mGroupChatEvent.type) {
            case 4:
                chatDoRequest();
                break;
            case 5:
            case 6:
                doRequest();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering and stopping media happen before super.onDestroy, so no event or playback
        // reaches the screen as it is destroyed.
        EventBus.getDefault().unregister(this);
        MediaManager.getInstance().onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onDialogLeftClick() {
        super.onDialogLeftClick();
    }

    class MyScrollListener extends RecyclerView.OnScrollListener {
        /**
         * Records whether the most recent scroll step moved toward the top of the list.
         */
        boolean isDownScroll = false;
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            LinearLayoutManager linearManager = (LinearLayoutManager)recyclerView.getLayoutManager();
            // Older history is fetched only when the scroll has stopped, the first item is fully
            // visible, the last movement was upward, and loadMoreSucc allows it.
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && linearManager.findFirstCompletelyVisibleItemPosition() == 0) {// 滚动停止，并且刚好滚动到顶部
                if (isDownScroll) {
                    if(loadMoreSucc()){
                        getChatHistory();
                    }
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // A negative dy means the content moved toward its top, such as when a finger drags
            // the list down.
            isDownScroll = dy < 0 ? true : false;//这是判断是否下拉的变量
        }
    }
}
