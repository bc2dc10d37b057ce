/*
 * Fetches a list of patient records for one id as a paged request built on BasePageManager, whose
 * initReq supplies the CompatListBeanReq that setData and request then use. The whole ResultObject
 * body is returned, not only its obj or list, and results are reported with this class's own two
 * codes.
 */
package com.app.net.manager.account;

import com.app.net.common.BaseManager;
import com.app.net.common.BasePageManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.account.CompatListBeanReq;
import com.app.net.res.ResultObject;
import com.app.net.res.pat.SysCommonPatVo;

import retrofit2.Response;

/**
 * 功能描述: 获取就诊人列表
 */

public class ComPatListManager extends BasePageManager<CompatListBeanReq> {

    public final static int COMPAT_LIST_SUCCESS = 75475;
    public final static int COMPAT_LIST_FAIL = 95646;

    public ComPatListManager(RequestBack listener) {
        super(listener);
    }

    @Override
    public void initReq() {
        req = new CompatListBeanReq();
    }

    /**
     * Writes into req without a null check, so initReq must already have run.
     */
    public void setData(String mob) {
        req.patId = mob;
    }



    @Override
    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class)
                .compatList(getHeadMap(req), req)
                .enqueue(new DataManagerListener<ResultObject<SysCommonPatVo>>(req) {
                    @Override
                    public Object getObject(Response<ResultObject<SysCommonPatVo>> response) {
                        ResultObject<SysCommonPatVo> body = response.body();

                        // The full body is returned, so the receiver gets every part of it.
                        return body;
                    }

                    @Override
                    public int onDealSucceed(int code) {
                        // These two methods return the constants directly instead of passing them
                        // to the base onDealSucceed and onDealFailed, so the base methods are not
                        // called here.
                        return COMPAT_LIST_SUCCESS;
                    }

                    @Override
                    public int onDealFailed(int code) {
                        return COMPAT_LIST_FAIL;
                    }


                });
    }

}
