/*
 * Retrofit declarations for message-box endpoints: each method posts its request object as the
 * body to the same path with caller-supplied headers and returns an unsent Call for a manager to
 * enqueue.
 */
package com.app.net.manager.help;

import com.app.net.req.help.MsgBoxItemReq;
import com.app.net.req.help.MsgBoxReq;
import com.app.net.res.ResultObject;
import com.app.net.res.help.SysMessageboxVo;
import com.app.net.res.pat.SysMessagebox;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Retrofit2.0接口
 *
 */
public interface ApiOther {

    /**
     * Unlike getMsgitemCount, this returns the list result type, SysMessagebox, for a MsgBoxReq
     * body.
     */
    @POST("app/")
    Call<ResultObject<SysMessagebox>> msgBoxList(@HeaderMap Map<String, String> map, @Body MsgBoxReq req);

    /**
     * 获取消息盒子信息
     *
     * @param map
     * @param req
     * @return
     */
    @POST("app/")
    Call<ResultObject<SysMessageboxVo>> getMsgitemCount(@HeaderMap Map<String, String> map, @Body MsgBoxItemReq req);
}
