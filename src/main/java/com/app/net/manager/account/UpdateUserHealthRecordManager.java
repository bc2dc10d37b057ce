/*
 * Sends a health record update built by the caller and returns the patient record from the reply.
 * The class is package-private, so only code in this package can create it. setData must precede
 * request, which sends whatever req holds.
 */
package com.app.net.manager.account;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.account.UpdateUserHealthRecordReq;
import com.app.net.res.ResultObject;
import com.app.net.res.pat.SysPat;

import retrofit2.Response;

class UpdateUserHealthRecordManager extends BaseManager {

    public UpdateUserHealthRecordManager(RequestBack back) {
        super(back);
    }

    private UpdateUserHealthRecordReq req;

    public void setData(UpdateUserHealthRecordReq req) {
        this.req = req;
    }

    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).updataHealthRecord(getHeadMap(req), req).enqueue(new DataManagerListener<ResultObject<SysPat>>(req) {
            @Override
            public Object getObject(Response<ResultObject<SysPat>> response) {
                // Only the payload is passed on; the wrapper's other fields are dropped here.
                return response.body().getObj();
            }
        });
    }
}
