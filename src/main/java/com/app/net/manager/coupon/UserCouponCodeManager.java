/*
 * Requests coupon activity data using a paged request type. initReq prepares the request held by
 * BasePageManager, and request sends it. The CouponActivityVo payload is reported with
 * COUPON_GET_SUCCESS or COUPON_GET_FAIL.
 */
package com.app.net.manager.coupon;

import com.app.net.common.BaseManager;
import com.app.net.common.BasePageManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.coupon.UserCouponCodeReq;
import com.app.net.res.ResultObject;
import com.app.net.res.coupon.CouponActivityVo;

import retrofit2.Response;

public class UserCouponCodeManager extends BasePageManager<UserCouponCodeReq> {

    public static final int COUPON_GET_SUCCESS = 979;
    public static final int COUPON_GET_FAIL = 978;



    public UserCouponCodeManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    public void initReq() {
        // The request is reused across initReq calls rather than replaced, so other fields already
        // set on it survive.
        if (req == null) {
            req = new UserCouponCodeReq();
        }
        // pageSize is reset to zero on every initReq call, including when req already existed.
        req.pageSize = 0;
    }

    @Override
    public void request() {
        NetSource.getRetrofit().create(ApiCoupon.class).getCode(getHeadMap(req), req).enqueue(new BaseManager.DataManagerListener<ResultObject<CouponActivityVo>>(req) {
            @Override
            public Object getObject(Response<ResultObject<CouponActivityVo>> response) {
                // Only the payload is returned; unlike CouponListManager, no page value is stored.
                return response.body().getObj();
            }

            @Override
            public int onDealFailed(int what) {
                // Returns its code directly and skips the base handler.
                return COUPON_GET_FAIL;
            }

            @Override
            public int onDealSucceed(int what) {
                return COUPON_GET_SUCCESS;
            }
        });
    }
}
