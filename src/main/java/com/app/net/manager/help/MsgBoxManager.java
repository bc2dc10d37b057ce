/*
 * Loads the message-box list. initReq or getSysMsg prepares a fresh MsgBoxReq, and request sends
 * it through ApiOther.msgBoxList, reporting to the RequestBack listener with MSG_BOX_SUCCESS or
 * MSG_BOX_FAIL.
 */
package com.app.net.manager.help;

import com.app.net.common.BaseManager;
import com.app.net.common.BasePageManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.help.MsgBoxReq;
import com.app.net.res.ResultObject;
import com.app.net.res.pat.SysMessagebox;

import retrofit2.Call;
import retrofit2.Response;

public class MsgBoxManager extends BasePageManager<MsgBoxReq> {

    public final static int MSG_BOX_SUCCESS = 5018;
    public final static int MSG_BOX_FAIL = 5019;

    public MsgBoxManager(RequestBack listener) {
        super(listener);
    }

    @Override
    public void initReq() {
        req = new MsgBoxReq();
        // messageType stays null here, unlike the "SYS" value getSysMsg sets.
        req.messageType = null;
    }

    public void getSysMsg() {
        // Replaces req instead of editing it, so anything set on the previous request is dropped;
        // nothing is sent until request is called.
        req = new MsgBoxReq();
        req.messageType = "SYS";
    }

    @Override
    public void request() {

        ApiOther apiOther = NetSource.getRetrofit().create(ApiOther.class);
        Call<ResultObject<SysMessagebox>> call = apiOther.msgBoxList(getHeadMap(req), req);
        call.enqueue(new BaseManager.DataManagerListener<ResultObject<SysMessagebox>>(req) {

            @Override
            public Object getObject(Response<ResultObject<SysMessagebox>> response) {
                // Hands back the whole ResultObject, not just its payload, unlike MsgItemManager.
                return response.body();
            }

            @Override
            public int onDealFailed(int what) {
                // The incoming code is ignored, so listeners always see these fixed constants.
                return MSG_BOX_FAIL;
            }

            @Override
            public int onDealSucceed(int what) {
                return MSG_BOX_SUCCESS;
            }

        });
    }
}
