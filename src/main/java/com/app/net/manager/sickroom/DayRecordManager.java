/*
 * Fetches SysMessagebox records through dayRecord and passes their list to the RequestBack. The
 * request object is built in the constructor, so request can run at once. setSurgeryModle may be
 * called first to tag the same request with a DAY_SURGERY moduleType.
 */
package com.app.net.manager.sickroom;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.sickroom.DayRecordReq;
import com.app.net.res.ResultObject;
import com.app.net.res.pat.SysMessagebox;

import retrofit2.Response;

public class DayRecordManager extends BaseManager {
    public static final int DAY_RECORD_SUCCESS = 77447;
    public static final int DAY_RECORD_FAIL = 99877;
    /**
     * Package-private and created eagerly in the constructor, so it is never null when request
     * runs.
     */
    DayRecordReq recordReq;

    public DayRecordManager(RequestBack back) {
        super(back);
        recordReq = new DayRecordReq();
    }

    public void request() {
        NetSource.getRetrofit(
        ).create(ApiSickRoom.class
        ).dayRecord(getHeadMap(recordReq), recordReq
        ).enqueue(new DataManagerListener<ResultObject<SysMessagebox>>(recordReq
        ) {
            @Override
            public int onDealSucceed(int status) {
                return DAY_RECORD_SUCCESS;
            }

            @Override
            public int onDealFailed(int status) {
                return DAY_RECORD_FAIL;
            }

            @Override
            public Object getObject(Response<ResultObject<SysMessagebox>> response) {
                // Returns the envelope's list rather than a single object.
                return response.body().getList();
            }
        });
    }

    public void setSurgeryModle() {
        // Stays set on recordReq, so every later request from this instance carries this
        // moduleType, since nothing here clears it.
        recordReq.moduleType = "DAY_SURGERY";
    }
}
