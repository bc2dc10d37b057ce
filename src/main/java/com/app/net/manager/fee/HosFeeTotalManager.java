/*
 * Queries all fees of a patient's current hospital stay. getAbsReq presets the service on a
 * HosFeeDetailReq, and getCall sends the inherited req through FeeApi.hosJyQuery. setData sets
 * only the patient id and leaves the date fields of that request type unset. doRequest enqueues
 * with a listener that returns HOSFEETOTALMANAGER_SUCCESS or HOSFEETOTALMANAGER_FAIL directly,
 * rather than passing them to the inherited handlers as the payment managers do.
 */
package com.app.net.manager.fee;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.fee.HosFeeDetailReq;
import com.app.net.res.fee.HosJyTotalBean;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 根据病人ID查询该病人本次住院在医院下的所有费用
 */
public class HosFeeTotalManager extends BaseAbstractManager<FeeApi, HosFeeDetailReq, HosJyTotalBean> {

    public static final int HOSFEETOTALMANAGER_SUCCESS = 90051;
    public static final int HOSFEETOTALMANAGER_FAIL = 90052;

    public HosFeeTotalManager(RequestBack back) {
        super(back);
    }

    @Override
    protected HosFeeDetailReq getAbsReq() {
        HosFeeDetailReq req = new HosFeeDetailReq();
        req.service = "zheer.yygh.ApiJyjcService.zhuyuanjy";
        return req;
    }

    @Override
    protected Class<FeeApi> getAbsClass() {
        return FeeApi.class;
    }

    @Override
    protected Call<HosJyTotalBean> getCall(FeeApi api) {
        return api.hosJyQuery(getHeadMap(req), req);
    }

    /**
     * Call before doRequest; the patient id is the only field this manager fills.
     */
    public void setData(String bingrenId) {
        req.bingrenId = bingrenId;
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<HosJyTotalBean>(req) {
            @Override
            public Object getObject(Response<HosJyTotalBean> response) {
                return response.body();
            }

            @Override
            public int onDealFailed(int what) {
                return HOSFEETOTALMANAGER_FAIL;
            }

            @Override
            public int onDealSucceed(int what) {
                return HOSFEETOTALMANAGER_SUCCESS;
            }
        });
    }
}
