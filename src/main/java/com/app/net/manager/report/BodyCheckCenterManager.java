/*
 * Fetches the body-check center information through ReportApi.bodyCenter and reports the outcome
 * to the RequestBack given at construction. getCenterInfo creates the request object once and then
 * calls request, which enqueues the call asynchronously. The listener unwraps the ResultObject
 * envelope and tags the result with this class's success or failure code.
 */
package com.app.net.manager.report;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.endoscopecenter.CheckBodyCenterReq;
import com.app.net.res.ResultObject;
import com.app.net.res.report.HealthCheckIndexModel;

import retrofit2.Response;

public class BodyCheckCenterManager extends BaseManager{
    public static final int BODY_CHECK_CENTER_SUCCESS = 54675;
    public static final int BODY_CHECK_CENTER_FAIL = 98774;
    private CheckBodyCenterReq req;
    public BodyCheckCenterManager(RequestBack mRequestBack) {
        super(mRequestBack);
    }
    /**
     * The same request object is reused on later calls, so repeated loads send identical bodies.
     * request reads req, so this method must run first.
     */
    public void getCenterInfo(){
        if(null == req){
            req = new CheckBodyCenterReq();
        }
        request();
    }
    @Override
    public void request() {
        NetSource.getRetrofit().create(ReportApi.class).bodyCenter(getHeadMap(req),req).enqueue(new DataManagerListener<ResultObject<HealthCheckIndexModel>>(req) {
            @Override
            public Object getObject(Response<ResultObject<HealthCheckIndexModel>> response) {
                // Only the payload inside ResultObject is handed on, not the envelope.
                return response.body().getObj();
            }

            @Override
            public int onDealSucceed(int what) {
                return BODY_CHECK_CENTER_SUCCESS;
            }

            @Override
            public int onDealFailed(int what) {
                return BODY_CHECK_CENTER_FAIL;
            }
        });
    }
}
