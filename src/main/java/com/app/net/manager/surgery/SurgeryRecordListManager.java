/*
 * Fetches a patient's surgery records for a time window through ApiSurgery.getSurgeryRecordList.
 * getAbsReq creates the request with its fixed service name, setData adds the patient, the time
 * bounds and the organisation, and doRequest enqueues the call and returns the list part of the
 * body.
 */
package com.app.net.manager.surgery;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.surgery.SurgeryReq;
import com.app.net.res.ResultObject;
import com.app.net.res.surgery.SurgeryRecordDetail;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @Description: zheer.yygh.ApiDaySurgeryService.surgeryList 手术记录
 */
public class SurgeryRecordListManager extends BaseAbstractManager<ApiSurgery, SurgeryReq, ResultObject<SurgeryRecordDetail>> {

    public static final int SURGERYRECORDLISTMANAGER_SUCC = 90305;
    public static final int SURGERYRECORDLISTMANAGER_FAIL = 90306;

    public SurgeryRecordListManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected SurgeryReq getAbsReq() {
        req = new SurgeryReq();
        // The service name is fixed for each manager, and setData never changes it.
        req.service = "zheer.yygh.ApiDaySurgeryService.surgeryList";
        return req;
    }

    /**
     * @param PATID     就诊ID
     * @param STARTTIME 起始时间
     * @param ENDTIME   终止时间
     * @param orgid     机构ID
     */
    public void setData(String PATID, String STARTTIME, String ENDTIME, String orgid) {
        // The values are stored as given, and STARTTIME and ENDTIME are neither checked nor
        // formatted here, so the caller must already pass them in the form the service takes.
        req.PATID = PATID;
        req.STARTTIME = STARTTIME;
        req.ENDTIME = ENDTIME;
        req.orgid = orgid;
    }

    @Override
    protected Class<ApiSurgery> getAbsClass() {
        return ApiSurgery.class;
    }

    @Override
    protected Call<ResultObject<SurgeryRecordDetail>> getCall(ApiSurgery apiData) {
        return apiData.getSurgeryRecordList(getHeadMap(req), req);
    }

    @Override
    public void doRequest() {
        // getObject returns the list part of the body, and both result callbacks swap the incoming
        // code for this class's constants.
        DataManagerListener<ResultObject<SurgeryRecordDetail>> port = new BaseManager.DataManagerListener<ResultObject<SurgeryRecordDetail>>(req) {

            @Override
            public Object getObject(Response<ResultObject<SurgeryRecordDetail>> response) {
                ResultObject<SurgeryRecordDetail> smq = response.body();
                return smq.getList();
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(SURGERYRECORDLISTMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(SURGERYRECORDLISTMANAGER_FAIL);
            }

        };
        enqueue(port);
    }
}
