/*
 * Sends the clinic pre-settlement call through outpatientPay. getAbsReq creates an OutpatientReq
 * without naming a service. setClinicPayPreSettlement supplies both the service name and the
 * hosid, jzkh and orgid values, so it must be called before doRequest for the body to name a
 * service. Results arrive as OutpatientRes under codes 90061 and 90062.
 */
package com.app.net.manager.outpatient;

import com.app.net.common.BaseAbstractManager;
import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.req.outpatient.OutpatientReq;
import com.app.net.res.outpatient.OutpatientRes;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 门诊缴费
 */

public class OutpatientPayManager extends BaseAbstractManager<ApiOutpatient, OutpatientReq, OutpatientRes> {

    public static final int OUTPATIENTPAYMANAGER_SUCC = 90061;
    public static final int OUTPATIENTPAYMANAGER_FAIL = 90062;

    public OutpatientPayManager(RequestBack requestBack) {
        super(requestBack);
    }
    @Override
    protected OutpatientReq getAbsReq() {
        // Unlike the other outpatient managers, no service is set here; that is left to
        // setClinicPayPreSettlement.
        req = new OutpatientReq();
        return req;
    }

    public void setData(){

    }
    /**
     * Sets the pre-settlement service together with its parameters; calling it again overwrites
     * them on the same request object.
     */
    public void setClinicPayPreSettlement(String hosid,String jzkh,String orgid){
        req.service = "zheer.yygh.apiZJZFService.clinicPayPreSettlement";
        req.hosid= hosid;
        req.jzkh= jzkh;
        req.orgid= orgid;
    }

    @Override
    protected Class<ApiOutpatient> getAbsClass() {
        return ApiOutpatient.class;
    }

    @Override
    protected Call<OutpatientRes> getCall(ApiOutpatient api) {
        return api.outpatientPay(getHeadMap(req),req);
    }

    @Override
    public void doRequest() {
        enqueue(new BaseManager.DataManagerListener<OutpatientRes>(req) {

            @Override
            public Object getObject(Response<OutpatientRes> res) {
                return res.body();
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(OUTPATIENTPAYMANAGER_SUCC);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(OUTPATIENTPAYMANAGER_FAIL);
            }
        });

    }
}
