/*
 * Retrofit interface for the coupon requests sent by the managers in this package. Every method
 * posts a header map and a typed body to the relative path "app/". All methods but
 * couponRegistered wrap their payload in ResultObject; couponRegistered reads the whole body as
 * RegisterCouponBean.
 */
package com.app.net.manager.coupon;

import com.app.net.req.coupon.ActivityStateReq;
import com.app.net.req.coupon.CouponActivityDetailsReq;
import com.app.net.req.coupon.CouponCountReq;
import com.app.net.req.coupon.CouponDetailReq;
import com.app.net.req.coupon.CouponListReq;
import com.app.net.req.coupon.CouponRegisteredReq;
import com.app.net.req.coupon.PlusUrlGetReq;
import com.app.net.req.coupon.UserCouponCodeReq;
import com.app.net.res.Infor.SysInformation;
import com.app.net.res.ResultObject;
import com.app.net.res.coupon.CouponActivityVo;
import com.app.net.res.coupon.CouponMyCouponVo;
import com.app.net.res.coupon.RegisterCouponBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ApiCoupon {


    //获取优惠券
    @POST("app/")
    Call<RegisterCouponBean> couponRegistered(@HeaderMap Map<String, String> map, @Body CouponRegisteredReq req);

    //查看可用优惠券
    @POST("app/")
    Call<ResultObject<CouponMyCouponVo>> couponList(@HeaderMap Map<String, String> map, @Body CouponListReq req);

    //查看注册活动开启状态
    @POST("app/")
    Call<ResultObject<Boolean>> activityStateCheck(@HeaderMap Map<String, String> map, @Body ActivityStateReq req);

    /**
     * Activity details for a user scene, answered with a CouponActivityVo.
     * CouponActivityDetailsManager sends this request.
     */
    @POST("app/")
    Call<ResultObject<CouponActivityVo>> details(@HeaderMap Map<String, String> map, @Body CouponActivityDetailsReq req);

    /**
     * Takes a UserCouponCodeReq and answers with the same CouponActivityVo type as details.
     * UserCouponCodeManager sends it.
     */
    @POST("app/")
    Call<ResultObject<CouponActivityVo>> getCode(@HeaderMap Map<String, String> map, @Body UserCouponCodeReq req);

    /**
     * Answers with a bare String payload, which PlusUrlGetManager hands on unwrapped from
     * ResultObject.
     */
    @POST("app/")
    Call<ResultObject<String>> plusGet(@HeaderMap Map<String, String> map, @Body PlusUrlGetReq req);

    //获取优惠券详情
    @POST("app/")
    Call<ResultObject<SysInformation>> couponDetail(@HeaderMap Map<String, String> map, @Body CouponDetailReq req);

    //检查优惠券数量
    @POST("app/")
    Call<ResultObject<Integer>> couponCount(@HeaderMap Map<String, String> map, @Body CouponCountReq req);
}
