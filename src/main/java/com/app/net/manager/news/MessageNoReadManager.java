/*
 * Asks the server for the count of unread messages through ApiAccount.messageNum and returns the
 * Integer held in the result.
 */
package com.app.net.manager.news;

import com.app.net.common.BaseManager;
import com.app.net.common.NetSource;
import com.app.net.common.RequestBack;
import com.app.net.manager.account.ApiAccount;
import com.app.net.req.news.MessageNoReadReq;
import com.app.net.res.ResultObject;

import retrofit2.Response;

/**
 * 消息
 */
public class MessageNoReadManager extends BaseManager{
    public MessageNoReadManager (RequestBack requestBack) {
        super(requestBack);
    }
    /**
     * Passed to the base handlers as this request's success and failure codes, in place of the
     * incoming code.
     */
    public static final int DELETE_SUCCED = 700;
    public static final int DELETE_FAILED = 701;

    public void request(){
        // A new request object is built on each call, so nothing carries over between requests.
        MessageNoReadReq req = new MessageNoReadReq();
        NetSource.getRetrofit ().create (ApiAccount.class).messageNum(getHeadMap(req),req).enqueue (new BaseManager.DataManagerListener<ResultObject<Integer>>(req){
            @Override
            public Object getObject (Response<ResultObject<Integer>> response) {
                // getObj yields the Integer itself, not a list.
                return response.body ().getObj ();
            }

            @Override
            public int onDealSucceed(int code){
                return super.onDealSucceed (DELETE_SUCCED);
            }

            @Override
            public int onDealFailed(int code){
                return super.onDealFailed (DELETE_FAILED);
            }
        });
    }

}
