/*
 * Posts an AttaNumReq that carries a consult id through ApiComplain.attaNum and delivers the
 * Integer found in the reply's obj field under this class's own result codes. The base class
 * creates the request through getAbsReq, gets the Retrofit service type from getAbsClass and
 * builds the Call with getCall. doRequest enqueues that call with a listener that picks the
 * payload and swaps in the codes.
 */
package com.app.net.manager.complain;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.complain.AttaNumReq;
import com.app.net.res.ResultObject;

import retrofit2.Call;
import retrofit2.Response;

public class AttaNumManager extends BaseAbstractManager<ApiComplain, AttaNumReq, ResultObject<Integer>> {

    /**
     * These two values replace the incoming msgWhat in the listener, so they are what the
     * RequestBack receives for this request.
     */
    public static final int ATTA_NUM_SUCC =  920067;
    public static final int ATTA_NUM_FAIL = 920068;

    public AttaNumManager(RequestBack back) {
        super(back);
    }

    @Override
    protected AttaNumReq getAbsReq() {
        AttaNumReq req = new AttaNumReq();
        this.req = req;
        return req;
    }

    /**
     * Writes into the request object that getAbsReq stored in req, so getAbsReq must run before
     * this call.
     */
    public void setId(String consultId){
        req.consultId= consultId;
    }

    @Override
    protected Class<ApiComplain> getAbsClass() {
        return ApiComplain.class;
    }

    @Override
    protected Call<ResultObject<Integer>> getCall(ApiComplain iFeedBackRecord) {
        return iFeedBackRecord.attaNum(BaseAbstractManager.getHeadMap(req), req);
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<Integer>>(req) {
            @Override
            public Object getObject(Response<ResultObject<Integer>>  response) {
                return response.body().getObj();
            }

            @Override
            public int onDealSucceed(int msgWhat) {
                return super.onDealSucceed(ATTA_NUM_SUCC);
            }

            @Override
            public int onDealFailed(int msgWhat) {
                return super.onDealFailed(ATTA_NUM_FAIL);
            }
        });
    }
}
