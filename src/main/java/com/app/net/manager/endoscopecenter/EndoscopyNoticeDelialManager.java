/*
 * Sends a notice record's id, the patient's compatIdcard and hosInspectionId through
 * ApiEndoscope.openDel, and returns the single EndoscopeNoticeRecord from the body. Results reach
 * the callback as DEL_FAIL or DEL_SUCCESS in place of the incoming what.
 */
package com.app.net.manager.endoscopecenter;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.endoscopecenter.EndoscopyNoticeDelialReq;
import com.app.net.res.ResultObject;
import com.app.net.res.endoscopecenter.EndoscopeNoticeRecord;

import retrofit2.Response;
import retrofit2.Retrofit;

public class EndoscopyNoticeDelialManager extends BaseManager {

    public EndoscopyNoticeDelialReq req;
    public static final int DEL_FAIL = 9054;
    public static final int DEL_SUCCESS = 8084;

    public EndoscopyNoticeDelialManager(RequestBack requestBack) {
        super(requestBack);
    }
    /**
     * Lazily creates the request, then overwrites all three fields. It must run before request.
     */
    public void setData(String id,String compatIdcard,String hosInspectionId){
        if (req == null){
            req = new EndoscopyNoticeDelialReq();
        }
        req.id = id;
        req.compatIdcard = compatIdcard;
        req.hosInspectionId = hosInspectionId;
    }

    public void request(){

        Retrofit retrofit = NetSource.getRetrofit();
        ApiEndoscope api = retrofit.create(ApiEndoscope.class);

        api.openDel(getHeadMap(req),req).enqueue(new DataManagerListener<ResultObject<EndoscopeNoticeRecord>>(req) {


            @Override
            public Object getObject(Response<ResultObject<EndoscopeNoticeRecord>> response) {
                ResultObject<EndoscopeNoticeRecord> resultObject = response.body();

                // The callback takes the body's single object rather than a list.
                return  resultObject.getObj();
            }

            @Override
            public int onDealFailed(int what) {
                return DEL_FAIL;
            }

            @Override
            public int onDealSucceed(int what) {
                return DEL_SUCCESS;
            }
        });
    }

}
