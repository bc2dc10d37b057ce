/*
 * Queries the state of a payment. It is built on BaseAbstractManager like HosFeePayManager:
 * getAbsReq presets the service, getCall sends the inherited req through FeeApi.payOrderQuery, and
 * doRequest hands its fixed codes to the inherited success and fail handlers. Two setters select
 * what is queried: setData by bizId, and setRegisterPay by orderId under another service name.
 */
package com.app.net.manager.fee;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.fee.HosFeePayReq;
import com.app.net.res.fee.HosFeePayBean;

import retrofit2.Call;
import retrofit2.Response;

/**
 *住院费用状态查询
 * 微信支付宝充值状态查询
 */
public class HosPayStateQueryManager extends BaseAbstractManager<FeeApi, HosFeePayReq, HosFeePayBean> {

    public static final int HOSPAYSTATEQUERYMANAGER_SUCC = 90055;
    public static final int HOSPAYSTATEQUERYMANAGER_FAIL = 90056;

    public HosPayStateQueryManager(RequestBack back) {
        super(back);
    }

    @Override
    protected HosFeePayReq getAbsReq() {
        HosFeePayReq req = new HosFeePayReq();
        req.service = "zheer.yygh.ApiJyjcService.paymentQuery";
        return req;
    }

    @Override
    protected Class<FeeApi> getAbsClass() {
        return FeeApi.class;
    }

    @Override
    protected Call<HosFeePayBean> getCall(FeeApi api) {
        return api.payOrderQuery(getHeadMap(req), req);
    }

    /**
     * Leaves the service as it currently stands on req.
     */
    public void setData(String bizid,String compatId){
        req.bizId=bizid;
        req.compatId=compatId;
    }

    /**
     * Replaces the preset service on req, and nothing here restores it, so later requests from
     * this instance keep this service.
     */
    public void setRegisterPay(String orderId,String compatId){
        req.service="nethos.book.order.patient.pay.query";
        req.orderId=orderId;
        req.compatId=compatId;
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<HosFeePayBean>(req) {
            @Override
            public Object getObject(Response<HosFeePayBean> response) {
                return response.body();
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(HOSPAYSTATEQUERYMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(HOSPAYSTATEQUERYMANAGER_FAIL);
            }
        });
    }
}
