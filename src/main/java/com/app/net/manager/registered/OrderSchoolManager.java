/*
 * Places a registration order with the school-hospital service. The constructor creates the
 * request. setSchoolData then fixes the service name and fills the date, ampm, department, number,
 * doctor and patient fields, and request enqueues the call.
 */
package com.app.net.manager.registered;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.registered.OrderReq;
import com.app.net.res.consult.SchoolOrderResult;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 生成挂号订单
 */
public class OrderSchoolManager extends BaseManager {
    private OrderReq req;
    public static final int ORDERSCHOOLMANAGER_SUCC = 0x16013;
    public static final int ORDERSCHOOLMANAGER_FAIL = 0x16014;

    public OrderSchoolManager(RequestBack recek) {
        super(recek);
        req = new OrderReq();

    }


    public void setSchoolData(String date, String ampm, Integer deptid, Integer numId, Integer docid, String bah,
                              String patId, String compatId) {
        req.service = "zheer.yygh.ApiSchoolHosService.xyyRegister";
        req.date = date;
        req.ampm = ampm;
        req.deptid = deptid;
        req.numId = numId;
        req.docid = docid;
        req.bah = bah;
        req.patId = patId;
        req.compatId = compatId;
    }

    public void request() {
        // Unlike the other managers here, the reply is read as a plain SchoolOrderResult rather
        // than wrapped in ResultObject.
        Call<SchoolOrderResult> cal = NetSource.getRetrofit()
                .create(ApiRegistered.class).getSchoolOrder(getHeadMap(req), req);
        cal.enqueue(new DataManagerListener<SchoolOrderResult>(req) {
            @Override
            public Object getObject(Response<SchoolOrderResult> response) {
                SchoolOrderResult schoolOrderResult = response.body();
                // Only the qhmm field is passed back to the receiver; the rest of the result is
                // dropped.
                return schoolOrderResult.qhmm;
            }

            @Override
            public int onDealSucceed(int what) {
                // Replaces the incoming code with ORDERSCHOOLMANAGER_SUCC; onDealFailed does the
                // same with the failure constant.
                return super.onDealSucceed(ORDERSCHOOLMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(ORDERSCHOOLMANAGER_FAIL);
            }
        });
    }
}
