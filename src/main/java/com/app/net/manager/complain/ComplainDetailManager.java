/*
 * Fetches one feedback record. getAbsReq creates a ComplainReq whose service is
 * nethos.system.feedback.info, setId adds the feedback id, and getCall posts the request through
 * ApiComplain.complainDetail. The SysFeedback in the reply's obj field is then delivered under
 * this class's own codes. ComplainListManager uses the same ComplainReq type, so the service
 * string set here is what tells the two requests apart.
 */
package com.app.net.manager.complain;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.complain.ComplainReq;
import com.app.net.res.ResultObject;
import com.app.net.res.complain.SysFeedback;

import retrofit2.Call;
import retrofit2.Response;

public class ComplainDetailManager extends BaseAbstractManager<ApiComplain,ComplainReq,ResultObject<SysFeedback>>{

    public static final int COMPLAINDETAILMANAGER_SUCC =  90073;
    public static final int COMPLAINDETAILMANAGER_FAIL = 90074;

    public ComplainDetailManager(RequestBack back) {
        super(back);
    }

    @Override
    protected ComplainReq getAbsReq() {
        ComplainReq req = new ComplainReq();
        req.service = "nethos.system.feedback.info";
        this.req = req;
        return req;
    }

    @Override
    protected Class<ApiComplain> getAbsClass() {
        return ApiComplain.class;
    }

    @Override
    protected Call<ResultObject<SysFeedback>> getCall(ApiComplain iPublic) {
        return iPublic.complainDetail(BaseAbstractManager.getHeadMap(req), req);
    }

    /**
     * Writes the id into the req stored by getAbsReq, so this has to come after that method and
     * before doRequest sends the request.
     */
    public void setId(String feedbackId){
        req.feedbackId=feedbackId;
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<SysFeedback>>(req) {
            @Override
            public Object getObject(Response<ResultObject<SysFeedback>> response) {
                // Only obj is handed on, and the rest of the ResultObject wrapper is dropped at
                // this point.
                return response.body().getObj();
            }

            @Override
            public int onDealSucceed(int msgWhat) {
                return super.onDealSucceed(COMPLAINDETAILMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int msgWhat) {
                return super.onDealFailed(COMPLAINDETAILMANAGER_FAIL);
            }
        });
    }
}
