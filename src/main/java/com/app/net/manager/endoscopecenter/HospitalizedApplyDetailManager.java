/*
 * Fetches one hospitalization application's details by applicationId through
 * ApiEndoscope.hospitalizedApplyDeatil, and returns the HospitalizedApplyDetailRes from the body.
 * The request object is created with the manager, so request can be called without setData, in
 * which case applicationId is unset.
 */
package com.app.net.manager.endoscopecenter;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.endoscopecenter.HospitalizedApplyDetailReq;
import com.app.net.res.ResultObject;
import com.app.net.res.endoscopecenter.HospitalizedApplyDetailRes;

import retrofit2.Response;
import retrofit2.Retrofit;

public class HospitalizedApplyDetailManager extends BaseManager {

    private HospitalizedApplyDetailReq req = new HospitalizedApplyDetailReq();
    public HospitalizedApplyDetailManager(RequestBack requestBack) {
        super(requestBack);
    }
    public static final int HOSPITALIZED_APPLY_DETAIL_FAIL = 142458;
    public static final int HOSPITALIZED_APPLY_DETAIL_SUCCESS = 244744;

    /**
     * Only applicationId is set; the same req is reused, so each call replaces the previous id.
     */
    public void setData(String applicationId) {
        req.applicationId = applicationId;
    }



    public void request(){
        Retrofit retrofit = NetSource.getRetrofit();
        ApiEndoscope api = retrofit.create(ApiEndoscope.class);

        api.hospitalizedApplyDeatil(getHeadMap(req),req).enqueue(new DataManagerListener<ResultObject<HospitalizedApplyDetailRes>>(req) {

            @Override
            public Object getObject(Response<ResultObject<HospitalizedApplyDetailRes>> response) {

                ResultObject<HospitalizedApplyDetailRes> resultObject = response.body();

                // Takes the body's single object, which reaches the receiver as is, even if null.
                return  resultObject.getObj();
            }

            @Override
            public int onDealFailed(int what) {
                return HOSPITALIZED_APPLY_DETAIL_FAIL;
            }

            @Override
            public int onDealSucceed(int what) {
                return HOSPITALIZED_APPLY_DETAIL_SUCCESS;
            }
        });

    }
}
