/*
 * Lists hospitals through ApiRegistered.hospitals. setData or setOnlineDocHosList creates the
 * HospitalReq on first use and fills it. request posts it and passes on the BookHosVo list from
 * the body, reporting WHAT_POST_SUCCESS or WHAT_POST_FAILED through the inherited handlers.
 */
package com.app.net.manager.registered;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.registered.HospitalReq;
import com.app.net.res.ResultObject;
import com.app.net.res.registered.BookHosVo;

import retrofit2.Response;

/**
 * 获得机器医院
 */
public class HospitalsManager extends BaseManager {
    public static final int WHAT_POST_SUCCESS = 0x17;
    public static final int WHAT_POST_FAILED = 0x18;

    private HospitalReq req;

    public HospitalsManager(RequestBack requestBack) {
        super(requestBack);
    }

    public void setData(String gbCityCode, String hospitalName) {
        if (req == null) req = new HospitalReq();
        req.gbCityCode = gbCityCode;
    }

    /**
     * Sets the nethos.doc.hos.list service on the same request, so it combines with setData in
     * either order. The service stays for later requests.
     */
    public void setOnlineDocHosList() {
        if (req == null) req = new HospitalReq();
        req.service = "nethos.doc.hos.list";
    }

    /**
     * Relies on one of the setters having created req first.
     */
    public void request() {
        NetSource.getRetrofit().create(ApiRegistered.class).hospitals(getHeadMap(req), req).enqueue(new DataManagerListener<ResultObject<BookHosVo>>(req) {

            @Override
            public Object getObject(Response<ResultObject<BookHosVo>> response) {

                return response.body().getList();
            }

            @Override
            public int onDealSucceed(int code) {

                return super.onDealSucceed(WHAT_POST_SUCCESS);
            }

            @Override
            public int onDealFailed(int code) {

                return super.onDealFailed(WHAT_POST_FAILED);
            }
        });

    }
}
