/*
 * Loads a coupon detail as a SysInformation payload. setData creates the request once and sends it
 * immediately, so repeated setData calls resend the same request object. The outcome is reported
 * with COUPON_DETAIL_SUCCESS or COUPON_DETAIL_FAIL.
 */
package com.app.net.manager.coupon;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.coupon.CouponDetailReq;
import com.app.net.res.Infor.SysInformation;
import com.app.net.res.ResultObject;

import retrofit2.Response;

public class CouponDetailManager extends BaseManager {

    public static final int COUPON_DETAIL_SUCCESS = 98725;
    public static final int COUPON_DETAIL_FAIL = 45875;


    public CouponDetailManager(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * No field is assigned here, so the request carries only what CouponDetailReq holds after
     * construction.
     */
    CouponDetailReq req;

    public void setData() {
        if (req == null)
            req = new CouponDetailReq();
        request();
    }

    public void request() {
        // request relies on setData having created req.
        NetSource.getRetrofit().create(ApiCoupon.class).couponDetail(getHeadMap(req), req).enqueue(new DataManagerListener<ResultObject<SysInformation>>(req) {
            @Override
            public Object getObject(Response<ResultObject<SysInformation>> response) {
                return response.body().getObj();
            }

            @Override
            public int onDealFailed(int what) {
                // Returns the code directly, without the base failure handling.
                return COUPON_DETAIL_FAIL;
            }

            @Override
            public int onDealSucceed(int what) {
                return COUPON_DETAIL_SUCCESS;
            }
        });
    }

}
