/*
 * Sends an ID card number to the account API's checkIdCardSubmit call and reports the outcome
 * through the RequestBack given to the constructor. setData must run before request, because
 * setData creates the request object on first use and request reads it. The listener returns only
 * the obj part of the reply body and replaces whatever success or failure code it receives with
 * this class's own constants.
 */
package com.app.net.manager.account;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.register.CheckIDCardSubmitReq;
import com.app.net.res.ResultObject;
import com.app.net.res.registered.CheckIDCardSubmitVo;

import retrofit2.Response;

/**
 * 功能描述: 注册//绑定自己
 */

public class CheckIDCardSubmitManager extends BaseManager {

    /**
     * Result codes passed on in place of the code the listener receives, so the receiver can tell
     * this request's replies apart.
     */
    public final static int CHECK_SUBMIT_SUCCEED = 13234;
    public final static int CHECK_SUBMIT_FAILED = 13236;



    private CheckIDCardSubmitReq req;

    public CheckIDCardSubmitManager(RequestBack listener) {
        super(listener);
    }

    /**
     * One request object is reused across calls, and only patIdcard is overwritten each time.
     */
    public void setData(String valueName) {
        if (req == null)
            req = new CheckIDCardSubmitReq();
        req.patIdcard=valueName;
    }

    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).checkIdCardSubmit(getHeadMap(req),req).
                enqueue(new DataManagerListener<ResultObject<CheckIDCardSubmitVo>>(req) {
                    @Override
                    public Object getObject(Response<ResultObject<CheckIDCardSubmitVo>> response) {
                        ResultObject<CheckIDCardSubmitVo> body = response.body();
                        return body.getObj();
                    }

                    @Override
                    public int onDealSucceed(int code) {
                        // The incoming code is ignored; CHECK_SUBMIT_SUCCEED is what goes to the
                        // base handler.
                        return super.onDealSucceed(CHECK_SUBMIT_SUCCEED);
                    }

                    @Override
                    public int onDealFailed(int code) {
                        return super.onDealFailed(CHECK_SUBMIT_FAILED);
                    }
                });

    }
}
