/*
 * Retrofit interface declaring one POST to "app/" that sends the given headers and a PayReq body
 * and expects a ResultObject wrapping a string.
 */
package com.app.net.manager.pay;

import com.app.net.req.pay.PayReq;
import com.app.net.res.ResultObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ApiPay {
    @POST("app/")
    Call<ResultObject<String>> pay(@HeaderMap Map<String,String> map,@Body PayReq req);
}
