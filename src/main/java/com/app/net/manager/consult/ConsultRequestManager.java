package com.app.net.manager.consult;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.consult.ConsultReq;
import com.app.net.res.ResultObject;

import retrofit2.Call;
import retrofit2.Response;

public class ConsultRequestManager extends BaseAbstractManager<ApiConsult, ConsultReq, ResultObject<String>> {


    public static final int CONSULTREQUESTMANAGER_SUCC = 90211;
    public static final int CONSULTREQUESTMANAGER_FAIL = 90212;


    public ConsultRequestManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected ConsultReq getAbsReq() {
        req = new ConsultReq();
        req.service = "nethos.consult.info.consultation.consult.sync";
        return req;
    }

    @Override
    protected Class<ApiConsult> getAbsClass() {
        return ApiConsult.class;
    }

    @Override
    protected Call<ResultObject<String>> getCall(ApiConsult api) {
        return api.requestConsult(getHeadMap(req), req);
    }

    public void setData(String compatId, String docId) {
        req.service = "nethos.consult.info.consultation.consult.sync";
        req.compatId = compatId;
        req.docId = docId;
    }

    public void getFee(String docId){
        req.service = "nethos.doc.consult.bill.fee";
        req.docId = docId;
        doRequest();
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<String>>(req) {
            public Object getObject(Response<ResultObject<String>> response) {
                return response.body().getObj();
            }

            public int onDealSucceed(int what) {
                return super.onDealSucceed(CONSULTREQUESTMANAGER_SUCC);
            }

            public int onDealFailed(int what) {
                return super.onDealFailed(CONSULTREQUESTMANAGER_FAIL);
            }
        });
    }
}
