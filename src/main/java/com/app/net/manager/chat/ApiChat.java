/*
 * Retrofit declarations for the chat calls. All three post to the same "app/" path with
 * caller-supplied headers, so only the body type and the response type differ between them.
 */
package com.app.net.manager.chat;

import com.app.net.req.chat.ChatReq;
import com.app.net.req.chat.ChatVIPReq;
import com.app.net.req.chat.ChatVIPSendReq;
import com.app.net.res.ResultObject;
import com.app.net.res.consult.ConsultMessageVo;
import com.app.net.res.doc.ChatVIPMsg;
import com.app.net.res.doc.FollowMessage;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ApiChat {

    @POST("app/")
    Call<ResultObject<ConsultMessageVo>> chat(@HeaderMap Map<String, String> header, @Body ChatReq req);

    @POST("app/")
    Call<ResultObject<FollowMessage>> chatSendVIP(@HeaderMap Map<String, String> header, @Body ChatVIPSendReq req);

    /**
     * Unlike the other two calls, this one is not wrapped in ResultObject, so the raw ChatVIPMsg
     * is the whole response body.
     */
    @POST("app/")
    Call<ChatVIPMsg> chatVIP(@HeaderMap Map<String, String> header, @Body ChatVIPReq req);
}
