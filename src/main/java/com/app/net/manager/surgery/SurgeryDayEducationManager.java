/*
 * Requests the list of education titles for a job number and type status through
 * ApiSurgery.getTitleList. getAbsReq creates the request, setJobNumber fills its two fields, and
 * doRequest enqueues the call.
 */
package com.app.net.manager.surgery;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.surgery.SurgeryDayEducationReq;
import com.app.net.res.ResultObject;
import com.app.net.res.surgery.SurgeryDayEducationTitleBean;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description:返回标题list
 */

public class SurgeryDayEducationManager extends BaseAbstractManager<ApiSurgery, SurgeryDayEducationReq, ResultObject<SurgeryDayEducationTitleBean>> {

    /**
     * Handed to the base listener as the result code, replacing the code it is given.
     */
    public static final int SURGERY_DAY_EDUCATION_TITLE_SUCC = 910321;//正常返回数据
    public static final int SURGERY_DAY_EDUCATION_TITLE_FAIL = 910322;//异常返回数据

    public SurgeryDayEducationManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected SurgeryDayEducationReq getAbsReq() {
        req = new SurgeryDayEducationReq();
        return req;
    }

    /**
     * This writes into req, so getAbsReq must have created it first, and typeStatus is passed
     * through exactly as given.
     */
    public void setJobNumber(String jobnumber, String typeStatus) {
        req.jobNumber = jobnumber;
        req.typeStatus = typeStatus;
    }

    @Override
    protected Class<ApiSurgery> getAbsClass() {
        return ApiSurgery.class;
    }

    @Override
    protected Call<ResultObject<SurgeryDayEducationTitleBean>> getCall(ApiSurgery apiData) {
        return apiData.getTitleList(getHeadMap(req), req);
    }

    @Override
    public void doRequest() {
        DataManagerListener<ResultObject<SurgeryDayEducationTitleBean>> port = new BaseManager.DataManagerListener<ResultObject<SurgeryDayEducationTitleBean>>(req) {

            @Override
            public Object getObject(Response<ResultObject<SurgeryDayEducationTitleBean>> response) {
                ResultObject<SurgeryDayEducationTitleBean> smq = response.body();
                // Unlike the article-list manager, this takes getObj() rather than getList(), so
                // this listener returns the object field of the body and not its list.
                return smq.getObj();
            }

            @Override
            public int onDealSucceed(int what) {
                // The incoming what is ignored, and onDealFailed likewise substitutes the failure
                // constant.
                return super.onDealSucceed(SURGERY_DAY_EDUCATION_TITLE_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(SURGERY_DAY_EDUCATION_TITLE_FAIL);
            }
        };
        enqueue(port);
    }


}
