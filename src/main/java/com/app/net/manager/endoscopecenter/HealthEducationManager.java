/*
 * Fetches a list of EndoscopeMyHealthInfomation entries for a patient through
 * ApiEndoscope.educationList. setData lazily creates the request and fills compatId and bAH;
 * request sends it and returns the body's list with education-list result codes.
 */
package com.app.net.manager.endoscopecenter;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.endoscopecenter.HealthEducationReq;
import com.app.net.res.ResultObject;
import com.app.net.res.endoscopecenter.EndoscopeMyHealthInfomation;

import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;

public class HealthEducationManager  extends BaseManager {

    private HealthEducationReq req;

    public HealthEducationManager(RequestBack requestBack) {
        super(requestBack);
    }

    public static final int EDUCATION_LIST_FAIL = 985504;
    public static final int EDUCATION_LIST_SUCCESS = 877804;




    /**
     * Must be called before request, because req stays null until this runs. Later calls reuse the
     * same object.
     */
    public void setData(String compatId, String bAH) {
      if (req == null){
          req = new HealthEducationReq();
      }
      req.compatId = compatId;
      req.bAH = bAH;

    }

    public void request(){
        Retrofit retrofit = NetSource.getRetrofit();
        ApiEndoscope api = retrofit.create(ApiEndoscope.class);

        api.educationList(getHeadMap(req),req).enqueue(new DataManagerListener<ResultObject<EndoscopeMyHealthInfomation>>(req) {


            @Override
            public Object getObject(Response<ResultObject<EndoscopeMyHealthInfomation>> response) {
                ResultObject<EndoscopeMyHealthInfomation> resultObject = response.body();
                List<EndoscopeMyHealthInfomation> list = resultObject.getList();
                // Returns the list itself, which the receiver may get empty.
                return  list;
            }

            @Override
            public int onDealFailed(int what) {
                return EDUCATION_LIST_FAIL;
            }

            @Override
            public int onDealSucceed(int what) {
                return EDUCATION_LIST_SUCCESS;
            }
        });
    }
}
