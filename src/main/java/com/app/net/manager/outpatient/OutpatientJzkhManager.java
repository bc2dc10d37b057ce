/*
 * Queries, for one patient (compatId) at one hospital, the service fixed in getAbsReq. setData
 * fills the ids and doRequest enqueues getHisJzkh through the base enqueue. The PatJzkhBean body
 * is passed on, and outcomes are mapped to 90065 or 90066.
 */
package com.app.net.manager.outpatient;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.outpatient.OutpatientReq;
import com.app.net.res.outpatient.PatJzkhBean;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 获取 就诊卡号
 */

public class OutpatientJzkhManager extends BaseAbstractManager<ApiOutpatient, OutpatientReq, PatJzkhBean> {

    public static final int OUTPATIENTJZKHMANAGER_SUCC = 90065;
    public static final int OUTPATIENTJZKHMANAGER_FAIL = 90066;

    public OutpatientJzkhManager(RequestBack requestBack) {
        super(requestBack);
    }
    @Override
    protected OutpatientReq getAbsReq() {
        req = new OutpatientReq();
        req.service = "zheer.yygh.ApiJyjcService.menzhenjlQueryAlljzkh";
        return req;
    }

    /**
     * Writes into the request built by getAbsReq, so it must run after that object exists; hosid
     * is copied into both hosid and orgid, so the two always match for this call.
     */
    public void setData(String compatId,String hosid){
        req.compatId= compatId;
        req.hosid= hosid;
        req.orgid=hosid;
    }
    @Override
    protected Class<ApiOutpatient> getAbsClass() {
        return ApiOutpatient.class;
    }

    @Override
    protected Call<PatJzkhBean> getCall(ApiOutpatient api) {
        // The headers are built from the same req that forms the body.
        return api.getHisJzkh(getHeadMap(req),req);
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<PatJzkhBean>(req) {

            @Override
            public Object getObject(Response<PatJzkhBean> res) {
                return res.body();
            }

            @Override
            public int onDealSucceed(int what) {
                // Replaces the incoming what with this manager's success code before delegating to
                // the listener's own handling.
                return super.onDealSucceed(OUTPATIENTJZKHMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(OUTPATIENTJZKHMANAGER_FAIL);
            }
        });

    }
}
