/*
 * Fetches the SysUserAuth list for a patient through PatApi.authList. setData lazily creates one
 * AuthListReq and keeps the extra other value. request hands both to the listener, which passes on
 * only the list inside the ResultObject.
 */
package com.app.net.manager.pat;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.pat.AuthListReq;
import com.app.net.res.ResultObject;
import com.app.net.res.pat.SysUserAuth;

import retrofit2.Response;

public class AuthListManager extends BaseManager {
    /**
     * 1564*10 evaluates to 15640.
     */
    public static final int AUTH_LIST_SUCCESS=1564*10;
    public static final int AUTH_LIST_FAIL=62178;

    private AuthListReq req;
    private String other;

    public AuthListManager(RequestBack requestBack)
    {
        super(requestBack);
    }

    public void setData(String compatId,String other) {
        // The request object is created once and reused, so later calls overwrite compatId on the
        // same instance; request depends on setData having run first.
        if(req==null){
            req= new AuthListReq();
        }
        req.compatId = compatId;
        this.other=other;
    }

    public void request() {


        NetSource.getRetrofit().create(PatApi.class)
                .authList(getHeadMap(req), req)
                .enqueue(new DataManagerListener<ResultObject<SysUserAuth>>(req,other) {
                    @Override
                    public Object getObject(Response<ResultObject<SysUserAuth>> res) {
                        // Only the list from the body is passed on, not the ResultObject wrapper.
                        return res.body().getList();
                    }

                    @Override
                    public int onDealFailed(int what) {
                        return AUTH_LIST_FAIL;
                    }

                    @Override
                    public int onDealSucceed(int what) {
                        return AUTH_LIST_SUCCESS;
                    }

                });
    }
}
