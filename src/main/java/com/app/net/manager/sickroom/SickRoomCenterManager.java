/*
 * Fetches the DemonstrationWardIndexModel for one compatId through sickRoomCenter. The calls must
 * run in order, setData then request. setData only stores the id on a lazily created request and
 * sends nothing. request reuses that object, so calling it again refetches the same id until
 * setData changes it.
 */
package com.app.net.manager.sickroom;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.sickroom.SickCenterReq;
import com.app.net.res.ResultObject;
import com.app.net.res.sickroom.DemonstrationWardIndexModel;

import retrofit2.Response;

public class SickRoomCenterManager extends BaseManager {
    public static final int SICK_CENTER_SUCCESS = 87741;
    public static final int SICK_CENTER_FAIL = 14777;
    private SickCenterReq req;

    public SickRoomCenterManager(RequestBack back) {
        super(back);
    }

    /**
     * @param compatId
     */
    public void setData(String compatId) {
        if (req == null) req = new SickCenterReq();
        // Overwrites the id on the kept request, so the next request call uses this value.
        req.compatId = compatId;
    }

    /**
     * Requires setData to have run at least once, since req is otherwise null when passed to
     * getHeadMap.
     */
    public void request() {
        NetSource.getRetrofit(
        ).create(ApiSickRoom.class
        ).sickRoomCenter(getHeadMap(req), req
        ).enqueue(new DataManagerListener<ResultObject<DemonstrationWardIndexModel>>(req
        ) {
            @Override
            public int onDealSucceed(int status) {
                return SICK_CENTER_SUCCESS;
            }

            @Override
            public int onDealFailed(int status) {
                return SICK_CENTER_FAIL;
            }

            @Override
            public Object getObject(Response<ResultObject<DemonstrationWardIndexModel>> res) {
                // Returns the single index model from the envelope.
                return res.body().getObj();
            }
        });
    }
}
