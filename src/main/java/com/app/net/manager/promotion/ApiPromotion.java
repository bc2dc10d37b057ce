/*
 * Retrofit interface with two POSTs to "app/": one sends a plain BaseReq and expects a
 * PromotionRes, the other sends a PromotionReq and expects a ResultObject wrapping a
 * PromoteCodeVO. Both take their headers as a HashMap.
 */
package com.app.net.manager.promotion;

import com.app.net.req.BaseReq;
import com.app.net.req.promotion.PromotionReq;
import com.app.net.res.ResultObject;
import com.app.net.res.promotion.PromoteCodeVO;
import com.app.net.res.promotion.PromotionRes;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ApiPromotion {

    /*  获取推广记录  */
    @POST("app/")
    Call<PromotionRes> getPromotionRecordData(@HeaderMap HashMap<String,String> paramMap, @Body() BaseReq bean);

    /*  获取我的推广码记录  */
    @POST("app/")
    Call<ResultObject<PromoteCodeVO>> getPromotionMineData(@HeaderMap HashMap<String,String> paramMap, @Body() PromotionReq bean);
}
