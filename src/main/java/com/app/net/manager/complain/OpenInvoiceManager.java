/*
 * Sends a consult id and an email address through ApiComplain.openInvoice. setEmail writes both
 * values onto the OpenInvoiceReq that getAbsReq created. getCall builds the Call with headers
 * derived from that same request. doRequest then enqueues the call, so the whole ResultObject
 * reaches the RequestBack tagged OPEN_SUCC or OPEN_FAIL.
 */
package com.app.net.manager.complain;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.complain.OpenInvoiceReq;
import com.app.net.res.ResultObject;

import retrofit2.Call;
import retrofit2.Response;

public class OpenInvoiceManager extends BaseAbstractManager<ApiComplain, OpenInvoiceReq, ResultObject<Object>> {

    public static final int OPEN_SUCC =  2910067;
    public static final int OPEN_FAIL = 2910068;

    public OpenInvoiceManager(RequestBack back) {
        super(back);
    }

    @Override
    protected OpenInvoiceReq getAbsReq() {
        OpenInvoiceReq req = new OpenInvoiceReq();
        this.req = req;
        return req;
    }

    /**
     * Sets both fields in one step, and it has to follow getAbsReq, which stores req, and come
     * before doRequest.
     */
    public void setEmail(String consultId,String email){
        req.consultId= consultId;
        req.email=email;
    }

    @Override
    protected Class<ApiComplain> getAbsClass() {
        return ApiComplain.class;
    }

    @Override
    protected Call<ResultObject<Object>> getCall(ApiComplain iFeedBackRecord) {
        return iFeedBackRecord.openInvoice(BaseAbstractManager.getHeadMap(req), req);
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<Object>>(req) {
            @Override
            public Object getObject(Response<ResultObject<Object>>  response) {
                // The reply is typed ResultObject<Object>, so the full wrapper is passed on
                // instead of an obj that has no fixed type.
                return response.body();
            }

            @Override
            public int onDealSucceed(int msgWhat) {
                return super.onDealSucceed(OPEN_SUCC);
            }

            @Override
            public int onDealFailed(int msgWhat) {
                return super.onDealFailed(OPEN_FAIL);
            }
        });
    }
}
