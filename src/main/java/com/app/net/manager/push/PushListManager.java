/*
 * Fetches the push list. getAbsReq builds a PushReq with a fixed service name, getCall sends it
 * through ApiPush.getPushList, and doRequest hands only the list part of the reply to the base
 * manager's listener.
 */
package com.app.net.manager.push;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.push.PushReq;
import com.app.net.res.ResultObject;
import com.app.net.res.push.ServePushSettingsVo;

import retrofit2.Call;
import retrofit2.Response;

public class PushListManager extends BaseAbstractManager<ApiPush, PushReq, ResultObject<ServePushSettingsVo>> {
    public PushListManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected PushReq getAbsReq() {
        // The new request is kept in the inherited req field as well as returned, because getCall
        // and doRequest read req rather than taking it as a parameter.
        req = new PushReq();
        req.service = "smarthos.serve.binding.doc.list";
        return req;
    }

    @Override
    protected Class<ApiPush> getAbsClass() {
        return ApiPush.class;
    }

    @Override
    protected Call<ResultObject<ServePushSettingsVo>> getCall(ApiPush mApi) {
        return mApi.getPushList(getHeadMap((req)), req);
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<ServePushSettingsVo>>(req) {

            @Override
            public Object getObject(Response<ResultObject<ServePushSettingsVo>> response) {
                // This listener overrides neither onDealSucceed nor onDealFailed, unlike the other
                // managers here, so it reports with whatever codes the base listener uses.
                return response.body().getList();
            }
        });
    }
}
