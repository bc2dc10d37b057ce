/*
 * Sends order description requests through ApiOrder.orderDescriptionSubmit on top of
 * BaseAbstractManager. getAbsReq creates the request with the findIlness service, and setOrderId
 * keeps that service and sets the order id. setData switches to writeIllnessNew and copies the
 * order id, name, patient bind value and getNumPasswordZ2 value from a BookOrderVo. doRequest
 * wraps the whole response body in a listener and enqueues it.
 */
package com.app.net.manager.registered;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.manager.order.ApiOrder;
import com.app.net.req.order.OrderDescriptionReq;
import com.app.net.res.consult.BookOrderVo;
import com.app.net.res.order.OrderDescriptionRes;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 手机端上传病例信息
 *
 */

public class DescriptionSubmitManager extends BaseAbstractManager<ApiOrder,OrderDescriptionReq,OrderDescriptionRes>{

    public static final int DESCRIPTIONSUBMITMANAGER_SUCC=0x15FEF;
    public static final int DESCRIPTIONSUBMITMANAGER_FAIL=0x15FF0;

    /**
     * Extra value handed to the listener constructor along with req. It is read when doRequest
     * builds the listener, so setOther must come before doRequest.
     */
    private String other;

    public DescriptionSubmitManager(RequestBack requestBack) {
        super(requestBack);
    }


    /**
     * Each call replaces req with a fresh request, which discards any fields set earlier by
     * setOrderId or setData.
     */
    @Override
    protected OrderDescriptionReq getAbsReq() {
        req=new OrderDescriptionReq();
        req.service="zheer.yygh.apiOrderService.findIlness";
        return req;
    }

    @Override
    protected Class<ApiOrder> getAbsClass() {
        return ApiOrder.class;
    }

    @Override
    protected Call<OrderDescriptionRes> getCall(ApiOrder apiOrder) {
        return apiOrder.orderDescriptionSubmit(getHeadMap(req),req);
    }

    public void setOther(String other) {
        this.other = other;
    }

    @Override
    public void doRequest() {
        BaseManager.DataManagerListener<OrderDescriptionRes> listener=new BaseManager.DataManagerListener<OrderDescriptionRes>(req,other) {
            @Override
            public Object getObject(Response<OrderDescriptionRes> response) {
                // Returns the whole OrderDescriptionRes rather than unwrapping one field as the
                // ResultObject-based managers do.
                return response.body();
            }
            @Override
            public int onDealSucceed(int code) {
                return super.onDealSucceed(DESCRIPTIONSUBMITMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int code) {
                return super.onDealFailed(DESCRIPTIONSUBMITMANAGER_FAIL);
            }

        };
        enqueue(listener);
    }
    public void setOrderId(String ddid){
        req.service="zheer.yygh.apiOrderService.findIlness";
        req.ddid=ddid;
        // setOrderId and setData both give hosid and orgid the same fixed value.
        req.hosid="095101";
        req.orgid="095101";
    }
    /**
     * Both setters write the service, so whichever of setOrderId or setData runs last decides
     * between findIlness and writeIllnessNew.
     */
    public void setData( BookOrderVo b){
        req.service="zheer.yygh.apiOrderService.writeIllnessNew";
        req.ddid=b.platOrderId;
        req.name=b.compatName;
        req.binganhao=b.getPatBind();
        req.qhmm=b.getNumPasswordZ2();
        req.hosid="095101";
        req.orgid="095101";
    }
}
