/*
 * Uploads the push device ID to the account service and hands the whole reply body to the
 * listener. setReq builds a new request holding the ID and doRequest sends it, so setReq must run
 * first.
 */
package com.app.net.manager.account;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.account.PushIdReq;
import com.app.net.res.BaseResult;

import retrofit2.Response;

/**
 * Describe:上传推送设备ID
 */
public class UplaodPushIdManager extends BaseManager {

    public UplaodPushIdManager(RequestBack back) {
        super(back);
    }

    private PushIdReq pushIdReq;

    public void setReq(String pushId) {
        // Each call builds a new request that replaces any earlier one.
        pushIdReq = new PushIdReq();
        pushIdReq.deviceId = pushId;
    }


    public void doRequest() {
        // The device ID doubles as the listener's second argument, the slot
        // SettingSelfComPatManager fills with its tag. Calling this before setReq throws
        // NullPointerException on pushIdReq.
        NetSource.getRetrofit().create(ApiAccount.class).pushId(getHeadMap(pushIdReq), pushIdReq).enqueue(new DataManagerListener<BaseResult>(pushIdReq, pushIdReq.deviceId) {
            @Override
            public Object getObject(Response<BaseResult> response) {

                return response.body();
            }
        });
    }
}
