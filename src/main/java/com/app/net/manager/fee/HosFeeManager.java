/*
 * Sends the inpatient fee list query for a hospital and compatId. Either setData overload creates
 * the request on first use. request then posts it through FeeApi.hosFeeList and returns
 * HOS_FEE_SUCCESS or HOS_FEE_FAIL regardless of the code the listener receives.
 */
package com.app.net.manager.fee;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.fee.HosFeeReq;
import com.app.net.res.fee.HosFeeBean;

import retrofit2.Response;

/**
 * 住院费用查询
 */
public class HosFeeManager extends BaseManager {

    public static final int HOS_FEE_SUCCESS = 54747;
    public static final int HOS_FEE_FAIL = 74154;

    private HosFeeReq req;

    public HosFeeManager(RequestBack back) {
        super(back);
    }

    /**
     * Uses a fixed hospital id literal instead of taking one from the caller; the two-argument
     * overload below takes the hospital as a parameter.
     */
    public void setData(String compatId){
        if (req == null) {
            req = new HosFeeReq();
        }
        req.hosid = "095101";
        req.compatId = compatId;
    }

    public void setData(String hosid, String compatId){
        if (req == null) {
            req = new HosFeeReq();
        }
        req.hosid = hosid;
        req.compatId = compatId;
    }

    // 执行请求
    public void request() {
        NetSource.getRetrofit().create(FeeApi.class).hosFeeList(getHeadMap(req), req).enqueue(new DataManagerListener<HosFeeBean>(req) {

            @Override
            public Object getObject(Response<HosFeeBean> response) {
                return response.body();
            }

            @Override
            public int onDealFailed(int what) {
                return HOS_FEE_FAIL;
            }

            @Override
            public int onDealSucceed(int what) {
                return HOS_FEE_SUCCESS;
            }

        });
    }

}
