/*
 * Retrofit declarations for order calls; each posts its request body with caller-supplied headers
 * and returns a Call parsed into the declared type.
 */
package com.app.net.manager.order;

import com.app.net.req.order.OrderDescriptionReq;
import com.app.net.req.order.PickUpOrderReq;
import com.app.net.res.ResultObject;
import com.app.net.res.consult.BookOrderVo;
import com.app.net.res.order.OrderDescriptionRes;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ApiOrder {
    //预约就诊记录
    @POST("app/")
    Call<ResultObject<BookOrderVo>> pickUpOrderList(
            @HeaderMap Map<String, String> header,
            @Body PickUpOrderReq req);


    /**
     * This call shares the app/ path with pickUpOrderList, so only the headers and body tell the
     * two apart.
     */
    @POST("app/")
    Call<OrderDescriptionRes> orderDescriptionSubmit(
            @HeaderMap Map<String, String> header,
            @Body OrderDescriptionReq req);

}
