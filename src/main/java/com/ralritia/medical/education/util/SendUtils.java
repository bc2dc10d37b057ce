/*
 * Builds classroom control messages and sends them through the shared socket service in
 * Constant.wsService. Most methods follow one pattern: a message-type string and a payload bean go
 * into a BaseDataBean. Gson turns that into JSON text stored as a ChatTransMsgBean's sData,
 * alongside app id, sender, course group and a sequence id from GlobalParams. That envelope is
 * wrapped in a BaseMessageBean and serialized again, so the payload travels as JSON text inside
 * JSON. Joining uses its own JoinRoomMessage envelope, and acknowledgements send an
 * App2ServerAckMessage directly. If wsService is null at call time, each method builds the message
 * and then drops it without error.
 */
package com.ralritia.medical.education.util;

import android.util.Log;

import com.ralritia.medical.education.constant.Constant;
import com.ralritia.medical.education.data.bean.App2ServerAckMessage;
import com.ralritia.medical.education.data.bean.BannedBean;
import com.ralritia.medical.education.data.bean.BaseDataBean;
import com.ralritia.medical.education.data.bean.BaseMessageBean;
import com.ralritia.medical.education.data.bean.ChatMessageBean;
import com.ralritia.medical.education.data.bean.ChatTransMsgBean;
import com.ralritia.medical.education.data.bean.CourseInfo;
import com.ralritia.medical.education.data.bean.DocTabBean;
import com.ralritia.medical.education.data.bean.FileBean;
import com.ralritia.medical.education.data.bean.GlobalParams;
import com.ralritia.medical.education.data.bean.JoinRoomData;
import com.ralritia.medical.education.data.bean.JoinRoomMessage;
import com.ralritia.medical.education.data.bean.KickBean;
import com.ralritia.medical.education.data.bean.LeaveMassageBean;
import com.ralritia.medical.education.data.bean.MicAllAudioBean;
import com.ralritia.medical.education.data.bean.RoomStore;
import com.ralritia.medical.education.data.bean.UpdateDocTabBean;
import com.ralritia.medical.education.data.bean.VoiceAudioBean;
import com.ralritia.medical.education.data.bean.VoiceVideoBean;
import com.ralritia.medical.education.data.bean.WhiteBoardssAcceBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 发送数据工具包
 */
public class SendUtils {

    /**
     * 退出房间
     *
     * @param classId
     * @param id
     */
    public static void sendExitRoomMessage(String classId, String id) {
        // Leave request: the payload carries only the leaving user's id, which is also the sender.
        // Unlike the chat and control senders, no msgScore is set on the outer wrapper.
        BaseMessageBean baseMessageBean = new BaseMessageBean();
        //消息移动数据的基类
        BaseDataBean mbaseData = new BaseDataBean();
        mbaseData.setMessageType("leave_req");
        LeaveMassageBean leaveMassageBean = new LeaveMassageBean(id);
        mbaseData.setData(leaveMassageBean);
        String json = new Gson().toJson(mbaseData);
        //消息传输类
        ChatTransMsgBean chatTransMsgBean = new ChatTransMsgBean();
        //请求类型
        chatTransMsgBean.seteChatDataType(2);
        //自己的id
        chatTransMsgBean.setnSrcUserID(id);
        //当前课程的id
        chatTransMsgBean.setnGroupID(classId);
        // App id and sequence id are read from GlobalParams when the message is built, so they
        // reflect its state at that moment.
        chatTransMsgBean.setsAppID(GlobalParams.getInstance().getAppId());
        //自加字段
        String sSeqID = GlobalParams.getInstance().getsSeqID();
        chatTransMsgBean.setsSeqID(sSeqID);
        //要转发的数据
        chatTransMsgBean.setsData(json);
        baseMessageBean.setChatTransMsg(chatTransMsgBean);
        // With no socket service the message is discarded, and the method reports nothing to the
        // caller either way.
        if (Constant.wsService != null)
            Constant.wsService.sendRequest(new Gson().toJson(baseMessageBean));
    }

