/*
 * Fetches the list of pending examinations or pending lab tests for one patient through
 * ApiSurgery.getCheckOutList. A caller creates the request with getAbsReq, fills it with setType,
 * then calls doRequest, which enqueues the call and passes on the list part of the response with
 * this class's success or failure code.
 */
package com.app.net.manager.surgery;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.surgery.SurgeryReq;
import com.app.net.res.ResultObject;
import com.app.net.res.surgery.SurgeryCheckOutBean;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @Description: 获取待检查待化验列表
 */
public class SurgeryCheckOutListManager extends BaseAbstractManager<ApiSurgery, SurgeryReq, ResultObject<SurgeryCheckOutBean>> {

    /**
     * These are handed to the base listener as the result code, in place of whatever code it
     * passes in, so they mark the result as coming from this manager.
     */
    public static final int SURGERYCHECKOUTLISTMANAGER_SUCC = 90313;
    public static final int SURGERYCHECKOUTLISTMANAGER_FAIL = 90314;

    public SurgeryCheckOutListManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected SurgeryReq getAbsReq() {
        // No service is set here, so setType is the only place that chooses which list is
        // requested.
        req = new SurgeryReq();
        return req;
    }

    /**
     * type picks the service: "0" selects the to-be-examined list and "1" the to-be-tested list; any
     * other value leaves req.service unset. Must be called after getAbsReq has created req.
     */
    public void setType(String type, String bingah, String zyh) {
        req.bingah = bingah;
        req.zyh = zyh;
        // bingah and zyh are stored before this point even when type matches no case, and
        // switching on a null type throws NullPointerException.
        switch (type) {
            case "0":// 待检查
                req.service = "zheer.yygh.ApiJyjcService.toBeExamList";
                break;
            case "1":// 待化验
                req.service = "zheer.yygh.ApiJyjcService.toBeInspectList";
                break;
        }
    }

    @Override
    protected Class<ApiSurgery> getAbsClass() {
        return ApiSurgery.class;
    }

    @Override
    protected Call<ResultObject<SurgeryCheckOutBean>> getCall(ApiSurgery apiData) {
        return apiData.getCheckOutList(getHeadMap(req), req);
    }

    @Override
    public void doRequest() {
        // The listener is given req, and getObject below decides what is passed on from the
        // response.
        DataManagerListener<ResultObject<SurgeryCheckOutBean>> port = new BaseManager.DataManagerListener<ResultObject<SurgeryCheckOutBean>>(req) {

            @Override
            public Object getObject(Response<ResultObject<SurgeryCheckOutBean>> response) {
                ResultObject<SurgeryCheckOutBean> smq = response.body();
                // Only the list part of the body is returned, not its single object.
                return smq.getList();
            }

            @Override
            public int onDealSucceed(int what) {
                // The incoming what is ignored and replaced by this manager's constant, and
                // onDealFailed does the same with the failure code.
                return super.onDealSucceed(SURGERYCHECKOUTLISTMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(SURGERYCHECKOUTLISTMANAGER_FAIL);
            }
        };
        enqueue(port);
    }
}
