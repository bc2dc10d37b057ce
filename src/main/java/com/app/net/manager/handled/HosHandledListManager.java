/*
 * Queries hospital status for a record number through ApiHosHandled.getHosHandledList. getAbsReq
 * creates a fresh request tagged with the status-query service. setData or setHospitalCardData
 * then fills it; setHospitalCardData also switches the service to the card query while keeping the
 * same endpoint. doRequest returns the response list and reports the outcome as 90021 or 90022.
 */
package com.app.net.manager.handled;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.handled.BaseHosHandledReq;
import com.app.net.res.ResultObject;
import com.app.net.res.handled.HospitalStatus;

import retrofit2.Call;
import retrofit2.Response;

public class HosHandledListManager extends BaseAbstractManager<ApiHosHandled, BaseHosHandledReq, ResultObject<HospitalStatus>> {

    public static final int HOSHANDLEDLISTMANAGER_SUCC = 90021;
    public static final int HOSHANDLEDLISTMANAGER_FAIL = 90022;

    public HosHandledListManager(RequestBack callBack) {
        super(callBack);
    }

    @Override
    protected BaseHosHandledReq getAbsReq() {
        req = new BaseHosHandledReq();
        req.service = "zheer.yygh.ApiJyjcService.queryInHospitalStatus";
        return req;
    }

    /**
     * Sets one fixed value on both hosid and orgid, plus the caller's bingah. It writes into the
     * req built by getAbsReq, so that field must already be set.
     */
    public void setData(String bingah) {
        req.hosid = "095101";
        req.orgid = "095101";
        req.bingah = bingah;
    }

    /**
     * Only the service name and bingah change here; hosid and orgid keep whatever setData put
     * there.
     */
    public void setHospitalCardData(String bingah) {
        req.service = "zheer.yygh.ApiJyjcService.queryInHospitalCard";
        req.bingah = bingah;
    }

    @Override
    protected Class<ApiHosHandled> getAbsClass() {
        return ApiHosHandled.class;
    }

    @Override
    protected Call<ResultObject<HospitalStatus>> getCall(ApiHosHandled absClass) {
        return absClass.getHosHandledList(getHeadMap(req), req);
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<HospitalStatus>>(req) {
            @Override
            public Object getObject(Response<ResultObject<HospitalStatus>> response) {
                return response.body().getList();
            }

            // The incoming what is ignored in favour of this manager's own codes.
            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(HOSHANDLEDLISTMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(HOSHANDLEDLISTMANAGER_FAIL);
            }
        });
    }
}
