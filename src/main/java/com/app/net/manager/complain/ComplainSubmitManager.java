/*
 * Submits a new feedback entry. getAbsReq creates a ComplainSubmitReq with the service
 * nethos.system.feedback.add. getCall posts that request through ApiComplain.submitComplain, using
 * headers built from the same request. doRequest enqueues the call with a listener that reports
 * this class's own success or failure code.
 */
package com.app.net.manager.complain;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.complain.ComplainSubmitReq;
import com.app.net.res.ResultObject;
import com.app.net.res.complain.SysFeedback;

import retrofit2.Call;
import retrofit2.Response;

public class ComplainSubmitManager extends BaseAbstractManager<ApiComplain,ComplainSubmitReq,ResultObject<SysFeedback>>{

    /**
     * The listener passes these values on in place of the incoming msgWhat, so the RequestBack
     * sees 90067 or 90068 for this request.
     */
    public static final int COMPLAINSUBMITMANAGER_SUCC =     90067;
    public static final int COMPLAINSUBMITMANAGER_FAIL = 90068;

    public ComplainSubmitManager(RequestBack back) {
        super(back);
    }

    @Override
    protected ComplainSubmitReq getAbsReq() {
        ComplainSubmitReq req = new ComplainSubmitReq();
        req.service = "nethos.system.feedback.add";
        this.req = req;
        return req;
    }

    @Override
    protected Class<ApiComplain> getAbsClass() {
        return ApiComplain.class;
    }

    @Override
    protected Call<ResultObject<SysFeedback>> getCall(ApiComplain iPublic) {
        return iPublic.submitComplain(BaseAbstractManager.getHeadMap(req), req);
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<SysFeedback>>(req) {
            @Override
            public Object getObject(Response<ResultObject<SysFeedback>> response) {
                // Returns the whole ResultObject rather than its obj, so the receiver gets the
                // wrapper and has to take any SysFeedback out of it.
                return response.body();
            }
            @Override
            public int onDealSucceed(int msgWhat) {
                return super.onDealSucceed(COMPLAINSUBMITMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int msgWhat) {
                return super.onDealFailed(COMPLAINSUBMITMANAGER_FAIL);
            }
        });
    }
}
