package com.app.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.common.BaseManager;
import com.app.net.common.Constraint;
import com.app.net.manager.help.MsgItemManager;
import com.app.net.manager.news.MessageManager;
import com.app.net.manager.news.MessageNoReadManager;
import com.app.net.manager.news.MessageSetReadManager;
import com.app.net.manager.news.SetAllReadManager;
import com.app.net.res.help.SysMessageboxVo;
import com.app.net.res.pat.SysMessagebox;
import com.app.ui.activity.MainActivity;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.activity.complain.ComplainDetailActivity;
import com.app.ui.activity.consult.ConsultDetailActivity1;
import com.app.ui.activity.consult.QrCodeResultActivity;
import com.app.ui.activity.doc.DocCardActivity;
import com.app.ui.activity.endoscopecenter.CheckDetailActivity;
import com.app.ui.activity.endoscopecenter.CheckKnowActivity;
import com.app.ui.activity.endoscopecenter.HealthExaminationWebActivity;
import com.app.ui.activity.groupchat.GroupChatDetailActivity;
import com.app.ui.activity.groupchat.GroupChatJoinActivity;
import com.app.ui.activity.help.HosHelperActivity;
import com.app.ui.activity.hospitalized.HospitalizedApplyDetailActivity;
import com.app.ui.activity.message.MessageDetailsActivity;
import com.app.ui.activity.patient.ConsultPicTxtDetailActivity;
import com.app.ui.activity.patient.PatVIPChatActivity;
import com.app.ui.activity.prescription.PrescriptionDetailActivity;
import com.app.ui.activity.sickroom.SickStartActivity;
import com.app.ui.activity.team.ConsultTeamDetailActivity;
import com.app.ui.activity.webview.CommonWebNoTitleActivity;
import com.app.ui.activity.webview.ThirdWebActivity;
import com.app.ui.adapter.MsgAdapter;
import com.app.ui.dialog.DialogCustomWaiting;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.ui.event.GroupChatEvent;
import com.app.ui.event.HosHelperEvent;
import com.app.ui.event.MsgNoReadsEvent;
import com.app.ui.getui.PushVo;
import com.app.ui.manager.RedPointManager;
import com.app.ui.view.refresh.RefreshMoreList;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.Json;
import com.app.utiles.other.NumberUtile;
import com.app.utiles.time.DateUtile;
import com.jauker.widget.BadgeView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Message center screen. It lists messages page by page under a fixed header row for the hospital
 * helper, and it keeps the unread count shown in the bar and posted to MainActivity.
 */
