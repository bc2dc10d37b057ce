package com.app.net.manager.consult;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.consult.ConsultReq;
import com.app.net.res.ResultObject;

import retrofit2.Call;
import retrofit2.Response;

public class ConsultPsychiatryManager extends BaseAbstractManager<ApiConsult, ConsultReq, ResultObject<Boolean>> {

    public static final int CONSULTPSYCHIATRYMANAGER_SUCC = 90233;
    public static final int CONSULTPSYCHIATRYMANAGER_FAIL = 90234;

    public ConsultPsychiatryManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected ConsultReq getAbsReq() {
        req = new ConsultReq();
        req.service = "nethos.doc.psychiatry.department";
        return req;
    }

    @Override
    protected Class<ApiConsult> getAbsClass() {
        return ApiConsult.class;
    }

    @Override
    protected Call<ResultObject<Boolean>> getCall(ApiConsult api) {
        return api.consultPsychiatry(getHeadMap(req), req);
    }

    public void setData(String docId) {
        req.docId = docId;
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<Boolean>>(req) {
            @Override
            public Object getObject(Response<ResultObject<Boolean>> response) {
                return response.body().getObj();
            }

            public int onDealSucceed(int what) {
                return super.onDealSucceed(CONSULTPSYCHIATRYMANAGER_SUCC);
            }

            public int onDealFailed(int what) {
                return super.onDealFailed(CONSULTPSYCHIATRYMANAGER_FAIL);
            }
        });
    }
}
