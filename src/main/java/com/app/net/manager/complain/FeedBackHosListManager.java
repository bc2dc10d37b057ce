/*
 * Requests a list of hospitalization entries. getAbsReq creates a ComplainHosListReq, getCall
 * posts it through ApiComplain.feedBackHosList, and the reply's list is delivered under
 * FEED_BACK_HOS_LIST_SUCC or FEED_BACK_HOS_LIST_FAIL. Unlike the feedback managers, this class
 * sets no service name on the request.
 */
package com.app.net.manager.complain;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.complain.ComplainHosListReq;
import com.app.net.res.ResultObject;
import com.app.net.res.endoscopecenter.HospitalizedListRes;

import retrofit2.Call;
import retrofit2.Response;

public class FeedBackHosListManager extends BaseAbstractManager<ApiComplain ,ComplainHosListReq,ResultObject<HospitalizedListRes>> {

    public static final int FEED_BACK_HOS_LIST_SUCC = 20067;
    public static final int FEED_BACK_HOS_LIST_FAIL = 20068;

    public FeedBackHosListManager(RequestBack back) {
        super(back);
    }

    @Override
    protected ComplainHosListReq getAbsReq() {
        ComplainHosListReq req = new ComplainHosListReq();
        this.req = req;
        return req;
    }

    @Override
    protected Class<ApiComplain> getAbsClass() {
        return ApiComplain.class;
    }

    @Override
    protected Call<ResultObject<HospitalizedListRes>> getCall(ApiComplain iFeedBackRecord) {
        return iFeedBackRecord.feedBackHosList(BaseAbstractManager.getHeadMap(req), req);
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<HospitalizedListRes>>(req) {
            @Override
            public Object getObject(Response<ResultObject<HospitalizedListRes>>  response) {
                // Only the list is returned, and unlike ComplainListManager this listener reads no
                // paginator.
                return response.body().getList();
            }

            @Override
            public int onDealSucceed(int msgWhat) {
                return super.onDealSucceed(FEED_BACK_HOS_LIST_SUCC);
            }

            @Override
            public int onDealFailed(int msgWhat) {
                return super.onDealFailed(FEED_BACK_HOS_LIST_FAIL);
            }
        });
    }
}
