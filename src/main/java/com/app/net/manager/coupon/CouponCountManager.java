/*
 * Asks how many coupons fit a service and a payment amount. setData stores both values on a reused
 * request and request sends it. The Integer payload is reported with COUPON_COUNT_SUCCESS or
 * COUPON_COUNT_FAIL.
 */
package com.app.net.manager.coupon;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.coupon.CouponCountReq;
import com.app.net.res.ResultObject;

import retrofit2.Response;

public class CouponCountManager extends BaseManager {

    public static final int COUPON_COUNT_SUCCESS = 66787;
    public static final int COUPON_COUNT_FAIL = 65787;


    public CouponCountManager(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * Public and created lazily by setData; request needs setData to have run first.
     */
    public CouponCountReq req;

    public void setData(String firstType, Integer total) {
        if (req == null)
            req = new CouponCountReq();
        // Each setData call overwrites both fields, so values from an earlier call never mix with
        // new ones.
        req.currentService = firstType;
        req.payMoney = total;
    }

    public void request() {
        NetSource.getRetrofit().create(ApiCoupon.class).couponCount(getHeadMap(req), req).enqueue(new DataManagerListener<ResultObject<Integer>>(req) {

            @Override
            public Object getObject(Response<ResultObject<Integer>> response) {
                return response.body().getObj();
            }

            @Override
            public int onDealSucceed(int what) {
                // The code is returned directly; the incoming what is ignored and the base handler
                // is not called.
                return COUPON_COUNT_SUCCESS;
            }

            @Override
            public int onDealFailed(int what) {
                return COUPON_COUNT_FAIL;
            }
        });
    }
}
