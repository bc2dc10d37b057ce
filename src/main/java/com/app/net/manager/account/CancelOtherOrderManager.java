/*
 * Cancels an order through cancelOtherOrder. setDate fills the required keys, and setYUYUEID can
 * add yuyueId before request is called.
 */
package com.app.net.manager.account;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.account.CancelOtherOrderReq;
import com.app.net.res.BaseResult;

import retrofit2.Call;
import retrofit2.Response;

public class CancelOtherOrderManager extends BaseManager {
    public final static int CANCEL_OTHER_SUCCEED = 13020;
    public final static int CANCEL_OTHER_FAILED = 13021;
    CancelOtherOrderReq req = new CancelOtherOrderReq();

    public CancelOtherOrderManager(RequestBack requestBack) {
        super(requestBack);
    }

    public void setDate(String compatId, String qhmm) {
        // hosid and orgid always receive the same fixed value; only compatId and qhmm vary per
        // call.
        req.hosid = "095101";
        req.orgid = "095101";
        req.compatId = compatId;
        req.qhmm = qhmm;
    }
    /**
     * Independent of setDate and can run before or after it; the value stays on the request for
     * later calls until overwritten.
     */
    public void setYUYUEID(String ypartgroup){
        req.yuyueId= ypartgroup;
    }
    public void request() {
        Call<BaseResult> call = NetSource.getRetrofit().create(ApiAccount.class).cancelOtherOrder(getHeadMap(req), req);
        call.enqueue(new DataManagerListener<BaseResult>(req) {
            @Override
            public Object getObject(Response<BaseResult> response) {
                return super.getObject(response);
            }

            @Override
            public int onDealSucceed(int succCode) {
                // Returns CANCEL_OTHER_SUCCEED instead of the incoming code, keeping these results
                // distinct from CancelOrderManager's.
                return super.onDealSucceed(CANCEL_OTHER_SUCCEED);
            }

            @Override
            public int onDealFailed(int failCode) {
                return super.onDealFailed(CANCEL_OTHER_FAILED);
            }
        });
    }
}
