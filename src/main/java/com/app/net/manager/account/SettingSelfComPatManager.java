/*
 * Sends a request that sets one patient entry, chosen by compatId, as the user's own. The outcome
 * is reported under this class's own result codes. setData fills a single request object that is
 * created once and reused, so each call replaces only compatId. request then sends that object,
 * tagged with the caller's integer as text.
 */
package com.app.net.manager.account;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.account.SettingSelfComPatBeanReq;
import com.app.net.res.ResultObject;
import com.app.net.res.pat.SysCommonPatVo;

import retrofit2.Response;

public class SettingSelfComPatManager extends BaseManager {

    public static final int SETTING_SELF_SUCCED = 5700;
    public static final int SETTING_SELF_FAILED = 5701;

    public SettingSelfComPatManager(RequestBack back) {
        super(back);
    }

    private SettingSelfComPatBeanReq settingSelfComPatBeanReq;

    /**
     * The request object is created only on first use; later calls keep it and overwrite compatId.
     * Call this before request, or the request object is null.
     */
    public void setData(String compatId) {
        if (settingSelfComPatBeanReq == null) settingSelfComPatBeanReq = new SettingSelfComPatBeanReq();
        settingSelfComPatBeanReq.compatId = compatId;
    }

    public void request(int tag) {
        // The tag is turned into a String, so 3 becomes "3", and is passed to the listener
        // alongside the request.
        NetSource.getRetrofit().create(ApiAccount.class).settingSelfComPat(getHeadMap(settingSelfComPatBeanReq), settingSelfComPatBeanReq).enqueue(new DataManagerListener<ResultObject<SysCommonPatVo>>(settingSelfComPatBeanReq, String.valueOf(tag)) {
            @Override
            public Object getObject(Response<ResultObject<SysCommonPatVo>> response) {
                return response.body().getObj();
            }

            @Override
            public int onDealSucceed(int checkCode) {
                // The incoming checkCode is ignored, and every success is reported as
                // SETTING_SELF_SUCCED (5700). onDealFailed below does the same with 5701.
                return super.onDealSucceed(SETTING_SELF_SUCCED);
            }

            @Override
            public int onDealFailed(int checkCode) {
                return super.onDealFailed(SETTING_SELF_FAILED);
            }
        });
    }
}
