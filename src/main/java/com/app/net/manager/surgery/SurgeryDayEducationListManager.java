/*
 * Loads the article list behind a chosen education title through ApiSurgery.getInformationList,
 * looking it up either by endoscope id or by a search term. getAbsReq creates the request, setList
 * or setSearch fills it, and doRequest enqueues the call and passes on the list part of the
 * response with this class's own result code.
 */
package com.app.net.manager.surgery;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.surgery.SurgeryDayEducationListReq;
import com.app.net.res.Infor.SysInformation;
import com.app.net.res.ResultObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description:点击标题进文章list
 */

public class SurgeryDayEducationListManager extends BaseAbstractManager<ApiSurgery, SurgeryDayEducationListReq, ResultObject<SysInformation>> {

    public static final int SURGERY_DAY_EDUCATION_LIST_SUCC = 920321;
    public static final int SURGERY_DAY_EDUCATION_LIST_FAIL = 920322;

    public SurgeryDayEducationListManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected SurgeryDayEducationListReq getAbsReq() {
        req = new SurgeryDayEducationListReq();
        return req;
    }

    /**
     * List mode looks articles up by endoscopeId and clears searchName, so a req reused after
     * setSearch does not keep an old search term. Both setters write into req, so getAbsReq must
     * have created it first.
     */
    public void setList(String jobNumber, String endoscopeId, String typeStatus) {
        req.jobNumber = jobNumber;
        req.endoscopeId = endoscopeId;
        req.searchName = null;
        req.typeStatus = typeStatus;
    }

    /**
     * Search mode mirrors setList and clears endoscopeId, so only the search term and typeStatus
     * filter the result.
     */
    public void setSearch(String jobNumber, String searchName, String typeStatus) {
        req.jobNumber = jobNumber;
        req.searchName = searchName;
        req.endoscopeId = null;
        req.typeStatus = typeStatus;
    }

    @Override
    protected Class<ApiSurgery> getAbsClass() {
        return ApiSurgery.class;
    }

    @Override
    protected Call<ResultObject<SysInformation>> getCall(ApiSurgery apiData) {
        return apiData.getInformationList(getHeadMap(req), req);
    }

    @Override
    public void doRequest() {
        // getObject returns smq.getList(), and both result callbacks drop the what they receive in
        // favour of this class's constants.
        DataManagerListener<ResultObject<SysInformation>> port = new BaseManager.DataManagerListener<ResultObject<SysInformation>>(req) {

            @Override
            public Object getObject(Response<ResultObject<SysInformation>> response) {
                ResultObject<SysInformation> smq = response.body();
                return smq.getList();
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(SURGERY_DAY_EDUCATION_LIST_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(SURGERY_DAY_EDUCATION_LIST_FAIL);
            }
        };
        enqueue(port);
    }


}
