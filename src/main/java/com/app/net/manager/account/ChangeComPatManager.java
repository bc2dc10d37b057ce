/*
 * Sends a caller-built ChangeComPatBeanReq to changeComPat and returns the obj of the response to
 * the RequestBack, tagged CHANGE_SUCCED or CHANGE_FAILED.
 */
package com.app.net.manager.account;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.account.ChangeComPatBeanReq;
import com.app.net.res.ResultObject;
import com.app.net.res.pat.SysCommonPat;
import com.app.net.res.pat.SysCommonPatVo;

import retrofit2.Call;
import retrofit2.Response;

public class ChangeComPatManager extends BaseManager {
    public final static int CHANGE_SUCCED = 702;
    public final static int CHANGE_FAILED = 703;
    private ChangeComPatBeanReq req;


    public ChangeComPatManager(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * Must run before request, which reads req.compatMobile while building the listener and so
     * throws NullPointerException if req is still null.
     */
    public void setData(ChangeComPatBeanReq req) {
        this.req = req;
    }

    public void request() {
        Call<ResultObject<SysCommonPatVo>> call = NetSource.getRetrofit().create(ApiAccount.class).changeComPat(getHeadMap(req), req);
        // compatMobile is handed to the listener as an extra value alongside the request, as
        // CancelOrderManager does with orderId.
        call.enqueue(new DataManagerListener<ResultObject<SysCommonPatVo>>(req, req.compatMobile) {
            @Override
            public SysCommonPat getObject(Response<ResultObject<SysCommonPatVo>> response) {
                // Only obj is passed on; the list and paginator in the ResultObject are not read.
                SysCommonPat addBean = response.body().getObj();
                return addBean;
            }

            @Override
            public int onDealSucceed(int succCode) {
                return super.onDealSucceed(CHANGE_SUCCED);
            }

            @Override
            public int onDealFailed(int failCode) {
                return super.onDealFailed(CHANGE_FAILED);
            }
        });
    }
}
