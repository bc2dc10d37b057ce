/*
 * Sends a phone number change request supplied by the caller and returns the patient record from
 * the reply. setData stores the request and request reads it, so the two must be called in that
 * order.
 */
package com.app.net.manager.account;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.account.UpdatePhoneReq;
import com.app.net.res.ResultObject;
import com.app.net.res.pat.SysPat;

import retrofit2.Response;

public class UpdatePhoneManger extends BaseManager {

    public UpdatePhoneManger(RequestBack back) {
        super(back);
    }

    private UpdatePhoneReq req;

    public void setData(UpdatePhoneReq req) {
        if (this.req == null) this.req = new UpdatePhoneReq();
        this.req = req;
    }

    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).updataPhone(getHeadMap(req), req).enqueue(new DataManagerListener<ResultObject<SysPat>>(req) {
            @Override
            public Object getObject(Response<ResultObject<SysPat>> response) {
                // The listener receives the SysPat in obj, not the whole ResultObject.
                return response.body().getObj();
            }
        });
    }
}
