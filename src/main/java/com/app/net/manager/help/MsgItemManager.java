/*
 * Fetches message-box item counts. getMsgBoxCount makes sure msgBoxItemReq exists and then calls
 * request, which posts it through ApiOther.getMsgitemCount and reports MSG_ITEM_COUNT_SUCCESS or
 * MSG_ITEM_COUNT_FAIL to the RequestBack.
 */
package com.app.net.manager.help;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.help.MsgBoxItemReq;
import com.app.net.res.ResultObject;
import com.app.net.res.help.SysMessageboxVo;

import retrofit2.Call;
import retrofit2.Response;

public class MsgItemManager extends BaseManager {

    public final static int MSG_ITEM_COUNT_SUCCESS = 54564;
    public final static int MSG_ITEM_COUNT_FAIL = 54548;

    public MsgItemManager(RequestBack back) {
        super(back);
    }

    /**
     * Public and created lazily. Callers may fill it before getMsgBoxCount, and it is reused
     * across calls rather than rebuilt.
     */
    public MsgBoxItemReq msgBoxItemReq;

    public void getMsgBoxCount() {
        if (msgBoxItemReq == null) {
            msgBoxItemReq = new MsgBoxItemReq();
        }
        request();
    }

    /**
     * Expects msgBoxItemReq to be set, which getMsgBoxCount ensures before calling here; the same
     * object supplies both the headers and the body.
     */
    public void request() {

        ApiOther apiOther = NetSource.getRetrofit().create(ApiOther.class);
        Call<ResultObject<SysMessageboxVo>> call = apiOther.getMsgitemCount(
                getHeadMap(msgBoxItemReq), msgBoxItemReq);
        call.enqueue(new BaseManager.DataManagerListener<ResultObject<SysMessageboxVo>>(msgBoxItemReq) {

            @Override
            public Object getObject(Response<ResultObject<SysMessageboxVo>> response) {
                // Unwraps the payload with getObj, so listeners receive a SysMessageboxVo rather
                // than the ResultObject.
                return response.body().getObj();
            }

            @Override
            public int onDealFailed(int what) {
                return MSG_ITEM_COUNT_FAIL;
            }

            @Override
            public int onDealSucceed(int what) {
                return MSG_ITEM_COUNT_SUCCESS;
            }

        });
    }

}
