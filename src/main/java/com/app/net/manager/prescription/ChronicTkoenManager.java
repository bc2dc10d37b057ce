/*
 * Posts a ChronicTokenReq through ApiPrescriotion.chronicToken and reports the unwrapped string to
 * the RequestBack under CHRONIC_TOKEN_SUCCESS or CHRONIC_TOKEN_FAIL. Headers come from
 * getPrescriptionHeadMap rather than getHeadMap.
 */
package com.app.net.manager.prescription;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.prescription.ChronicTokenReq;
import com.app.net.res.ResultObject;

import retrofit2.Response;

/*
慢病处方链接
* */
public class ChronicTkoenManager extends BaseManager {

    public ChronicTkoenManager(RequestBack requestBack) {
        super(requestBack);
    }

    public static final int CHRONIC_TOKEN_SUCCESS = 254414;
    public static final int CHRONIC_TOKEN_FAIL = 221877;

    /**
     * Created together with the manager; nothing in this class sets its fields, so request sends
     * it as ChronicTokenReq constructs it.
     */
    ChronicTokenReq req = new ChronicTokenReq();


    public void request(){
        NetSource.getRetrofit().create(ApiPrescriotion.class).chronicToken(getPrescriptionHeadMap(req),req).enqueue(new DataManagerListener<ResultObject<String>>(req){
            @Override
            public Object getObject(Response<ResultObject<String>> response) {
                return response.body().getObj();
            }

            @Override
            public int onDealSucceed(int what) {
                // The incoming code is ignored and CHRONIC_TOKEN_SUCCESS is passed up instead, as
                // CHRONIC_TOKEN_FAIL is on failure.
                return super.onDealSucceed(CHRONIC_TOKEN_SUCCESS);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(CHRONIC_TOKEN_FAIL);
            }
        });
    }
}
