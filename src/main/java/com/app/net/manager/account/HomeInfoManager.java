/*
 * Loads the home screen data as an IndexModel through the account API's homeInfor call. The
 * request object is built in the constructor, so request can run straight away. Replies are
 * reported with this class's two constants instead of the code received.
 */
package com.app.net.manager.account;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.account.HomeInfoReq;
import com.app.net.res.IndexModel;
import com.app.net.res.ResultObject;

import retrofit2.Response;

/**
 * 功能描述: 首页信息获取
 */

public class HomeInfoManager extends BaseManager {

    /**
     * The values reported for this request's success and failure; only these two are passed to the
     * base handlers.
     */
    public final static int DELETE_SUCCED = 706;
    public final static int DELETE_FAILED = 708;

    private HomeInfoReq req;

    public HomeInfoManager(RequestBack listener) {
        super(listener);
        req=new HomeInfoReq();
    }

    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).
                homeInfor(getHeadMap(req), req).enqueue(new DataManagerListener<ResultObject<IndexModel>>(req) {
            @Override
            public Object getObject(Response<ResultObject<IndexModel>> response) {
                ResultObject<IndexModel>result=response.body();
                // Only obj is returned, as the IndexModel.
                IndexModel model = result.getObj();
                return model;
            }

            @Override
            public int onDealSucceed(int code) {

                return super.onDealSucceed(DELETE_SUCCED);
            }

            @Override
            public int onDealFailed(int code) {

                return super.onDealFailed(DELETE_FAILED);
            }

        });
    }
}
