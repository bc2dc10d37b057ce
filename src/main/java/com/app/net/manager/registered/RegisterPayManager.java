/*
 * Requests payment of a registration order through payOrder. setData creates the request on first
 * use and fills the order id, the registration type and the fixed return address. request then
 * enqueues the call, returns the reply's string object, and reports PAY_SUCCESS or PAY_FAIL
 * directly rather than passing a code to the parent handler.
 */
package com.app.net.manager.registered;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.registered.RegisterPayReq;
import com.app.net.res.ResultObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 支付挂号订单
 */
public class RegisterPayManager extends BaseManager {
    public RegisterPayReq req;
    public static final int PAY_SUCCESS = 0x133cf;
    public static final int PAY_FAIL = 0x10013;
    public static final String PAYSUCCESS_TAG = "https://return.example/";

    public RegisterPayManager(RequestBack recek) {
        super(recek);
    }

    public void setData(String orderId, String registeType) {
        if (req == null) {
            req = new RegisterPayReq();
        }
        req.orderId = orderId;
        req.registeType = registeType;

        // The same PAYSUCCESS_TAG constant is stored as the return address on each setData call,
        // so repeated calls never change it.
        req.returnUrl = PAYSUCCESS_TAG;

    }

    public void request() {
        Call<ResultObject<String>> cal = NetSource.getRetrofit()
                .create(ApiRegistered.class).payOrder(getHeadMap(req), req);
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
