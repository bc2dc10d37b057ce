package com.app.net.manager.consult;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.consult.ConsultReq;
import com.app.net.res.ResultObject;
import com.app.net.res.consult.ConsultInfo;

import retrofit2.Call;
import retrofit2.Response;

public class ConsultOrderManager extends BaseAbstractManager<ApiConsult, ConsultReq, ResultObject<ConsultInfo>> {
    public static final int CONSULTORDERMANAGER_SUCC = 90231;
    public static final int CONSULTORDERMANAGER_FAIL = 90232;

    public ConsultOrderManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected ConsultReq getAbsReq() {
        req = new ConsultReq();
        req.service = "nethos.consult.info.consultation.going.pat.info";
        return req;
    }

    @Override
    protected Class<ApiConsult> getAbsClass() {
        return ApiConsult.class;
    }

    @Override
    protected Call<ResultObject<ConsultInfo>> getCall(ApiConsult api) {
        return api.consultOrderGet(getHeadMap(req), req);
    }


    public void setOrderData(String compatId, String docId) {
        req.service = "nethos.consult.info.consultation.going.pat.info";
        req.compatId = compatId;
        req.docId = docId;
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<ConsultInfo>>(req) {
            @Override
            public Object getObject(Response<ResultObject<ConsultInfo>> response) {
                return response.body().getObj();
            }

            public int onDealSucceed(int what) {
                return super.onDealSucceed(CONSULTORDERMANAGER_SUCC);
            }

            public int onDealFailed(int what) {
                return super.onDealFailed(CONSULTORDERMANAGER_FAIL);
            }
        });
    }
}
