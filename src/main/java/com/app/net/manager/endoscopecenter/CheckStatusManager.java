/*
 * Fetches a list of Endoscopy records for a patient through ApiEndoscope.checkList. setData lazily
 * creates the request and fills patId and compatId; request then sends it and returns the body's
 * list.
 */
package com.app.net.manager.endoscopecenter;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.endoscopecenter.CheckStatusReq;
import com.app.net.res.ResultObject;
import com.app.net.res.endoscopecenter.Endoscopy;

import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;

public class CheckStatusManager extends BaseManager {

    public CheckStatusReq req;
    public CheckStatusManager(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * The same req object is reused across calls, and only these two fields are overwritten.
     */
    public void setData(String patId,String compatId){
        if (req == null){
            req = new CheckStatusReq();
        }
        req.patId = patId;
        req.compatId = compatId;
    }

    /**
     * setData must have run first, since req starts out null.
     */
    public void request(){
        Retrofit retrofit = NetSource.getRetrofit();
        ApiEndoscope api = retrofit.create(ApiEndoscope.class);

        api.checkList(getHeadMap(req),req).enqueue(new DataManagerListener<ResultObject<Endoscopy>>(req) {


            @Override
            public Object getObject(Response<ResultObject<Endoscopy>> response) {
                ResultObject<Endoscopy> resultObject = response.body();
                List<Endoscopy> list = resultObject.getList();
                return  list;
            }
        });
    }
}
