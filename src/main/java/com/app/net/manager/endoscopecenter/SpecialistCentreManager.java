/*
 * Loads the configuration for a specialist center's booking sub-page. setSpecialistCenterId stores
 * the id in the SpecialistCenterReq made by the constructor, and request sends it to
 * ApiEndoscope.specialistCenter. The listener returns the single SpecialistCenterRes object and a
 * fixed success or fail code. This class sets no service name, unlike the doctor-list call that
 * uses the same request type.
 */
package com.app.net.manager.endoscopecenter;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.endoscopecenter.SpecialistCenterReq;
import com.app.net.res.ResultObject;
import com.app.net.res.endoscopecenter.SpecialistCenterRes;

import retrofit2.Response;

/**
 * 预定商家二级页配置
 */
public class SpecialistCentreManager extends BaseManager {

    public static final int SPECIALIST_CENTER_SUCCESS = 314744;
    public static final int SPECIALIST_CENTER_FAIL = 112458;

    /**
     * This object is reused across calls, and each setter call replaces the id.
     */
    private SpecialistCenterReq req;

    public SpecialistCentreManager(RequestBack requestBack) {
        super(requestBack);
        req = new SpecialistCenterReq();
    }


    public void setSpecialistCenterId(String specialistCenterId) {
        req.specialistCenterId = specialistCenterId;
    }


    public void request() {
        NetSource.getRetrofit().create(ApiEndoscope.class).specialistCenter(getHeadMap(req), req).
                enqueue(new DataManagerListener<ResultObject<SpecialistCenterRes>>(req) {
                    @Override
                    public Object getObject(Response<ResultObject<SpecialistCenterRes>> response) {
                        // The result is one configuration object from getObj().
                        return response.body().getObj();
                    }

                    @Override
                    public int onDealFailed(int errorResultCode) {
                        // This returns the fixed failure code; the success hook below likewise
                        // ignores its argument.
                        return SPECIALIST_CENTER_FAIL;
                    }

                    @Override
                    public int onDealSucceed(int succeedResultCode) {
                        return SPECIALIST_CENTER_SUCCESS;
                    }
                });
    }

}