    /**
     * 发送文本消息
     *
     * @param classId 课程id
     * @param id      自己的id
     * @param content 发送内容
     * @param type    发送类型
     */
    public static void sendTextMessage(String classId, String id, String content, String type) {
        /**    聊天类型  **/
        /* 最外层的真是数据定义 */
        BaseMessageBean baseMessageBean = new BaseMessageBean();
        // The same msgScore of 65 is set by the chat, doc-tab and control senders, but not by the
        // exit, join, ack or user-info messages.
        baseMessageBean.setMsgScore(65);

        /* 内层的转发真是数据定义 */
        //消息传输类
        ChatTransMsgBean chatTransMsgBean = new ChatTransMsgBean();
        //JSON转换工具
        Gson gson = new Gson();
        //消息移动数据的基类
        BaseDataBean mbaseData = new BaseDataBean();

        // content and type are stored exactly as given; no check for null or empty text is made
        // here.
        ChatMessageBean chatMsgBean = new ChatMessageBean();
        chatMsgBean.setContent(content);
        chatMsgBean.setType(type);
        chatMsgBean.setUserId(id);
        // The timestamp is the sender's own clock in epoch milliseconds, taken when the message is
        // built rather than when it is delivered.
        chatMsgBean.setTime(System.currentTimeMillis());
        //聊天类型
        mbaseData.setMessageType("chat_req");
        mbaseData.setData(chatMsgBean);
        //AppID
        chatTransMsgBean.setsAppID(GlobalParams.getInstance().getAppId());
        //要转发的数据
        chatTransMsgBean.setsData(gson.toJson(mbaseData));
        //自己的id
        chatTransMsgBean.setnSrcUserID(id);
        //对方Id
        chatTransMsgBean.setnDstUserID("");
        //课程Id
        chatTransMsgBean.setnGroupID(classId);
        //自加字段
        String sSeqID = GlobalParams.getInstance().getsSeqID();
        chatTransMsgBean.setsSeqID(sSeqID);
        // No eChatDataType is set for chat, so the envelope keeps whatever default
        // ChatTransMsgBean has.
        baseMessageBean.setChatTransMsg(chatTransMsgBean);
        if (Constant.wsService != null)
            Constant.wsService.sendRequest(new Gson().toJson(baseMessageBean));
    }

