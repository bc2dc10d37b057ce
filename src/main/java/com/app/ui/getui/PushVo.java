/*
 * Holds one push message payload, filled by Jackson from JSON, and turns its type into a
 * PushRefresh that names the activity to open and the events to post. getRefreshClass matches the
 * type against fixed strings and calls one private builder for each group. The builders read
 * consultId, consultType, code, id and followId from this object. checkOrder and endoscopyStatu
 * also write consultId back, so getConsultId can return a different value after getRefreshClass
 * has run. Most consult builders branch again on consultType, and several finish by adding a
 * ConsultPagerBaen aimed at ConsultActivity.
 */
package com.app.ui.getui;

import android.text.TextUtils;

import com.app.ui.activity.account.MsgCenterActivity;
import com.app.ui.activity.complain.ComplainDetailActivity;
import com.app.ui.activity.consult.ConsultActivity;
import com.app.ui.activity.consult.ConsultDetailActivity1;
import com.app.ui.activity.consult.QrCodeResultActivity;
import com.app.ui.activity.doc.DocCardActivity;
import com.app.ui.activity.doc.DocServiceActivity;
import com.app.ui.activity.endoscopecenter.CheckBodyCenterActivity;
import com.app.ui.activity.endoscopecenter.CheckDetailActivity;
import com.app.ui.activity.endoscopecenter.HealthExaminationWebActivity;
import com.app.ui.activity.groupchat.GroupChatDetailActivity;
import com.app.ui.activity.help.HosHelperActivity;
import com.app.ui.activity.hospitalized.HospitalizedApplyDetailActivity;
import com.app.ui.activity.message.MessageDetailsActivity;
import com.app.ui.activity.patient.ConsultPicTxtDetailActivity;
import com.app.ui.activity.patient.PatVIPChatActivity;
import com.app.ui.activity.prescription.PrescriptionDetailActivity;
import com.app.ui.activity.team.ConsultTeamDetailActivity;
import com.app.ui.activity.webview.HositailazedChatDetailWebActivity;
import com.app.ui.activity.webview.IBDDetailWebActivity;
import com.app.ui.activity.webview.ThirdWebActivity;
import com.app.ui.event.ChatVIPEvent;
import com.app.ui.event.ConsultDetailEvent;
import com.app.ui.event.ConsultPagerBaen;
import com.app.ui.event.DocAttentionBaen;
import com.app.ui.event.GroupChatEvent;
import com.app.ui.event.HosHelperEvent;
import com.app.ui.event.IllEvent;
import com.app.ui.event.PayEvent;
import com.app.ui.pager.groupchat.GroupChatMsgPager;
import com.app.ui.pager.mydoc.FollowDocPager;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Payloads that carry keys with no matching field still deserialize, because those keys are
 * skipped instead of raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PushVo implements Serializable {
    /**
     * type chooses the builder in getRefreshClass and consultType chooses the branch inside the
     * consult builders; code and id supply consultId or notifyTag for prescription, health check
     * and endoscopy messages.
     */
    public String type, code, id, consultId, consultType, noticeTypeId, noticeContent, docId, groupId;
    /**
     * Boxed, so it stays null rather than false when the payload has no such key.
     */
    public Boolean isDebug;
    public String clientType;    //客户端类型
    public String userId;    //用户id,即需要推送的用户ID
    public String userType;    //用户类型
    public String deviceId;    //用户设备号
    public String alertTitle;    //推送标题
    public String alertBody;    //推送内容
    /**
     * Primitive, so it is 0 when the payload omits it.
     */
    public int badge;    //推送气泡
    public String url;    //推送跳转（如果为消息推送）时的地址
    public String urlTopicType;    //跳转到消息中心时的消息类型
    public String applicationId;    //应用类型
    public String pushModuleType;    //推送模块
    /**
     * followId is copied into the ChatVIPEvent built by chatVIP.
     */
    public String thirdUrl, feedbackId, exclusiveCodeId, compatId, serviceId, docAvatar, followId;


    public String getConsultId() {
        return consultId;
    }

    public String getType() {

        return type;
    }

    /**
     * consultType wins over type when both are set. If both are null or empty, this returns an
     * empty string rather than null, so callers can compare it without a null check.
     */
    public String getAllType() {
        if (!TextUtils.isEmpty(consultType)) {
            return consultType;
        }
        if (!TextUtils.isEmpty(type)) {
            return type;
        }
        return "";
    }

    /**
     * Dispatches on the argument, not on this.type. Each literal appears in only one branch, so at
     * most one builder result survives and the order of the ifs does not change the outcome. For
     * example, "A10" goes to consultCancel. An unmatched type returns null. The type must not be
     * null: every equals test is false for null, but the switch below throws a
     * NullPointerException.
     */
    public PushRefresh getRefreshClass(String type) {
        PushRefresh pushRefresh = null;
        if ("THIRD_TUJU_MESSAGE".equals(type))
            pushRefresh = tuJvThird();
        if ("A2".equals(type) || "A6".equals(type)) {
            pushRefresh = updateConsult();
        }
        if ("A5".equals(type)) {
            pushRefresh = consultComplete();
        }
        //回复
        if ("A4".equals(type)) {
            pushRefresh = reply();
        }
        //取消
        if ("A8".equals(type) || "A10".equals(type)) {
            pushRefresh = consultCancel();
        }
        //计划开通视频
        if ("A9".equals(type)) {
            pushRefresh = consultPlanVideo();
        }
        //开始视频
        if ("A11".equals(type)) {
            pushRefresh = consultStartVideo();
        }
        // 开通VIP咨询
        if ("f1".equals(type)) {
            pushRefresh = chatVIP();
        }
        //患者通知
        if ("f2".equals(type)) {
            pushRefresh = patNotice();
        }
        if ("S1".equals(type)) {
            pushRefresh = hosHelper();
        }
        if ("ENDOSCOPY".equals(type)) {
            pushRefresh = endoscopyStatu();
        }

        // 刷新回复次数
        if ("A12".equals(type)) {
            pushRefresh = sendReplyNum();
        }
        // 体检
        if ("HEALTHCHECK".equals(type)) {
            // HEALTHCHECK and HEALTHCHECK_CANCEL build the same result through checkOrder.
            pushRefresh = checkOrder();
        }
        // 体检
        if ("HEALTHCHECK_CANCEL".equals(type)) {
            pushRefresh = checkOrder();
        }
        // 处方
        if ("PRESCRIPTION_CHECKING".equals(type) || "PRESCRIPTION_DELIVERY".equals(type) ||
                "PRESCRIPTION_ISSUE".equals(type)) {
            pushRefresh = prescritionChange();
        }

        // 团检消息
        if ("HEALTHCHECK_TEAM_BOOKED".equals(type) || "HEALTHCHECK_TEAM_REMIND".equals(type)) {
            pushRefresh = medicalExam();
        }
        // 院区消息
        if ("HOSPITAL_NEWS_PUSH".equals(type)) {
            pushRefresh = getHospitalNews();
        }
        if ("SYS_FEEDBACK".equals(type)) {
            pushRefresh = getFeedback();
        }
        if ("SCAN_EXCLUSIVE".equals(type)) {
            pushRefresh = getScanExclusive();
        }
        if ("ORDINARY_HOS_APPLICATION".equals(type)) {
            pushRefresh = getOrdinaryHosApplication();
        }
        if ("REHABILITATION_CHAT_HOS_APPLICATION".equals(type)) {
            pushRefresh = getRehabilitationChatHosApplication();
        }
        if ("IBD_HOS_APPLICATION".equals(type)) {
            pushRefresh = getIBDHosApplication();
        }

        // 挂号
        if ("BOOK_REGISTRANTION".equals(type)) {
            pushRefresh = getBookRegistrantion();
        }
        // QUESTION_FOLLOW reuses the registration builder, so it also opens MsgCenterActivity with
        // no events.
        if ("QUESTION_FOLLOW".equals(type)) {
            pushRefresh = getBookRegistrantion();
        }
        // A switch on a String dereferences it, so a null type fails here. Group types pass the
        // same string on to getGroupPush, which branches on it again.
        switch (type) {
            case "GROUP_CREATE":
            case "GROUP_AUDIT_NOPASS":
            case "GROUP_AUDIT_PASS":
            case "GROUP_DISSOLUTION"://群主解散
            case "GROUP_MODIFY"://群主编辑
            case "GROUP_SHIFT_OUT"://踢人
            case "GROUP_AUDIT_ISSUE"://审核
            case "GROUP_REPLY":
                pushRefresh = getGroupPush(type);
                break;
        }
        return pushRefresh;
    }

    private PushRefresh patNotice() {
        PushRefresh pushRefresh = new PushRefresh();
        pushRefresh.cls = DocCardActivity.class;
        return pushRefresh;
    }

    private PushRefresh tuJvThird() {
        PushRefresh pushRefresh = new PushRefresh();
        pushRefresh.cls = ThirdWebActivity.class;
        return pushRefresh;
    }

    /**
     * Builds exactly one GroupChatEvent for every group type. Each case overwrites the default
     * target class, sets the event type code and picks the activity. For example, GROUP_MODIFY
     * yields event type 5 aimed at GroupChatMsgPager and GroupChatDetailActivity, and opens
     * GroupChatDetailActivity. GROUP_AUDIT_PASS and GROUP_AUDIT_NOPASS share event type 2 and
     * differ only in the activity they open.
     */
    private PushRefresh getGroupPush(String type) {
        PushRefresh pushRefresh = new PushRefresh();
        GroupChatEvent event = new GroupChatEvent();
        // Default target, which survives only for types whose case does not call setClsName again.
        event.setClsName(MsgCenterActivity.class);
        switch (type) {
            case "GROUP_CREATE":
                event.setClsName(GroupChatMsgPager.class);
                event.type = 1;
                pushRefresh.cls = GroupChatDetailActivity.class;
                break;
            case "GROUP_DISSOLUTION":
                event.setClsName(GroupChatMsgPager.class, GroupChatDetailActivity.class);
                event.type = 7;
                pushRefresh.cls = MsgCenterActivity.class;
                break;
            case "GROUP_MODIFY":
                event.setClsName(GroupChatMsgPager.class, GroupChatDetailActivity.class);
                event.type = 5;
                pushRefresh.cls = GroupChatDetailActivity.class;
                break;
            case "GROUP_SHIFT_OUT":
                event.setClsName(GroupChatMsgPager.class, GroupChatDetailActivity.class);
                event.type = 6;
                pushRefresh.cls = MsgCenterActivity.class;
                break;
            case "GROUP_AUDIT_PASS":
                event.setClsName(GroupChatMsgPager.class);
                event.type = 2;
                pushRefresh.cls = GroupChatDetailActivity.class;
                break;
            case "GROUP_AUDIT_NOPASS":
                event.setClsName(GroupChatMsgPager.class);
                event.type = 2;
                pushRefresh.cls = MsgCenterActivity.class;
                break;

            //审核
            case "GROUP_AUDIT_ISSUE":
                // GROUP_AUDIT_ISSUE assigns neither event.type nor pushRefresh.cls, so its event
                // keeps the MsgCenterActivity target set above.
                break;
            //回复
            case "GROUP_REPLY":
                event.setClsName(GroupChatMsgPager.class, GroupChatDetailActivity.class);
                event.type = 4;
                pushRefresh.cls = GroupChatDetailActivity.class;
                break;
        }
        // Added after the switch, so even GROUP_AUDIT_ISSUE returns a one-event list.
        pushRefresh.eventList.add(event);
        return pushRefresh;
    }

    private PushRefresh getFeedback() {
        PushRefresh pushRefresh = new PushRefresh();
        pushRefresh.cls = ComplainDetailActivity.class;
        return pushRefresh;
    }

    private PushRefresh getScanExclusive() {
        PushRefresh pushRefresh = new PushRefresh();
        pushRefresh.cls = QrCodeResultActivity.class;
        return pushRefresh;
    }

    private PushRefresh getOrdinaryHosApplication() {
        PushRefresh pushRefresh = new PushRefresh();
        pushRefresh.cls = HospitalizedApplyDetailActivity.class;
        return pushRefresh;
    }

    private PushRefresh getIBDHosApplication() {
        PushRefresh pushRefresh = new PushRefresh();
        pushRefresh.cls = IBDDetailWebActivity.class;
        return pushRefresh;
    }

    private PushRefresh getRehabilitationChatHosApplication() {
        PushRefresh pushRefresh = new PushRefresh();
        pushRefresh.cls = HositailazedChatDetailWebActivity.class;
        return pushRefresh;
    }


    private PushRefresh getHospitalNews() {
        PushRefresh pushRefresh = new PushRefresh();
        pushRefresh.cls = MessageDetailsActivity.class;
        return pushRefresh;
    }

    private PushRefresh getBookRegistrantion() {
        PushRefresh pushRefresh = new PushRefresh();
        pushRefresh.cls = MsgCenterActivity.class;
        return pushRefresh;
    }


    private PushRefresh medicalExam() {
        PushRefresh pushRefresh = new PushRefresh();
        pushRefresh.cls = HealthExaminationWebActivity.class;
        return pushRefresh;
    }

    private PushRefresh prescritionChange() {
        PushRefresh pushRefresh = new PushRefresh();
        // Prescription pushes take both consultId and notifyTag from code, not from the payload's
        // consultId.
        pushRefresh.consultId = code;
        pushRefresh.cls = PrescriptionDetailActivity.class;
        pushRefresh.notifyTag = code;
        return pushRefresh;
    }

    private PushRefresh checkOrder() {
        PushRefresh pushRefresh = new PushRefresh();
        pushRefresh.cls = CheckBodyCenterActivity.class;
        pushRefresh.consultId = id;
        // Writes id back into this object, so a later getConsultId returns the health check id
        // instead of the incoming consultId.
        this.consultId = id;
        return pushRefresh;
    }


    /**
     * Compares this.type, not a type passed to getRefreshClass, and is true only for the exact
     * string "L1".
     */
    public boolean getExit() {
        return "L1".equals(this.type);
    }

    /**
     * Opens ConsultDetailActivity1 and queues a ConsultDetailEvent of type 2. The event's cls
     * mirrors the activity and it carries the same consultId. consultComplete and consultPlanVideo
     * reuse this for PIC, VIDEO and DOCVIDEO.
     */
    private PushRefresh updateConsult() {
        PushRefresh pushRefresh = new PushRefresh();
        pushRefresh.cls = ConsultDetailActivity1.class;
        pushRefresh.consultId = this.consultId;
        //更新进入详情
        ConsultDetailEvent detailEvent = new ConsultDetailEvent();
        detailEvent.cls = pushRefresh.cls;
        detailEvent.type = 2;
        detailEvent.consultId = this.consultId;
        pushRefresh.eventList.add(detailEvent);
        return pushRefresh;
    }

    /**
     * The consultType checks run in sequence and later ones replace the earlier result. PIC
     * matches both of the first two groups, so its updateConsult result is discarded and it ends
     * up at ConsultPicTxtDetailActivity with a PayEvent of type 2. VIDEO and DOCVIDEO keep the
     * updateConsult result. A type matching none of the groups still returns an object, but with
     * no activity class set here.
     */
    public PushRefresh consultComplete() {
        PushRefresh pushRefresh = new PushRefresh();
        //支付成功
        if ("PIC".equals(consultType) || "VIDEO".equals(consultType)
                || "DOCVIDEO".equals(consultType)) {
            pushRefresh = updateConsult();
        }
        //图文的支付成功
        if ("DOCPIC".equals(consultType) || "PIC".equals(consultType)
                || "RENEWAL_OF_CONSULTATION".equals(consultType)
                || "PERSONAL_TIME_PIC".equals(consultType)) {
            // A fresh object, so the ConsultDetailEvent queued by updateConsult for PIC is dropped
            // along with it.
            pushRefresh = new PushRefresh();
            pushRefresh.cls = ConsultPicTxtDetailActivity.class;
            pushRefresh.consultId = this.consultId;
            pushRefresh.consultType = consultType;
            PayEvent payEvent = new PayEvent();
            payEvent.cls = ConsultPicTxtDetailActivity.class;
            payEvent.type = 2;
            payEvent.consultId = this.consultId;
            pushRefresh.eventList.add(payEvent);
        }
        if ("TEAMPIC".equals(consultType)) {
            pushRefresh = new PushRefresh();
            pushRefresh.cls = ConsultTeamDetailActivity.class;
            pushRefresh.consultId = this.consultId;
            PayEvent payEvent = new PayEvent();
            payEvent.cls = ConsultTeamDetailActivity.class;
            payEvent.type = 6;
            payEvent.consultId = this.consultId;
            pushRefresh.eventList.add(payEvent);
        }
        // Appended whatever consultType is, so every A5 result ends with a type 9 pager event for
        // ConsultActivity.
        ConsultPagerBaen consultPagerBaen = new ConsultPagerBaen();
        consultPagerBaen.cls = ConsultActivity.class;
        consultPagerBaen.type = 9;
        consultPagerBaen.consultId = this.consultId;
        pushRefresh.eventList.add(consultPagerBaen);

        return pushRefresh;
    }

    /**
     * The picture-text branch fills in the initial object, while TEAMPIC replaces it. After both
     * checks, a PicTxt PayEvent of type 3 and a pager event of type 7 are always appended. A
     * TEAMPIC reply therefore carries three events: team type 6, PicTxt type 3 and pager type 7.
     * Any other consultType gets only the last two and no activity class.
     */
    public PushRefresh reply() {
        PushRefresh pushRefresh = new PushRefresh();
        //图文的回复
        if ("DOCPIC".equals(consultType) || "PIC".equals(consultType)
                || "RENEWAL_OF_CONSULTATION".equals(consultType)
                || "PERSONAL_TIME_PIC".equals(consultType)) {
            pushRefresh.cls = ConsultPicTxtDetailActivity.class;
            pushRefresh.consultId = this.consultId;
            pushRefresh.consultType = consultType;
        }
        if ("TEAMPIC".equals(consultType)) {
            pushRefresh = new PushRefresh();
            pushRefresh.cls = ConsultTeamDetailActivity.class;
            pushRefresh.consultId = this.consultId;
            PayEvent payEvent = new PayEvent();
            payEvent.cls = ConsultTeamDetailActivity.class;
            payEvent.type = 6;
            payEvent.consultId = this.consultId;
            pushRefresh.eventList.add(payEvent);
        }
        PayEvent payEvent = new PayEvent();
        payEvent.cls = ConsultPicTxtDetailActivity.class;
        payEvent.type = 3;
        payEvent.consultId = this.consultId;
        pushRefresh.eventList.add(payEvent);

        ConsultPagerBaen consultPagerBaen = new ConsultPagerBaen();
        consultPagerBaen.cls = ConsultActivity.class;
        consultPagerBaen.type = 7;
        consultPagerBaen.consultId = this.consultId;
        pushRefresh.eventList.add(consultPagerBaen);

        return pushRefresh;
    }

    /**
     * Unlike reply and consultCancel, PIC is not in the picture-text list here. For PIC or any
     * other unmatched consultType, the result has no activity class, no consultId and no events.
     * Both branches queue a PayEvent of type 8, differing only in the target activity.
     */
    private PushRefresh sendReplyNum() {
        PushRefresh pushRefresh = new PushRefresh();
        //图文的回复
        if ("DOCPIC".equals(consultType) ||
                "RENEWAL_OF_CONSULTATION".equals(consultType)
                || "PERSONAL_TIME_PIC".equals(consultType)) {
            pushRefresh.cls = ConsultPicTxtDetailActivity.class;
            pushRefresh.consultId = this.consultId;
            pushRefresh.consultType = consultType;
            PayEvent payEvent = new PayEvent();
            payEvent.cls = ConsultPicTxtDetailActivity.class;
            payEvent.type = 8;
            payEvent.consultId = this.consultId;
            pushRefresh.eventList.add(payEvent);
        }
        if ("TEAMPIC".equals(consultType)) {
            pushRefresh.cls = ConsultTeamDetailActivity.class;
            pushRefresh.consultId = this.consultId;
            pushRefresh.consultType = consultType;
            PayEvent payEvent = new PayEvent();
            payEvent.cls = ConsultTeamDetailActivity.class;
            payEvent.type = 8;
            payEvent.consultId = this.consultId;
            pushRefresh.eventList.add(payEvent);
        }
        return pushRefresh;
    }

    /**
     * consultId is set before branching, so even an unmatched consultType returns it, together
     * with the final pager event. Picture-text types get a PayEvent of type 5, video types get
     * type 3 aimed at ConsultDetailActivity1, and TEAMPIC gets type 6.
     */
    public PushRefresh consultCancel() {
        PushRefresh pushRefresh = new PushRefresh();
        pushRefresh.consultId = this.consultId;
        //图文的取消
        if ("DOCPIC".equals(consultType) || "PIC".equals(consultType)
                || "RENEWAL_OF_CONSULTATION".equals(consultType)
                || "PERSONAL_TIME_PIC".equals(consultType)) {
            pushRefresh.cls = ConsultPicTxtDetailActivity.class;
            PayEvent payEvent = new PayEvent();
            payEvent.cls = ConsultPicTxtDetailActivity.class;
            payEvent.type = 5;
            payEvent.consultId = this.consultId;
            pushRefresh.eventList.add(payEvent);
        }
        //视频的取消
        if ("VIDEO".equals(consultType) || "DOCVIDEO".equals(consultType)) {
            pushRefresh.cls = ConsultDetailActivity1.class;
            PayEvent payEvent = new PayEvent();
            payEvent.cls = ConsultDetailActivity1.class;
            payEvent.type = 3;
            payEvent.consultId = this.consultId;
            pushRefresh.eventList.add(payEvent);
        }
        if ("TEAMPIC".equals(consultType)) {
            // Replaces the object built so far, which is why consultId is assigned again on the
            // next line.
            pushRefresh = new PushRefresh();
            pushRefresh.cls = ConsultTeamDetailActivity.class;
            pushRefresh.consultId = this.consultId;
            PayEvent payEvent = new PayEvent();
            payEvent.cls = ConsultTeamDetailActivity.class;
            payEvent.type = 6;
            payEvent.consultId = this.consultId;
            pushRefresh.eventList.add(payEvent);
        }
        // Type 8 marks cancellation for ConsultActivity, compared with 9 after payment and 7 after
        // a reply or video plan.
        ConsultPagerBaen consultPagerBaen = new ConsultPagerBaen();
        consultPagerBaen.cls = ConsultActivity.class;
        consultPagerBaen.type = 8;
        consultPagerBaen.consultId = this.consultId;
        pushRefresh.eventList.add(consultPagerBaen);
        return pushRefresh;
    }

    /**
     * For PIC, VIDEO and DOCVIDEO, the object whose consultId was just set is swapped for
     * updateConsult's result, which carries the same consultId and a type 2 detail event. Other
     * types keep only consultId and no activity class. All of them then get a type 7 pager event.
     */
    public PushRefresh consultPlanVideo() {
        PushRefresh pushRefresh = new PushRefresh();
        pushRefresh.consultId = this.consultId;
        if ("PIC".equals(consultType) || "VIDEO".equals(consultType)
                || "DOCVIDEO".equals(consultType)) {
            pushRefresh = updateConsult();
        }
        ConsultPagerBaen consultPagerBaen = new ConsultPagerBaen();
        consultPagerBaen.cls = ConsultActivity.class;
        consultPagerBaen.type = 7;
        consultPagerBaen.consultId = this.consultId;
        pushRefresh.eventList.add(consultPagerBaen);
        return pushRefresh;
    }

    /**
     * Queues two events in order. The first is a DocAttentionBaen of type 2 addressed to
     * FollowDocPager and DocServiceActivity. The second is a ChatVIPEvent of type 1 carrying
     * followId for PatVIPChatActivity, which is also the activity to open.
     */
    public PushRefresh chatVIP() {
        PushRefresh pushRefresh = new PushRefresh();
        pushRefresh.consultId = this.consultId;
        DocAttentionBaen attentionBaen = new DocAttentionBaen();
        attentionBaen.setClsName(FollowDocPager.class, DocServiceActivity.class);
        attentionBaen.type = 2;
        pushRefresh.eventList.add(attentionBaen);
        ChatVIPEvent chatVIPEvent = new ChatVIPEvent();
        chatVIPEvent.cls = PatVIPChatActivity.class;
        chatVIPEvent.type = 1;
        chatVIPEvent.followId = this.followId;
        pushRefresh.eventList.add(chatVIPEvent);
        pushRefresh.cls = PatVIPChatActivity.class;
        return pushRefresh;
    }

    /**
     * Produces the same activity, consultId and type 2 ConsultDetailEvent as updateConsult. The
     * event's cls and consultId are copied from pushRefresh after those fields are set, so they
     * match.
     */
    public PushRefresh consultStartVideo() {
        PushRefresh pushRefresh = new PushRefresh();
        pushRefresh.consultId = this.consultId;
        pushRefresh.cls = ConsultDetailActivity1.class;
        ConsultDetailEvent detailEvent = new ConsultDetailEvent();
        detailEvent.cls = pushRefresh.cls;
        detailEvent.type = 2;
        detailEvent.consultId = pushRefresh.consultId;
        pushRefresh.eventList.add(detailEvent);

        pushRefresh.cls = ConsultDetailActivity1.class;
        return pushRefresh;
    }


    /**
     * Returns a PushRefresh with nothing assigned in this method: no class, id, tag or events.
     */
    public PushRefresh NoReadNews() {
        return new PushRefresh();
    }

    private PushRefresh hosHelper() {
        PushRefresh pushRefresh = new PushRefresh();
        // 固定标识，推送的 consultId 作为通知标签
        pushRefresh.consultId = "a1b2c3d4c5";
        pushRefresh.notifyTag = consultId;
        HosHelperEvent event = new HosHelperEvent();
        // The single event is addressed to both the message center and the helper activity.
        event.setClsName(MsgCenterActivity.class, HosHelperActivity.class);
        pushRefresh.eventList.add(event);
        pushRefresh.cls = HosHelperActivity.class;
        return pushRefresh;
    }

    /**
     * The endoscopy payload carries its identifier in id, which becomes both the PushRefresh
     * consultId and the notifyTag.
     */
    private PushRefresh endoscopyStatu() {
        PushRefresh pushRefresh = new PushRefresh();

        pushRefresh.consultId = this.id;

        // Back-fills this.consultId only when the payload left it null or empty, so a consultId
        // that arrived with the payload is kept.
        if (TextUtils.isEmpty(consultId))
            this.consultId = this.id;
        pushRefresh.notifyTag = this.id;
        IllEvent event = new IllEvent();
        event.setClsName(CheckDetailActivity.class);
        pushRefresh.eventList.add(event);
        pushRefresh.cls = CheckDetailActivity.class;
        return pushRefresh;
    }

    /**
     * 获取推送内容，统一换行符
     */
    public String getMessageBody() {
        if (TextUtils.isEmpty(noticeContent)) {
            return "";
        }
        // "\r\n" is tried before "\r", so a Windows line break becomes one newline rather than
        // two. For example, "a\r\nb\rc" becomes "a\nb\nc". A null or empty noticeContent returns
        // "" above without reaching the regex.
        return noticeContent.replaceAll("\r\n|\r", "\n");
    }

}
