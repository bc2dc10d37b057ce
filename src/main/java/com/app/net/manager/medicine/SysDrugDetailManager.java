/*
 * Fetches the system drug base information and details for one hospital product id. getAbsReq
 * fixes the service name on a fresh MedReq, and setData adds hosProductsId. doRequest then
 * enqueues ApiMedicine.getDrugDetails with that req, returns the single object from the result,
 * and passes 90101 or 90102 to the base handlers.
 */
package com.app.net.manager.medicine;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.medicine.MedReq;
import com.app.net.res.ResultObject;
import com.app.net.res.know.drug.SysDrugDetails;

import retrofit2.Call;
import retrofit2.Response;

// 基础信息基础信息，明细
public class SysDrugDetailManager extends BaseAbstractManager<ApiMedicine, MedReq, ResultObject<SysDrugDetails>> {
    public static final int SYSDRUGDETAILMANAGER_SUCC = 90101;
    public static final int SYSDRUGDETAILMANAGER_FAIL = 90102;

    public SysDrugDetailManager (RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    protected MedReq getAbsReq() {
        req = new MedReq();
        // The service name alone selects the server operation, since ApiMedicine posts every call
        // to the same path.
        req.service = "smarthos.system.drug.standard.id.get";
        return req;
    }

    @Override
    protected Class<ApiMedicine> getAbsClass() {
        return ApiMedicine.class;
    }

    @Override
    protected Call<ResultObject<SysDrugDetails>> getCall(ApiMedicine dataMange) {
        return dataMange.getDrugDetails(getHeadMap(req),req);
    }

    /**
     * Call before doRequest; the id is written into the req that getCall sends.
     */
    public void setData(String hosProductsId){
        req.hosProductsId = hosProductsId;
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<ResultObject<SysDrugDetails>>(req) {
            @Override
            public Object getObject(Response<ResultObject<SysDrugDetails>> response) {
                // getObj yields one SysDrugDetails rather than a list.
                return response.body().getObj();
            }

            @Override
            public int onDealSucceed(int code) {
                return super.onDealSucceed(SYSDRUGDETAILMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int code) {
                return super.onDealFailed(SYSDRUGDETAILMANAGER_FAIL);
            }
        });
    }
}
