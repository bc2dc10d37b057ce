/*
 * Fetches one drug category's details through ApiDrug.getDrugTypeDetail. getAbsReq builds a
 * DrugReq tagged with the category-detail service, and setData stores the category id. getCall
 * wraps req in a Call, and doRequest enqueues it with a listener that unwraps the single payload
 * object and reports DRUGTYPEDETAILMANAGER_SUCC or DRUGTYPEDETAILMANAGER_FAIL.
 */
package com.app.net.manager.know.drug;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.know.drug.DrugReq;
import com.app.net.res.ResultObject;
import com.app.net.res.know.drug.SysDrugsClassifyVo;

import retrofit2.Call;
import retrofit2.Response;

public class DrugTypeDetailManager extends BaseAbstractManager<ApiDrug,DrugReq,ResultObject<SysDrugsClassifyVo>> {

    public final static int DRUGTYPEDETAILMANAGER_SUCC = 90085;
    public final static int DRUGTYPEDETAILMANAGER_FAIL = 90086;

    public DrugTypeDetailManager(RequestBack listener) {
        super(listener);
    }


    @Override
    protected DrugReq getAbsReq() {
        req=new DrugReq();
        // Since all ApiDrug calls share one path, this service value decides which operation the
        // body asks for.
        req.service="smarthos.system.drug.classify.details";
        return req;
    }

    @Override
    protected Class<ApiDrug> getAbsClass() {
        return ApiDrug.class;
    }

    @Override
    protected Call<ResultObject<SysDrugsClassifyVo>> getCall(ApiDrug apiDrug) {
        Call<ResultObject<SysDrugsClassifyVo>> call=apiDrug.getDrugTypeDetail(getHeadMap(req),req);
        return call;
    }

    public void setData(String classifyId) {
        // Writes into the existing req, so it must follow req's creation and precede doRequest.
        req.classifyId=classifyId;
    }

    @Override
    public void doRequest() {
        this.enqueue(new BaseManager.DataManagerListener<ResultObject<SysDrugsClassifyVo>>(req) {

            @Override
            public Object getObject(Response<ResultObject<SysDrugsClassifyVo>> response) {
                // Returns the single object from the body, not a list, matching the detail result
                // type.
                return response.body().getObj();
            }

            @Override
            public int onDealSucceed(int what) {
                // Forwards this manager's constant instead of the incoming code.
                return super.onDealSucceed(DRUGTYPEDETAILMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(DRUGTYPEDETAILMANAGER_FAIL);
            }
        });
    }
}
