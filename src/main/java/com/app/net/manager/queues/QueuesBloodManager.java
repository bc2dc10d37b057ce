package com.app.net.manager.queues;

import com.app.net.common.BaseAbstractPagerManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.queues.QueuesBloodReq;
import com.app.net.res.ResultObject;
import com.app.net.res.queues.QueuesBloodRes;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Pages through blood queue entries for one hospital. It builds its request through getAbsPagerReq
 * of the pager base rather than getAbsReq. setData fills the hospital fields, and each reply
 * records its paginator before the page's list is returned with codes 20122 and 20132.
 */
public class QueuesBloodManager extends BaseAbstractPagerManager<QueuesApi, QueuesBloodReq,
        ResultObject<QueuesBloodRes>> {


    public QueuesBloodManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected QueuesBloodReq getAbsPagerReq() {
        // The request is kept in req because getCall, setData and doRequest all read that field.
        req = new QueuesBloodReq();
        return req;
    }

    @Override
    protected Class<QueuesApi> getAbsClass() {
        return QueuesApi.class;
    }

    @Override
    protected Call<ResultObject<QueuesBloodRes>> getCall(QueuesApi mApi) {
        return mApi.queuesBlood(getHeadMap(req), req);
    }

    /**
     * The same hospital id fills both orgid and hosid, so the two can never differ for this
     * request.
     */
    public void setData(String hospitalId) {
        req.orgid = hospitalId;
        req.hosid = hospitalId;
    }

    /**
     * Success and failure codes that the listener reports in place of the what it is given.
     */
    public static final int QUEUES_BLOOD_SUCCESS = 20122;
    public static final int QUEUES_BLOOD_FAIL = 20132;

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<QueuesBloodRes>>(req) {

            @Override
            public Object getObject(Response<ResultObject<QueuesBloodRes>> response) {
                // The reply's paginator is recorded through setPaginatorAdd before the list is
                // returned, so the page data is stored before the list reaches the callback.
                setPaginatorAdd(response.body().getPaginator());
                return response.body().getList();
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(QUEUES_BLOOD_SUCCESS);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(QUEUES_BLOOD_FAIL);
            }
        });
    }
}
