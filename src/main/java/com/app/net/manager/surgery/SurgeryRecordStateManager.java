/*
 * Fetches the state of one surgery, given PATID, SSXH and orgid, through
 * ApiSurgery.getSurgeryState under the service that getAbsReq fixes. Unlike the other surgery
 * managers, the response type is SurgeryRecordState rather than a ResultObject, and only its
 * surgerySchedule field is passed on.
 */
package com.app.net.manager.surgery;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.surgery.SurgeryReq;
import com.app.net.res.surgery.SurgeryRecordState;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @Description: zheer.yygh.ApiDaySurgeryService.surgeryInfo.v2
 * 手术状态
 */
public class SurgeryRecordStateManager extends BaseAbstractManager<ApiSurgery, SurgeryReq, SurgeryRecordState> {

    public static final int SURGERYRECORDSTATEMANAGER_SUCC = 90307;
    public static final int SURGERYRECORDSTATEMANAGER_FAIL = 90308;

    public SurgeryRecordStateManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected SurgeryReq getAbsReq() {
        req = new SurgeryReq();
        // The v2 service name is fixed here, and setData only adds the identifiers.
        req.service = "zheer.yygh.ApiDaySurgeryService.surgeryInfo.v2";
        return req;
    }

    /**
     * @param PATID 就诊id
     * @param SSXH  手术序号
     * @param orgid 机构ID
     */
    public void setData(String PATID, String SSXH, String orgid) {
        // req must already exist, so getAbsReq has to run before this.
        req.PATID = PATID;
        req.SSXH = SSXH;
        req.orgid = orgid;
    }

    @Override
    protected Class<ApiSurgery> getAbsClass() {
        return ApiSurgery.class;
    }

    @Override
    protected Call<SurgeryRecordState> getCall(ApiSurgery apiData) {
        return apiData.getSurgeryState(getHeadMap(req), req);
    }

    @Override
    public void doRequest() {
        DataManagerListener<SurgeryRecordState> port = new BaseManager.DataManagerListener<SurgeryRecordState>(req) {

            @Override
            public Object getObject(Response<SurgeryRecordState> response) {
                // This reads surgerySchedule straight off the body, and no other part of
                // SurgeryRecordState is returned by this listener.
                return response.body().surgerySchedule;
            }

            @Override
            public int onDealSucceed(int what) {
                // The incoming code is replaced with this class's constant, as in the failure
                // callback.
                return super.onDealSucceed(SURGERYRECORDSTATEMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(SURGERYRECORDSTATEMANAGER_FAIL);
            }

        };
        enqueue(port);
    }
}
