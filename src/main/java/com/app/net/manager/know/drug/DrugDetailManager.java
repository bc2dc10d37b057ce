/*
 * Fetches one drug's details through ApiDrug.getDrugDetail. getAbsReq builds a DrugReq tagged with
 * the detail service name, and setData stores the drug id on it. getCall turns req into a Call,
 * and doRequest enqueues it with a listener that unwraps the payload and reports
 * DRUGDETAILMANAGER_SUCC or DRUGDETAILMANAGER_FAIL.
 */
package com.app.net.manager.know.drug;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.know.drug.DrugReq;
import com.app.net.res.ResultObject;
import com.app.net.res.know.drug.SysDrugDetails;

import retrofit2.Call;
import retrofit2.Response;

public class DrugDetailManager extends BaseAbstractManager<ApiDrug,DrugReq,ResultObject<SysDrugDetails>> {

    public final static int DRUGDETAILMANAGER_SUCC = 90081;
    public final static int DRUGDETAILMANAGER_FAIL = 90082;

    public DrugDetailManager(RequestBack listener) {
        super(listener);
    }


    @Override
    protected DrugReq getAbsReq() {
        // Every ApiDrug method posts to the same path, so this service value is what sets this
        // body apart from the list and classify requests.
        req=new DrugReq();
        req.service="smarthos.system.drug.details";
        return req;
    }

    @Override
    protected Class<ApiDrug> getAbsClass() {
        return ApiDrug.class;
    }

    @Override
    protected Call<ResultObject<SysDrugDetails>> getCall(ApiDrug apiDrug) {
        Call<ResultObject<SysDrugDetails>> call=apiDrug.getDrugDetail(getHeadMap(req),req);
        return call;
    }

    public void setData(String drugId) {
        // Writes into the existing req, so req must already be built and this must run before
        // doRequest to take effect.
        req.drugId=drugId;
    }

    @Override
    public void doRequest() {
        this.enqueue(new BaseManager.DataManagerListener<ResultObject<SysDrugDetails>>(req) {

            @Override
            public Object getObject(Response<ResultObject<SysDrugDetails>> response) {
                return response.body().getObj();
            }

            @Override
            public int onDealSucceed(int what) {
                // Passes this manager's own code to the base handling in place of the incoming
                // one.
                return super.onDealSucceed(DRUGDETAILMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(DRUGDETAILMANAGER_FAIL);
            }
        });

    }
}
