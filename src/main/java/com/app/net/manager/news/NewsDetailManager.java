/*
 * Fetches one information item by id via ApiAccount.newDetial and returns the single
 * SysInformation from the result.
 */
package com.app.net.manager.news;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.manager.account.ApiAccount;
import com.app.net.req.news.NewsDetailReq;
import com.app.net.res.Infor.SysInformation;
import com.app.net.res.ResultObject;

import retrofit2.Response;

/**
 * 信息
 */
public class NewsDetailManager extends BaseManager {
    public NewsDetailManager (RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * Creates req on first use and reuses it afterwards, replacing only newId; it must run before
     * request, because req stays null until then.
     */
    public void setData(String newId){
        if (req==null){
            req = new NewsDetailReq ();
        }
        req.newId = newId;
    }
    NewsDetailReq req;
    public void request(){
        NetSource.getRetrofit ().create (ApiAccount.class).newDetial(getHeadMap(req),req).enqueue (new DataManagerListener<ResultObject<SysInformation>>(req){

            @Override
            public Object getObject (Response<ResultObject<SysInformation>> response) {
                // A single object, not a list.
                return response.body ().getObj ();
            }
        });
    }
}
