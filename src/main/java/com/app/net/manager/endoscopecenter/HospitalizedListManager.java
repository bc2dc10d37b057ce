/*
 * Fetches the hospitalization booking list. The constructor makes a HospitalizedListReq, and
 * request sends it to ApiEndoscope.hospitalizedList as both the header source and the body. This
 * class sets no request fields, so every call queries with the request object's own field values.
 * The listener returns the list payload and a fixed success or fail code.
 */
package com.app.net.manager.endoscopecenter;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.endoscopecenter.HospitalizedListReq;
import com.app.net.res.ResultObject;
import com.app.net.res.endoscopecenter.HospitalizedListRes;

import retrofit2.Response;

/**
 * 住院预定列表查询
 */
public class HospitalizedListManager extends BaseManager {

    public static final int HOSPITALIZED_LIST_SUCCESS = 224744;
    public static final int HOSPITALIZED_LIST_FAIL = 132458;

    /**
     * The same object feeds both getHeadMap and the request body on every call.
     */
    private HospitalizedListReq req;

    public HospitalizedListManager(RequestBack requestBack) {
        super(requestBack);
        req = new HospitalizedListReq();
    }

    public void request() {
        NetSource.getRetrofit().create(ApiEndoscope.class).hospitalizedList(getHeadMap(req), req).
                enqueue(new DataManagerListener<ResultObject<HospitalizedListRes>>(req) {
                    @Override
                    public Object getObject(Response<ResultObject<HospitalizedListRes>> response) {
                        // The result comes from getList(), not getObj(), because this endpoint
                        // answers with a collection.
                        return response.body().getList();
                    }

                    @Override
                    public int onDealFailed(int errorResultCode) {
                        // This returns the same fixed code whatever errorResultCode arrives.
                        return HOSPITALIZED_LIST_FAIL;
                    }

                    @Override
                    public int onDealSucceed(int succeedResultCode) {
                        return HOSPITALIZED_LIST_SUCCESS;
                    }
                });
    }

}
