/*
 * Asks the checkIdCard endpoint about an ID card number and reports CHECK_SUCCEED or CHECK_FAILED
 * to the RequestBack. The response carries no payload, so getObject defers to the base listener.
 */
package com.app.net.manager.account;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.register.CheckIDCardReq;
import com.app.net.res.BaseResult;

import retrofit2.Call;
import retrofit2.Response;

public class CheckIDCardManager extends BaseManager {
    public final static int CHECK_SUCCEED = 1234;
    public final static int CHECK_FAILED = 1236;

    private CheckIDCardReq req;

    public CheckIDCardManager(RequestBack requestBack) {
        super(requestBack);
    }

    public void setData(String patIdcard) {
        // The request is created on first use and then reused, so each call only replaces
        // patIdcard.
        if (req == null) {
            req = new CheckIDCardReq();
        }
        req.patIdcard = patIdcard;
    }

    public void request() {
        Call<BaseResult> call = NetSource.getRetrofit().create(ApiAccount.class).checkIdCard(getHeadMap(req), req);
        call.enqueue(new DataManagerListener<BaseResult>(req) {
            @Override
            public Object getObject(Response<BaseResult> response) {
                // BaseResult has no typed obj to extract, so the base class's handling is kept as
                // is.
                return super.getObject(response);
            }

            @Override
            public int onDealSucceed(int succCode) {
                return super.onDealSucceed(CHECK_SUCCEED);
            }

            @Override
            public int onDealFailed(int failCode) {
                return super.onDealFailed(CHECK_FAILED);
            }
        });
    }
}
