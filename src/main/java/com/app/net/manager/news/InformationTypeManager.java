/*
 * Requests the list of information categories through ApiAccount.infoType and returns the list
 * from the result.
 */
package com.app.net.manager.news;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.manager.account.ApiAccount;
import com.app.net.req.news.InformationTypeReq;
import com.app.net.res.ResultObject;
import com.app.net.res.news.SysInformationType;

import retrofit2.Response;

/**
 * 信息类别
 */
public class InformationTypeManager extends BaseManager{
    /**
     * Created once with the manager and never changed here, so every request sends the same body.
     */
    InformationTypeReq req = new InformationTypeReq();
    public InformationTypeManager (RequestBack requestBack) {
        super(requestBack);
    }

    public void request(){
        // A fresh ApiAccount proxy is made from the shared Retrofit instance on each call;
        // onDealSucceed and onDealFailed are not overridden.
        NetSource.getRetrofit().create (ApiAccount.class).infoType(getHeadMap(req),req).enqueue (new BaseManager.DataManagerListener<ResultObject<SysInformationType>>(req){

            @Override
            public Object getObject (Response<ResultObject<SysInformationType>> response) {
                return response.body ().getList ();
            }
        });
    }
}
