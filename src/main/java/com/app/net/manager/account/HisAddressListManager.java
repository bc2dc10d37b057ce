/*
 * Queries a list of addresses for one patient record, built on BaseAbstractManager with the
 * account API, an UpdateAddressReq and a ResultObject reply as its three types. getAbsReq makes
 * the request, getAbsClass names the service interface and getCall builds the call, and doRequest
 * enqueues a listener that returns the body's list of HisAddressRes. setData writes into req, so
 * getAbsReq must already have set req.
 */
package com.app.net.manager.account;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.account.UpdateAddressReq;
import com.app.net.res.ResultObject;
import com.app.net.res.account.HisAddressRes;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 功能描述: 获取His地址等信息
 */

public class HisAddressListManager extends BaseAbstractManager<ApiAccount, UpdateAddressReq, ResultObject<HisAddressRes>>
{
    public final static int HISADDRESSLISTMANAGER_SUCC = 90091;
    public final static int HISADDRESSLISTMANAGER_FAIL = 90092;

    public HisAddressListManager(RequestBack back) {
        super(back);
    }

    @Override
    protected UpdateAddressReq getAbsReq() {
        // A new request object is made on each call, and the list query's service name is set
        // before it is returned.
        req = new UpdateAddressReq();
        req.service="zheer.yygh.apiPatientService.queryHisAddress";
        return req;
    }

    @Override
    protected Class<ApiAccount> getAbsClass() {
        return ApiAccount.class;
    }

    @Override
    protected Call<ResultObject<HisAddressRes>> getCall(ApiAccount account) {
        // The headers come from getHeadMap(req), so they reflect the request as it stands when the
        // call is built.
        return account.getHisAddressList(getHeadMap(req),req);
    }
    /**
     * mTel is stored as compatId, and hosid and orgid are both set to the same fixed code.
     */
    public void setData(String mTel) {
        req.compatId=mTel;
        req.hosid="095101";
        req.orgid="095101";
    }


    @Override
    public void doRequest() {
        enqueue(new DataManagerListener<ResultObject<HisAddressRes>>(req) {
            @Override
            public Object getObject(Response<ResultObject<HisAddressRes>> response) {
                ResultObject<HisAddressRes> body = response.body();
                // The list part of the body is returned, not obj.
                List<HisAddressRes> list = body.getList();
                return list;
            }

            @Override
            public int onDealSucceed(int code) {

                return super.onDealSucceed(HISADDRESSLISTMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int code) {

                return super.onDealFailed(HISADDRESSLISTMANAGER_FAIL);
            }

        });
    }
}
