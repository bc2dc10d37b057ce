/*
 * Posts a ConsultCancelReq carrying the videorefund info service for one consultation. The reply
 * body is reported as CANCEL_HINT_WHAT_SUCCCEED, or failure as CANCEL_HINT_WHAT_FAILED. setData
 * must run before request because it creates the request.
 */
package com.app.net.manager.consult;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.consult.ConsultCancelReq;
import com.app.net.res.BaseResult;

import retrofit2.Response;

public class ConsultCancelHintManager extends BaseManager {
    public static final int CANCEL_HINT_WHAT_SUCCCEED = 800;
    public static final int CANCEL_HINT_WHAT_FAILED = 801;
    private ConsultCancelReq req;

    public ConsultCancelHintManager(RequestBack back) {
        super(back);
    }

    public void setData(String id) {
        // The service is fixed once, when the request is created, and later calls only swap
        // consultId.
        if (req == null) {
            req = new ConsultCancelReq();
            req.service = "nethos.consult.return.videorefund.info";
        }
        req.consultId = id;
    }

    /**
     * 开始请求
     */
    public void request() {
        NetSource.getRetrofit().create(ApiConsult.class)
                .consultCancel(getHeadMap(req), req)
                .enqueue(new DataManagerListener<BaseResult>(req) {
                    @Override
                    public Object getObject(Response<BaseResult> response) {
                        return response.body();
                    }

                    @Override
                    public int onDealSucceed(int what) {
                        return super.onDealSucceed(CANCEL_HINT_WHAT_SUCCCEED);
                    }

                    @Override
                    public int onDealFailed(int what) {
                        // The server code is passed through setOther before the failure callback,
                        // so the receiver can read it.
                        setOther(code);
                        return super.onDealFailed(CANCEL_HINT_WHAT_FAILED);
                    }
                });
    }

}
