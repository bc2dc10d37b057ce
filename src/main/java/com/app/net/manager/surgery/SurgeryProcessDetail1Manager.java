/*
 * Fetches the step details of a day-surgery process as a list through
 * ApiSurgery.getSurgeryProcessDetailList, under the service name that getAbsReq fixes. It builds
 * the same request as SurgeryProcessDetailManager except that setData also sets areaCode to "B",
 * and it reports results with its own pair of codes.
 */
package com.app.net.manager.surgery;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.surgery.SurgeryReq;
import com.app.net.res.ResultObject;
import com.app.net.res.surgery.SysProcessDetail;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @Description: smarthos.system.process.detail.list
 */
public class SurgeryProcessDetail1Manager extends BaseAbstractManager<ApiSurgery, SurgeryReq, ResultObject<SysProcessDetail>> {

    /**
     * These differ from SurgeryProcessDetailManager's 90303 and 90304, so results from the two
     * managers stay distinguishable even though they call the same endpoint.
     */
    public static final int SURGERYPROCESSDETAILMANAGER_ARTICLE_SUCC = 90503;
    public static final int SURGERYPROCESSDETAILMANAGER_ARTICLE_FAIL = 90604;

    public SurgeryProcessDetail1Manager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected SurgeryReq getAbsReq() {
        req = new SurgeryReq();
        req.service = "smarthos.system.process.detail.list";
        return req;
    }

    /**
     * moduleCode and areaCode are fixed constants, and only statusCode, ssxhId and courtyardName
     * come from the caller. req must already exist before this runs.
     */
    public void setData(String statusCode, String ssxhId, String courtyardName) {
        req.moduleCode = "DAY_SURGERY";
        req.statusCode = statusCode;
        req.ssxhId = ssxhId;
        req.courtyardName = courtyardName;
        req.areaCode = "B";
    }

    @Override
    protected Class<ApiSurgery> getAbsClass() {
        return ApiSurgery.class;
    }

    @Override
    protected Call<ResultObject<SysProcessDetail>> getCall(ApiSurgery apiData) {
        return apiData.getSurgeryProcessDetailList(getHeadMap(req), req);
    }

    @Override
    public void doRequest() {
        DataManagerListener<ResultObject<SysProcessDetail>> port = new BaseManager.DataManagerListener<ResultObject<SysProcessDetail>>(req) {

            @Override
            public Object getObject(Response<ResultObject<SysProcessDetail>> response) {
                ResultObject<SysProcessDetail> smq = response.body();
                // The list part of the body is what this listener returns.
                return smq.getList();
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(SURGERYPROCESSDETAILMANAGER_ARTICLE_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(SURGERYPROCESSDETAILMANAGER_ARTICLE_FAIL);
            }
        };
        enqueue(port);
    }
}
