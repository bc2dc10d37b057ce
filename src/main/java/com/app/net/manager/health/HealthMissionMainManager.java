/*
 * Loads the health education home page. getAbsReq builds a plain BaseReq that carries only the
 * index service name, and getCall sends it through ApiHealth.getHealthMissionMain. doRequest
 * returns the single EndoscopeIndexModel object and reports 90075 on success or 90076 on failure.
 */
package com.app.net.manager.health;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.BaseReq;
import com.app.net.res.ResultObject;
import com.app.net.res.endoscopecenter.EndoscopeIndexModel;

import retrofit2.Call;
import retrofit2.Response;

public class HealthMissionMainManager extends BaseAbstractManager<ApiHealth,
        BaseReq,
        ResultObject<EndoscopeIndexModel>> {
    public static final int HEALTHMISSIONMAINMANAGER_SUCC = 90075;
    public static final int HEALTHMISSIONMAINMANAGER_FAIL = 90076;

    public HealthMissionMainManager(RequestBack callBack) {
        super(callBack);
    }

    /**
     * This manager has no setters, so the service name is the only field it fills.
     */
    @Override
    protected BaseReq getAbsReq() {
        req = new BaseReq();
        req.service = "smarthos.health.infomation.app.index";
        return req;
    }

    @Override
    protected Class<ApiHealth> getAbsClass() {
        return ApiHealth.class;
    }

    @Override
    protected Call<ResultObject<EndoscopeIndexModel>> getCall(ApiHealth absClass) {
        return absClass.getHealthMissionMain(getHeadMap(req),req);
    }

    @Override
    public void doRequest() {
        // Uses getObj rather than getList because the home page result is one object.
        enqueue(new BaseManager.DataManagerListener<ResultObject<EndoscopeIndexModel>>(req) {
            @Override
            public Object getObject(Response<ResultObject<EndoscopeIndexModel>> response) {
               return response.body().getObj();
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(HEALTHMISSIONMAINMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(HEALTHMISSIONMAINMANAGER_FAIL);
            }
        });
    }
}
