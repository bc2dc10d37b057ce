package com.app.net.manager.consult;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.consult.ConsultReq;
import com.app.net.res.ResultObject;
import com.app.net.res.consult.PrescriptionOrderInfoVO;

import retrofit2.Response;

public class ConsultOrderListManager extends BaseManager {
    public static final int CONSULTORDERLISTMANAGER_SUCC = 30800;
    public static final int CONSULTORDERLISTMANAGER_FAIL = 30801;
    private ConsultReq req = new ConsultReq();


    public ConsultOrderListManager(RequestBack requestBack) {
        super(requestBack);
        req.service = "nethos.consult.order.list";
    }

    public void setData(String compatId, String docId) {
        req.compatId = compatId;
        req.docId = docId;

    }


    public void request() {
        NetSource.getRetrofit().create(ApiConsult.class).getOrderList(getHeadMap(req), req)
                .enqueue(new BaseManager.DataManagerListener<ResultObject<PrescriptionOrderInfoVO>>(req) {

                    public Object getObject(Response<ResultObject<PrescriptionOrderInfoVO>> response) {
                        return response.body().getList();
                    }

                    public int onDealSucceed(int what) {
                        return super.onDealSucceed(CONSULTORDERLISTMANAGER_SUCC);
                    }

                    public int onDealFailed(int what) {
                        return super.onDealFailed(CONSULTORDERLISTMANAGER_FAIL);
                    }
                });
    }
}
