/*
 * Sends one health-information id through ApiEndoscope.healthDel and returns the SysInformation
 * object from the body. Outcomes are reported with HEALTH_DEl_FAIL or HEALTH_DEl_SUCCESS in place
 * of the incoming what.
 */
package com.app.net.manager.endoscopecenter;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.endoscopecenter.HealthInfomationReq;
import com.app.net.res.Infor.SysInformation;
import com.app.net.res.ResultObject;

import retrofit2.Response;
import retrofit2.Retrofit;

public class HealthInfomationManager extends BaseManager{
    public static final int HEALTH_DEl_FAIL = 29024;
    public static final int HEALTH_DEl_SUCCESS = 18014;
    private HealthInfomationReq req;

    public HealthInfomationManager(RequestBack requestBack) {
        super(requestBack);
    }
    /**
     * Lazily creates the request and replaces its id. It must run before request, since req starts
     * out null.
     */
    public void setData(String id){
        if (req == null){
            req = new HealthInfomationReq();
        }
        req.id = id;
    }
    public void request(){
        Retrofit retrofit = NetSource.getRetrofit();
        ApiEndoscope api = retrofit.create(ApiEndoscope.class);

        api.healthDel(getHeadMap(req),req).enqueue(new DataManagerListener<ResultObject<SysInformation>>(req) {

            @Override
            public Object getObject(Response<ResultObject<SysInformation>> response) {
                ResultObject<SysInformation> resultObject = response.body();

                // Returns only the body's single object, not a list.
                return  resultObject.getObj();
            }
            @Override
            public int onDealFailed(int what) {
                return HEALTH_DEl_FAIL;
            }

            @Override
            public int onDealSucceed(int what) {
                return HEALTH_DEl_SUCCESS;
            }
        });
    }
}
