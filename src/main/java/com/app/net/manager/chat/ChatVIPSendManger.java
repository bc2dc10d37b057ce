/*
 * Sends VIP chat messages to one followed member as text, image attachments or a video id. setData
 * builds a request once, and each later send overwrites msgText, attaId and msgType so nothing
 * from the previous message leaks in. The send then posts at once under the caller's threadTag.
 * Results arrive as what 3 or 4, and setData must come before any send because req starts null.
 */
package com.app.net.manager.chat;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.chat.ChatVIPSendReq;
import com.app.net.res.ResultObject;
import com.app.net.res.doc.FollowMessage;

import retrofit2.Response;

public class ChatVIPSendManger extends BaseManager {
    public static final int CHAT_VIP_SEND_WHAT_SUCCEED = 3;
    public static final int CHAT_VIP_SEND_WHAT_FAILED = 4;
    private ChatVIPSendReq req;

    public ChatVIPSendManger(RequestBack back) {
        super(back);
    }

    /**
     * This only records the member; the content setters reuse this request object.
     */
    public void setData(String memberId) {
        req = new ChatVIPSendReq();
        req.followId = memberId;
    }

    public void setDataMsg(String text, String threadTag) {
        req.msgText = text;
        req.attaId = null;
        // The msgType comes from the default of a fresh request, so a "VIDEO" left by an earlier
        // video send is dropped.
        req.msgType = new ChatVIPSendReq().msgType;
        request(threadTag);
    }

    /**
     * msgType is reset here, so an earlier video send does not mark this request as "VIDEO".
     */
    public void setDataImage(String attaIds, String threadTag) {
        req.msgText = null;
        req.attaId = attaIds;
        req.msgType = new ChatVIPSendReq().msgType;
        request(threadTag);
    }

    public void setDataVideo(String id, String threadTag) {
        // Video sends carry the id in msgText rather than attaId and mark it with msgType "VIDEO".
        req.msgText = id;
        req.attaId = null;
        req.msgType="VIDEO";
        request(threadTag);
    }

    /**
     * 普通消息请求
     */
    private void request(String threadTag) {
        // The threadTag goes to the listener together with req, unlike the list request in
        // ChatVIPManger, which passes only req.
        NetSource.getRetrofit().create(ApiChat.class).chatSendVIP(getHeadMap(req), req).enqueue(new DataManagerListener<ResultObject<FollowMessage>>(req, threadTag) {
            @Override
            public Object getObject(Response<ResultObject<FollowMessage>> response) {
                // Only the obj payload of the ResultObject is passed on.
                FollowMessage followMessage = response.body().getObj();
                return followMessage;
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(CHAT_VIP_SEND_WHAT_SUCCEED);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(CHAT_VIP_SEND_WHAT_FAILED);
            }
        });
    }
}
