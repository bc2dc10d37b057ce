/*
 * Pages through the user's coupons. BasePageManager holds the req field, which initReq creates.
 * setData and setCouponListType fill in the service, current service and amount, and request sends
 * the result. Unlike the other coupon managers here, this one returns the whole ResultObject body
 * and first stores its page value on the manager through setPage.
 */
package com.app.net.manager.coupon;

import com.app.net.common.BaseManager;
import com.app.net.common.BasePageManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.coupon.CouponListReq;
import com.app.net.res.ResultObject;
import com.app.net.res.coupon.CouponMyCouponVo;

import retrofit2.Response;

public class CouponListManager extends BasePageManager<CouponListReq> {

    public static final int COUPON_LIST_SUCCESS = 97924;
    public static final int COUPON_LIST_FAIL = 35487;


    public CouponListManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    public void initReq() {
        // A new request on each initReq, dropping any service or amount set before.
        req = new CouponListReq();
    }

    /**
     * Uses req without creating it, so initReq must have run first.
     */
    public void setData(String service, Integer price) {
        req.currentService = service;
        req.payMoney = price;
    }

    public void setCouponListType(int type) {
        String service;
        // Type 1 selects the history list, and every other value, 0 included, selects the current
        // list.
        if (type == 1) {
            service = "smarthos.coupon.mycoupon.history.list";
        } else {
            service = "smarthos.coupon.mycoupon.list";
        }
        req.service = service;
    }



    @Override
    public void request() {
        NetSource.getRetrofit().create(ApiCoupon.class).couponList(getHeadMap(req), req)

                .enqueue(new BaseManager.DataManagerListener<ResultObject<CouponMyCouponVo>>(req) {
                    @Override
                    public Object getObject(Response<ResultObject<CouponMyCouponVo>> response) {
                        // The response's page is stored on the manager before the body is handed
                        // on.
                        CouponListManager.this.setPage(response.body().page);
                        // The full wrapper is returned rather than getObj, so the receiver also
                        // gets its page field.
                        return response.body();
                    }

                    @Override
                    public int onDealFailed(int what) {
                        return COUPON_LIST_FAIL;
                    }

                    @Override
                    public int onDealSucceed(int what) {
                        return COUPON_LIST_SUCCESS;
                    }
                });
    }
}
