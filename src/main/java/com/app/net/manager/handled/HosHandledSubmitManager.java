/*
 * Submits an in-hospital remark through ApiHosHandled.submitHandled. getAbsReq creates the request
 * tagged with the remark service. The setters fill separate groups of fields on that one request,
 * and doRequest sends it, reporting 90023 on success and 90024 on failure. Each setter touches
 * only its own fields, so callers can combine several before a single doRequest. Values stay until
 * getAbsReq builds a new request.
 */
package com.app.net.manager.handled;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.handled.BaseHosHandledReq;
import com.app.net.res.BaseResult;
import com.app.net.res.ResultObject;

import retrofit2.Call;
import retrofit2.Response;

public class HosHandledSubmitManager extends BaseAbstractManager<ApiHosHandled, BaseHosHandledReq, ResultObject<BaseResult>> {

    public static final int HOSHANDLEDSUBMITMANAGER_SUCC = 90023;
    public static final int HOSHANDLEDSUBMITMANAGER_FAIL = 90024;

    public HosHandledSubmitManager(RequestBack callBack) {
        super(callBack);
    }

    @Override
    protected BaseHosHandledReq getAbsReq() {
        req = new BaseHosHandledReq();
        req.service = "zheer.yygh.ApiJyjcService.recordInHospitalRemark";
        return req;
    }

    /**
     * Sets the application number and record number; the other setters add detail to the same
     * request.
     */
    public void setData(String applyNumber, String bingah) {
        req.applyNumber = applyNumber;
        req.bingah = bingah;
    }

    /**
     * Each setter from here on writes only its own fields, so calling one does not clear values
     * set by another.
     */
    public void setHlData(String whiteBloodCell, String whiteBloodCellDate) {
        req.whiteBloodCell = whiteBloodCell;
        req.whiteBloodCellDate = whiteBloodCellDate;
    }

    public void setNxData(String mensesDate) {
        req.mensesDate = mensesDate;
    }

    public void setKNData(String medicinal, String remark) {
        req.medicinal = medicinal;
        req.remark = remark;
    }


    public void setPrivateata(String personalNeed) {
        req.personalNeed = personalNeed;
    }

    public void setFormHospitalStay(String applyHospitalDate) {
        req.applyHospitalDate = applyHospitalDate;
    }

    public void setBedType(String bedType) {
        req.bedType = bedType;
    }

    /**
     * All three blood-pressure values travel together, so a caller that sets one reading should
     * supply the matching time.
     */
    public void setBlood(String examTime, String systolicPressure, String diastolicPressure) {
        req.examTime = examTime;
        req.systolicPressure = systolicPressure;
        req.diastolicPressure = diastolicPressure;
    }


    @Override
    protected Class<ApiHosHandled> getAbsClass() {
        return ApiHosHandled.class;
    }

    @Override
    protected Call<ResultObject<BaseResult>> getCall(ApiHosHandled absClass) {
        return absClass.submitHandled(getHeadMap(req), req);
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<BaseResult>>(req) {
            // Parsing is left to the base listener; only the result codes are overridden.
            @Override
            public Object getObject(Response<ResultObject<BaseResult>> response) {
                return super.getObject(response);
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(HOSHANDLEDSUBMITMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(HOSHANDLEDSUBMITMANAGER_FAIL);
            }
        });
    }
}
