/*
 * Fetches a String value with a PlusUrlGetReq and reports it through the base handlers with
 * PLUS_URL_GET_SUCCESS or PLUS_URL_GET_FAIL. request calls setData itself, so unlike most managers
 * in this package it can be called on its own.
 */
package com.app.net.manager.coupon;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.coupon.PlusUrlGetReq;
import com.app.net.res.ResultObject;

import retrofit2.Response;

public class PlusUrlGetManager extends BaseManager {
    public static final int PLUS_URL_GET_SUCCESS = 16017;
    public static final int PLUS_URL_GET_FAIL = 16027;


    public PlusUrlGetManager(RequestBack requestBack) {
        super(requestBack);
    }


    PlusUrlGetReq req;

    /**
     * Creates the request only once and sets no fields, so later calls do nothing.
     */
    public void setData() {
        if (req == null)
            req = new PlusUrlGetReq();
    }

    public void request() {
        setData();

        NetSource.getRetrofit().create(ApiCoupon.class).plusGet(getHeadMap(req), req).enqueue(new DataManagerListener<ResultObject<String>>(req) {
            @Override
            public Object getObject(Response<ResultObject<String>> response) {
                // The listener hands on the unwrapped String payload.
                return response.body().getObj();
            }

            @Override
            public int onDealFailed(int what) {
                // This manager's own code is passed to the base handler in place of the incoming
                // what.
                return super.onDealFailed(PLUS_URL_GET_FAIL);
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(PLUS_URL_GET_SUCCESS);
            }
        });
    }
}
