/*
 * Pages through check queue entries for one patient in one hospital. setData fills the hospital,
 * patient and date fields on the shared req, and doRequest posts it through queuesCheck. Each
 * reply's paginator is recorded before its list is returned, and the result is reported as 222 on
 * success or 232 on failure.
 */
package com.app.net.manager.queues;

import com.app.net.common.BaseAbstractPagerManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.queues.QueuesCheckReq;
import com.app.net.res.ResultObject;
import com.app.net.res.queues.QueuesCheckRes;
import com.app.utiles.time.DateUtile;

import retrofit2.Call;
import retrofit2.Response;

public class QueuesCheckManager extends BaseAbstractPagerManager<QueuesApi, QueuesCheckReq, ResultObject<QueuesCheckRes>> {
    /**
     * These codes are much smaller than the other managers' codes; any new code must stay distinct
     * from them to keep replies apart.
     */
    public static final int QUEUES_CHECK_SUCCESS = 222;
    public static final int QUEUES_CHECK_FAIL = 232;


    public QueuesCheckManager(RequestBack requestBack) {
        super(requestBack);
    }


    @Override
    protected QueuesCheckReq getAbsPagerReq() {
        req = new QueuesCheckReq();
        return req;
    }

    @Override
    protected Class<QueuesApi> getAbsClass() {
        return QueuesApi.class;
    }

    @Override
    protected Call<ResultObject<QueuesCheckRes>> getCall(QueuesApi mApi) {
        return mApi.queuesCheck(getHeadMap(req), req);
    }

    /**
     * Must run before doRequest; it fills every field this class sets on the request.
     */
    public void setData(String hospitalId, String patientId) {
        req.orgid = hospitalId;
        req.hosid = hospitalId;
        // The patient id is stored in the field bingah.
        req.bingah = patientId;
        // The date comes from DateUtile when setData runs, not when the request is sent. A reused
        // manager therefore keeps that date until setData is called again.
        req.date = DateUtile.getDateFormat(null, DateUtile.DATA_FORMAT_YMD);
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<QueuesCheckRes>>(req) {

            @Override
            public Object getObject(Response<ResultObject<QueuesCheckRes>> response) {
                // The paginator is handed to the pager base before the list is returned, as in
                // QueuesBloodManager.
                setPaginatorAdd(response.body().getPaginator());
                return response.body().getList();
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(QUEUES_CHECK_SUCCESS);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(QUEUES_CHECK_FAIL);
            }
        });
    }
}
