/*
 * Loads the drug category list through ApiDrug.getDrugTypeList. getAbsReq builds a DrugReq
 * carrying only the category-list service name, since nothing else is set before sending. getCall
 * wraps it in a Call, and doRequest enqueues it with a listener that returns the response's list
 * and reports DRUGTYPELISTMANAGER_SUCC or DRUGTYPELISTMANAGER_FAIL.
 */
package com.app.net.manager.know.drug;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.know.drug.DrugReq;
import com.app.net.res.ResultObject;
import com.app.net.res.know.drug.SysDrugsClassify;

import retrofit2.Call;
import retrofit2.Response;

public class DrugTypeListManager extends BaseAbstractManager<ApiDrug,DrugReq,ResultObject<SysDrugsClassify>> {

    public final static int DRUGTYPELISTMANAGER_SUCC = 90087;
    public final static int DRUGTYPELISTMANAGER_FAIL = 90088;

    public DrugTypeListManager(RequestBack listener) {
        super(listener);
    }


    @Override
    protected DrugReq getAbsReq() {
        req=new DrugReq();
        // This value is what sets this body apart from the other ApiDrug requests, which post to
        // the same path.
        req.service="smarthos.system.drug.classify.list";
        return req;
    }

    @Override
    protected Class<ApiDrug> getAbsClass() {
        return ApiDrug.class;
    }

    @Override
    protected Call<ResultObject<SysDrugsClassify>> getCall(ApiDrug apiDrug) {
        Call<ResultObject<SysDrugsClassify>> call=apiDrug.getDrugTypeList(getHeadMap(req),req);
        return call;
    }



    @Override
    public void doRequest() {
        this.enqueue(new BaseManager.DataManagerListener<ResultObject<SysDrugsClassify>>(req) {

            @Override
            public Object getObject(Response<ResultObject<SysDrugsClassify>> response) {
                // Returns the list rather than getObj, unlike the detail managers.
                return response.body().getList();
            }

            @Override
            public int onDealSucceed(int what) {
                // Replaces the incoming code with this manager's constant before the base
                // handling.
                return super.onDealSucceed(DRUGTYPELISTMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(DRUGTYPELISTMANAGER_FAIL);
            }
        });
    }
}
