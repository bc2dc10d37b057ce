/*
 * Switches push on or off for one bound item. serData writes the id and status onto the shared
 * req, and doRequest then enqueues getPushOpenSet. The reply's single object is reported with this
 * class's own codes, 90001 for success and 90002 for failure, so serData must run before
 * doRequest.
 */
package com.app.net.manager.push;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.push.PushReq;
import com.app.net.res.ResultObject;
import com.app.net.res.push.ServePushSettings;

import retrofit2.Call;
import retrofit2.Response;

public class PushOpenSettingManager extends BaseAbstractManager<ApiPush, PushReq, ResultObject<ServePushSettings>> {
    public PushOpenSettingManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected PushReq getAbsReq() {
        // The service is fixed here, so only id and pushStatus vary between requests.
        req = new PushReq();
        req.service = "smarthos.serve.binding.doc.open";
        return req;
    }

    @Override
    protected Class<ApiPush> getAbsClass() {
        return ApiPush.class;
    }

    @Override
    protected Call<ResultObject<ServePushSettings>> getCall(ApiPush mApi) {
        return mApi.getPushOpenSet(getHeadMap((req)), req);
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<ServePushSettings>>(req) {

            @Override
            public Object getObject(Response<ResultObject<ServePushSettings>> response) {
                // Takes getObj, the single-object part of the body, rather than the list used by
                // PushListManager.
                return response.body().getObj();
            }

            @Override
            public int onDealSucceed(int what) {
                // The incoming what is ignored and replaced, so the reported code always
                // identifies this manager even when several managers share one RequestBack.
                return super.onDealSucceed(PUSHOPENSETTINGMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(PUSHOPENSETTINGMANAGER_FAIL);
            }
        });
    }

    public static final int PUSHOPENSETTINGMANAGER_FAIL = 90002;
    public static final int PUSHOPENSETTINGMANAGER_SUCC = 90001;

    /**
     * Only fills fields and sends nothing. The values stay on req and are reused by later
     * doRequest calls until they are overwritten.
     */
    public void serData(String id,boolean pushStatus) {
        req.id = id;
        req.pushStatus = pushStatus;
    }
}
