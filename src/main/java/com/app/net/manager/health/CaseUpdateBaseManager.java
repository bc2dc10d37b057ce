/*
 * Saves edits to a patient's health record. The caller builds the whole CaseUpdateBaseReq and
 * passes it to setData. request() posts it through ApiHealth.caseUpdateBase and returns the record
 * object from the response. No result codes are overridden, so the base listener's defaults apply.
 */
package com.app.net.manager.health;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.health.CaseUpdateBaseReq;
import com.app.net.res.ResultObject;
import com.app.net.res.health.SysPatHealthRecord;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CaseUpdateBaseManager extends BaseManager {

    public CaseUpdateBaseManager(RequestBack callBack) {
        super(callBack);
    }

    public CaseUpdateBaseReq req;

    /**
     * Stores the caller's object as is, so changes the caller makes before request() are sent.
     */
    public void setData(CaseUpdateBaseReq req) {
        this.req = req;
    }

    public void request() {
        Retrofit retrofit = NetSource.getRetrofit();
        ApiHealth api = retrofit.create(ApiHealth.class);

        Call<ResultObject<SysPatHealthRecord>> call = api.caseUpdateBase(getHeadMap(req), req);
        DataManagerListener lis = new DataManagerListener<ResultObject<SysPatHealthRecord>>(req) {
            @Override
            public Object getObject(Response<ResultObject<SysPatHealthRecord>> response) {
                return response.body().getObj();
            }
        };
        call.enqueue(lis);
    }
}
