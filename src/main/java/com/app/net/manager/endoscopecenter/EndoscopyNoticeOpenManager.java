/*
 * Sends a notice setting for one inspection (item, status, remind flag and ids) through
 * ApiEndoscope.openssss, and returns the EndoscopeNoticeRecord from the body. It does not override
 * the result codes, so the base listener's what values reach the caller.
 */
package com.app.net.manager.endoscopecenter;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.endoscopecenter.EndoscopyNoticeOpenReq;
import com.app.net.res.ResultObject;
import com.app.net.res.endoscopecenter.EndoscopeNoticeRecord;

import retrofit2.Response;
import retrofit2.Retrofit;

public class EndoscopyNoticeOpenManager extends BaseManager {
    public EndoscopyNoticeOpenReq req;
    public EndoscopyNoticeOpenManager(RequestBack requestBack) {
        super(requestBack);
    }


    /**
     * Lazily creates the request and overwrites every field on each call, so nothing from an
     * earlier call survives. It must run before request, since req starts out null.
     */
    public void setData(String compatIdcard, String inspectionItem, String inspectionStatus, boolean remindStatus, String hosInspectionId){
        if (req == null){
            req = new EndoscopyNoticeOpenReq();
        }
        req.compatIdcard = compatIdcard;
        req.inspectionItem = inspectionItem;
        req.inspectionStatus = inspectionStatus;
        // remindStatus is a boolean, unlike the string fields around it.
        req.remindStatus = remindStatus;
        req.hosInspectionId = hosInspectionId;
    }
    public void request(){

        Retrofit retrofit = NetSource.getRetrofit();
        ApiEndoscope api = retrofit.create(ApiEndoscope.class);

        api.openssss(getHeadMap(req),req).enqueue(new DataManagerListener<ResultObject<EndoscopeNoticeRecord>>(req) {


            @Override
            public Object getObject(Response<ResultObject<EndoscopeNoticeRecord>> response) {
                ResultObject<EndoscopeNoticeRecord> resultObject = response.body();

                // Returns the body's single object rather than a list.
                return  resultObject.getObj();
            }

        });
    }
}
