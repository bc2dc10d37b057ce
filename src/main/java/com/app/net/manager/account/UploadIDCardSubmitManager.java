/*
 * Sends ID card details to the same upload endpoint as UploadIDCardManager, but under a different
 * service name and with an extra way to address the patient. getAbsReq builds the request, getCall
 * binds it with headers computed from it, and doRequest queues it with a listener that returns the
 * payload and reports 90035 or 90036. Callers pick setData to address a patient entry by compatId
 * or setPatIdData to address one by patId. Either must run after req exists.
 */
package com.app.net.manager.account;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.register.CheckIDCardReq;
import com.app.net.res.ResultObject;

import retrofit2.Call;
import retrofit2.Response;

public class UploadIDCardSubmitManager extends BaseAbstractManager<ApiAccount, CheckIDCardReq, ResultObject<Object>> {
    public UploadIDCardSubmitManager(RequestBack back) {
        super(back);
    }

    public static final int UPLOADIDCARDMANAGER_SUCC = 90035;
    public static final int UPLOADIDCARDMANAGER_FAIL = 90036;


    @Override
    protected CheckIDCardReq getAbsReq() {
        req = new CheckIDCardReq();
        // This service string is what sets the call apart from UploadIDCardManager's, which sends
        // the same request type to the same endpoint.
        req.service = "nethos.pat.credentials.check";
        return req;
    }

    @Override
    protected Class<ApiAccount> getAbsClass() {
        return ApiAccount.class;
    }

    @Override
    protected Call<ResultObject<Object>> getCall(ApiAccount absClass) {
        return absClass.idCardUpload(getHeadMap(req), req);
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<Object>>(req) {
            @Override
            public Object getObject(Response<ResultObject<Object>> response) {

                // Unlike in UploadIDCardManager, the listener here gets obj rather than the
                // default mapping.
                return response.body().getObj();
            }

            @Override
            public int onDealSucceed(int checkCode) {
                return super.onDealSucceed(UPLOADIDCARDMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int checkCode) {
                return super.onDealFailed(UPLOADIDCARDMANAGER_FAIL);
            }
        });
    }

    public void setData(String id, String idCardFront, String idCardBack) {
        req.compatId = id;
        req.idCardFront = idCardFront;
        req.idCardBack = idCardBack;
    }

    public void setIdcard(String idcard, String idcarId) {
        req.compatName = idcard;
        req.compatIdcard = idcarId;
    }

    public void setPatIdData(String patId, String idCardFront, String idCardBack) {
        // This sets patId instead of compatId and writes the two image fields the same way setData
        // does. Calling both methods leaves both ids set, with the images from the later call.
        req.patId = patId;
        req.idCardFront = idCardFront;
        req.idCardBack = idCardBack;
    }
}
