/*
 * Builds and sends a request for changing a patient's stored mobile number, carrying a name, an ID
 * card number and a captcha. getAbsReq creates the request and fixes its service name, getCall
 * binds it to the API call, and doRequest queues it with a listener that returns the reply's
 * payload. The setters fill the object created by getAbsReq, so they rely on req already holding
 * it. Successes and failures are reported as 90037 and 90038, whatever code arrives.
 */
package com.app.net.manager.account;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.register.CheckIDCardReq;
import com.app.net.res.CaptchaVo;
import com.app.net.res.ResultObject;

import retrofit2.Call;
import retrofit2.Response;

public class UpdateHisMobileManager extends BaseAbstractManager<ApiAccount, CheckIDCardReq, ResultObject<Object>> {
    public UpdateHisMobileManager(RequestBack back) {
        super(back);
    }

    public static final int UPDATEHISMOBILEMANAGER_SUCC = 90037;
    public static final int UPDATEHISMOBILEMANAGER_FAIL = 90038;

    @Override
    protected CheckIDCardReq getAbsReq() {
        // Each call replaces req with a fresh object, so values set earlier through setData or
        // setIdcard are lost.
        req = new CheckIDCardReq();
        req.service = "nethos.book.patient.mobile.modify.v3";
        return req;
    }

    @Override
    protected Class<ApiAccount> getAbsClass() {
        return ApiAccount.class;
    }

    @Override
    protected Call<ResultObject<Object>> getCall(ApiAccount absClass) {
        // The header map is computed from the same req that forms the body.
        return absClass.updateHisMobile(getHeadMap(req), req);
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
                return super.onDealSucceed(UPDATEHISMOBILEMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int checkCode) {
                return super.onDealFailed(UPDATEHISMOBILEMANAGER_FAIL);
            }
        });
    }

    public void setData(String cid, CaptchaVo vo) {
        // The captcha's cid and text are copied from vo; a null vo throws NullPointerException.
        req.compatId = cid;
        req.cid = vo.cid;
        req.captcha = vo.captcha;
    }

    public void setIdcard(String idcard, String idcardNumber) {
        // idcard goes into compatName and idcardNumber into idCard, as the parameters stand.
        req.compatName = idcard;
        req.idCard = idcardNumber;
    }
}
