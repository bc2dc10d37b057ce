/*
 * Sends ID card details for a patient entry to be checked by the server: image references for the
 * front and back, or a name and card number. getAbsReq creates the request with its service name,
 * getCall binds it to the upload endpoint, and doRequest queues it with a listener whose results
 * are reported as 90035 or 90036. The setters write into the object from getAbsReq, so req must
 * already hold it.
 */
package com.app.net.manager.account;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.register.CheckIDCardReq;
import com.app.net.res.ResultObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Describe:身份证信息上传
 */
public class UploadIDCardManager extends BaseAbstractManager<ApiAccount, CheckIDCardReq, ResultObject<Object>> {
    public UploadIDCardManager(RequestBack back) {
        super(back);
    }

    public static final int UPLOADIDCARDMANAGER_SUCC = 90035;
    public static final int UPLOADIDCARDMANAGER_FAIL = 90036;


    @Override
    protected CheckIDCardReq getAbsReq() {
        // A fresh request replaces any earlier one, dropping fields set before.
        req = new CheckIDCardReq();
        req.service = "nethos.pat.compat.credentials.check";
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

                // The listener's default mapping is used here, rather than unwrapping obj as the
                // other managers here do.
                return super.getObject(response);
            }

            @Override
            public int onDealSucceed(int checkCode) {
                // Success and failure always use this class's constants, whatever checkCode is
                // passed.
                return super.onDealSucceed(UPLOADIDCARDMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int checkCode) {
                return super.onDealFailed(UPLOADIDCARDMANAGER_FAIL);
            }
        });
    }

    public void setData(String id, String idCardFront, String idCardBack) {
        // id fills compatId, which ties the two images to a patient entry.
        req.compatId = id;
        req.idCardFront = idCardFront;
        req.idCardBack = idCardBack;
    }

    public void setIdcard(String idcard, String idcarId) {
        // idcard goes into compatName and idcarId into compatIdcard, as the parameters stand.
        req.compatName = idcard;
        req.compatIdcard = idcarId;
    }
}
