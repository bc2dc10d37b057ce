/*
 * Sends consultation and group chat replies with one ChatReq that is created along with the
 * manager and reused. Each setter rewrites msgType, replyContent and attaIdList together. Text,
 * article and video content goes in replyContent; images, audio and documents go in attaIdList;
 * only VIDEO and ARTICLE keep an explicit msgType. The consult setters post at once through
 * request, while setGroupChat only fills the request, so request must follow it. Results are
 * reported as what 1 or 2.
 */
package com.app.net.manager.chat;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.chat.ChatReq;
import com.app.net.res.ResultObject;
import com.app.net.res.consult.ConsultMessageVo;

import java.util.List;

import retrofit2.Response;

public class PatChatManger extends BaseManager {
    public static final int CHAT_SEND_WHAT_SUCCEED = 1;
    public static final int CHAT_SEND_WHAT_FAILED = 2;
    /**
     * The request is created eagerly, unlike in the other managers here, so any setter can run
     * without a prior setData call.
     */
    private ChatReq req = new ChatReq();

    public PatChatManger(RequestBack back) {
        super(back);
    }

    /**
     * 发送Chat消息
     */
    public void setData(String consultId, String text, String threadTag) {
        req.consultId = consultId;
        req.replyContent = text;
        req.msgType = null;
        req.attaIdList = null;
        request(threadTag);
    }

    /**
     * This sends image attachments with msgType and replyContent cleared.
     */
    public void setImage(String consultId, String threadTag, List<String> list) {
        req.consultId = consultId;
        req.attaIdList = list;
        req.msgType = null;
        req.replyContent = null;
        request(threadTag);
    }

    /**
     * This dispatches on msgType; for example, "AUDIO" with atta [a1] gives msgType null,
     * attaIdList [a1] and replyContent null. A type not listed leaves the content fields as the
     * previous send set them, and a null msgType throws NullPointerException from the string
     * switch.
     */
    public void setData(String consultId, String replyContent, String msgType, List<String> atta, String threadTag) {
        req.consultId = consultId;
        switch (msgType) {
            case "TEXT":
                req.msgType = null;
                req.replyContent = replyContent;
                req.attaIdList = null;
                break;
            case "IMAGE":
                req.msgType = null;
                req.attaIdList = atta;
                req.replyContent = null;
                break;
            // VIDEO and ARTICLE are the only cases that send a non-null msgType, and both carry
            // their content in replyContent.
            case "VIDEO":
                req.msgType = msgType;
                req.replyContent = replyContent;
                req.attaIdList = null;
                break;
            case "AUDIO":
                req.msgType = null;
                req.attaIdList = atta;
                req.replyContent = null;
                break;
            case "ARTICLE":
                req.msgType = msgType;
                req.attaIdList = null;
                req.replyContent = replyContent;
                break;
            case "DOCUMENT":
                req.msgType = null;
                req.attaIdList = atta;
                req.replyContent = null;
                break;
        }
        request(threadTag);
    }

    /**
     * 群通接口集成setData
     */
    public void setGroupChat(String chatGroupId, String replyContent, String msgType, List<String> atta) {
        req.service = "smarthos.group.info.reply";//群通服务码
        req.groupId = chatGroupId;
        // Unlike setData, this neither sends the request nor handles VIDEO. The service and
        // groupId written here stay on the shared request for later sends, since no other method
        // resets them.
        setMsgType(replyContent, msgType, atta);
    }

    /**
     * This holds the same mapping as setData without the VIDEO case and without touching
     * consultId; an unlisted or null type behaves as it does there.
     */
    private void setMsgType(String replyContent, String msgType, List<String> atta) {
        switch (msgType) {
            case "TEXT":
                req.msgType = null;
                req.replyContent = replyContent;
                req.attaIdList = null;
                break;
            case "IMAGE":
                req.msgType = null;
                req.attaIdList = atta;
                req.replyContent = null;
                break;
            case "AUDIO":
                req.msgType = null;
                req.attaIdList = atta;
                req.replyContent = null;
                break;
            case "ARTICLE":
                req.msgType = msgType;
                req.attaIdList = null;
                req.replyContent = replyContent;
                break;
            case "DOCUMENT":
                req.msgType = null;
                req.attaIdList = atta;
                req.replyContent = null;
                break;
        }
    }

    /**
     * 请求
     */
    public void request(String threadTag) {
        // The listener receives req and threadTag. On success only the ConsultMessageVo obj is
        // passed on, and the incoming what is replaced by 1 or 2.
        NetSource.getRetrofit().create(ApiChat.class).chat(getHeadMap(req), req).enqueue(new DataManagerListener<ResultObject<ConsultMessageVo>>(req, threadTag) {
            @Override
            public Object getObject(Response<ResultObject<ConsultMessageVo>> response) {
                ConsultMessageVo consultMessageVo = response.body().getObj();
                return consultMessageVo;
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(CHAT_SEND_WHAT_SUCCEED);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(CHAT_SEND_WHAT_FAILED);
            }
        });
    }
}
