/*
 * Asks, via PatApi.checkFirstOrder, a yes-or-no question about a patient. getAbsReq builds a
 * PatInfoReq with a fixed service name, setData adds compatId, and doRequest enqueues the call.
 * The Boolean inside the ResultObject is passed on, with codes 90121 and 90122.
 */
package com.app.net.manager.pat;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.pat.PatInfoReq;
import com.app.net.res.ResultObject;

import retrofit2.Call;
import retrofit2.Response;

public class CheckFirstOrderManager extends BaseAbstractManager<PatApi, PatInfoReq, ResultObject<Boolean>> {
    public static final int CHECKFIRSTORDERMANAGER_SUCC = 90121;
    public static final int CHECKFIRSTORDERMANAGER_FAIL = 90122;

    public CheckFirstOrderManager(RequestBack requestBack) {
        super(requestBack);
    }


    @Override
    protected PatInfoReq getAbsReq() {
        // The service is set here once and is not changed by setData.
        req = new PatInfoReq();
        req.service = "nethos.book.order.patient.check";

        return req;
    }

    @Override
    protected Class<PatApi> getAbsClass() {
        return PatApi.class;
    }

    @Override
    protected Call<ResultObject<Boolean>> getCall(PatApi api) {
        return api.checkFirstOrder(getHeadMap(req), req);
    }

    /**
     * Writes into the req made by getAbsReq, so it must come after that request exists and before
     * doRequest.
     */
    public void setData(String compatId) {
        req.compatId =compatId;
    }


    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<Boolean>>(req) {
            @Override
            public Object getObject(Response<ResultObject<Boolean>> res) {
                // The Boolean from getObj is handed on, so the RequestBack sees the flag rather
                // than the wrapper.
                return res.body().getObj();
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(CHECKFIRSTORDERMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(CHECKFIRSTORDERMANAGER_FAIL);
            }
        });
    }
}