    /**
     * 点击某个文档item的时候，向服务器发送一条文档列表tab的更新
     *
     * @param fileBean
     */
    public static void sendUpdateDocTab(FileBean fileBean, String id, String classId) {
        /* 最外层的真是数据定义 */
        BaseMessageBean baseMessageBean = new BaseMessageBean();
        baseMessageBean.setMsgScore(65);

        /* 内层的转发真是数据定义 */
        //消息传输类
        ChatTransMsgBean chatTransMsgBean = new ChatTransMsgBean();
        //JSON转换工具
        Gson gson = new Gson();
        //消息移动数据的基类
        BaseDataBean mbaseData = new BaseDataBean();

        UpdateDocTabBean updateDocTabBean = new UpdateDocTabBean();
        DocTabBean docTabBean1 = new DocTabBean();

        // Starts from the room's current tab list held in RoomStore; a null DocTabBean means no
        // tabs are open yet, so the list starts empty.
        DocTabBean docTabBean = RoomStore.getInstance().getDocTabBean();
        // A fresh ArrayList is filled, so adding the new tab below does not grow the list held by
        // RoomStore. The store itself is not updated by this method, although the TabBean objects
        // are shared with it.
        List<DocTabBean.TabBean> tabBeanList = new ArrayList<>();
        if (null != docTabBean)
            tabBeanList.addAll(docTabBean.getList());
        boolean isContain = false;
        // Tabs are matched by file id with equals, so clicking a document that is already open
        // adds no second tab.
        for (DocTabBean.TabBean bean : tabBeanList) {
            if (bean.getId().equals(fileBean.getId())) isContain = true;
        }
        // A newly opened document starts at page 1, step 1. Example: with tabs A and B open,
        // clicking C sends the list A, B, C, with C at page 1 step 1. Clicking B again sends A, B
        // unchanged.
        if (!isContain) {
            DocTabBean.TabBean tabBean = new DocTabBean.TabBean();
            tabBean.setId(fileBean.getId());
            tabBean.setPage(1);
            tabBean.setStep(1);
            tabBeanList.add(tabBean);
        }

        // The top-level id marks the clicked document as the active one, whether or not it was
        // already in the list.
        docTabBean1.setId(fileBean.getId());
        docTabBean1.setList(tabBeanList);
        updateDocTabBean.setData(docTabBean1);
        //spdk  请求类型
        mbaseData.setMessageType("update_docs_tab");
        mbaseData.setData(updateDocTabBean);
        //spdk 转发的请求消息类型
        chatTransMsgBean.seteChatDataType(3);
        //appid
        chatTransMsgBean.setsAppID(GlobalParams.getInstance().getAppId());
        //消息内容
        chatTransMsgBean.setsData(gson.toJson(mbaseData));
        //自己的id
        chatTransMsgBean.setnSrcUserID(id);
        //对方Id
        chatTransMsgBean.setnDstUserID("");
        //课程Id
        chatTransMsgBean.setnGroupID(classId);
        //自加字段
        String sSeqID = GlobalParams.getInstance().getsSeqID();
        chatTransMsgBean.setsSeqID(sSeqID);
        baseMessageBean.setChatTransMsg(chatTransMsgBean);
        if (Constant.wsService != null)
            Constant.wsService.sendRequest(new Gson().toJson(baseMessageBean));
    }

    /**
     * single 消息处理权限分配
     *
     * @param selfId
     * @param id
     * @param isGranted
     * @param classid
     */
    public static void contrulAuthorization(String selfId, String id, boolean isGranted, String classid) {
        //认证鉴权类
        WhiteBoardssAcceBean whiteBoardssAcceBean = new WhiteBoardssAcceBean();
        // id is the user whose whiteboard access changes, while selfId below is the sender.
        // isGranted true grants access and false withdraws it.
        whiteBoardssAcceBean.setUserId(id);
        whiteBoardssAcceBean.setWhiteBoardAccess(isGranted);

        //消息类
        BaseDataBean mBaseBean = new BaseDataBean();
        //设置传输消息的类型
        mBaseBean.setMessageType("control_whiteboard_req");
        mBaseBean.setData(whiteBoardssAcceBean);

        //消息传输类
        ChatTransMsgBean mChatTransMsg = new ChatTransMsgBean();
        mChatTransMsg.setsAppID(GlobalParams.getInstance().getAppId());//appid
        //JSON转换工具
        Gson gson = new Gson();
        mChatTransMsg.setsData(gson.toJson(mBaseBean));// 消息内容
        mChatTransMsg.setnSrcUserID(selfId);//自己的id
        mChatTransMsg.setnDstUserID("");//对方Id
        mChatTransMsg.setnGroupID(classid);//课程id
        String sSeqID = GlobalParams.getInstance().getsSeqID();
        mChatTransMsg.setsSeqID(sSeqID);

        //设置成最外层的真是数据
        BaseMessageBean mSendSystemMessage = new BaseMessageBean();
        mSendSystemMessage.setMsgScore(65);
        mSendSystemMessage.setChatTransMsg(mChatTransMsg);

        if (Constant.wsService != null) {
            // The whole outgoing JSON is logged at error level on every call, so the wrapper is
            // serialized twice: once for the log and once for sending.
            Log.e("######", new Gson().toJson(mSendSystemMessage));
            Constant.wsService.sendRequest(new Gson().toJson(mSendSystemMessage));
        }
    }

