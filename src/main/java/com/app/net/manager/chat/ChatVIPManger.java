/*
 * Loads VIP chat messages page by page for one followed member. setData builds a new request and
 * puts it on page 1, setPagerNext moves it forward, and request posts it and reports through the
 * base manager with what 1 or 2. req starts null, so setData must run before the pager methods or
 * request.
 */
package com.app.net.manager.chat;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.chat.ChatVIPReq;
import com.app.net.res.doc.ChatVIPMsg;

import retrofit2.Response;

public class ChatVIPManger extends BaseManager {
    public static final int CHAT_VIP_WHAT_SUCCEED = 1;
    public static final int CHAT_VIP_WHAT_FAILED = 2;
    private ChatVIPReq req;

    public ChatVIPManger(RequestBack back) {
        super(back);
    }

    /**
     * Each call replaces the request, so the page never carries over from an earlier member.
     */
    public void setData(String memberId) {
        req = new ChatVIPReq();
        req.followId = memberId;
        setPagerRest();
    }

    public void setPagerRest() {
        req.setPage(1);
    }

    /**
     * This only changes the page number and sends nothing; for example, right after setData one
     * call moves page 1 to page 2.
     */
    public void setPagerNext() {
        req.setPage(req.getPage() + 1);
    }

    public void request() {
        NetSource.getRetrofit().create(ApiChat.class).chatVIP(getHeadMap(req), req).enqueue(new DataManagerListener<ChatVIPMsg>(req) {
            @Override
            public Object getObject(Response<ChatVIPMsg> response) {
                // The body goes on unwrapped, which matches the chatVIP declaration.
                ChatVIPMsg chatVIPMsg = response.body();
                return chatVIPMsg;
            }

            @Override
            public int onDealSucceed(int what) {
                // The incoming what is ignored, and success is always reported as
                // CHAT_VIP_WHAT_SUCCEED.
                return super.onDealSucceed(CHAT_VIP_WHAT_SUCCEED);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(CHAT_VIP_WHAT_FAILED);
            }
        });
    }
}
