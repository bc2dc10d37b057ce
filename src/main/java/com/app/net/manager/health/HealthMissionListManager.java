/*
 * Lists health education items. getAbsReq creates a request tagged with the list service, and
 * setId stores a health information id on it. doRequest sends it through
 * ApiHealth.getHealthMissionList, returns the response list, and reports 90077 on success or 90078
 * on failure.
 */
package com.app.net.manager.health;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.health.HealthMissionReq;
import com.app.net.res.Infor.SysInformation;
import com.app.net.res.ResultObject;

import retrofit2.Call;
import retrofit2.Response;

public class HealthMissionListManager extends BaseAbstractManager<ApiHealth, HealthMissionReq, ResultObject<SysInformation>> {
    public static final int HEALTHMISSIONLISTMANAGER_SUCC = 90077;
    public static final int HEALTHMISSIONLISTMANAGER_FAIL = 90078;
    public HealthMissionListManager(RequestBack callBack) {
        super(callBack);
    }

    @Override
    protected HealthMissionReq getAbsReq() {
        req = new HealthMissionReq();
        req.service = "smarthos.endoscopy.health.sys.Infomation.list";
        return req;
    }

    @Override
    protected Class<ApiHealth> getAbsClass() {
        return ApiHealth.class;
    }

    @Override
    protected Call<ResultObject<SysInformation>> getCall(ApiHealth absClass) {
        return absClass.getHealthMissionList(getHeadMap(req),req);
    }

    /**
     * Writes into the req built by getAbsReq, so that must have run first.
     */
    public void setId(String id){
        req.healthInfomationId = id;
    }

    @Override
    public void doRequest() {
        // The passed what is replaced by this manager's own codes, so a shared RequestBack can
        // tell this result from other managers' results.
        enqueue(new BaseManager.DataManagerListener<ResultObject<SysInformation>>(req) {
            @Override
            public Object getObject(Response<ResultObject<SysInformation>> response) {
                return response.body().getList();
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(HEALTHMISSIONLISTMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(HEALTHMISSIONLISTMANAGER_FAIL);
            }
        });
    }
}
