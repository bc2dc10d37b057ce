/*
 * Retrofit endpoints for statistics reporting. Both post to "app/" and return only BaseResult, and
 * each body carries a service name set by its manager.
 */
package com.app.net.manager.statistics;

import com.app.net.req.statistics.StatReq;
import com.app.net.req.statistics.StatVisitReq;
import com.app.net.res.BaseResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ApiStat {
    /**
     * @param head
     * @param statReq
     * @return
     */
    @POST("app/")
    Call<BaseResult> reportStatistics(@HeaderMap Map<String, String> head, @Body StatReq statReq);

    /**
     * @param head
     * @param statVisitReq
     * @return
     */
    @POST("app/")
    Call<BaseResult> reportVisitStatistics(@HeaderMap Map<String, String> head, @Body StatVisitReq statVisitReq);
}
