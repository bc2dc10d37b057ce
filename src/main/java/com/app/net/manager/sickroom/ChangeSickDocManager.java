/*
 * Sends compatId and docId through changeSickDoc and reports the outcome to the RequestBack given
 * to the constructor. Call setData before request, because req is created only in setData and
 * request passes it straight into getHeadMap and the body.
 */
package com.app.net.manager.sickroom;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.sickroom.ChangeSickDocReq;
import com.app.net.res.ResultObject;
import com.app.net.res.sickroom.DemonstrationWardDocBinding;

import retrofit2.Response;

public class ChangeSickDocManager extends BaseManager {
    /**
     * These codes are what onDealSucceed and onDealFailed return, so the RequestBack can tell this
     * request's outcome apart by value.
     */
    public static final int CHANGE_DOC_SUCCESS = 99974;
    public static final int CHANGE_DOC_FAIL = 88864;
    private ChangeSickDocReq req;

    public ChangeSickDocManager(RequestBack back) {
        super(back);
    }

    /**
     * @param compatId
     * @param docId
     */
    public void setData(String compatId, String docId) {
        // One request object is kept and reused, so a second setData overwrites both ids on it
        // instead of allocating a new one.
        if (req == null) req = new ChangeSickDocReq();
        req.compatId = compatId;
        req.docId = docId;
    }

    public void request() {
        NetSource.getRetrofit(
        ).create(ApiSickRoom.class
        ).changeSickDoc(getHeadMap(req), req
        ).enqueue(new DataManagerListener<ResultObject<DemonstrationWardDocBinding>>(req
        ) {
            @Override
            public int onDealSucceed(int status) {
                return CHANGE_DOC_SUCCESS;
            }

            @Override
            public int onDealFailed(int status) {
                return CHANGE_DOC_FAIL;
            }

            @Override
            public Object getObject(Response<ResultObject<DemonstrationWardDocBinding>> res) {
                // Unwraps the single obj from the ResultObject envelope and hands it to the
                // callback.
                return res.body().getObj();
            }
        });
    }
}
