/*
 * Loads pages of messages, optionally filtered by read state, and records each response's
 * paginator. The req passed to instanceReq is the same object setData, setDate and request use, so
 * whatever they set goes out with the next request.
 */
package com.app.net.manager.news;

import com.app.net.common.AbstractBasePageManager;
import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.manager.account.ApiAccount;
import com.app.net.req.news.MessageReq;
import com.app.net.res.ResultObject;
import com.app.net.res.pat.SysMessagebox;

import retrofit2.Response;

/**
 * 消息
 */
public class MessageManager extends AbstractBasePageManager {
    public MessageManager (RequestBack requestBack) {
        super(requestBack);
        // req is already built here, because Java runs field initializers after super() and before
        // the rest of the constructor, even though the field is declared below.
        instanceReq (req);
    }
    public MessageReq req = new MessageReq();
    /**
     * Changes only the read filter; pageNo and pageSize keep their earlier values.
     */
    public void setData(Boolean Isread){
        req.Isread = Isread;
    }

    public void setDate(Boolean Isread,Integer pageNo,Integer pageSize){
        if (req== null) {
            req = new MessageReq();
        }
        req.Isread = Isread;
        req.pageNo = pageNo;
        req.pageSize = pageSize;

    }
    public void request(){
        NetSource.getRetrofit ().create (ApiAccount.class).message(getHeadMap(req),req).enqueue (new BaseManager.DataManagerListener<ResultObject<SysMessagebox>>(req){

            @Override
            public Object getObject (Response<ResultObject<SysMessagebox>> response) {
                ResultObject resultObject = response.body ();
                // The paginator is handed to the base paging state on every response, before the
                // list is returned.
                setPaginatorAdd (resultObject.paginator);
                return resultObject.getList ();
            }
        });
    }
}
