/*
 * Retrofit declarations for the in-hospital calls: a status query answered with a HospitalStatus
 * wrapper and a remark submission answered with a BaseResult wrapper. Both post to the same app/
 * path, so the body's service field tells them apart.
 */
package com.app.net.manager.handled;

import com.app.net.req.handled.BaseHosHandledReq;
import com.app.net.res.BaseResult;
import com.app.net.res.ResultObject;
import com.app.net.res.handled.HospitalStatus;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ApiHosHandled {

    @POST("app/")
    Call<ResultObject<HospitalStatus>> getHosHandledList(@HeaderMap Map<String, String> headers, @Body BaseHosHandledReq hosHandledReq);


    @POST("app/")
    Call<ResultObject<BaseResult>> submitHandled(@HeaderMap Map<String, String> headers, @Body BaseHosHandledReq submitHosHandledReq);


}
