/*
 * Lists the information items of one type through ApiAccount.information and returns the list from
 * the result.
 */
package com.app.net.manager.news;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.manager.account.ApiAccount;
import com.app.net.req.news.InformationReq;
import com.app.net.res.Infor.SysInformation;
import com.app.net.res.ResultObject;

import retrofit2.Response;

/**
 * 信息
 */
public class NewsManager extends BaseManager {

    public NewsManager (RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * Created with the manager and shared by setDate and request, so the typeId set last is the
     * one sent.
     */
    private InformationReq req = new InformationReq();

    /**
     * Only typeId changes; call this before request.
     */
    public void setDate(String typeId){
        req.typeId = typeId;
    }
    public void request(){
        NetSource.getRetrofit ().create (ApiAccount.class).information(getHeadMap(req),req).enqueue (new DataManagerListener<ResultObject<SysInformation>>(req){

            @Override
            public Object getObject (Response<ResultObject<SysInformation>> response) {

                return response.body ().getList ();
            }
        });
    }
}
