/*
 * Starts a payment through outpatientRedayPay and hands the OutpatientRedayVo body to the
 * listener. getAbsReq defaults the request to the pay service. setRedayPay fills that service's
 * fields, while setHealthPhysical switches to the exam-payment service and fills its own fields.
 * Both setters fix the same return address, and results are reported as 90063 or 90064.
 */
package com.app.net.manager.outpatient;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.outpatient.OutpatientReq;
import com.app.net.res.outpatient.OutpatientRedayVo;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 门诊缴费
 */

public class OutpatientRedayPayManager extends BaseAbstractManager<ApiOutpatient, OutpatientReq, OutpatientRedayVo> {

    public static final int OUTPATIENTREDAYPAYMANAGER_SUCC = 90063;
    public static final int OUTPATIENTREDAYPAYMANAGER_FAIL = 90064;

    public OutpatientRedayPayManager(RequestBack requestBack) {
        super(requestBack);
    }
    @Override
    protected OutpatientReq getAbsReq() {
        req = new OutpatientReq();
        req.service = "zheer.yygh.apiZJZFService.redayPay";
        return req;
    }

    /**
     * Leaves service as getAbsReq set it; if setHealthPhysical ran earlier on the same request,
     * its service name stays in place.
     */
    public void setRedayPay(String zflsh, String compatId, String totalFee, String jiesuanId){
        req.zflsh= zflsh;
        req.compatId= compatId;
        req.totalFee= totalFee;
        req.jiesuanId= jiesuanId;
        req.returnUrl="https://www.paysuccess.example/";
    }

    /**
     * The order id is sent twice, as orderId and as zflsh, so both fields carry the same value.
     */
    public void setHealthPhysical(String orderId,String compatId){
        req.service = "zheer.yygh.ApiPersonalExamService.examPayment.v2";
        req.returnUrl="https://www.paysuccess.example/";
        req.orderId= orderId;
        req.compatId= compatId;
        req.zflsh= orderId;
    }


    @Override
    protected Class<ApiOutpatient> getAbsClass() {
        return ApiOutpatient.class;
    }

    @Override
    protected Call<OutpatientRedayVo> getCall(ApiOutpatient api) {
        return api.outpatientRedayPay(getHeadMap(req),req);
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<OutpatientRedayVo>(req) {

            @Override
            public Object getObject(Response<OutpatientRedayVo> res) {
                return res.body();
            }

            @Override
            public int onDealSucceed(int what) {
                // The incoming what is ignored in favour of 90063; failures use 90064.
                return super.onDealSucceed(OUTPATIENTREDAYPAYMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(OUTPATIENTREDAYPAYMANAGER_FAIL);
            }
        });

    }
}