    /**
     * @param selfId    自己的ID
     * @param id        被禁言的人的ID
     * @param isBanFile 是否禁言
     * @param classid   课程ID
     */
    public static void contrulBanned(String selfId, String id, boolean isBanFile, String classid) {
        //用户类型
        BannedBean mBannedBean = new BannedBean();
        // isBanFile is written straight to chatBanned: true bans chat for user id, and false lifts
        // the ban.
        mBannedBean.setUserId(id);
        mBannedBean.setChatBanned(isBanFile);

        //消息类
        BaseDataBean mBaseBean = new BaseDataBean();
        mBaseBean.setMessageType("control_chat_req");
        mBaseBean.setData(mBannedBean);

        //消息传输类
        ChatTransMsgBean mSendSystemMessage = new ChatTransMsgBean();
        mSendSystemMessage.setsAppID(GlobalParams.getInstance().getAppId());

        //Sdata中的消息内容
        Gson gson1 = new Gson();
        String s = gson1.toJson(mBaseBean);
        mSendSystemMessage.setsData(s);

        mSendSystemMessage.setnSrcUserID(selfId);//自己的id
        mSendSystemMessage.setnDstUserID("");//被讲话的人的id
        mSendSystemMessage.setnGroupID(classid);//课程id
        String sSeqID = GlobalParams.getInstance().getsSeqID();
        mSendSystemMessage.setsSeqID(sSeqID);
        // Same per-user type value 2 as the mic, camera and kick messages. Setting it after the
        // ids does not change the output, because Gson writes fields rather than following call
        // order.
        mSendSystemMessage.seteChatDataType(2);

        //消息传输类
        BaseMessageBean mSendSystemMessage1 = new BaseMessageBean();
        mSendSystemMessage1.setMsgScore(65);
        mSendSystemMessage1.setChatTransMsg(mSendSystemMessage);

        if (Constant.wsService != null)
            Constant.wsService.sendRequest(new Gson().toJson(mSendSystemMessage1));
    }

    /**
     * @param selfId    自己的Id
     * @param id        被禁音的用户的ID
     * @param isMicFile 是否禁音
     * @param classid   课程ID
     */
    public static void voiceAudio(String selfId, String id, boolean isMicFile, String classid) {

        //禁音用户类型
        VoiceAudioBean mUserVoiceBean = new VoiceAudioBean();
        mUserVoiceBean.setUserId(id);
        // isMicFile maps to micClosed: true closes the target user's microphone, and false reopens
        // it.
        mUserVoiceBean.setMicClosed(isMicFile);

        BaseDataBean mBaseBean = new BaseDataBean();
        mBaseBean.setMessageType("control_mic_req");
        mBaseBean.setData(mUserVoiceBean);
        Gson gson = new Gson();

        //消息传输类
        ChatTransMsgBean mSendSystemMessage = new ChatTransMsgBean();
        mSendSystemMessage.setsAppID(GlobalParams.getInstance().getAppId());
        mSendSystemMessage.setsData(gson.toJson(mBaseBean));
        mSendSystemMessage.setnSrcUserID(selfId);//自己的id
        mSendSystemMessage.setnDstUserID("");//被讲话的人的id
        mSendSystemMessage.setnGroupID(classid);//课程id
        String sSeqID = GlobalParams.getInstance().getsSeqID();
        mSendSystemMessage.setsSeqID(sSeqID);
        mSendSystemMessage.seteChatDataType(2);

        //消息传输类
        BaseMessageBean mSendSystemMessage1 = new BaseMessageBean();
        mSendSystemMessage1.setMsgScore(65);
        mSendSystemMessage1.setChatTransMsg(mSendSystemMessage);

        if (Constant.wsService != null)
            Constant.wsService.sendRequest(new Gson().toJson(mSendSystemMessage1));
    }

