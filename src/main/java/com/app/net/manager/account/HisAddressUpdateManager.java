/*
 * Sends an address change for a patient through the account API. It follows the same
 * BaseAbstractManager pattern as the address list query, but uses the change service name and the
 * updateHisAddress call. getAbsReq builds the UpdateAddressReq that setJzkh and setData then fill.
 * doRequest enqueues a listener that returns the single HisAddressRes from obj and reports results
 * with this class's own codes.
 */
package com.app.net.manager.account;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.account.UpdateAddressReq;
import com.app.net.res.ResultObject;
import com.app.net.res.account.HisAddressRes;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 功能描述: 修改地址获修改/新增
 */

public class HisAddressUpdateManager extends BaseAbstractManager<ApiAccount, UpdateAddressReq, ResultObject<HisAddressRes>>
{
    public final static int HISADDRESSUPDATEMANAGER_SUCC = 90093;
    public final static int HISADDRESSUPDATEMANAGER_FAIL = 90094;

    public HisAddressUpdateManager(RequestBack back) {
        super(back);
    }

    @Override
    protected UpdateAddressReq getAbsReq() {
        // A fresh object is made on each call, so a jzkh or address set on an earlier object is
        // not carried over.
        req = new UpdateAddressReq();
        req.service="zheer.yygh.apiPatientService.changeHisAddress";
        return req;
    }

    @Override
    protected Class<ApiAccount> getAbsClass() {
        return ApiAccount.class;
    }

    @Override
    protected Call<ResultObject<HisAddressRes>> getCall(ApiAccount account) {
        return account.updateHisAddress(getHeadMap(req),req);
    }
    /**
     * Sets only jzkh, so it can be called before or after setData, which writes other fields of
     * the same req.
     */
    public void setJzkh(String mTel) {
        req.jzkh=mTel;
    }
    /**
     * mTel becomes the address field, and hosid and orgid get the same fixed code as in the list
     * query.
     */
    public void setData(String mTel) {
        req.address=mTel;
        req.hosid="095101";
        req.orgid="095101";
    }


    @Override
    public void doRequest() {
        enqueue(new DataManagerListener<ResultObject<HisAddressRes>>(req) {
            @Override
            public Object getObject(Response<ResultObject<HisAddressRes>> response) {
                ResultObject<HisAddressRes> body = response.body();
                // A single address object comes from obj.
                HisAddressRes address = body.getObj();
                return address;
            }

            @Override
            public int onDealSucceed(int code) {

                // The received code is replaced by this class's constant before it reaches the
                // base handler.
                return super.onDealSucceed(HISADDRESSUPDATEMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int code) {

                return super.onDealFailed(HISADDRESSUPDATEMANAGER_FAIL);
            }

        });
    }
}
