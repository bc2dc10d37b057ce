/*
 * Sends an IntelligentReferralReq through ApiDic.intelligentReferral and passes the String obj
 * payload to the RequestBack, together with this class's success or failure code.
 */
package com.app.net.manager.dic;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.req.dic.IntelligentReferralReq;
import com.app.net.res.ResultObject;

import retrofit2.Response;

public class IntelligentReferralManager extends BaseManager {
    private IntelligentReferralReq intelligentReferralReq;
    public  static final  int Intelligent_Referral_SUCCESS =  474545;
    public  static final  int Intelligent_Referral_FAIL =  457774;
    public IntelligentReferralManager(RequestBack quick) {
        super(quick);
    }

    /**
     * Only creates the request once and sets no fields, so the body goes out with the defaults of
     * IntelligentReferralReq. Call it before request, which uses the field as is.
     */
    public void setData(){
        if(null== intelligentReferralReq){
            intelligentReferralReq = new IntelligentReferralReq();
        }
    }

    public void request() {
        NetSource.getRetrofit().create(ApiDic.class).intelligentReferral(getHeadMap(intelligentReferralReq),intelligentReferralReq )
                .enqueue(new DataManagerListener<ResultObject<String>>(intelligentReferralReq) {
                    @Override
                    public Object getObject(Response<ResultObject<String>> response) {

                        // Only the obj part of the reply reaches the listener.
                        return  response.body().getObj();
                    }

                    @Override
                    public int onDealSucceed(int relResultCode) {
                        // Returns a fixed code whatever the server sent, which identifies this
                        // reply to the RequestBack.
                        return Intelligent_Referral_SUCCESS;
                    }

                    @Override
                    public int onDealFailed(int relResultCode) {
                        return Intelligent_Referral_FAIL;
                    }
                });
    }

}