    /**
     * single 全体禁音
     *
     * @param classid
     * @param selfId
     * @param isMicAll
     */
    public static void micAllAudio(String classid, String selfId, boolean isMicAll) {

        //全体禁音类
        MicAllAudioBean mMicAllAudioBean = new MicAllAudioBean();
        // Unlike voiceAudio, this payload holds only the flag and names no user; the course group
        // comes from classid alone.
        mMicAllAudioBean.setMicAllBanned(isMicAll);

        BaseDataBean mSendSystemMessage = new BaseDataBean();
        mSendSystemMessage.setData(mMicAllAudioBean);
        mSendSystemMessage.setMessageType("control_mic_all_req");

        Gson gson = new Gson();
        //最外层的真实数据格式 单播
        ChatTransMsgBean mSendSystemMessage1 = new ChatTransMsgBean();
        mSendSystemMessage1.setsAppID(GlobalParams.getInstance().getAppId());
        String s = gson.toJson(mSendSystemMessage);
        mSendSystemMessage1.setsData(s);
        mSendSystemMessage1.setnSrcUserID(selfId);//自己的id
        mSendSystemMessage1.setnDstUserID("");//应为是全体禁音
        mSendSystemMessage1.setnGroupID(classid);//课程id
        String sSeqID = GlobalParams.getInstance().getsSeqID();
        mSendSystemMessage1.setsSeqID(sSeqID);
        // eChatDataType is 3, matching sendUpdateDocTab rather than the per-user control messages,
        // which use 2.
        mSendSystemMessage1.seteChatDataType(3);

        //最外层的真实数据格式 包
        BaseMessageBean mSendSystemMessage2 = new BaseMessageBean();
        mSendSystemMessage2.setMsgScore(65);
        mSendSystemMessage2.setChatTransMsg(mSendSystemMessage1);

        if (Constant.wsService != null)
            Constant.wsService.sendRequest(new Gson().toJson(mSendSystemMessage2));
    }

    /**
     * @param selfId    自己的ID
     * @param id        被禁视频的用户的ID
     * @param isCamera  是否禁视频
     * @param classroom 课程的ID
     */

    public static void voiceVideo(String selfId, String id, boolean isCamera, String classroom) {

        //禁视频用户类型
        VoiceVideoBean mUserVoiceBean = new VoiceVideoBean();
        mUserVoiceBean.setUserId(id);
        // isCamera maps to camClosed: true turns the target user's camera off, and false allows it
        // again.
        mUserVoiceBean.setCamClosed(isCamera);

        BaseDataBean mBaseBean = new BaseDataBean();
        mBaseBean.setMessageType("control_cam_req");
        mBaseBean.setData(mUserVoiceBean);
        Gson gson = new Gson();

        //消息传输类
        ChatTransMsgBean mSendSystemMessage = new ChatTransMsgBean();
        mSendSystemMessage.setsAppID(GlobalParams.getInstance().getAppId());
        mSendSystemMessage.setsData(gson.toJson(mBaseBean));
        mSendSystemMessage.setnSrcUserID(selfId);//自己的id
        mSendSystemMessage.setnDstUserID("");//被讲话的人的id
        mSendSystemMessage.setnGroupID(classroom);//课程id
        String sSeqID = GlobalParams.getInstance().getsSeqID();
        mSendSystemMessage.setsSeqID(sSeqID);
        mSendSystemMessage.seteChatDataType(2);

        //消息传输类
        BaseMessageBean mSendSystemMessage1 = new BaseMessageBean();
        mSendSystemMessage1.setMsgScore(65);
        mSendSystemMessage1.setChatTransMsg(mSendSystemMessage);

        if (Constant.wsService != null)
            Constant.wsService.sendRequest(new Gson().toJson(mSendSystemMessage1));
    }


