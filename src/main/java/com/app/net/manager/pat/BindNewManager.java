/*
 * Sends a BindNewReq through PatApi.bindNew. setData copies the id, hospital and profile fields
 * into one lazily made request, and request posts it. The SysCommonPatVo from the ResultObject
 * body is passed on, and outcomes are reported as 103231 or 95144.
 */
package com.app.net.manager.pat;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.pat.BindNewReq;
import com.app.net.res.ResultObject;
import com.app.net.res.pat.SysCommonPatVo;

import retrofit2.Response;

public class BindNewManager extends BaseManager {
    public static final int BIND_NEW_SUCCESS=103231;
    public static final int BIND_NEW_FAIL=95144;

    BindNewReq req;

    public BindNewManager(RequestBack requestBack)
    {
        super(requestBack);
    }

    public void setData(String compatId, Integer bookHosId, String address, String patHeight, String patWeight, String patWorkCode) {
        // The request is built on the first call and then reused; every call rewrites all six
        // fields, and request requires at least one call beforehand.
        if(req==null){
            req= new BindNewReq();
        }
        req.compatId = compatId;
        req.bookHosId = bookHosId;
        req.address = address;
        req.patHeight = patHeight;
        req.patWeight = patWeight;
        req.patWorkCode = patWorkCode;
    }

    public void request() {

        NetSource.getRetrofit().create(PatApi.class)
                .bindNew(getHeadMap(req), req)
                .enqueue(new DataManagerListener<ResultObject<SysCommonPatVo>>(req) {
                    @Override
                    public Object getObject(Response<ResultObject<SysCommonPatVo>> res) {
                        // The listener receives the unwrapped SysCommonPatVo, not the
                        // ResultObject.
                        return res.body().getObj();
                    }

                    @Override
                    public int onDealFailed(int what) {
                        return BIND_NEW_FAIL;
                    }

                    @Override
                    public int onDealSucceed(int what) {
                        return BIND_NEW_SUCCESS;
                    }

                });
    }
}
