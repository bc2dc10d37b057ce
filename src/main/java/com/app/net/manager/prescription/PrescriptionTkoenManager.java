/*
 * Sends a user id and a consultant id through ApiPrescriotion.prescritptionToken and reports the
 * returned string to the RequestBack under TOKEN_SUCCESS or TOKEN_FAIL. setData fills the single
 * req created with the manager, and request sends it with headers from getPrescriptionHeadMap, so
 * setData should be called first.
 */
package com.app.net.manager.prescription;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.prescription.PrescriptionTokenReq;
import com.app.net.res.ResultObject;

import retrofit2.Response;

public class PrescriptionTkoenManager extends BaseManager {

    public PrescriptionTkoenManager(RequestBack requestBack) {
        super(requestBack);
    }

    public static final int TOKEN_SUCCESS = 54414;
    public static final int TOKEN_FAIL = 21877;

    PrescriptionTokenReq req = new PrescriptionTokenReq();

    /**
     * Id goes into userId and name into compatId; each call overwrites the values from the
     * previous one on the same req.
     */
    public void setData(String Id,String name){
        req.userId = Id;
        req.compatId = name;
    }

    public void request(){
        NetSource.getRetrofit().create(ApiPrescriotion.class).prescritptionToken(getPrescriptionHeadMap(req),req).enqueue(new DataManagerListener<ResultObject<String>>(req){
            @Override
            public Object getObject(Response<ResultObject<String>> response) {
                return response.body().getObj();
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(TOKEN_SUCCESS);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(TOKEN_FAIL);
            }
        });
    }
}
