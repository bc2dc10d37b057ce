/*
 * Loads SysDoc entries through the sickdoc endpoint and passes their list to the RequestBack.
 * getSickDoc is the entry point: it creates the request object on first use and sends it. request
 * on its own assumes that object already exists.
 */
package com.app.net.manager.sickroom;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.sickroom.SickDocReq;
import com.app.net.res.ResultObject;
import com.app.net.res.doc.SysDoc;

import retrofit2.Response;

public class SickDocManager extends BaseManager {
    public static final int SICK_DOC_SUCCESS = 99877;
    public static final int SICK_DOC_FAIL = 97887;

    private SickDocReq req;

    public SickDocManager(RequestBack back) {
        super(back);
    }

    public void getSickDoc() {
        // Created once and resent on each later call, and this class sets none of its fields.
        if (req == null) req = new SickDocReq();
        request();
    }

    public void request() {

        NetSource.getRetrofit(
        ).create(ApiSickRoom.class
        ).sickdoc(getHeadMap(req), req
        ).enqueue(new DataManagerListener<ResultObject<SysDoc>>(req
        ) {
            @Override
            public int onDealSucceed(int status) {
                return SICK_DOC_SUCCESS;
            }

            @Override
            public int onDealFailed(int status) {
                return SICK_DOC_FAIL;
            }

            @Override
            public Object getObject(Response<ResultObject<SysDoc>> response) {
                // Passes the envelope's list, not getObj, to the callback.
                return response.body().getList();
            }
        });
    }
}
