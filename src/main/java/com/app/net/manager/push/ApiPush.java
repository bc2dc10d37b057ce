/*
 * Retrofit interface for push-setting calls: both methods POST the request body, with
 * caller-supplied headers, to the same app/ path, and the managers in this package tell the calls
 * apart by the service string they put on PushReq.
 */
package com.app.net.manager.push;

import com.app.net.req.push.PushReq;
import com.app.net.res.ResultObject;
import com.app.net.res.push.ServePushSettings;
import com.app.net.res.push.ServePushSettingsVo;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ApiPush {

    @POST("app/")
    Call<ResultObject<ServePushSettingsVo>> getPushList(@HeaderMap Map<String, String> headMap, @Body PushReq mBaseReq);

    @POST("app/")
    Call<ResultObject<ServePushSettings>> getPushOpenSet(@HeaderMap Map<String, String> headMap, @Body PushReq mBaseReq);

}
