/*
 * Pages through drug search results via ApiDrug.getDrugList. getAbsPagerReq builds a DrugReq
 * tagged with the list service, and setData puts the product-name query on it. getCall wraps req
 * in a Call, and doRequest enqueues it. Each response both records its paginator and yields its
 * list, reported as DRUGLISTMANAGER_SUCC or DRUGLISTMANAGER_FAIL.
 */
package com.app.net.manager.know.drug;

import com.app.net.common.BaseAbstractPagerManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.know.drug.DrugReq;
import com.app.net.res.ResultObject;
import com.app.net.res.know.drug.SysDrugDetails;

import retrofit2.Call;
import retrofit2.Response;

public class DrugListManager extends BaseAbstractPagerManager<ApiDrug,DrugReq,ResultObject<SysDrugDetails>> {
    public final static int DRUGLISTMANAGER_SUCC = 90083;
    public final static int DRUGLISTMANAGER_FAIL = 90084;

    public DrugListManager(RequestBack listener) {
        super(listener);
    }

    @Override
    protected DrugReq getAbsPagerReq() {
        req=new DrugReq();
        // This service value is the only field that separates this body from the other ApiDrug
        // requests sharing the path.
        req.service="smarthos.system.drug.list";
        return req;
    }

    @Override
    protected Class<ApiDrug> getAbsClass() {
        return ApiDrug.class;
    }

    @Override
    protected Call<ResultObject<SysDrugDetails>> getCall(ApiDrug apiDrug) {
        Call<ResultObject<SysDrugDetails>> call=apiDrug.getDrugList(getHeadMap(req),req);
        return call;
    }

    public void setData(String productsName) {
        // Changes the current req only, so it needs req created first and affects only requests
        // sent afterwards.
        req.productsName=productsName;
    }

    @Override
    public void doRequest() {
        this.enqueue(new BaseManager.DataManagerListener<ResultObject<SysDrugDetails>>(req) {

            @Override
            public Object getObject(Response<ResultObject<SysDrugDetails>> response) {
                // Records the paginator before returning the list, so paging state from this same
                // response is stored by the time the list is handed on.
                setPaginatorAdd(response.body().getPaginator());
                return response.body().getList();
            }

            @Override
            public int onDealSucceed(int what) {
                // Substitutes this manager's constant for the incoming code before the base
                // handling.
                return super.onDealSucceed(DRUGLISTMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(DRUGLISTMANAGER_FAIL);
            }
        });
    }
}
