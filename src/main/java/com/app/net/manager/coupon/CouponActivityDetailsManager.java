/*
 * Fetches the activity details for a user scene. setData fills a reused request with a userScene
 * chosen by number, and request sends it. request does not create req itself, so setData must come
 * first. The CouponActivityVo payload is reported through the base handlers with
 * WHAT_DETAILS_SUCCESS or WHAT_DETAILS_FAIL.
 */
package com.app.net.manager.coupon;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.coupon.CouponActivityDetailsReq;
import com.app.net.res.ResultObject;
import com.app.net.res.coupon.CouponActivityVo;

import retrofit2.Response;

public class CouponActivityDetailsManager extends BaseManager {
    public static final int WHAT_DETAILS_SUCCESS = 6017;
    public static final int WHAT_DETAILS_FAIL = 6027;


    /**
     * Built lazily by setData and kept between calls.
     */
    CouponActivityDetailsReq req;

    public CouponActivityDetailsManager(RequestBack requestBack) {
        super(requestBack);
    }


    public void setData(int type) {
        if (req == null) {
            req = new CouponActivityDetailsReq();
        }
        // Numbering starts at 1 here, unlike ActivtiyStateManager where 0 means INVITE_REGISTER.
        // So type 1 gives INVITE_REGISTER, while 0 or any value above 3 leaves userScene
        // unchanged.
        switch (type) {
            case 1:
                req.userScene = "INVITE_REGISTER";
                break;
            case 2:
                req.userScene = "REGISTER";
                break;
            case 3:
                req.userScene = "INVITE";
                break;
            default:
                break;
        }
    }


    public void request() {
        // The request built by setData supplies both the headers and the body.
        NetSource.getRetrofit().create(ApiCoupon.class).details(getHeadMap(req), req).enqueue(new DataManagerListener<ResultObject<CouponActivityVo>>(req) {
            @Override
            public Object getObject(Response<ResultObject<CouponActivityVo>> response) {
                return response.body().getObj();
            }

            @Override
            public int onDealFailed(int what) {
                // This manager's code replaces the caller's what before the base handling runs.
                return super.onDealFailed(WHAT_DETAILS_FAIL);
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(WHAT_DETAILS_SUCCESS);
            }
        });
    }
}
