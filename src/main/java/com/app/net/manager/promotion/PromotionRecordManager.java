/*
 * Requests the promotion record list through getPromotionRecordData with a bare BaseReq whose
 * service name is set in getAbsReq, then hands the whole PromotionRes body to the RequestBack.
 */
package com.app.net.manager.promotion;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.RequestBack;
import com.app.net.req.BaseReq;
import com.app.net.res.promotion.PromotionRes;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 功能：获取推广记录
 */
public class PromotionRecordManager extends BaseAbstractManager<ApiPromotion, BaseReq, PromotionRes> {

    public PromotionRecordManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected BaseReq getAbsReq() {
        req = new BaseReq();
        req.service = "smarthos.promote.record.list";
        return req;
    }

    @Override
    protected Class<ApiPromotion> getAbsClass() {
        return ApiPromotion.class;
    }

    @Override
    protected Call<PromotionRes> getCall(ApiPromotion api) {
        return api.getPromotionRecordData(getHeadMap(req),req);
    }

    @Override
    public void doRequest() {
        // No success or failure code is supplied here, so results arrive with the codes the base
        // DataManagerListener passes.
        enqueue(new DataManagerListener<PromotionRes>(req) {
            @Override
            public Object getObject(Response<PromotionRes> response) {
                return response.body();
            }
        });
    }
}
