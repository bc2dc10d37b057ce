/*
 * Sends the submit step of a mobile number change. getAbsReq creates a fresh request, getCall
 * binds it to the submit endpoint with headers built from it, and doRequest queues it with a
 * listener that returns the reply's payload. setData fills a check token, the new number's captcha
 * and a type string into that same object, so it relies on req already existing. Outcomes are
 * reported as 90037 and 90038, the same values UpdateHisMobileManager uses.
 */
package com.app.net.manager.account;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.register.UpdateMobileSumbitReq;
import com.app.net.res.CaptchaVo;
import com.app.net.res.ResultObject;

import retrofit2.Call;
import retrofit2.Response;

public class UpdateHisMobileSubmitManager extends BaseAbstractManager<ApiAccount, UpdateMobileSumbitReq, ResultObject<Object>> {
    public UpdateHisMobileSubmitManager(RequestBack back) {
        super(back);
    }

    public static final int UPDATEHISMOBILEMANAGER_SUBMIT_SUCC = 90037;
    public static final int UPDATEHISMOBILEMANAGER_SUBMIT_FAIL = 90038;


    @Override
    protected UpdateMobileSumbitReq getAbsReq() {
        // No service name is set here, so the request keeps whatever value UpdateMobileSumbitReq
        // starts with.
        req = new UpdateMobileSumbitReq();
        return req;
    }

    @Override
    protected Class<ApiAccount> getAbsClass() {
        return ApiAccount.class;
    }

    @Override
    protected Call<ResultObject<Object>> getCall(ApiAccount absClass) {
        return absClass.updateHisMobileSubmit(getHeadMap(req), req);
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<Object>>(req) {
            @Override
            public Object getObject(Response<ResultObject<Object>> response) {

                return response.body().getObj();
            }

            @Override
            public int onDealSucceed(int checkCode) {
                // Every success is reported as UPDATEHISMOBILEMANAGER_SUBMIT_SUCC regardless of
                // checkCode. Every failure below is reported as the fail constant the same way.
                return super.onDealSucceed(UPDATEHISMOBILEMANAGER_SUBMIT_SUCC);
            }

            @Override
            public int onDealFailed(int checkCode) {
                return super.onDealFailed(UPDATEHISMOBILEMANAGER_SUBMIT_FAIL);
            }
        });
    }

    public void setData(String checkToken, CaptchaVo vo, String mdType) {
        // checkToken comes from the caller. vo supplies newCid and newCaptcha, and a null vo
        // throws NullPointerException.
        req.checkToken = checkToken;
        req.newCid = vo.cid;
        req.newCaptcha = vo.captcha;
        req.mdType = mdType;
    }
}
