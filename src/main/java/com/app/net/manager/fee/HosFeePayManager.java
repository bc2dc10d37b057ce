/*
 * Requests a recharge of an inpatient prepayment and receives a HosFeePayBean for it.
 * BaseAbstractManager drives it through the hooks here: getAbsReq supplies a request with only the
 * service preset, getAbsClass names the Retrofit interface, and getCall binds the inherited req to
 * FeeApi.hosSrewardPay. Callers fill req with setData, then call doRequest.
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
 * 住院费用单笔充值
 * 微信支付宝充值页面url生成
 */
public class HosFeePayManager extends BaseAbstractManager<FeeApi, HosFeePayReq, HosFeePayBean> {

    public static final int HOSFEEPAYMANAGER_SUCC = 90053;
    public static final int HOSFEEPAYMANAGER_FAIL = 90054;

    public HosFeePayManager(RequestBack back) {
        super(back);
    }

    @Override
    protected HosFeePayReq getAbsReq() {
        HosFeePayReq req = new HosFeePayReq();
        req.service = "zheer.yygh.ApiJyjcService.prepaymentRecharge";
        return req;
    }

    @Override
    protected Class<FeeApi> getAbsClass() {
        return FeeApi.class;
    }

    @Override
    protected Call<HosFeePayBean> getCall(FeeApi api) {
        return api.hosSrewardPay(getHeadMap(req), req);
    }

    /**
     * setData sends this as returnUrl on every request; the caller has no parameter to choose
     * another.
     */
    public static final String PAYSUCCESS_TAG="https://www.pay-return.example/";

    public void setData(String hosid,String bingrenId,String totalFee,String compatId){
        req.hosid=hosid;
        req.bingrenId=bingrenId;
        req.totalFee=totalFee;
        req.compatId=compatId;
        req.returnUrl=PAYSUCCESS_TAG;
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
                // Unlike the managers that return their code directly, this passes its fixed code
                // to the inherited handler and returns that result, ignoring the incoming what.
                return super.onDealSucceed(HOSFEEPAYMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(HOSFEEPAYMANAGER_FAIL);
            }
        });
    }
}
