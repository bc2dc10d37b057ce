/*
 * Loads a single EndoscopeIndexModel through ApiEndoscope.endospcope and reports the outcome with
 * this class's own result codes.
 */
package com.app.net.manager.endoscopecenter;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.endoscopecenter.EndoscopyReq;
import com.app.net.res.ResultObject;
import com.app.net.res.endoscopecenter.EndoscopeIndexModel;

import retrofit2.Response;
import retrofit2.Retrofit;

public class EndoscopeManager extends BaseManager {

    public EndoscopyReq req;
    public static final int ENDOSCOPE_FAIL = 98554;
    public static final int ENDOSCOPE_SUCCESS = 87784;
    public EndoscopeManager(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * Creates an empty request if there is none yet, then sends it. Calling request directly
     * before this would pass a null req.
     */
    public void getEndoscope(){
        if (req == null){
            req = new EndoscopyReq();
        }

        request();
    }

    public void request(){
        Retrofit retrofit = NetSource.getRetrofit();
        ApiEndoscope api = retrofit.create(ApiEndoscope.class);

        api.endospcope(getHeadMap(req),req).enqueue(new DataManagerListener<ResultObject<EndoscopeIndexModel>>(req) {


            @Override
            public Object getObject(Response<ResultObject<EndoscopeIndexModel>> response) {
                // Takes the single object from the body, not its list.
                EndoscopeIndexModel indexModel = response.body().getObj();

                return indexModel;
            }

            @Override
            public int onDealFailed(int what) {
                return ENDOSCOPE_FAIL;
            }

            @Override
            public int onDealSucceed(int what) {
                return ENDOSCOPE_SUCCESS;
            }
        });
    }
}
