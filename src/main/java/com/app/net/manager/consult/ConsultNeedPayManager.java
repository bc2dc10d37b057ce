package com.app.net.manager.consult;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.consult.ConsultReq;
import com.app.net.res.ResultObject;

import retrofit2.Call;
import retrofit2.Response;

public class ConsultNeedPayManager extends
        BaseAbstractManager<ApiConsult, ConsultReq, ResultObject<String>> {

    public static final int CONSULTNEEDPAYMANAGER_SUCC = 90213;
    public static final int CONSULTNEEDPAYMANAGER_FAIL = 90214;
    public int errorCode = 0;

    public ConsultNeedPayManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected ConsultReq getAbsReq() {
        req = new ConsultReq();
        req.service = "nethos.consult.info.consultation.need.pay";
        return req;
    }

    @Override
    protected Class<ApiConsult> getAbsClass() {
        return ApiConsult.class;
    }

    @Override
    protected Call<ResultObject<String>> getCall(ApiConsult api) {
        return api.consultNeedPay(getHeadMap(req), req);
    }

    public void setData(String compatId, String docId) {
        req.service = "nethos.consult.info.consultation.need.pay";
        req.compatId = compatId;
        req.docId = docId;
    }

    public void setOrderData(String compatId, String docId) {
        req.service = "nethos.consult.info.consultation.going.pat.info";
        req.compatId = compatId;
        req.docId = docId;
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<String>>(req) {
            @Override
            public Object getObject(Response<ResultObject<String>> response) {
                return response.body().getObj();
            }

            public int onDealSucceed(int what) {
                return super.onDealSucceed(CONSULTNEEDPAYMANAGER_SUCC);
            }

            public int onDealFailed(int what) {
                return super.onDealFailed(CONSULTNEEDPAYMANAGER_FAIL);
            }

            @Override
            public String onResultCode(String code) {
                if ("05040030".equals(code)) {
                    errorCode = 1;
                }
                if ("05051000".equals(code)) {
                    errorCode = 2;
                }
                return super.onResultCode(code);
            }
        });
    }
}
