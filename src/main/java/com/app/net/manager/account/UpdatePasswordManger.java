/*
 * Sends a password change request supplied by the caller and returns the patient record carried in
 * the reply. setData must come before request, because request sends whatever req holds and builds
 * its headers from it.
 */
package com.app.net.manager.account;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.account.UpdatePasswordReq;
import com.app.net.res.ResultObject;
import com.app.net.res.pat.SysPat;

import retrofit2.Response;

public class UpdatePasswordManger extends BaseManager {

    public UpdatePasswordManger(RequestBack back) {
        super(back);
    }

    private UpdatePasswordReq req;

    public void setData(UpdatePasswordReq req) {
        this.req = req;
    }

    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).updataPassword(getHeadMap(req), req).enqueue(new DataManagerListener<ResultObject<SysPat>>(req) {
            @Override
            public Object getObject(Response<ResultObject<SysPat>> response) {
                // Only the obj payload is returned; a reply with no body would throw
                // NullPointerException here.
                return response.body().getObj();
            }
        });
    }
}
