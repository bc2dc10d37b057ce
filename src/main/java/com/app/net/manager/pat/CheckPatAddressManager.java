/*
 * Runs one of several patient-info checks through PatApi.checkAddressOrder and passes the full
 * CheckAddressOrderResult body on with codes 90123 or 90124. getAbsReq defaults to the
 * phone-and-address check service. setData and setDataPhone keep that service, with setDataPhone
 * also adding a mobile filter, while setDataGetPatInfo switches to the patient-info service. All
 * three setters fix the same hosid.
 */
package com.app.net.manager.pat;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.pat.PatInfoReq;
import com.app.net.res.pat.CheckAddressOrderResult;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 验证是否有详细地址
 */

public class CheckPatAddressManager extends BaseAbstractManager<PatApi, PatInfoReq, CheckAddressOrderResult> {
    public static final int CHECKPATADDRESSMANAGER_SUCC = 90123;
    public static final int CHECKPATADDRESSMANAGER_FAIL = 90124;

    public CheckPatAddressManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected PatInfoReq getAbsReq() {
        req = new PatInfoReq();
        req.service = "zheer.yygh.ApiPatientService.checkPhoneAndAddress.v2";
        return req;
    }

    @Override
    protected Class<PatApi> getAbsClass() {
        return PatApi.class;
    }

    @Override
    protected Call<CheckAddressOrderResult> getCall(PatApi api) {
        return api.checkAddressOrder(getHeadMap(req), req);
    }

    public void setData(String idCard, String compatId) {
        // These setters change the shared req in place, so a filtering or service value left by an
        // earlier setter call stays on the request.
        req.hosid = "095101";
        req.compatId = compatId;
    }

    public void setDataPhone(String idCard, String compatId) {
        req.hosid = "095101";
        req.compatId = compatId;
        // Only this setter sets filtering.
        req.filtering = "mobile";
    }

    public void setDataGetPatInfo(String compatId) {
        // Replaces the service from getAbsReq, and the replacement persists for later sends on the
        // same request.
        req.service = "zheer.yygh.ApiPatientService.getPatientInfo";
        req.hosid = "095101";
        req.compatId = compatId;
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<CheckAddressOrderResult>(req) {
            @Override
            public Object getObject(Response<CheckAddressOrderResult> res) {
                return res.body();
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(CHECKPATADDRESSMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(CHECKPATADDRESSMANAGER_FAIL);
            }
        });
    }
}
