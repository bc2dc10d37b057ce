/*
 * Claims the registration coupon. getRegisteredCoupon makes the request once and then sends it.
 * The RegisterCouponBean body, which is not a wrapped payload, is reported with
 * COUPON_REGISTERED_SUCCESS or COUPON_REGISTERED_FAIL.
 */
package com.app.net.manager.coupon;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.coupon.CouponRegisteredReq;
import com.app.net.res.coupon.RegisterCouponBean;

import retrofit2.Response;

public class CouponRegisteredManager extends BaseManager {

    public static final int COUPON_REGISTERED_SUCCESS = 85674;
    public static final int COUPON_REGISTERED_FAIL = 67987;


    public CouponRegisteredManager(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * Private and built only in getRegisteredCoupon, so request needs that method to have run
     * first.
     */
    private CouponRegisteredReq req;

    public void getRegisteredCoupon() {
        if (req == null)
            req = new CouponRegisteredReq();
        request();
    }


    public void request() {
        NetSource.getRetrofit().create(ApiCoupon.class).couponRegistered(getHeadMap(req), req).enqueue(new DataManagerListener<RegisterCouponBean>(req) {
            @Override
            public Object getObject(Response<RegisterCouponBean> response) {
                // The body is returned whole because couponRegistered is typed as
                // RegisterCouponBean rather than ResultObject.
                return response.body();
            }


            @Override
            public int onDealFailed(int what) {
                // Codes come back directly, and the base handlers are not called.
                return COUPON_REGISTERED_FAIL;
            }

            @Override
            public int onDealSucceed(int what) {
                return COUPON_REGISTERED_SUCCESS;
            }
        });
    }
}
