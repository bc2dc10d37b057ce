/*
 * Requests payment of a halo registration order; the reply is a string that the code names pay
 * body HTML. setData creates the request on first use and sets the order id, the registration type
 * and the fixed return address. request then enqueues the call and reports PAY_SUCCESS or PAY_FAIL
 * without calling the parent handlers.
 */
package com.app.net.manager.registered;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.registered.RegisterHaloPayReq;
import com.app.net.res.ResultObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 支付挂号订单
 */
public class RegisterHaloPayManager extends BaseManager {
    /**
     * This field is public, so callers can read or change the request between setData and request.
     */
    public RegisterHaloPayReq req;
    public static final int PAY_SUCCESS = 0x2ba6f;
    public static final int PAY_FAIL = 0x286b3;
    /**
     * Sent as returnUrl with every payment request that setData prepares.
     */
    public static final String PAYSUCCESS_TAG = "https://return.example/";

    public RegisterHaloPayManager(RequestBack recek) {
        super(recek);
    }

    public void setData(String orderId, String registeType) {
        if (req == null) {
            req = new RegisterHaloPayReq();
        }
        req.orderId = orderId;
        req.registeType = registeType;
        req.returnUrl = PAYSUCCESS_TAG;

    }

    public void request() {
        Call<ResultObject<String>> cal = NetSource.getRetrofit()
                .create(ApiRegistered.class).payHaloOrder(getHeadMap(req), req);
        cal.enqueue(new DataManagerListener<ResultObject<String>>(req) {
            @Override
            public Object getObject(Response<ResultObject<String>> response) {
                String payBodyHtml = response.body().getObj();
                return payBodyHtml;
            }


            @Override
            public int onDealFailed(int what) {
                return PAY_FAIL;
            }

            @Override
            public int onDealSucceed(int what) {
                return PAY_SUCCESS;
            }
        });
    }
}