public class MsgCenterActivity extends NormalActionBar implements AdapterView.OnItemClickListener {
    @BindView(R.id.lv)
    RefreshMoreList lv;
    @BindView(R.id.empty_iv)
    ImageView emptyIv;
    private MsgAdapter adapter;
    private MessageManager manager;
    private MessageNoReadManager noReadManager;
    private SetAllReadManager allReadManager;
    private MessageSetReadManager setReadManager;
    private DialogCustomWaiting dialog;
    private View headView;
    /**
     * Only slot 1 is written here, for the header badge. It is created once in showHead and reused
     * on later updates.
     */
    private BadgeView[] badgeViews = new BadgeView[2];
    /**
     * Unread count shown in the bar. It is set by tag 700, reset to 0 by mark-all-read, and
     * lowered by one per single read, with a floor of 0.
     */
    int number;
    private MsgItemManager msgItemManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_center, true);
        ButterKnife.bind(this);
        setBarColor();
        setBarTvText(1, "消息中心");
        setBarBack();
        adapter = new MsgAdapter();
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        lv.setOnLoadingListener(new LoadingListener());
        setReadManager = new MessageSetReadManager(this);
        noReadManager = new MessageNoReadManager(this);
        allReadManager = new SetAllReadManager(this);
        msgItemManager = new MsgItemManager(this);
        dialog = new DialogCustomWaiting(this);
        headView = View.inflate(this, R.layout.msg_assist_head, null);
        lv.addHeaderView(headView);
        headView.setOnClickListener(this);
        EventBus.getDefault().register(this);
        // On first entry manager is still null, so this asks for the unread count. The 700 reply
        // then creates the list manager and loads the first page.
        doRequest();
    }

    /**
     * Fills the header row with the latest system message and its unread badge. A null result
     * leaves the header unchanged.
     */
    public void showHead(SysMessageboxVo data){
        if(data == null)return;
        ImageView assistIv = (ImageView) headView.findViewById(R.id.assist_iv);
        if(badgeViews[1] == null)badgeViews[1] = RedPointManager.setRedpoint(53, assistIv, new int[]{0, 0, 0, 0});
        TextView contentTv = (TextView) headView.findViewById(R.id.msg_content_tv);
        contentTv.setText(data.messagebox.messageBody);
        TextView timeTv = (TextView) headView.findViewById(R.id.msg_time_tv);
        timeTv.setText(DateUtile.getTimeItemShow(data.messagebox.createTime));
        RedPointManager.setPointText(data.sysNoreadCount, badgeViews[1]);
    }

    class LoadingListener implements RefreshMoreList.OnLoadingListener {
        @Override
        public void onLoading(boolean rest) {
            // rest is true on pull-to-refresh. The pager goes back to the first page, so the 300
            // reply replaces the list instead of appending.
            if (rest)
                manager.setPagerRest();
            manager.request();
        }
    }

    @Override
    protected void doRequest() {
        // Before the first unread-count reply there is no list manager. Until then a refresh only
        // asks for the count again, and the count reply starts the list load.
        if(manager != null)manager.request();
        else noReadManager.request();
    }

    @Override
    protected void option() {
        if (dialogFunctionSelect == null) {
            dialogFunctionSelect = new DialogFunctionSelect(this);
            dialogFunctionSelect.setOnDialogClick(new DialogSelect());
            dialogFunctionSelect.setMsgGravity(Gravity.CENTER);
            dialogFunctionSelect.setData("提示", "确认设置全部已读？", "取消", "确认");
        }
        dialogFunctionSelect.show();
    }

    @Override
    protected void onDialogRightClick() {
        super.onDialogRightClick();
        dialog.show();
        allReadManager.request();
        // The unread count is asked for again so that the bar and badge follow the server after
        // everything is marked read.
        noReadManager.request();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row positions include the header view, so the header count is subtracted to get the
        // adapter index. With one header, tapping row 3 gives index 2.
        position -= lv.getHeaderViewsCount();
        SysMessagebox msg = adapter.getList().get(position);
        // Read messages open at once. Unread ones are marked read on the server first, and the
        // index travels as the request tag so the 600 reply can open the right item.
        if (msg.isread) {
            statDetails(position);
        } else {
            dialog.show();
            setReadManager.setDate(msg.messageId);
            setReadManager.request(String.valueOf(position));
        }
    }

    /**
     * Marks the item read locally and routes to a screen picked by the type field in the message
     * JSON. An index of -1 means the tag could not be parsed, and nothing happens.
     */
    private void statDetails(int position) {
        if(position == -1)return;
        SysMessagebox msg = adapter.getItem(position);
        if (!msg.isread) {
            adapter.setRead(position);
        }
        PushVo pushVo = Json.json2Obj(msg.messageJson, PushVo.class);
        // An empty type becomes "" so the string switch below gets a non-null value. A switch on a
        // null String throws NullPointerException.
        if (TextUtils.isEmpty(pushVo.type)) pushVo.type = "";
        if ("THIRD_TUJU_MESSAGE".equals(pushVo.type)) {
            ActivityUtile.startActivityString(ThirdWebActivity.class, pushVo.thirdUrl, pushVo.alertTitle);
        } else if("TUMOR_CENTER".equals(pushVo.type)){
            ActivityUtile.startActivityCommon(SickStartActivity.class);
        } else if ("HEALTHCHECK".equals(pushVo.type) || "HEALTHCHECK_CANCEL".equals(pushVo.type)) {
            ActivityUtile.startActivityString(CheckKnowActivity.class, pushVo.id);
        } else if ("ENDOSCOPY".equals(pushVo.type)) {
            ActivityUtile.startActivityString(CheckDetailActivity.class, pushVo.id);
        } else if ("HEALTHCHECK_TEAM_BOOKED".equals(pushVo.type) || "HEALTHCHECK_TEAM_REMIND".equals(pushVo.type)) {//团队体检预约通知
            //跳转体检详情界面
            Intent intent = new Intent();
            intent.putExtra("id", pushVo.id);
            intent.putExtra("compatId", pushVo.compatId);
            intent.setClass(BaseApplication.context, HealthExaminationWebActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.context.startActivity(intent);
        } else if ("HOSPITAL_NEWS_PUSH".equals(pushVo.type)) {
            Intent intent = new Intent();
            intent.putExtra("id", msg.messageId);
            intent.putExtra("title", msg.messageTitle);
            intent.setClass(BaseApplication.context, MessageDetailsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.context.startActivity(intent);
        } else if ("SYS_FEEDBACK".equals(pushVo.type)) {
            Intent intent = new Intent();
            intent.putExtra("feedbackId", pushVo.feedbackId);
            intent.setClass(BaseApplication.context, ComplainDetailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.context.startActivity(intent);
        } else if ("ORDINARY_HOS_APPLICATION".equals(pushVo.type)) {//住院申请
            ActivityUtile.startActivityString(HospitalizedApplyDetailActivity.class, pushVo.applicationId);
        } else if ("REHABILITATION_CHAT_HOS_APPLICATION".equals(pushVo.type)) {//康复专家住院申请
            String url = Constraint.getHospitailzedChatUrl() + pushVo.serviceId;
            ActivityUtile.startActivityString(CommonWebNoTitleActivity.class, url);
        } else if ("IBD_HOS_APPLICATION".equals(pushVo.type)) {//IBD中心专家住院申请
            String url = Constraint.getIBDTreatmentDetailUrl() + pushVo.applicationId;
            ActivityUtile.startActivityString(CommonWebNoTitleActivity.class, url);
        } else if ("BOOK_REGISTRANTION".equals(pushVo.type)) {//专家预约挂号
            Intent intent = new Intent();
            intent.putExtra("id", msg.messageId);
            intent.putExtra("title", msg.messageTitle);
            intent.setClass(BaseApplication.context, MessageDetailsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.context.startActivity(intent);
        } else if ("QUESTION_FOLLOW".equals(pushVo.type)) {
            Intent intent = new Intent();
            intent.putExtra("id", msg.messageId);
            intent.putExtra("title", msg.messageTitle);
            intent.setClass(BaseApplication.context, MessageDetailsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.context.startActivity(intent);
        } else if ("PRESCRIPTION_ISSUE".equals(pushVo.type)) {
            ActivityUtile.startActivityString(PrescriptionDetailActivity.class, pushVo.code);
        } else {
            //根据type跳转到对应界面
            switch (pushVo.type) {
                case "f1":
                    ActivityUtile.startActivityString(PatVIPChatActivity.class, pushVo.followId);
                    break;
                case "f2":
                    ActivityUtile.startActivityString(DocCardActivity.class, "2", pushVo.docId);
                    break;
                case "GROUP_CREATE":
                    ActivityUtile.startActivityString(GroupChatDetailActivity.class, pushVo.groupId);
                    break;
                case "GROUP_DISSOLUTION":
                    break;
                case "GROUP_MODIFY":
                    ActivityUtile.startActivityString(GroupChatDetailActivity.class, pushVo.groupId);
                    break;
                case "GROUP_SHIFT_OUT":
                    ActivityUtile.startActivityString(GroupChatJoinActivity.class, pushVo.groupId);
                    break;
                case "GROUP_AUDIT_PASS":
                    ActivityUtile.startActivityString(GroupChatDetailActivity.class, pushVo.groupId);
                    break;
                case "GROUP_AUDIT_NOPASS":
                    ActivityUtile.startActivityString(GroupChatJoinActivity.class, pushVo.groupId);
                    break;
                case "GROUP_AUDIT_ISSUE":
                    break;
                case "GROUP_REPLY":
                    ActivityUtile.startActivityString(GroupChatDetailActivity.class, pushVo.groupId);
                    break;
                case "SCAN_EXCLUSIVE":
                    ActivityUtile.startActivityString(QrCodeResultActivity.class, pushVo.id);
                    break;
            }
            // Without a consult type, routing ends after the type switch.
            if (TextUtils.isEmpty(pushVo.consultType)) return;

            // The consult type is first mapped to a small code so that related kinds can share a
            // target. Video kinds (0, 1) open the consult detail, picture and text kinds (2 to 4)
            // open the picture-text detail, and unknown kinds stay at -1 and open nothing.
            int type = -1;
            switch (pushVo.consultType) {
                case "VIDEO":
                    type = 0;
                    break;
                case "DOCVIDEO":
                    type = 1;
                    break;
                case "DOCPIC":
                    type = 2;
                    break;
                case "RENEWAL_OF_CONSULTATION":
                    type = 3;
                    break;
                case "PIC":
                    type = 4;
                    break;
                case "PERSONAL_TIME_PIC":
                    type = 5;
                    break;
                case "TEAMPIC":
                    type = 6;
                    break;
            }
            switch (type) {
                case 0:
                case 1:
                    ActivityUtile.startActivityString(ConsultDetailActivity1.class, pushVo.consultId);
                    break;
                case 2:
                case 3:
                case 4:
                    ActivityUtile.startActivityString(ConsultPicTxtDetailActivity.class, pushVo.consultId);
                    break;
                // PERSONAL_TIME_PIC opens the same screen as the other picture kinds but also
                // passes the consult type along.
                case 5:
                    ActivityUtile.startActivityString(ConsultPicTxtDetailActivity.class, pushVo.consultId, pushVo.consultType);
                    break;
                case 6:
                    ActivityUtile.startActivityString(ConsultTeamDetailActivity.class, pushVo.consultId);
                    break;
            }
        }
    }

    @Override
    protected void onClick(int id) {
        super.onClick(id);
        switch (id) {
            case R.id.head_view_lt:
                ActivityUtile.startActivityCommon(HosHelperActivity.class);
                break;
        }
    }

    @Override
    public void OnBack(int tag, Object vo, String error, String returnTag) {
        switch (tag) {
            case 200://全部已读
                number = 0;
                adapter.setReadAll();
                setMsgNumber(number);
                startEvent();
                break;
            case 201:
                returnTag = "操作失败";
                break;
            case BaseManager.WHAT_DEAL_SUCCEED:
                loadingSucceed();
                lv.OnRenovationComplete();
                // The list manager reports whether this page is the first one. A first page
                // replaces the rows and later pages are appended, so a refresh does not duplicate
                // entries.
                List<SysMessagebox> sysMessageboxes = (List<SysMessagebox>) vo;
                if (manager.isFirstPage())
                    adapter.setData(sysMessageboxes);
                else adapter.setAddData(sysMessageboxes);
                lv.setLoadMore(manager.isHavePageNext());
                // Each loaded page also refreshes the header through msgItemManager. Its reply
                // arrives as tag 54564.
                msgItemManager.getMsgBoxCount();
                break;
            case BaseManager.WHAT_DEAL_FAILED:
                loadingFailed();
                break;
            case 600://消息已读
                // returnTag holds the index sent with the set-read request. It is cleared
                // afterwards so the base class does not treat it as a message.
                statDetails(NumberUtile.getStringToInt(returnTag, -1));
                --number;
                // The floor at 0 covers a local count that was already 0 when this read arrived.
                if (number == -1)
                    number = 0;
                setMsgNumber(number);
                startEvent();
                returnTag = "";
                break;
            case 601:
                error = "操作失败";
                break;
            case 700:
                // A null count is treated as 0. With 0 the right bar text is blank, which hides
                // the mark-all-read action.
                if(vo == null)number = 0;
                else number = (int) vo;
                setBarTvText(2, number == 0 ? "" : "全部设为已读");
                setMsgNumber(number);
                startEvent();
                // A new list manager is made on every count reply, so paging starts again from the
                // first page each time.
                manager = new MessageManager(this);
                manager.setData(null);
                doRequest();
                break;
            case 54564:
                showHead((SysMessageboxVo)vo);
                break;
            case 701:
                loadingFailed();
                break;
        }
        dialog.dismiss();
        super.OnBack(tag, vo, error, returnTag);
    }

    /**
     * Posts the current unread count addressed to MainActivity, with type 1, so its badge matches
     * this screen.
     */
    public void startEvent(){
        MsgNoReadsEvent event = new MsgNoReadsEvent();
        event.cls = MainActivity.class;
        event.msgNum = number;
        event.type = 1;
        EventBus.getDefault().post(event);
    }

    /**
     * Shows the unread count in the bar title.
     */
    private void setMsgNumber(int number) {
        setBarTvText(1, number == 0 ? "消息中心" : "消息中心(" + number + ")");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setMsgNumber(MsgNoReadsEvent event) {
        // Events are ignored unless addressed to this class. A type 1 event is handled as a count
        // reply, and any other type reloads the list, the count and the header.
        if (!event.getClsName(getClass().getName()))return;
        if(event.type == 1)OnBack(700, event.msgNum, "", "");
        else {
            doRequest();
            noReadManager.request();
            msgItemManager.getMsgBoxCount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBack(HosHelperEvent event) {
        if (!event.getClsName(getClass().getName()))return;
        msgItemManager.getMsgBoxCount();
        noReadManager.request();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBack(GroupChatEvent event){
        if(!event.getClsName(getClass().getName())){
            return;
        }
        doRequest();
    }

    /* Unregister the registered event.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus no longer calls into the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
