/*
 * Builds a payment request from a consultant record and a consultation id and posts it through
 * ApiPay, passing the unwrapped string result on to the RequestBack. setData creates req once and
 * refills it on every call, and request sends req as it stands, so setData must come first.
 */
package com.app.net.manager.pay;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.pay.PayReq;
import com.app.net.res.ResultObject;
import com.app.net.res.pat.SysPat;

import retrofit2.Response;

/*
支付
* */
public class PayManager extends BaseManager {

    private PayReq req;

    public PayManager(RequestBack requestBack) {
        super(requestBack);
    }

    public static final String PAYSUCCESS_TAG = "https://www.paysuccess.example/";

    /**
     * notpayaskid fills both consultContent and consultId; a null patbean throws
     * NullPointerException before any consultant field is copied.
     */
    public void setData(SysPat patbean, String notpayaskid, String couponsid) {

        if (req == null){
            req = new PayReq();
        }
        req.consulterName = patbean.patName;
        req.consulterIdcard = patbean.patIdcard;
        req.consulterMobile = patbean.patMobile;
        req.consulterName = patbean.patName;
        req.consultContent = notpayaskid;
        req.consultId = notpayaskid;
        req.myCouponId = couponsid;

        req.returnUrl = PAYSUCCESS_TAG;
    }

    public void request(){
        NetSource.getRetrofit().create(ApiPay.class).pay(getHeadMap(req),req).enqueue(new DataManagerListener<ResultObject<String>>(req) {
            @Override
            public Object getObject(Response<ResultObject<String>> response) {
                return response.body().getObj();
            }
        });
    }
}
