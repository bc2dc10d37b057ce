/*
 * Sends the outpatient fee detail query for one settlement. setData creates the request on first
 * use and sets jiesuanId, and setAddId adds hosid and shoufeiId to that same request. request
 * posts it through FeeApi.outPatFeeDetail, returning FEE_SUCCESS or FEE_FAIL whatever code the
 * listener gets.
 */
package com.app.net.manager.fee;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.fee.OutPatFeeDetailReq;
import com.app.net.res.fee.QueryOutpatDetailBean;

import retrofit2.Response;

/**
 * 门诊费用详情接口
 */
public class OutPatFeeDetailManager extends BaseManager {

    public static final int FEE_SUCCESS = 57878;
    public static final int FEE_FAIL = 99887;

    private OutPatFeeDetailReq req;

    public OutPatFeeDetailManager(RequestBack back) {
        super(back);
    }

    public void setData(String jiesuanId){
        if (req == null) {
            req = new OutPatFeeDetailReq();
        }
        req.jiesuanId = jiesuanId;
    }

    /**
     * Writes to req without creating it, so setData must run first on this instance.
     */
    public void setAddId(String hosid, String shoufeiId){
        req.hosid = hosid;
        req.shoufeiId = shoufeiId;
    }

    // 执行请求
    public void request() {
        NetSource.getRetrofit().create(FeeApi.class).outPatFeeDetail(getHeadMap(req), req).enqueue(new DataManagerListener<QueryOutpatDetailBean>(req) {

            @Override
            public Object getObject(Response<QueryOutpatDetailBean> response) {
                return response.body();
            }

            @Override
            public int onDealFailed(int what) {
                return FEE_FAIL;
            }

            @Override
            public int onDealSucceed(int what) {
                return FEE_SUCCESS;
            }

        });
    }

}
