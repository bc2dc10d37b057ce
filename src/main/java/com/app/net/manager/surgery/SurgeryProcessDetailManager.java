/*
 * Fetches the list of step details for a day-surgery process through
 * ApiSurgery.getSurgeryProcessDetailList. getAbsReq fixes the service name, setData supplies
 * statusCode, ssxhId and courtyardName, and doRequest enqueues the call and returns the list part
 * of the response with this class's result codes.
 */
package com.app.net.manager.surgery;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.surgery.SurgeryReq;
import com.app.net.res.ResultObject;
import com.app.net.res.surgery.SysProcessDetail;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @Description: smarthos.system.process.detail.list
 */
public class SurgeryProcessDetailManager extends BaseAbstractManager<ApiSurgery, SurgeryReq, ResultObject<SysProcessDetail>> {

    public static final int SURGERYPROCESSDETAILMANAGER_SUCC = 90303;
    public static final int SURGERYPROCESSDETAILMANAGER_FAIL = 90304;

    public SurgeryProcessDetailManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected SurgeryReq getAbsReq() {
        // The service name is fixed here, so every request from this manager goes to the same
        // operation whatever setData writes.
        req = new SurgeryReq();
        req.service = "smarthos.system.process.detail.list";
        return req;
    }

    /**
     * This fills the same fields as SurgeryProcessDetail1Manager.setData but leaves areaCode
     * untouched, and moduleCode is always DAY_SURGERY.
     */
    public void setData(String statusCode, String ssxhId, String courtyardName) {
        req.moduleCode = "DAY_SURGERY";
        req.statusCode = statusCode;
        req.ssxhId = ssxhId;
        req.courtyardName = courtyardName;
    }

    @Override
    protected Class<ApiSurgery> getAbsClass() {
        return ApiSurgery.class;
    }

    @Override
    protected Call<ResultObject<SysProcessDetail>> getCall(ApiSurgery apiData) {
        return apiData.getSurgeryProcessDetailList(getHeadMap(req), req);
    }

    @Override
    public void doRequest() {
        DataManagerListener<ResultObject<SysProcessDetail>> port = new BaseManager.DataManagerListener<ResultObject<SysProcessDetail>>(req) {

            @Override
            public Object getObject(Response<ResultObject<SysProcessDetail>> response) {
                ResultObject<SysProcessDetail> smq = response.body();
                return smq.getList();
            }

            @Override
            public int onDealSucceed(int what) {
                // The incoming what is replaced with this class's code, and the failure path does
                // the same.
                return super.onDealSucceed(SURGERYPROCESSDETAILMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(SURGERYPROCESSDETAILMANAGER_FAIL);
            }
        };
        enqueue(port);
    }
}