    /**
     * 踢出用户
     *
     * @param selfId
     * @param id
     * @param classroom
     */
    public static void kickUser(String selfId, String id, String classroom) {


        //踢出用户类型
        KickBean mUserKickBean = new KickBean();
        // Kicking reuses the leave_req type from sendExitRoomMessage. Here, though, the payload is
        // a KickBean naming the removed user, while nSrcUserID is the caller.
        mUserKickBean.setUserId(id);

        BaseDataBean mBaseBean = new BaseDataBean();
        mBaseBean.setMessageType("leave_req");
        mBaseBean.setData(mUserKickBean);
        Gson gson = new Gson();

        //消息传输类
        ChatTransMsgBean mSendSystemMessage = new ChatTransMsgBean();
        mSendSystemMessage.setsAppID(GlobalParams.getInstance().getAppId());
        mSendSystemMessage.setsData(gson.toJson(mBaseBean));
        mSendSystemMessage.setnSrcUserID(selfId);//自己的id
        mSendSystemMessage.setnDstUserID("");//被讲话的人的id
        mSendSystemMessage.setnGroupID(classroom);//课程id
        String sSeqID = GlobalParams.getInstance().getsSeqID();
        mSendSystemMessage.setsSeqID(sSeqID);
        mSendSystemMessage.seteChatDataType(2);//单播

        //消息传输类
        BaseMessageBean mSendSystemMessage1 = new BaseMessageBean();
        mSendSystemMessage1.setMsgScore(65);
        mSendSystemMessage1.setChatTransMsg(mSendSystemMessage);

        if (Constant.wsService != null)
            Constant.wsService.sendRequest(new Gson().toJson(mSendSystemMessage1));
    }

    /**
     * 单播(请求登陆房间Group消息)
     *
     * @param userId
     * @param nickName
     * @param avatar
     * @param state      房间信息的类型
     * @param reconnect
     * @param courseInfo
     */
    public static void sendJoinRoomMessage(String userId, String nickName, String avatar, String state, int reconnect, CourseInfo courseInfo) {
        // Join uses its own envelope: eType 17 on the outer message, eBusinessType 1 on the inner
        // one, and a routing table in place of ChatTransMsgBean's flat user and group fields.
        // courseInfo must be non-null, because its class id, capacity and role are all read.
        JoinRoomMessage JoinRoomMessage = new JoinRoomMessage();
        JoinRoomMessage.setEType(17);

        //路由
        JoinRoomMessage.MChatTransMsgBean.MRouterTableMsgBean mRouterTableMsgBean = new JoinRoomMessage.MChatTransMsgBean.MRouterTableMsgBean();
        mRouterTableMsgBean.setNGroupID(courseInfo.getClass_id());
        mRouterTableMsgBean.setNUserID(userId);
        mRouterTableMsgBean.setSAppID(GlobalParams.getInstance().getAppId());
        mRouterTableMsgBean.setERouterType(2);//原生
        mRouterTableMsgBean.setEUEType(1);
        // reconnect is copied unchanged into the routing table; router type 2 and UE type 1 are
        // fixed for every join.
        mRouterTableMsgBean.setReConnect(reconnect);

        JoinRoomData.DataBean dataBean = new JoinRoomData.DataBean();
        JoinRoomData.DataBean.RoomInfoBean roomInfo = new JoinRoomData.DataBean.RoomInfoBean();
        // The state argument becomes the room type, and the capacity comes from the course.
        roomInfo.setType(state);
        roomInfo.setRoomCapacity(courseInfo.getCapacity());

        JoinRoomData.DataBean.UserInfoBean userInfo = new JoinRoomData.DataBean.UserInfoBean();
        // The joining user is announced with defaults: microphone and camera open, chat not
        // banned, no whiteboard access, zero trophies, an empty sCustom and terminal type "3".
        // Only the role comes from courseInfo.
        userInfo.setAvatar(avatar);
        userInfo.setCamClosed(false);
        userInfo.setChatBanned(false);
        userInfo.setId(userId);
        userInfo.setMicClosed(false);
        userInfo.setNickName(nickName);
        userInfo.setRole(courseInfo.getRole());
        userInfo.setsCustom("");
        userInfo.setTerminalType("3");
        //State string  must be one of "normal", "speaking", "handOut"
        userInfo.setState("normal");
        userInfo.setTrophyCount(0);
        userInfo.setWhiteBoardAccess(false);

        dataBean.setRoomInfo(roomInfo);
        dataBean.setUserInfo(userInfo);

        JoinRoomData joinRoomData = new JoinRoomData();
        joinRoomData.setMessageType("join_req");
        joinRoomData.setData(dataBean);

        //Sdata中的消息内容
        Gson gson1 = new Gson();
        // The join payload is serialized into sData as in the other messages, and the outer
        // JoinRoomMessage is serialized again at send time.
        String s = gson1.toJson(joinRoomData);

        //SData
        JoinRoomMessage.MChatTransMsgBean mChatTransMsgBean = new JoinRoomMessage.MChatTransMsgBean();
        mChatTransMsgBean.setSData(s);
        mChatTransMsgBean.setEBusinessType(1);
        mChatTransMsgBean.setMRouterTableMsg(mRouterTableMsgBean);
        // The sequence id sits on the inner message here, next to sData, just as in the
        // ChatTransMsgBean-based messages.
        mChatTransMsgBean.setSSeqID(GlobalParams.getInstance().getsSeqID());

        JoinRoomMessage.setMChatTransMsg(mChatTransMsgBean);
        if (Constant.wsService != null)
            Constant.wsService.sendRequest(new Gson().toJson(JoinRoomMessage));
    }

