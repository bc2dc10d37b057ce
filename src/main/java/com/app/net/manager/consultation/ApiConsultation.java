/*
 * Retrofit interface for the consultation requests. Each method posts a header map and a typed
 * body to the same relative path "app/", and each returns a call whose body is read as a
 * ResultObject wrapping the named model. The methods therefore differ only in the request type
 * they take and the model they return.
 */
package com.app.net.manager.consultation;

import com.app.net.req.BaseReq;
import com.app.net.req.coupon.CouponListReq;
import com.app.net.res.ResultObject;
import com.app.net.res.consultation.ModuleDocModel;
import com.app.net.res.consultation.ModuleIndexModel;
import com.app.net.res.coupon.CouponMyCouponVo;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ApiConsultation {

    @POST("app/")
    Call<ResultObject<ModuleIndexModel>> consultationIndex(@HeaderMap Map<String, String> map, @Body BaseReq req);

    @POST("app/")
    Call<ResultObject<ModuleDocModel>> consultationDocList(@HeaderMap Map<String, String> map, @Body BaseReq req);

    @POST("app/")
    Call<ResultObject<CouponMyCouponVo>> consultationGet(@HeaderMap Map<String, String> map, @Body CouponListReq req);
}
