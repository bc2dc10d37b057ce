/*
 * Sends the inpatient fee detail query for one patient over a date range. setData creates the
 * request the first time and overwrites the patient id and both dates on later calls. request
 * posts it through FeeApi.hosFeeDetail and returns HOSFEE_DETAIL_SUCCESS or HOSFEE_DETAIL_FAIL
 * from the listener, whatever code it is handed.
 */
package com.app.net.manager.fee;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.fee.HosFeeDetailReq;
import com.app.net.res.fee.HosFeeDetaillBean;

import retrofit2.Response;

/**
 * 住院费用查询
 */
public class HosFeeDetailManager extends BaseManager {

    public static final int HOSFEE_DETAIL_SUCCESS = 48744;
    public static final int HOSFEE_DETAIL_FAIL = 77887;

    private HosFeeDetailReq req;

    public HosFeeDetailManager(RequestBack back) {
        super(back);
    }

    /**
     * Dates are passed through as given, with no formatting or ordering check; request needs this
     * to run first, since req stays null until then.
     */
    public void setData(String bingrenId, String startDate, String endDate){
        if (req == null) {
            req = new HosFeeDetailReq();
        }
        req.bingrenId = bingrenId;
        req.startDate = startDate;
        req.endDate = endDate;
    }

    // 执行请求
    public void request() {
        NetSource.getRetrofit().create(FeeApi.class).hosFeeDetail(getHeadMap(req), req).enqueue(new DataManagerListener<HosFeeDetaillBean>(req) {

            @Override
            public Object getObject(Response<HosFeeDetaillBean> response) {
                return response.body();
            }

            @Override
            public int onDealFailed(int what) {
                return HOSFEE_DETAIL_FAIL;
            }

            @Override
            public int onDealSucceed(int what) {
                return HOSFEE_DETAIL_SUCCESS;
            }

        });
    }

}
