/*
 * Retrofit declarations for outpatient payment calls. All four post an OutpatientReq with a header
 * map to the same path app/. Only the headers and body, such as the service field the managers
 * set, tell the calls apart, and each parses the response into its own type.
 */
package com.app.net.manager.outpatient;

import com.app.net.req.outpatient.OutpatientReq;
import com.app.net.res.outpatient.OutpatientRedayVo;
import com.app.net.res.outpatient.OutpatientRes;
import com.app.net.res.outpatient.PatJzkhBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * 门诊缴费
 */

public interface ApiOutpatient {
    @POST("app/")
    Call<OutpatientRes> outpatientList(
            @HeaderMap Map<String, String> headMap,
            @Body OutpatientReq req
    );
    @POST("app/")
    Call<PatJzkhBean> getHisJzkh(
            @HeaderMap Map<String, String> headMap,
            @Body OutpatientReq req
    );

    @POST("app/")
    Call<OutpatientRes> outpatientPay(
            @HeaderMap Map<String, String> headMap,
            @Body OutpatientReq req
    );

    @POST("app/")
    Call<OutpatientRedayVo> outpatientRedayPay(
            @HeaderMap Map<String, String> headMap,
            @Body OutpatientReq req
    );
}
