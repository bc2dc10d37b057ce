/*
 * Queries a patient's current medication, outpatient or inpatient, through ApiMedicine.getMedInfo.
 * A caller first calls setData to fill the shared req and remember medType, then doRequest
 * enqueues the call. When the reply arrives, getObject uses medType to pick the outpatient or
 * inpatient list from the body. Success and failure go to the base handlers with this manager's
 * own codes, 90031 and 90032, in place of the incoming code.
 */
package com.app.net.manager.medicine;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.medicine.MedReq;
import com.app.net.res.medicine.PharmacyResult;
import com.app.utiles.other.DLog;
import com.app.utiles.time.DateUtile;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

public class MedicineManager extends BaseAbstractManager<ApiMedicine, MedReq, PharmacyResult> {
    public static final int MEDICINEMANAGER_SUCC = 90031;
    public static final int MEDICINEMANAGER_FAIL = 90032;

    /**
     * 1 means outpatient; any other value, including the default 0 before setData runs, makes
     * getObject return the inpatient list.
     */
    private int medType;

    public MedicineManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected MedReq getAbsReq() {
        req = new MedReq();
        return req;
    }

    @Override
    protected Class<ApiMedicine> getAbsClass() {
        return ApiMedicine.class;
    }

    @Override
    protected Call<PharmacyResult> getCall(ApiMedicine dataMange) {
        return dataMange.getMedInfo(getHeadMap(req),req);
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<PharmacyResult>(req) {
            // medType is read when the reply arrives, not when the call is enqueued, so a setData
            // call in between changes which list comes back.
            @Override
            public Object getObject(Response<PharmacyResult> response) {
                /*
                  1：门诊 2：住院
                 */
                if (medType != 1 ) {
                    // 住院信息
                    return response.body().pharmacyAdmissionCatalogList;
                } else {
                    // 门诊信息
                    return response.body().pharmacyClinicCatalogList;
                }
            }

            @Override
            public int onDealSucceed(int code) {
                return super.onDealSucceed(MEDICINEMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int code) {
                return super.onDealFailed(MEDICINEMANAGER_FAIL);
            }
        });
    }

    /**
     * Call before doRequest, since getCall sends req as it stands at that moment.
     */
    public void setData(String bah, int type, int timeType){
        this.medType = type;
        String lastTime = "";
        // timeType 1 to 4 each pass their own arguments to DateUtile.getLastTime; 0 or any other
        // value leaves the start time empty.
        switch (timeType) {
            case 0:
                lastTime = "";
                break;
            case 1:
                lastTime = DateUtile.getLastTime(new Date(), 1, 7, DateUtile.DATA_FORMAT_YMD_HMS_2);
                break;
            case 2:
                lastTime = DateUtile.getLastTime(new Date(), 2, 3, DateUtile.DATA_FORMAT_YMD_HMS_2);
                break;
            case 3:
                lastTime = DateUtile.getLastTime(new Date(), 2, 6, DateUtile.DATA_FORMAT_YMD_HMS_2);
                break;
            case 4:
                lastTime = DateUtile.getLastTime(new Date(), 3, 1, DateUtile.DATA_FORMAT_YMD_HMS_2);
                break;
        }
        DLog.e("Linfo", "curr: " + System.currentTimeMillis()
        + " , last: " + lastTime);
        req.BAH = bah;
        String currTime = DateUtile.getDateFormat(null, DateUtile.DATA_FORMAT_YMD_HMS_2);
        // Only types 1 and 2 set the service name and the date range, outpatient in CFKSRQ/CFJSRQ
        // and inpatient in CYKSRQ/CYJSRQ; any other type leaves those fields untouched.
        switch (type){
            case 1:
                //  门诊
                req.service = "zheer.yygh.ApiJyjcService.SmartPharmacyClinic";
                req.CFKSRQ = lastTime;
                req.CFJSRQ = currTime;
                break;
            case 2:
                //  住院
                req.service = "zheer.yygh.ApiJyjcService.SmartPharmacyAdmission";
                req.CYKSRQ = lastTime;
                req.CYJSRQ = currTime;
                break;
        }
    }
}