    /**
     * 向服务器发送应答
     *
     * @param appId
     * @param userId
     * @param nCategory
     * @param seqId
     */
    public static void sendApp2ServerAck(String appId, String userId, String nCategory, String seqId) {
        // All four values go into the ack as given. No sequence id is drawn from GlobalParams, so
        // the ack carries whichever seqId the caller passes.
        App2ServerAckMessage app2ServerAckMessage = new App2ServerAckMessage(appId, userId, nCategory, seqId);
        if (Constant.wsService != null)
            Constant.wsService.sendRequest(new Gson().toJson(app2ServerAckMessage));
    }

    /**
     * 获取用户信息，为了实时拿到该用户的角色
     *
     * @param srcId
     * @param classId
     */
    public static void sendGetUserInfo(String srcId, String classId) {

        // User-info request: eChatDataType 5, and no msgScore on the wrapper.
        BaseMessageBean baseMessageBean = new BaseMessageBean();
        //消息传输类
        ChatTransMsgBean chatTransMsg = new ChatTransMsgBean();
        chatTransMsg.seteChatDataType(5);
        chatTransMsg.setnSrcUserID(srcId);
        chatTransMsg.setnGroupID(classId);
        chatTransMsg.setsAppID(GlobalParams.getInstance().getAppId());
        chatTransMsg.setsSeqID(GlobalParams.getInstance().getsSeqID());
        BaseDataBean mbaseData = new BaseDataBean();
        mbaseData.setMessageType("user_info_req");
        // LeaveMassageBean is reused here only as a holder for a user id, which is the sender's
        // own srcId.
        LeaveMassageBean leaveMassageBean = new LeaveMassageBean(srcId);
        mbaseData.setData(leaveMassageBean);
        Gson gson = new Gson();
        String json = gson.toJson(mbaseData);
        chatTransMsg.setsData(json);
        baseMessageBean.setChatTransMsg(chatTransMsg);
        if (Constant.wsService != null) {
            // One Gson instance serves both the inner and the outer serialization, and the
            // outgoing JSON is logged at debug level before it is sent.
            String s1 = gson.toJson(baseMessageBean);
            Log.d("SendUtils", "sendGetUserInfo : " + s1);
            Constant.wsService.sendRequest(s1);
        }
    }

}
