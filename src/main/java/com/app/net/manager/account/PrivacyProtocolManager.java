/*
 * Reads and saves privacy agreement state through the account API's getPrivacyStatus call, built
 * on BaseAbstractManager. getAbsReq makes a request with the status-query service name, getCall
 * sends it, and doRequest returns the Boolean found in obj of the reply. saveStatus uses the same
 * request object and call path, but first switches the service name to the record-save one and
 * sets moduleType.
 */
package com.app.net.manager.account;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.account.ProcotolReq;
import com.app.net.res.ResultObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 功能描述: 查询隐私协议状态
 */

public class PrivacyProtocolManager extends BaseAbstractManager<ApiAccount, ProcotolReq, ResultObject<Boolean>> {

    public final static int PRIVACYPROTOCOLMANAGER_SUCC = 90043;
    public final static int PRIVACYPROTOCOLMANAGER_FAIL = 90044;

    public PrivacyProtocolManager(RequestBack back) {
        super(back);
    }

    @Override
    protected ProcotolReq getAbsReq() {
        // A new request object is made on each call, and it starts with the status-query service
        // name.
        req = new ProcotolReq();
        req.service = "smarthos.privacy.protocol.status.get";
        return req;
    }

    @Override
    protected Class<ApiAccount> getAbsClass() {
        return ApiAccount.class;
    }

    @Override
    protected Call<ResultObject<Boolean>> getCall(ApiAccount account) {
        return account.getPrivacyStatus(getHeadMap(req), req);
    }


    @Override
    public void doRequest() {
        enqueue(new DataManagerListener<ResultObject<Boolean>>(req) {
            @Override
            public Object getObject(Response<ResultObject<Boolean>> response) {
                ResultObject<Boolean> body = response.body();
                // Both the query and the save go through this listener, so a save reply is also
                // read as a Boolean from obj.
                Boolean model = body.getObj();
                return model;
            }

            @Override
            public int onDealSucceed(int code) {

                return super.onDealSucceed(PRIVACYPROTOCOLMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int code) {

                return super.onDealFailed(PRIVACYPROTOCOLMANAGER_FAIL);
            }

        });
    }

    /**
     * Writes "SYS" into moduleType of the current req. saveStatus calls it, and it can also be
     * called before a plain doRequest.
     */
    public void setModuleType() {
        req.moduleType = "SYS";
    }
    /**
     * 留存同意记录
     */
    public void saveStatus() {
        // Order matters here: the service and moduleType must be written before doRequest, which
        // sends req as it stands at that point.
        req.service = "smarthos.privacy.protocol.records.save";
        setModuleType();
        doRequest();
    }
}
