/*
 * Requests a DemonstrationWardPatBinding through sickBindPat and hands the single returned object
 * to the RequestBack with BIND_PAT_SUCCESS or BIND_PAT_FAIL. getBindpat builds the request on
 * first use and sends it. This class sets no fields on it, so only the headers from getHeadMap and
 * the object's own field values go out.
 */
package com.app.net.manager.sickroom;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.sickroom.SickCompatReq;
import com.app.net.res.ResultObject;
import com.app.net.res.sickroom.DemonstrationWardPatBinding;

import retrofit2.Response;

public class SickRoomBindManager extends BaseManager {
    public static final int BIND_PAT_SUCCESS = 46333;
    public static final int BIND_PAT_FAIL = 78968;
    private SickCompatReq req;

    public SickRoomBindManager(RequestBack back) {
        super(back);
    }

    public void getBindpat() {
        // Creates the request only once, so repeated calls reuse it. request must not run before
        // this, because req starts null.
        if (req == null) req = new SickCompatReq();
         request();
    }

    public void request() {
        NetSource.getRetrofit(
        ).create(ApiSickRoom.class
        ).sickBindPat(getHeadMap(req), req
        ).enqueue(new DataManagerListener<ResultObject<DemonstrationWardPatBinding>>(req
        ) {
            @Override
            public int onDealSucceed(int status) {
                return BIND_PAT_SUCCESS;
            }

            @Override
            public int onDealFailed(int status) {
                return BIND_PAT_FAIL;
            }

            @Override
            public Object getObject(Response<ResultObject<DemonstrationWardPatBinding>> response) {
                // Unwraps the single obj rather than a list.
                return response.body().getObj();
            }
        });
    }
}
