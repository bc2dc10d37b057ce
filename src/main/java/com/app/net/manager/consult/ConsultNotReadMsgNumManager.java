package com.app.net.manager.consult;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.consult.ConsultReq;
import com.app.net.res.ResultObject;

import retrofit2.Call;
import retrofit2.Response;

public class ConsultNotReadMsgNumManager extends BaseAbstractManager<ApiConsult, ConsultReq, ResultObject<Integer>> {

    public static final int CONSULTNOTREADMSGNUMMANAGER_SUCC = 90501;
    public static final int CONSULTNOTREADMSGNUMMANAGER_FAIL = 90502;

    public ConsultNotReadMsgNumManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected ConsultReq getAbsReq() {
        req = new ConsultReq();
        req.service = "nethos.system.messagebox.module.count";
        return req;
    }

    @Override
    protected Class<ApiConsult> getAbsClass() {
        return ApiConsult.class;
    }

    @Override
    protected Call<ResultObject<Integer>> getCall(ApiConsult api) {
        return api.getNotReadMsgNum(getHeadMap(req), req);
    }

    public void setType(String type) {
        req.moduleType = type;
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<Integer>>(req) {
            @Override
            public Object getObject(Response<ResultObject<Integer>> response) {
                return response.body().getObj();
            }

            public int onDealSucceed(int what) {
                return super.onDealSucceed(CONSULTNOTREADMSGNUMMANAGER_SUCC);
            }

            public int onDealFailed(int what) {
                return super.onDealFailed(CONSULTNOTREADMSGNUMMANAGER_FAIL);
            }
        });
    }
}
