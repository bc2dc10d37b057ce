/*
 * Submits a patient's name, id card and compatId through PatApi.authPat. The listener passes on
 * the Boolean object from the ResultObject body and reports 15445 on success or 95611 on failure.
 */
package com.app.net.manager.pat;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.pat.AuthReq;
import com.app.net.res.ResultObject;

import retrofit2.Response;

public class AuthPatManager extends BaseManager {
    public static final int AUTH_PAT_SUCCESS=15445;
    public static final int AUTH_PAT_FAIL=95611;

    private AuthReq req;

    public AuthPatManager(RequestBack requestBack)
    {
        super(requestBack);
    }

    public void setData(String name,String idCard,String compatId) {
        // Creates the request on first use only; repeated calls reuse it and replace all three
        // fields, and request needs this to have run.
        if(req==null){
            req= new AuthReq();
        }
        req.name = name;
        req.Idcard = idCard;
        req.compatId = compatId;

    }

    public void request() {

        NetSource.getRetrofit().create(PatApi.class)
                .authPat(getHeadMap(req), req)
                .enqueue(new DataManagerListener<ResultObject<Boolean>>(req) {
                    @Override
                    public Object getObject(Response<ResultObject<Boolean>> res) {
                        // What is handed on is the wrapped Boolean from getObj, not the
                        // ResultObject.
                        return res.body().getObj();
                    }

                    @Override
                    public int onDealFailed(int what) {
                        return AUTH_PAT_FAIL;
                    }

                    @Override
                    public int onDealSucceed(int what) {
                        return AUTH_PAT_SUCCESS;
                    }

                });
    }
}
