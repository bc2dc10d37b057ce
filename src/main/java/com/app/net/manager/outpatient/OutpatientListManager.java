/*
 * Requests the pending-payment list. getAbsReq fixes the query service on a new OutpatientReq,
 * setData fills hosid, jzkh and orgid, and doRequest enqueues outpatientList, passing the whole
 * OutpatientRes body to the listener.
 */
package com.app.net.manager.outpatient;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.outpatient.OutpatientReq;
import com.app.net.res.outpatient.OutpatientRes;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 门诊缴费
 */

public class OutpatientListManager extends BaseAbstractManager<ApiOutpatient, OutpatientReq, OutpatientRes> {

    public static final int OUTPATIENTLISTMANAGER_SUCC = 90057;
    public static final int OUTPATIENTLISTMANAGER_FAIL = 90058;

    public OutpatientListManager(RequestBack requestBack) {
        super(requestBack);
    }
    @Override
    protected OutpatientReq getAbsReq() {
        req = new OutpatientReq();
        req.service = "zheer.yygh.apiZJZFService.queryPendPayList";
        return req;
    }

    /**
     * Writes into the request built by getAbsReq, so it must follow that call; unlike in
     * OutpatientJzkhManager, orgid is passed separately here instead of being copied from hosid.
     */
    public void setData(String hosid,String jzkh,String orgid){
        req.hosid= hosid;
        req.jzkh= jzkh;
        req.orgid= orgid;
    }
    @Override
    protected Class<ApiOutpatient> getAbsClass() {
        return ApiOutpatient.class;
    }

    @Override
    protected Call<OutpatientRes> getCall(ApiOutpatient api) {
        return api.outpatientList(getHeadMap(req),req);
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<OutpatientRes>(req) {

        @Override
        public Object getObject(Response<OutpatientRes> res) {
            return res.body();
        }

        @Override
        public int onDealSucceed(int what) {
            // Each outcome is reported under this class's own code pair, 90057 for success and
            // 90058 for failure, whatever value was passed in.
            return super.onDealSucceed(OUTPATIENTLISTMANAGER_SUCC);
        }

        @Override
        public int onDealFailed(int what) {
            return super.onDealFailed(OUTPATIENTLISTMANAGER_FAIL);
        }
    });

    }
}
