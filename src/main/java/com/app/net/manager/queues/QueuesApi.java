/*
 * Retrofit interface for the two queue lookups. Each method POSTs its own request type with caller
 * headers to app/ and returns a ResultObject of the matching result type.
 */
package com.app.net.manager.queues;

import com.app.net.req.queues.QueuesBloodReq;
import com.app.net.req.queues.QueuesCheckReq;
import com.app.net.res.ResultObject;
import com.app.net.res.queues.QueuesBloodRes;
import com.app.net.res.queues.QueuesCheckRes;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface QueuesApi {
    @POST("app/")
    Call<ResultObject<QueuesBloodRes>> queuesBlood(@HeaderMap Map<String, String> headMap, @Body QueuesBloodReq req);

    @POST("app/")
    Call<ResultObject<QueuesCheckRes>> queuesCheck(@HeaderMap Map<String, String> headMap, @Body QueuesCheckReq req);

}
