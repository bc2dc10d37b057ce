/*
 * Fetches a PromoteCodeVO through getPromotionMineData and reports it to the RequestBack under
 * MINEPROMOTIONMANAGER_SUCC or MINEPROMOTIONMANAGER_FAIL. getAbsReq builds the request and sets
 * its service name in one step, so no setter has to run before doRequest, which enqueues the call
 * getCall builds from that req.
 */
package com.app.net.manager.promotion;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.RequestBack;
import com.app.net.req.promotion.PromotionReq;
import com.app.net.res.ResultObject;
import com.app.net.res.promotion.PromoteCodeVO;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 功能：获取我的推广码记录
 */
public class MinePromotionManager extends BaseAbstractManager<ApiPromotion, PromotionReq, ResultObject<PromoteCodeVO>> {

    public static final int MINEPROMOTIONMANAGER_SUCC = 80001;
    public static final int MINEPROMOTIONMANAGER_FAIL = 80002;

    public MinePromotionManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected PromotionReq getAbsReq() {
        // The service name is set here and nowhere else, so every request object this method makes
        // already carries it.
        req = new PromotionReq();
        req.service = "smarthos.promote.code.get";
        return req;
    }

    @Override
    protected Class<ApiPromotion> getAbsClass() {
        return ApiPromotion.class;
    }

    @Override
    protected Call<ResultObject<PromoteCodeVO>> getCall(ApiPromotion api) {
        return api.getPromotionMineData(getHeadMap(req),req);
    }

    @Override
    public void doRequest() {
        enqueue(new DataManagerListener<ResultObject<PromoteCodeVO>>(req) {
            @Override
            public Object getObject(Response<ResultObject<PromoteCodeVO>> response) {
                // Listeners get only the obj part of the body, the PromoteCodeVO, not the
                // ResultObject wrapper.
                return response.body().getObj();
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(MINEPROMOTIONMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(MINEPROMOTIONMANAGER_FAIL);
            }
        });
    }
}
