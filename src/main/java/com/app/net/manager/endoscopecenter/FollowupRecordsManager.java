/*
 * Fetches follow-up records for one patient through ApiEndoscope.followupRecordList. setData
 * lazily creates the request and sets patientId; request sends it and returns the records as an
 * array.
 */
package com.app.net.manager.endoscopecenter;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.endoscopecenter.FollowupRecordsReq;
import com.app.net.res.ResultObject;
import com.app.net.res.endoscopecenter.FollowupRecordsRes;

import retrofit2.Response;
import retrofit2.Retrofit;

public class FollowupRecordsManager extends BaseManager {
    FollowupRecordsReq req;
    String url = "http://test-api.example:6060/followup/getFollowupList";
    public FollowupRecordsManager(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * Must run before request; repeated calls reuse the same req and change only patientId.
     */
    public void setData(String patientId){
        if (req== null){
            req = new FollowupRecordsReq();
        }
        req.patientId = patientId;

    }

    public void request(){
        Retrofit retrofit = NetSource.getRetrofit();
        ApiEndoscope api = retrofit.create(ApiEndoscope.class);

        api.followupRecordList(getHeadMap(req),req).enqueue(new DataManagerListener<ResultObject<FollowupRecordsRes[]>>(req) {

            @Override
            public Object getObject(Response<ResultObject<FollowupRecordsRes[]>> response) {
                ResultObject<FollowupRecordsRes[]> resultObject = response.body();
                // This response is read through getData as an array rather than getList or getObj,
                // so the element type is FollowupRecordsRes[].
                FollowupRecordsRes[] res = resultObject.getData();
                return  res;
            }

        });
    }

}
