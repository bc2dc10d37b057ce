/*
 * Retrofit declaration for fetching the details of one system message box entry: a POST of a
 * MessageReq with caller headers to "app/", answered by a ResultObject wrapping SysMessagebox.
 */
package com.app.net.manager.message;

import com.app.net.req.message.MessageReq;
import com.app.net.res.ResultObject;
import com.app.net.res.pat.SysMessagebox;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ApiMessage {
    /**
     * nethos.system.messagebox.details()	系统信息盒消息明细
     */
    @POST("app/")
    Call<ResultObject<SysMessagebox>> getMessageDetails(@HeaderMap() Map<String, String> headers, @Body MessageReq req);
}
