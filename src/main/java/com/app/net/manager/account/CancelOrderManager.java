/*
 * Cancels an order through canceOrder. The setter called beforehand chooses the kind of
 * cancellation by the service string it writes on the shared request.
 */
package com.app.net.manager.account;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.account.CancelOrderReq;
import com.app.net.res.BaseResult;

import retrofit2.Call;
import retrofit2.Response;

public class CancelOrderManager extends BaseManager {
    public final static int CANCEL_SUCCEED = 3020;
    public final static int CANCEL_FAILED = 3021;
    CancelOrderReq req = new CancelOrderReq();
    public String orderId;

    public CancelOrderManager(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * The only setter that also records orderId, which request passes to the listener. It leaves
     * service as it was, so a service written by an earlier setter still applies.
     */
    public void setDate(String id) {
        req.orderId = id;
        orderId = id;

    }

    /**
     * Neither this nor setSchoolCancel updates the public orderId, so the listener gets its
     * previous value, or null if setDate never ran.
     */
    public void setWithdrawalDate(String id) {
        req.service = "nethos.book.order.withdrawal";
        req.orderId = id;
    }

    public void setSchoolCancel(String id) {
        req.service = "zheer.yygh.ApiSchoolHosService.xyyCancel";
        req.orderId = id;
    }


    public void request() {
        Call<BaseResult> call = NetSource.getRetrofit().create(ApiAccount.class).canceOrder(getHeadMap(req), req);
        call.enqueue(new DataManagerListener<BaseResult>(req, orderId) {
            @Override
            public Object getObject(Response<BaseResult> response) {
                return super.getObject(response);
            }

            @Override
            public int onDealSucceed(int succCode) {
                return super.onDealSucceed(CANCEL_SUCCEED);
            }

            @Override
            public int onDealFailed(int failCode) {
                return super.onDealFailed(CANCEL_FAILED);
            }
        });
    }
}
