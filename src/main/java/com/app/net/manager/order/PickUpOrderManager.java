/*
 * Loads the paged booked-visit list. initReq builds an empty PickUpOrderReq, and request sends it
 * through ApiOrder.pickUpOrderList with headers derived from it, reporting the outcome to the
 * RequestBack under fixed codes.
 */
package com.app.net.manager.order;

import com.app.net.common.BaseManager;
import com.app.net.common.BasePageManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.order.PickUpOrderReq;
import com.app.net.res.ResultObject;
import com.app.net.res.consult.BookOrderVo;

import retrofit2.Response;

/**
 * 预约挂号
 */
public class PickUpOrderManager extends BasePageManager<PickUpOrderReq> {

    public static final int PICKUP_ORDER_SUCCESS = 33447;
    public static final int PICKUP_ORDER_FAIL = 94755;

    public PickUpOrderManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    public void initReq() {
        // Each call builds a fresh request, so fields set on the previous one are dropped.
        req = new PickUpOrderReq();

    }


    @Override
    public void request() {

        // A new Retrofit service proxy is created on every call, and enqueue runs asynchronously,
        // so request returns before any result arrives.
        NetSource.getRetrofit().create(ApiOrder.class)
                .pickUpOrderList(getHeadMap(req), req)
                .enqueue(new BaseManager.DataManagerListener<ResultObject<BookOrderVo>>(req) {
                    @Override
                    public Object getObject(Response<ResultObject<BookOrderVo>> res) {

                        return res.body();
                    }


                    @Override
                    public int onDealSucceed(int what) {
                        // The what argument is ignored: success is always reported as
                        // PICKUP_ORDER_SUCCESS, and failure below always as PICKUP_ORDER_FAIL.
                        return PICKUP_ORDER_SUCCESS;
                    }

                    @Override
                    public int onDealFailed(int what) {
                        return PICKUP_ORDER_FAIL;
                    }
                });
    }

}
